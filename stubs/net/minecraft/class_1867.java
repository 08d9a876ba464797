// Stand-in for Minecraft's ShapelessRecipe: its ingredients and its result.
package net.minecraft;

import java.util.List;

public record class_1867(List<class_1856> ingredients, class_1799 field_9050) implements class_1860<Object> {
	public class_9887 method_61671() {
		return new class_9887(ingredients);
	}
}
