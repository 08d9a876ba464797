// Stand-in for Minecraft's PlayerInventory: 36 slots.
package net.minecraft;

import java.util.ArrayList;

public class class_1661 extends ArrayList<class_1799> {
	public boolean method_7394(class_1799 stack) {
		// Never merges into existing stacks, unlike Minecraft's insertStack.
		return size() < 36 && add(stack);
	}
}
