// Stand-in for Minecraft's typed action result, not the real class.
package net.minecraft;

public record class_1271<T>(String result, T value) {
    public static <T> class_1271<T> method_29237(T value, boolean swingHand) {
        return new class_1271<>(swingHand ? "SUCCESS" : "CONSUME", value);
    }
}
