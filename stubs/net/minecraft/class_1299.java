// Stand-in for Minecraft's entity type, not the real class.
package net.minecraft;

public class class_1299<T extends class_1297> {
    public interface class_4049<T extends class_1297> {
        T create(class_1299<?> type, class_1937 world);
    }

    public final class_1311 spawnGroup;
    public final class_4048 dimensions;
    public final int trackRange;
    public final int updateRate;
    private final class_4049<T> factory;

    public class_1299(class_1311 spawnGroup, class_4049<T> factory, class_4048 dimensions, int trackRange, int updateRate) {
        this.spawnGroup = spawnGroup;
        this.factory = factory;
        this.dimensions = dimensions;
        this.trackRange = trackRange;
        this.updateRate = updateRate;
    }

    /** Makes an entity of this type, as the game does when it loads a saved one. */
    public T method_5883(class_1937 world) {
        return factory.create(this, world);
    }
}
