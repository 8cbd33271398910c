// Stand-in for Minecraft's blocks, not the real class.
package net.minecraft;

public final class class_2246 {
    public static final class_2248 field_10124 = new class_2248("air");
    public static final class_2248 field_10164 = new class_2248("lava");
    public static final class_2248 field_10382 = new class_2248("water");
}
