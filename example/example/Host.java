// The example: plays the host's part (Fabric Loader and the game) for the stand-ins in stubs/.
package example;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public class Host {
    /**
     * Null until load has run every entrypoint, and it doubles as the run-once flag: it is set
     * only after both loops finish, so if an entrypoint throws, the next call starts over and
     * constructs and runs the earlier entrypoints again.
     */
    private static String modId;

    /** The loader's part: reads fabric.mod.json and runs its main, then its client entrypoints, once. */
    public static synchronized String load() throws Exception {
        // Together with synchronized, this check gives every caller in the JVM one shared
        // start-up; later calls only return the cached id.
        if (modId == null) {
            JsonObject mod;
            // The file is read from the classpath root; when it is absent the stream is null and
            // the reader's constructor throws a NullPointerException.
            try (Reader reader = new InputStreamReader(Host.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
                mod = JsonParser.parseReader(reader).getAsJsonObject();
            }
            JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
            // create builds a whole list before any initializer in it runs, and every main
            // entrypoint runs before the first client one, so whatever the main entrypoints
            // register exists by the time client code runs.
            for (Object entrypoint : create(entrypoints.getAsJsonArray("main"))) {
                ((ModInitializer) entrypoint).onInitialize();
            }
            for (Object entrypoint : create(entrypoints.getAsJsonArray("client"))) {
                ((ClientModInitializer) entrypoint).onInitializeClient();
            }
            modId = mod.get("id").getAsString();
        }
        return modId;
    }

    /**
     * Loads each listed class by name and calls its no-argument constructor; a missing class or an
     * inaccessible constructor makes load throw before modId is set.
     */
    private static List<Object> create(JsonArray classNames) throws Exception {
        List<Object> entrypoints = new ArrayList<>();
        for (var name : classNames) {
            entrypoints.add(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance());
        }
        return entrypoints;
    }

    public static void main(String[] args) throws Exception {
        // The game shows the mod's info log, also where `mvn -q` turned Maven's own down.
        System.setProperty("org.slf4j.simpleLogger.defaultLogLevel", "info");
        String id = load();
        // The item and the wave type share the path obvifen under the mod's namespace; they sit in
        // two different registries, so the same id does not clash.
        class_1792 wand = class_7923.field_41178.method_10223(new class_2960(id, "obvifen"));
        class_1299<?> waveType = class_7923.field_41177.method_10223(new class_2960(id, "obvifen"));
        // Prints the ids of everything the mod's callbacks add to this one group.
        System.out.println("Item group " + class_7706.field_41060 + ": "
                + ItemGroupEvents.collect(class_7706.field_41060).stream().map(class_7923.field_41178::method_10221).toList());
        System.out.println("Renderer for the wave: " + EntityRendererRegistry.create(waveType).getClass().getSimpleName());

        // A small scene on the wave's path: the player at the origin faces +z, with water at two
        // spots ahead, stone at z 15 and a creature at z 20.5.
        class_3218 world = new class_3218();
        List<class_2338> water = List.of(new class_2338(3, 64, 12), new class_2338(-5, 70, 30));
        water.forEach(pos -> world.method_8501(pos, class_2246.field_10382.method_9564()));
        class_2248 stone = new class_2248("stone");
        class_2338 stonePos = new class_2338(0, 64, 15);
        world.method_8501(stonePos, stone.method_9564());
        class_1309 creature = new class_1309(null, world);
        creature.method_5814(0.5, 64, 20.5);
        world.method_8649(creature);
        class_1657 player = new class_1657(world);
        player.method_5814(0, 64, 0);
        player.setLook(new class_243(0, 0, 1));
        player.method_6122(class_1268.field_5808, wand.method_7854());
        world.method_8649(player);

        // The wave is read back as the newest entity, which relies on the use adding exactly one
        // entity and adding it last.
        class_1271<class_1799> result = wand.method_7836(world, player, class_1268.field_5808);
        class_1297 wave = world.entities.get(world.entities.size() - 1);
        System.out.println("Use: " + result.result() + ", wand damage " + result.value().damage + "/" + wand.maxDamage
                + ", sounds " + world.sounds);
        System.out.println("Wave at (" + wave.method_23317() + ", " + wave.method_23318() + ", " + wave.method_23321()
                + "), velocity " + wave.method_18798());

        // Ticks until the wave marks itself removed; mostLava samples the lava count after each
        // tick to show the wall's peak size before its cleanup.
        int ticks = 0;
        int mostLava = 0;
        while (!wave.method_31481()) {
            world.tick();
            ticks++;
            mostLava = Math.max(mostLava, world.count(class_2246.field_10164));
        }
        System.out.println("Wave removed on tick " + ticks + " at z " + wave.method_23321() + "; lava at most " + mostLava
                + ", after " + world.count(class_2246.field_10164) + "; particles " + world.particles);
        System.out.println("Creature: health " + creature.health + ", fire ticks " + creature.fireTicks
                + "; player: health " + player.health + ", fire ticks " + player.fireTicks);
        // Reports whether the stone kept its place and whether the two water spots got their water
        // back after the cleanup.
        System.out.println("Stone at " + stonePos + ": " + world.method_8320(stonePos).block()
                + "; water spots now " + water.stream().map(pos -> world.method_8320(pos).block()).toList());

        // The true flag makes a client-side world; the line printed shows whether a use there
        // still spawns an entity or costs durability.
        class_1937 clientWorld = new class_1937(true);
        class_1657 clientPlayer = new class_1657(clientWorld);
        clientPlayer.method_6122(class_1268.field_5808, wand.method_7854());
        class_1271<class_1799> clientResult = wand.method_7836(clientWorld, clientPlayer, class_1268.field_5808);
        System.out.println("Client use: " + clientResult.result() + ", wand damage " + clientResult.value().damage
                + ", entities in the client world " + clientWorld.entities.size());
    }
}
