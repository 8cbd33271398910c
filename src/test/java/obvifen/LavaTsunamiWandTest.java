package obvifen;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import example.Host;
import obvifen.entity.LavaTsunamiWandEntity;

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
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_4048;
import net.minecraft.class_6344;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class LavaTsunamiWandTest {
    private static final class_2248 STONE = new class_2248("stone");
    private static String modId;
    private static class_1792 wand;
    private static class_1299<?> waveType;

    /**
     * JUnit makes a new instance per test, so each test gets an empty world, while the wand and
     * the wave type stay static and shared.
     */
    private final class_3218 world = new class_3218();
    private class_1657 player;

    @BeforeAll
    static void startTheMod() throws Exception {
        modId = Host.load();
        wand = class_7923.field_41178.method_10223(new class_2960(modId, "obvifen"));
        waveType = class_7923.field_41177.method_10223(new class_2960(modId, "obvifen"));
    }

    @BeforeEach
    void survivalPlayerLookingAlongZ() {
        player = playerIn(world);
    }

    private static class_1657 playerIn(class_1937 world) {
        class_1657 player = new class_1657(world);
        player.method_5814(0, 64, 0);
        player.method_6122(class_1268.field_5808, wand.method_7854());
        world.method_8649(player);
        return player;
    }

    private class_1297 cast() {
        wand.method_7836(world, player, class_1268.field_5808);
        // The wave is taken as the last entity, which assumes the cast appends exactly one entity
        // after the player.
        return world.entities.get(world.entities.size() - 1);
    }

    private static void tick(class_1937 world, int times) {
        for (int i = 0; i < times; i++) {
            world.tick();
        }
    }

    private int lava(class_1937 world) {
        return world.count(class_2246.field_10164);
    }

    @Test
    void loadingRegistersTheWandTheWaveAndItsRenderer() {
        assertEquals("lava-tsunami-wand", modId);
        assertEquals(1, wand.maxCount);
        assertEquals(100, wand.maxDamage);
        assertEquals(List.of(wand), ItemGroupEvents.collect(class_7706.field_41060));
        assertEquals(class_4048.method_18385(11f, 100f), waveType.dimensions);
        assertEquals(64, waveType.trackRange);
        assertEquals(10, waveType.updateRate);
        assertInstanceOf(class_6344.class, EntityRendererRegistry.create(waveType));
    }

    @Test
    void castingSpawnsOneWaveTenBlocksAheadAndCostsOneDurability() {
        // From (1, 64, 2) looking (0.6, 0.8, 0), the wave lands ten times the horizontal look
        // ahead, at (7, 64, 2), with the upward part dropped; its velocity is half that flattened
        // look, 0.3 along x, and the vector is not renormalized.
        player.method_5814(1, 64, 2);
        player.setLook(new class_243(0.6, 0.8, 0));
        class_1271<class_1799> result = wand.method_7836(world, player, class_1268.field_5808);

        List<class_1297> waves = world.entities.stream().filter(e -> e instanceof LavaTsunamiWandEntity).toList();
        assertEquals(1, waves.size());
        class_1297 wave = waves.get(0);
        assertEquals(7, wave.method_23317(), 1e-9);
        assertEquals(64, wave.method_23318(), 1e-9);
        assertEquals(2, wave.method_23321(), 1e-9);
        assertEquals(0.3, wave.method_18798().field_1352, 1e-9);
        assertEquals(0, wave.method_18798().field_1351);
        assertEquals(0, wave.method_18798().field_1350, 1e-9);
        assertEquals(List.of(class_3417.field_14792), world.sounds);
        assertEquals(1, result.value().damage);
        assertSame(player.method_5998(class_1268.field_5808), result.value());
    }

    @Test
    void creativeCastingIsFreeAndClientCastingSpawnsNothing() {
        // With the creative flag set the use costs no damage, yet a wave still spawns, so the
        // world holds the player and the wave.
        player.method_31549().field_7477 = true;
        assertEquals(0, wand.method_7836(world, player, class_1268.field_5808).value().damage);
        assertEquals(2, world.entities.size());

        class_1937 clientWorld = new class_1937(true);
        class_1657 clientPlayer = playerIn(clientWorld);
        class_1271<class_1799> result = wand.method_7836(clientWorld, clientPlayer, class_1268.field_5808);
        assertEquals(List.of(clientPlayer), clientWorld.entities);
        assertEquals(0, result.value().damage);
        assertTrue(clientWorld.sounds.isEmpty());
    }

    @Test
    void hundredthUseBreaksTheWandInTheHandUsed() {
        class_1799 stack = wand.method_7854();
        player.method_6122(class_1268.field_5810, stack);
        // 99 uses bring the damage to 99 of 100 and leave the stack whole; the 100th reaches
        // maxDamage, so the count drops to 0 and the break callback records the off hand.
        for (int use = 1; use < 100; use++) {
            wand.method_7836(world, player, class_1268.field_5810);
        }
        assertEquals(1, stack.count);
        assertNull(player.brokenToolHand);
        wand.method_7836(world, player, class_1268.field_5810);
        assertEquals(0, stack.count);
        assertEquals(class_1268.field_5810, player.brokenToolHand);
    }

    @Test
    void waveMovesAndFillsItsWallWithLavaBurningAllButTheCaster() {
        class_1297 wave = cast();
        class_2338 water = new class_2338(10, 113, 11);
        class_2338 stone = new class_2338(-10, 64, 9);
        world.method_8501(water, class_2246.field_10382.method_9564());
        world.method_8501(stone, STONE.method_9564());
        class_1309 creature = new class_1309(null, world);
        creature.method_5814(0.5, 70, 10.5);
        world.method_8649(creature);
        player.method_5814(-0.5, 70, 10.5);

        tick(world, 1);
        assertEquals(10.5, wave.method_23321());
        // At z 10.5 the wave covers block z 9 to 11, x -10 to 10 and y 64 to 113, which is 21 × 50
        // × 3 positions, and one of them is the stone that keeps its block.
        assertEquals(21 * 50 * 3 - 1, lava(world));
        assertTrue(world.method_8320(water).method_27852(class_2246.field_10164));
        assertTrue(world.method_8320(stone).method_27852(STONE));
        // Each of these lies just past one face of that wall and must stay air.
        for (class_2338 outside : List.of(new class_2338(11, 64, 10), new class_2338(0, 63, 10), new class_2338(0, 114, 10), new class_2338(0, 64, 12))) {
            assertTrue(world.method_8320(outside).method_26215(), outside.toString());
        }
        // 100 fire ticks is five seconds at 20 ticks each; the caster inside the wall is neither
        // burned nor hurt.
        assertEquals(100, creature.fireTicks);
        assertTrue(creature.health < 20);
        assertEquals(0, player.fireTicks);
        assertEquals(20, player.health);

        tick(world, 1);
        assertEquals(11, wave.method_23321());
    }

    @Test
    void waveEndsAfterFiftyStepsAndClearsOnlyItsOwnLavaGivingBackWater() {
        class_1297 wave = cast();
        class_2338 water = new class_2338(0, 64, 30);
        world.method_8501(water, class_2246.field_10382.method_9564());
        // After 1000 ticks the wave still stands, and it is removed on tick 1001; the stone placed
        // on a lava spot just before then stays, and the water at z 30 comes back.
        tick(world, 1000);
        assertFalse(wave.method_31481());
        class_2338 replaced = new class_2338(0, 64, 20);
        world.method_8501(replaced, STONE.method_9564());

        tick(world, 1);
        assertTrue(wave.method_31481());
        assertEquals(0, lava(world));
        assertTrue(world.method_8320(water).method_27852(class_2246.field_10382));
        assertTrue(world.method_8320(replaced).method_27852(STONE));
        assertEquals(25, world.sounds.stream().filter(class_3417.field_14576::equals).count());
    }

    @Test
    void castFacingEastSpreadsTheWallAcrossItsPath() {
        player.setLook(new class_243(1, 0, 0));
        // Facing east, the center is one block past the wave's block, where the wave stands after
        // two ticks at 0.5; the wall then reaches ten blocks along z from there but not two along
        // x.
        class_2338 center = cast().method_24515().method_10069(1, 0, 0);
        tick(world, 2);
        assertTrue(world.method_8320(center.method_10069(0, 0, 10)).method_27852(class_2246.field_10164));
        assertTrue(world.method_8320(center.method_10069(2, 0, 0)).method_26215());
    }

    @Test
    void savedWaveLoadsThroughItsTypeEndsAfterTheRemainingStepsAndClearsEarlierLava() {
        class_1297 wave = cast();
        // After 510 ticks the saved data holds distance 25 and 510 life ticks; the reloaded wave
        // then ends on its 491st tick, 1001 in all, as an unsaved wave does, and its removal also
        // clears lava placed before the save.
        tick(world, 510);
        class_2487 nbt = wave.method_5647(new class_2487());
        assertEquals(25, nbt.method_10550("DistanceTraveled"));
        assertEquals(510, nbt.method_10550("LifeTicks"));
        world.entities.remove(wave); // unloaded with its chunk, its lava stays

        class_1297 loaded = waveType.method_5883(world);
        assertInstanceOf(LavaTsunamiWandEntity.class, loaded);
        loaded.method_5651(nbt);
        loaded.method_5814(wave.method_23317(), wave.method_23318(), wave.method_23321());
        loaded.method_18800(0, 0, 0.5); // the host restores position and motion
        world.method_8649(loaded);
        // Five blocks ahead of the reloaded wave, the caster still takes no damage across all 490
        // ticks.
        player.method_5814(0.5, 70, wave.method_23321() + 5);
        tick(world, 490);
        assertFalse(loaded.method_31481());
        assertEquals(20, player.health);
        tick(world, 1);
        assertTrue(loaded.method_31481());
        assertEquals(0, lava(world));
    }

    @Test
    void waveKilledOnTheServerClearsItsLavaAtOnce() {
        class_1297 wave = cast();
        tick(world, 3);
        assertTrue(lava(world) > 0);
        // Removal by kill clears the lava at once, with no tick in between.
        wave.method_5650(class_1297.class_5529.field_26998);
        assertEquals(0, lava(world));
    }
}
