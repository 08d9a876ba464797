// Stand-in for Minecraft's PlayerEntity: hands, inventory, drops, messages, cooldowns; at 0, 0, 0.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 {
	public final List<class_2561> messages = new ArrayList<>();
	public final List<class_1799> dropped = new ArrayList<>();
	private final class_1661 inventory = new class_1661();
	private final class_1796 cooldowns = new class_1796();
	private final class_1799 mainHand, offHand;

	public class_1657(class_1799 mainHand, class_1799 offHand) {
		this.mainHand = mainHand;
		this.offHand = offHand;
	}

	public class_1799 method_5998(class_1268 hand) {
		return hand == class_1268.field_5808 ? mainHand : offHand;
	}

	public void method_7353(class_2561 message, boolean overlay) {
		messages.add(message);
	}

	public class_1661 method_31548() {
		return inventory;
	}

	public void method_7328(class_1799 stack, boolean retainOwnership) {
		dropped.add(stack);
	}

	/**
	 * The position is 0, 0, 0 in this stub, unlike Minecraft, where these give the player's actual
	 * coordinates.
	 */
	public double method_23317() {
		return 0;
	}

	public double method_23318() {
		return 0;
	}

	public double method_23321() {
		return 0;
	}

	public class_1796 method_7357() {
		return cooldowns;
	}
}
