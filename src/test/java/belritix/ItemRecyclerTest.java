/*
 * Checks the recycler with JUnit through the host: the world field calls Game.world(), which first
 * runs Game's static setup, registering items and recipes and starting the mod. Players hold the
 * stack to recycle in the off hand; shown() flattens their state into one string.
 */
package belritix;

import static belritix.ItemRecycler.ITEM_RECYCLER;
import static host.Game.player;
import static host.Game.stack;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Game;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

/**
 * The mod's jobs, with the mod started and joined as the example host does it.
 */
class ItemRecyclerTest {
	private final class_3218 world = Game.world();

	private class_1657 use(class_1937 world, class_1268 hand, class_1657 player, class_1269 expected) {
		assertEquals(expected, ITEM_RECYCLER.method_7836(world, player, hand));
		return player;
	}

	private class_1657 recycle(String id, int count, class_1269 expected) {
		return use(world, class_1268.field_5808, player(stack(id, count)), expected);
	}

	/**
	 * Prints messages, inventory, off hand and cooldowns, e.g. "[] [] 1 minecraft:iron_sword {}"
	 * when nothing happened.
	 */
	private static String shown(class_1657 player) {
		return player.messages.stream().map(Game::show).toList() + " " + player.method_31548() + " " + player.method_5998(class_1268.field_5810) + " " + player.method_7357();
	}

	@Test
	void startRegistersItemAndSoundAndFillsToolsTab() {
		assertEquals(ITEM_RECYCLER, class_7923.field_41178.get(class_2960.method_60655(ItemRecycler.MOD_ID, "belritix")));
		class_2960 soundId = class_2960.method_60655(ItemRecycler.MOD_ID, "item_recycler_insert");
		assertEquals(new class_3414(soundId), class_7923.field_41172.get(soundId));
		assertEquals(List.of(ITEM_RECYCLER), Game.tools().stream().map(class_1799::method_7909).toList());
	}

	@Test
	void recyclesShapedRecipeIntoInventoryOrDropsWhenFull() {
		String ingredients = "[1 minecraft:iron_ingot, 1 minecraft:iron_ingot, 1 minecraft:stick]";
		// One sword goes to zero, shown as empty, its three grid ingredients land in the
		// inventory, and the recycler item gets a 20-tick cooldown.
		assertEquals("[Item recycled successfully!] " + ingredients + " empty {item-recycler-ni63lwmq:belritix=20}", shown(recycle("iron_sword", 1, class_1269.field_5812)));
		assertEquals(List.of(ItemRecycler.RECYCLE_SOUND), world.sounds);
		class_1657 full = player(stack("iron_sword", 1));
		// Adds dirt until the stub inventory reaches 36 stacks and refuses, so the recycled
		// ingredients must be dropped instead.
		while (full.method_31548().method_7394(stack("dirt", 1))) {
		}
		assertEquals(ingredients, use(world, class_1268.field_5808, full, class_1269.field_5812).dropped.toString());
	}

	@Test
	void needsTheRecipesOutputCount() {
		// The recipe makes four planks: three fail and stay, while five spend four for one oak log
		// and leave one.
		assertEquals("[Need at least 4 items to recycle!] [] 3 minecraft:oak_planks {}", shown(recycle("oak_planks", 3, class_1269.field_5814)));
		assertEquals("[Item recycled successfully!] [1 minecraft:oak_log] 1 minecraft:oak_planks {item-recycler-ni63lwmq:belritix=20}", shown(recycle("oak_planks", 5, class_1269.field_5812)));
	}

	@Test
	void refusalsChangeNothing() {
		assertEquals("[This item cannot be recycled!] [] 1 minecraft:dirt {}", shown(recycle("dirt", 1, class_1269.field_5814)));
		assertEquals("[Place an item in your offhand to recycle it!] [] empty {}", shown(recycle("air", 0, class_1269.field_5811)));
		assertEquals("[] [] 1 minecraft:iron_sword {}", shown(use(world, class_1268.field_5810, player(stack("iron_sword", 1)), class_1269.field_5811)));
		// Using the off hand, or a client-side world, changes nothing; the client world still
		// reports success.
		assertEquals("[] [] 1 minecraft:iron_sword {}", shown(use(new class_1937(true), class_1268.field_5808, player(stack("iron_sword", 1)), class_1269.field_5812)));
		// The refusals on this test's world played no sound.
		assertTrue(world.sounds.isEmpty());
	}

	@Test
	void glintAndTwoTranslatedTooltipLines() {
		assertTrue(ITEM_RECYCLER.method_7886(null));
		List<class_2561> lines = new ArrayList<>();
		ITEM_RECYCLER.method_67187(null, null, null, lines::add, null);
		// The tooltip gives exactly two lines, with these formattings in this order, and each key
		// must be in en_us.json.
		assertEquals(List.of(class_124.field_1080, class_124.field_1063), lines.stream().map(class_2561::formatting).toList());
		assertTrue(lines.stream().allMatch(line -> Game.LANG.has(line.key())));
	}
}
