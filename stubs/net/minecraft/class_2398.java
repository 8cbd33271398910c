// Stand-in for Minecraft's particle types, not the real class.
package net.minecraft;

public enum class_2398 { field_11239, field_11240 }
