// Stand-in for Fabric API's item group events, not the real one: callbacks kept per group key.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_2960;

public final class ItemGroupEvents {
    private static final Map<class_2960, List<ModifyEntries>> CALLBACKS = new HashMap<>();

    public interface ModifyEntries {
        void modifyEntries(Entries entries);
    }

    public static final class Entries {
        public final List<class_1792> items = new ArrayList<>();

        public void method_45421(class_1792 item) {
            items.add(item);
        }
    }

    public static final class Event {
        private final List<ModifyEntries> callbacks;

        private Event(List<ModifyEntries> callbacks) {
            this.callbacks = callbacks;
        }

        public void register(ModifyEntries callback) {
            callbacks.add(callback);
        }
    }

    public static Event modifyEntriesEvent(class_2960 group) {
        return new Event(CALLBACKS.computeIfAbsent(group, key -> new ArrayList<>()));
    }

    /** The host builds a group: every callback adds its entries. */
    public static List<class_1792> collect(class_2960 group) {
        Entries entries = new Entries();
        CALLBACKS.getOrDefault(group, List.of()).forEach(callback -> callback.modifyEntries(entries));
        return entries.items;
    }
}
