// Stand-in for Minecraft's ServerWorld.
package net.minecraft;

public class class_3218 extends class_1937 {
	private final class_1863 recipes;

	public class_3218(class_1863 recipes) {
		super(false);
		this.recipes = recipes;
	}

	public class_1863 method_64577() {
		return recipes;
	}
}
