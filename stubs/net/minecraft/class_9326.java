// Stand-in for Minecraft's ComponentChanges.
package net.minecraft;

public enum class_9326 {
	field_49588
}
