package belritix.item;

import belritix.ItemRecycler;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1856;
import net.minecraft.class_1860;
import net.minecraft.class_1863;
import net.minecraft.class_1867;
import net.minecraft.class_1869;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_8786;
import net.minecraft.class_9326;

/**
 * Item Recycler Item
 *
 * Recycles standard Minecraft crafted items (swords, armor, tools, etc.).
 * Place item in offhand and use to break it down into ingredients.
 */
public class ItemRecyclerItem extends class_1792 {

	// Cached reflection fields for ShapedRecipe/ShapelessRecipe
	private static Field shapedResultField = null;
	/**
	 * Stay null when neither a listed name nor a class_1799-typed field exists; then
	 * getRecipeResult yields null for every recipe.
	 */
	private static Field shapelessResultField = null;
	private static boolean reflectionInitialized = false;

	public ItemRecyclerItem(class_1792.class_1793 settings) {
		super(settings);
	}

	@Override
	public boolean method_7886(class_1799 stack) {
		return true;
	}

	/**
	 * Initialize reflection fields for recipe results (only done once)
	 */
	private static void initReflection() {
		// The flag is set before the lookup, so a lookup that finds nothing is never retried.
		if (reflectionInitialized) return;
		reflectionInitialized = true;

		// Try to find the result field in ShapedRecipe
		shapedResultField = findField(class_1869.class, "result", "field_9053");
		// Try to find the result field in ShapelessRecipe
		shapelessResultField = findField(class_1867.class, "result", "field_9050");

		if (shapedResultField != null) {
			ItemRecycler.LOGGER.info("Found ShapedRecipe result field");
		}
		if (shapelessResultField != null) {
			ItemRecycler.LOGGER.info("Found ShapelessRecipe result field");
		}
	}

	/**
	 * Find a field by name or by type
	 */
	private static Field findField(Class<?> clazz, String... possibleNames) {
		// Names are tried in order and the first declared match wins.
		for (String name : possibleNames) {
			try {
				Field field = clazz.getDeclaredField(name);
				field.setAccessible(true);
				return field;
			} catch (NoSuchFieldException e) {
				// Try next name
			}
		}
		// Try to find by type (ItemStack field)
		for (Field field : clazz.getDeclaredFields()) {
			Class<?> type = field.getType();
			if (type == class_1799.class) {
				field.setAccessible(true);
				return field;
			}
		}
		return null;
	}

	/**
	 * Get the result ItemStack from a recipe using reflection
	 */
	private static class_1799 getRecipeResult(class_1860<?> recipe) {
		// Lookup happens lazily on the first recipe checked.
		initReflection();

		try {
			if (recipe instanceof class_1869 && shapedResultField != null) {
				return (class_1799) shapedResultField.get(recipe);
			} else if (recipe instanceof class_1867 && shapelessResultField != null) {
				return (class_1799) shapelessResultField.get(recipe);
			}
		} catch (Exception e) {
			ItemRecycler.LOGGER.error("Failed to get recipe result via reflection", e);
		}
		return null;
	}

	@Override
	public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		// Only works when used from the main hand
		if (hand != class_1268.field_5808) {
			return class_1269.field_5811;
		}

		// This stack is shrunk in place when the recycle succeeds.
		class_1799 offhandStack = user.method_5998(class_1268.field_5810);

		if (offhandStack.method_7960()) {
			if (!world.field_9236) {
				user.method_7353(class_2561.method_43470("Place an item in your offhand to recycle it!").method_27692(class_124.field_1054), true);
			}
			return class_1269.field_5811;
		}

		// Returning here means the serverWorld cast below is reached only when field_9236 is
		// false.
		if (world.field_9236) {
			return class_1269.field_5812;
		}

		class_3218 serverWorld = (class_3218) world;

		// Try to find a recipe that produces this item
		RecipeMatchResult matchResult = findRecipeForItem(serverWorld, offhandStack.method_7909());

		if (matchResult == null) {
			user.method_7353(class_2561.method_43470("This item cannot be recycled!").method_27692(class_124.field_1061), true);
			return class_1269.field_5814;
		}

		// Check if we have enough items to recycle
		int outputCount = matchResult.outputCount();
		// Example: a recipe yielding 4 needs at least 4 held items, consumes exactly 4 and returns
		// one set of ingredients.
		if (offhandStack.method_7947() < outputCount) {
			user.method_7353(class_2561.method_43470("Need at least " + outputCount + " items to recycle!").method_27692(class_124.field_1061), true);
			return class_1269.field_5814;
		}

