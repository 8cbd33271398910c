// Stand-in for Minecraft's block position, not the real class.
package net.minecraft;

public record class_2338(int x, int y, int z) {
    public class_2338 method_10069(int dx, int dy, int dz) {
        return new class_2338(x + dx, y + dy, z + dz);
    }

    public class_2338 method_10062() {
        return new class_2338(x, y, z);
    }
}
