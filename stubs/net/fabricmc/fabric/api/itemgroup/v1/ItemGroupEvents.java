// Stand-in for Fabric API's ItemGroupEvents: keeps each tab's listeners for the host to call.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.function.Consumer;

import net.minecraft.class_1761;
import net.minecraft.class_5321;

public class ItemGroupEvents {
	private static final HashMap<class_5321<class_1761>, Event> EVENTS = new HashMap<>();

	public static Event modifyEntriesEvent(class_5321<class_1761> key) {
		// Listeners run only when a caller iterates this list.
		return EVENTS.computeIfAbsent(key, k -> new Event());
	}

	public static class Event extends ArrayList<Consumer<class_1761.class_7704>> {
		public void register(Consumer<class_1761.class_7704> listener) {
			add(listener);
		}
	}
}
