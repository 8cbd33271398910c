// Stand-in for Minecraft's world, not the real class: blocks by position, air where none was set.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class class_1937 {
    public final boolean field_9236;
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final Map<class_2248, Integer> blockCounts = new HashMap<>();
    public final List<class_1297> entities = new ArrayList<>();
    public final List<class_3417> sounds = new ArrayList<>();

    public class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    public boolean method_8608() {
        return field_9236;
    }

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    /**
     * Always returns true, even for an unchanged block, where the game returns false.
     */
    public boolean method_8501(class_2338 pos, class_2680 state) {
        class_2680 old = blocks.put(pos.method_10062(), state);
        blockCounts.merge(state.block(), 1, Integer::sum);
        if (old != null) {
            blockCounts.merge(old.block(), -1, Integer::sum);
        }
        return true;
    }

    public boolean method_8649(class_1297 entity) {
        return entities.add(entity);
    }

    /**
     * Tests each entity's position point against the box, where the game checks the entity's
     * bounding box.
     */
    public List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate) {
        return entities.stream().filter(e -> !e.method_31481() && e != except
                && box.contains(e.method_23317(), e.method_23318(), e.method_23321()) && predicate.test(e)).toList();
    }

    public class_8109 method_48963() {
        return new class_8109();
    }

    public void method_43128(class_1657 except, double x, double y, double z, class_3417 sound, class_3419 category, float volume, float pitch) {
        sounds.add(sound);
    }

    /** The host's world tick: each entity not removed ticks once. */
    public void tick() {
        for (class_1297 entity : List.copyOf(entities)) {
            if (!entity.method_31481()) {
                entity.method_5773();
            }
        }
    }

    /** How many set positions hold the block. */
    public int count(class_2248 block) {
        return blockCounts.getOrDefault(block, 0);
    }
}
