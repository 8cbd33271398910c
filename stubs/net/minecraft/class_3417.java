// Stand-in for Minecraft's sound events, not the real class.
package net.minecraft;

public enum class_3417 { field_14576, field_14792 }
