// Stand-in for Minecraft's NBT compound, not the real class: ints, long arrays and UUIDs.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class class_2487 {
    private final Map<String, Object> values = new HashMap<>();

    public void method_10569(String key, int value) {
        values.put(key, value);
    }

    public int method_10550(String key) {
        return values.get(key) instanceof Integer value ? value : 0;
    }

    public void method_10564(String key, long[] value) {
        values.put(key, value.clone());
    }

    public long[] method_10565(String key) {
        return values.get(key) instanceof long[] value ? value.clone() : new long[0];
    }

    /**
     * Keeps the UUID object itself, unlike Minecraft, which stores it as four ints.
     */
    public void method_25927(String key, UUID value) {
        values.put(key, value);
    }

    public UUID method_25926(String key) {
        return (UUID) values.get(key);
    }

    public boolean method_25928(String key) {
        return values.get(key) instanceof UUID;
    }
}
