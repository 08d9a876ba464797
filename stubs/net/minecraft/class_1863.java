// Stand-in for Minecraft's ServerRecipeManager.
package net.minecraft;

import java.util.Collection;

public record class_1863(Collection<class_8786<?>> method_8126) {
}
