/*
 * Using the item on the server spawns a tsunami entity 10 blocks ahead of the player along the
 * level of their gaze. The wave is sent forward, a sound plays, and one point of durability is
 * spent unless the player has creative abilities. The client takes no action here, and both sides
 * return the held stack with a success result.
 */
package obvifen.item;

import obvifen.entity.LavaTsunamiWandEntity;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class LavaTsunamiWandItem extends class_1792 {
    public LavaTsunamiWandItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        // Always true, so the wand always shows the enchantment glint.
        return true;
    }

    @Override
    public class_1799 method_7854() {
        return new class_1799(this);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);

        if (!world.field_9236) {
            LavaTsunamiWandEntity tsunami = new LavaTsunamiWandEntity(world, user);
            // Only the x and z parts of the look vector are used, and y stays at the player's
            // feet. Looking level along +x puts the wave 10 blocks ahead, moving 0.5 blocks per
            // tick. Looking straight up gives almost no offset or speed.
            double x = user.method_23317() + user.method_5720().field_1352 * 10.0;
            double y = user.method_23318();
            double z = user.method_23321() + user.method_5720().field_1350 * 10.0;
            tsunami.method_5814(x, y, z);
            tsunami.method_18800(user.method_5720().field_1352 * 0.5, 0, user.method_5720().field_1350 * 0.5);
            world.method_8649(tsunami);

            world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), class_3417.field_14792, class_3419.field_15248, 1.0F, 0.8F);

            if (!user.method_31549().field_7477) {
                // The hand is passed on so the break callback can report which hand's item broke.
                stack.method_7956(1, user, (e) -> e.method_20236(hand));
            }
        }

        return class_1271.method_29237(stack, world.method_8608());
    }
}
