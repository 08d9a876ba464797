// Stand-in for Minecraft's ShapedRecipe: its grid's slots, empty or not, and its result.
package net.minecraft;

import java.util.List;
import java.util.Optional;

public record class_1869(List<Optional<class_1856>> slots, class_1799 field_9053) implements class_1860<Object> {
	public class_9887 method_61671() {
		return new class_9887(slots.stream().flatMap(Optional::stream).toList());
	}
}
