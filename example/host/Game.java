// Example host: plays Fabric Loader and Minecraft for the mod, then has a player use the recycler.
package host;

import static belritix.ItemRecycler.ITEM_RECYCLER;

import belritix.ItemRecycler;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;

public class Game {
	/**
	 * Read before the static block, since static initializers run in source order; show() looks
	 * translation keys up here.
	 */
	public static final JsonObject LANG = json("/assets/" + ItemRecycler.MOD_ID + "/lang/en_us.json");
	/**
	 * Set once in the static block after its items are registered, and shared by every world()
	 * result.
	 */
	private static final class_1863 RECIPES;

	static {
		// Set before any entrypoint runs, so loggers named by the mod id and made later log at
		// info level under slf4j-simple.
		System.setProperty("org.slf4j.simpleLogger.log." + ItemRecycler.MOD_ID, "info");
		// Registers items under minecraft ids for item() and stack(); the recipes use five of
		// them, and dirt has none.
		for (String id : List.of("iron_ingot", "stick", "iron_sword", "oak_log", "oak_planks", "dirt")) {
			class_5321<class_1792> key = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("minecraft", id));
			class_2378.method_39197(class_7923.field_41178, key, new class_1792(new class_1792.class_1793().method_63686(key)));
		}
		Optional<class_1856> iron = Optional.of(new class_1856(List.of(item("iron_ingot")))), none = Optional.empty();
		// Grid slots 1 and 4 hold iron and slot 7 a stick, so the filled slots give iron, iron,
		// stick for one sword; one oak log gives four planks.
		RECIPES = new class_1863(List.of(
				new class_8786<>(new class_1869(List.of(none, iron, none, none, iron, none, none, Optional.of(new class_1856(List.of(item("stick")))), none), stack("iron_sword", 1))),
				new class_8786<>(new class_1867(List.of(new class_1856(List.of(item("oak_log")))), stack("oak_planks", 4)))));
		// All main entrypoints run before any client one, each built by its no-argument
		// constructor; both arrays must be present.
		JsonObject entrypoints = json("/fabric.mod.json").getAsJsonObject("entrypoints");
		try {
			for (JsonElement main : entrypoints.getAsJsonArray("main")) {
				((ModInitializer) Class.forName(main.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
			}
			for (JsonElement client : entrypoints.getAsJsonArray("client")) {
				((ClientModInitializer) Class.forName(client.getAsString()).getDeclaredConstructor().newInstance()).onInitializeClient();
			}
		} catch (ReflectiveOperationException e) {
			// This aborts Game's class initialization, so every later use of Game fails.
			throw new IllegalStateException(e);
		}
	}

	private static JsonObject json(String path) {
		return JsonParser.parseReader(new InputStreamReader(Game.class.getResourceAsStream(path))).getAsJsonObject();
	}

	private static class_1792 item(String id) {
		return class_7923.field_41178.get(class_2960.method_60655("minecraft", id));
	}

	public static class_1799 stack(String id, int count) {
		return new class_1799(new class_6880<>(item(id)), count, class_9326.field_49588);
	}

	public static class_3218 world() {
		return new class_3218(RECIPES);
	}

	public static class_1657 player(class_1799 offHand) {
		return new class_1657(new class_1799(ITEM_RECYCLER), offHand);
	}

	public static List<class_1799> tools() {
		List<class_1799> tab = new ArrayList<>();
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).forEach(listener -> listener.accept(tab::add));
		return tab;
	}

	/** A text as a game client shows it, through en_us.json. */
	public static String show(class_2561 text) {
		// A key missing from en_us.json makes LANG.get return null and this line throw.
		return text.key() == null ? text.literal() : LANG.get(text.key()).getAsString();
	}

	public static void main(String[] args) {
		System.out.println("Tools tab: " + tools());
		// Two arguments, an item id and count such as iron_sword 1, fill the off hand; otherwise
		// it is empty, as air is unregistered.
		class_1657 player = player(args.length > 1 ? stack(args[0], Integer.parseInt(args[1])) : stack("air", 0));
		class_3218 world = world();
		System.out.println("Use: " + ITEM_RECYCLER.method_7836(world, player, class_1268.field_5808).name()
				+ "\nMessages: " + player.messages.stream().map(Game::show).toList()
				+ "\nInventory: " + player.method_31548() + "\nOff hand: " + player.method_5998(class_1268.field_5810) + "\nDropped: " + player.dropped
				+ "\nSounds: " + world.sounds.stream().map(class_3414::id).toList() + "\nCooldowns: " + player.method_7357()
				+ "\nGlint: " + ITEM_RECYCLER.method_7886(null));
		// Only the line consumer is given; the other arguments are null.
		ITEM_RECYCLER.method_67187(null, null, null, text -> System.out.println("Tooltip: " + show(text)), null);
	}
}
