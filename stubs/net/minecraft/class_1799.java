// Stand-in for Minecraft's ItemStack: an item and a count.
package net.minecraft;

public class class_1799 {
	private final class_1792 item;
	private int count;

	public class_1799(class_1792 item) {
		this(new class_6880<>(item), 1, class_9326.field_49588);
	}

	/**
	 * Ignores the component changes, unlike Minecraft, which applies them to the stack.
	 */
	public class_1799(class_6880<class_1792> item, int count, class_9326 changes) {
		this.item = item.comp_349();
		this.count = count;
	}

	public class_1792 method_7909() {
		return item;
	}

	public int method_7947() {
		return count;
	}

	public void method_7934(int amount) {
		count -= amount;
	}

	public class_1799 method_7972() {
		return new class_1799(new class_6880<>(item), count, class_9326.field_49588);
	}

	public boolean method_7960() {
		return item == null || count <= 0;
	}

	@Override
	public String toString() {
		return method_7960() ? "empty" : count + " " + item;
	}
}
