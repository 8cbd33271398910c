/*
 * On the client only, binds a renderer to the tsunami entity type so spawned waves can be drawn,
 * then logs that setup ran.
 */
package obvifen;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_6344;

@Environment(EnvType.CLIENT)
public class LavaTsunamiWandClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Reading this field loads the main mod class, so its static registrations run first.
        EntityRendererRegistry.register(LavaTsunamiWand.LavaTsunamiWand_ENTITY_TYPE,
                (context) -> new class_6344(context));
        LavaTsunamiWand.LOGGER.info("Lava Tsunami Wand Mod Client Initializer loaded.");
    }
}
