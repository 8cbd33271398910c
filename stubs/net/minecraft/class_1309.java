// Stand-in for Minecraft's living entity, not the real class.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    public float health = 20;
    public class_1268 brokenToolHand;
    private final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);

    public class_1309(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    @Override
    protected void method_5693() {
    }

    @Override
    protected void method_5749(class_2487 nbt) {
    }

    @Override
    protected void method_5652(class_2487 nbt) {
    }

    /**
     * Subtracts the amount directly and always reports a hit, skipping the game's armor and
     * invulnerability-frame checks.
     */
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        health = Math.max(0, health - amount);
        return true;
    }

    public class_1799 method_5998(class_1268 hand) {
        return hands.get(hand);
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        hands.put(hand, stack);
    }

    public void method_20236(class_1268 hand) {
        brokenToolHand = hand;
    }
}
