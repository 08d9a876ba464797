package belritix;

import belritix.item.ItemRecyclerItem;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Item Recycler Mod - Main Initialization Class
 *
 * A utility item that breaks down crafted items into their base ingredients
 * using recipe reverse-lookup.
 */
public class ItemRecycler implements ModInitializer {
	/**
	 * Namespace for the item id, the sound id and the tooltip translation keys in
	 * ItemRecyclerItem; changing it changes all of them.
	 */
	public static final String MOD_ID = "item-recycler-ni63lwmq";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	// The Item Recycler item
	public static class_1792 ITEM_RECYCLER;

	// Custom sound for recycling
	public static final class_3414 RECYCLE_SOUND = class_2378.method_10230(
			class_7923.field_41172,
			class_2960.method_60655(MOD_ID, "item_recycler_insert"),
			class_3414.method_47908(class_2960.method_60655(MOD_ID, "item_recycler_insert"))
	);

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Item Recycler Mod!");

		// Register the Item Recycler item
		class_2960 itemId = class_2960.method_60655(MOD_ID, "belritix");
		class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, itemId);
		// Assigned before the creative-tab listener is registered, and the listener reads this
		// field each time it runs.
		ITEM_RECYCLER = registerItem(
				itemKey,
				settings -> new ItemRecyclerItem(settings),
				new class_1792.class_1793().method_63686(itemKey).method_7889(1)
		);

		// Add item to its creative tab
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(entries -> {
			entries.method_45420(new class_1799(ITEM_RECYCLER));
		});
	}

	/**
	 * Helper method to register items with proper registry keys
	 */
	private static <T extends class_1792> T registerItem(class_5321<class_1792> key, Function<class_1792.class_1793, T> factory, class_1792.class_1793 settings) {
		// The key set here matches the one used for registration below, so the built item and its
		// registry entry share one key.
		T item = factory.apply(settings.method_63686(key));
		return class_2378.method_39197(class_7923.field_41178, key, item);
	}
}