		// Consume the items (based on output count, not ingredient count)
		offhandStack.method_7934(outputCount);

		// Give back the ingredients
		for (class_1799 ingredientStack : matchResult.ingredients()) {
			// Each ingredient goes to the inventory, or is dropped at the player when method_7394
			// returns false.
			class_1799 copy = ingredientStack.method_7972();
			if (!user.method_31548().method_7394(copy)) {
				user.method_7328(copy, false);
			}
		}

		// Play a sound effect
		world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
				ItemRecycler.RECYCLE_SOUND,
				class_3419.field_15248, 0.8f, 1.0f);

		// Add cooldown to prevent spam
		user.method_7357().method_62835(user.method_5998(hand), 20); // 1 second cooldown

		// Show success message
		user.method_7353(class_2561.method_43470("Item recycled successfully!").method_27692(class_124.field_1060), true);

		return class_1269.field_5812;
	}

	/**
	 * Helper record to store recipe match results
	 */
	private record RecipeMatchResult(int outputCount, List<class_1799> ingredients) {}

	/**
	 * Find a recipe that produces the given item and extract its ingredients.
	 * Returns null if no such recipe with usable ingredients is found.
	 * Supports both ShapedRecipe and ShapelessRecipe.
	 */
	private RecipeMatchResult findRecipeForItem(class_3218 serverWorld, class_1792 targetItem) {
		class_1863 recipeManager = serverWorld.method_64577();

		// Iterate through all recipes to find one that produces this item
		for (class_8786<?> recipeEntry : recipeManager.method_8126()) {
			class_1860<?> recipe = recipeEntry.comp_1933();

			// Skip recipes that we can't process
			if (!(recipe instanceof class_1869) && !(recipe instanceof class_1867)) {
				continue;
			}

			// Get the recipe result using reflection
			class_1799 recipeResult = getRecipeResult(recipe);
			if (recipeResult == null || recipeResult.method_7960()) {
				continue;
			}

			// Check if this recipe produces the target item
			if (recipeResult.method_7909() == targetItem) {
				// Extract ingredients from the recipe
				List<class_1799> ingredientItems = extractIngredients(recipe);
				// Recipes that give no usable ingredients are skipped and the scan continues.
				if (!ingredientItems.isEmpty()) {
					return new RecipeMatchResult(recipeResult.method_7947(), ingredientItems);
				}
			}
		}

		return null;
	}

	/**
	 * Extract ingredient items from a recipe.
	 * Uses the recipe's ingredient placement and takes the first matching item of each ingredient.
	 */
	private List<class_1799> extractIngredients(class_1860<?> recipe) {
		List<class_1799> ingredientItems = new ArrayList<>();

		try {
			// Get ingredients via ingredient placement
			var placement = recipe.method_61671();
			List<?> ingredients = placement.method_64675();

			// Elements may be bare class_1856 or wrapped in Optional; anything else is ignored.
			for (Object obj : ingredients) {
				// The ingredient might be directly an Ingredient, or wrapped in Optional
				class_1856 ingredient = null;

				if (obj instanceof Optional<?> opt) {
					if (opt.isEmpty()) {
						continue; // Empty optional = empty slot
					}
					Object inner = opt.get();
					if (inner instanceof class_1856 ing) {
						ingredient = ing;
					}
				} else if (obj instanceof class_1856 ing) {
					ingredient = ing;
				}

				if (ingredient == null || ingredient.method_65799()) {
					continue;
				}

				// Get the first entry from this ingredient
				final class_1856 finalIngredient = ingredient;
				// Only the first entry of each ingredient is returned, always as a count of 1, so
				// three slots of one ingredient give three separate single stacks.
				finalIngredient.method_8105().findFirst().ifPresent(entry -> {
					class_1799 stack = new class_1799(entry, 1, class_9326.field_49588);
					ingredientItems.add(stack);
				});
			}
		} catch (Exception e) {
			ItemRecycler.LOGGER.error("Failed to extract ingredients", e);
		}

		return ingredientItems;
	}

	@Override
	public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
		// Keys are built from MOD_ID and the item id path "belritix" set in ItemRecycler; both
		// must stay in step.
		textConsumer.accept(class_2561.method_43471("item." + ItemRecycler.MOD_ID + ".belritix.tooltip").method_27692(class_124.field_1080));
		textConsumer.accept(class_2561.method_43471("item." + ItemRecycler.MOD_ID + ".belritix.tooltip.detail").method_27692(class_124.field_1063));
	}
}
