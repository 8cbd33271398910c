// Stand-in for Minecraft's item group keys, not the real class.
package net.minecraft;

public final class class_7706 {
    public static final class_2960 field_41060 = new class_2960("minecraft", "field_41060");
}
