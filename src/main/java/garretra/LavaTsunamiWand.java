/*
 * Registers the wand item and the tsunami entity type as static fields, so both exist as soon as
 * the class loads, and on mod start adds the item to a creative item group. The item and the
 * entity use the same identifier under the mod id, but each goes into its own registry. The client
 * initializer reads the entity type field to bind a renderer, so this class must load first.
 */
package garretra;

import garretra.entity.LavaTsunamiWandEntity;
import garretra.item.LavaTsunamiWandItem;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LavaTsunamiWand implements ModInitializer {
    public static final String MOD_ID = "lava-tsunami-wand-ceod6azl";

    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    public static final class_2960 OBVIFEN_ITEM_KEY = new class_2960(MOD_ID, "garretra");
    /**
     * Stack size is capped at 1 and durability at 100, so each wand is a single tool that wears
     * out with use.
     */
    public static final class_1792 LavaTsunamiWand_ITEM = class_2378.method_10230(class_7923.field_41178, OBVIFEN_ITEM_KEY,
            new LavaTsunamiWandItem(new class_1792.class_1793().method_7889(1).method_7895(100)));
    public static final class_2960 LavaTsunamiWand_ENTITY_TYPE_KEY = new class_2960(MOD_ID, "garretra");

    public static final class_1299<LavaTsunamiWandEntity> LavaTsunamiWand_ENTITY_TYPE = class_2378.method_10230(
            class_7923.field_41177,
            LavaTsunamiWand_ENTITY_TYPE_KEY,
            FabricEntityTypeBuilder.create(class_1311.field_17715, LavaTsunamiWandEntity::new)
                    .dimensions(class_4048.method_18385(11f, 100f))
                    .trackRangeBlocks(64)
                    .trackedUpdateRate(10)
                    .build()
    );

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Lava Tsunami Wand Mod!");
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(fabricItemGroupEntries -> {
            fabricItemGroupEntries.method_45421(LavaTsunamiWand_ITEM);
        });
    }
}
