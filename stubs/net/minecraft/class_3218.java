// Stand-in for Minecraft's server world, not the real class: particles are counted.
package net.minecraft;

public class class_3218 extends class_1937 {
    public int particles;

    public class_3218() {
        super(false);
    }

    public int method_14199(class_2398 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles += count;
        // Minecraft returns players reached instead.
        return count;
    }
}
