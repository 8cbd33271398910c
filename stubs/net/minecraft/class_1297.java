// Stand-in for Minecraft's entity, not the real class.
package net.minecraft;

import java.util.UUID;

public abstract class class_1297 {
    public enum class_5529 { field_26998, field_26999 }

    protected final class_2945 field_6011;
    private final class_1299<?> type;
    private final class_1937 world;
    private double x;
    private double y;
    private double z;
    private class_243 velocity = new class_243(0, 0, 0);
    private class_243 look = new class_243(0, 0, 1);
    private final UUID uuid = UUID.randomUUID();
    public int fireTicks;
    public class_5529 removalReason;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        this.field_6011 = new class_2945();
        method_5693();
    }

    protected abstract void method_5693();

    protected abstract void method_5749(class_2487 nbt);

    protected abstract void method_5652(class_2487 nbt);

    /**
     * Writes only the subclass's data, while the game's method also saves position, motion and
     * UUID; reading back likewise skips them.
     */
    public class_2487 method_5647(class_2487 nbt) {
        method_5652(nbt);
        return nbt;
    }

    public void method_5651(class_2487 nbt) {
        method_5749(nbt);
    }

    public UUID method_5667() {
        return uuid;
    }

    public class_1937 method_37908() {
        return world;
    }

    public class_2945 method_5841() {
        return field_6011;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18800(double x, double y, double z) {
        velocity = new class_243(x, y, z);
    }

    /**
     * Moves by the whole vector with no block collision, unlike the game.
     */
    public void method_5784(class_1313 movementType, class_243 movement) {
        method_5814(x + movement.field_1352, y + movement.field_1351, z + movement.field_1350);
    }

    public class_243 method_5720() {
        return look;
    }

    /** The host points the entity's look along a unit vector. */
    public void setLook(class_243 look) {
        this.look = look;
    }

    public void method_5773() {
    }

    /**
     * Always sets seconds × 20, even when that lowers the fire; the game only raises it.
     */
    public void method_5639(int seconds) {
        fireTicks = seconds * 20;
    }

    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }

    public void method_5650(class_5529 reason) {
        removalReason = reason;
    }

    public void method_31472() {
        method_5650(class_5529.field_26999);
    }

    public boolean method_31481() {
        return removalReason != null;
    }
}
