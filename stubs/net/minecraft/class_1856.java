// Stand-in for Minecraft's Ingredient: the items it matches.
package net.minecraft;

import java.util.List;
import java.util.stream.Stream;

public record class_1856(List<class_1792> items) {
	public Stream<class_6880<class_1792>> method_8105() {
		return items.stream().map(class_6880::new);
	}

	public boolean method_65799() {
		return items.isEmpty();
	}
}
