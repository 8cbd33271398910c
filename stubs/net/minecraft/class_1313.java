// Stand-in for Minecraft's movement type, not the real class.
package net.minecraft;

public enum class_1313 { field_6308 }
