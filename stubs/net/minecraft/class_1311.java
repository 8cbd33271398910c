// Stand-in for Minecraft's spawn group, not the real class.
package net.minecraft;

public enum class_1311 { field_17715 }
