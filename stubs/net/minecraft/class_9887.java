// Stand-in for Minecraft's IngredientPlacement: the ingredients of the filled slots.
package net.minecraft;

import java.util.List;

public record class_9887(List<class_1856> method_64675) {
}
