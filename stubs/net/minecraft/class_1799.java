// Stand-in for Minecraft's item stack, not the real class.
package net.minecraft;

import java.util.function.Consumer;

public class class_1799 {
    public final class_1792 item;
    public int count = 1;
    public int damage;

    public class_1799(class_1792 item) {
        this.item = item;
    }

    /** Adds the damage; at the item's max damage the stack is used up and the callback runs. */
    public <T extends class_1309> void method_7956(int amount, T entity, Consumer<T> breakCallback) {
        // No creative-mode or Unbreaking check here, unlike the game.
        if (item.maxDamage <= 0) {
            return;
        }
        damage += amount;
        if (damage >= item.maxDamage) {
            count--;
            damage = 0;
            breakCallback.accept(entity);
        }
    }
}
