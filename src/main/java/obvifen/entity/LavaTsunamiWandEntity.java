/*
 * A moving wall of lava run by the server. On each server tick it moves by its velocity and fills
 * air and water cells with lava in a slab 21 wide, 3 deep and 50 tall. It sets fire to and damages
 * living entities near each new cell, except its owner, and plays sound and particles. Every
 * filled cell is remembered, and cells that held water are also kept in a second set.
 * removeLavaBlocks uses both sets to put back water or air when the life or distance limit is
 * reached, or when the entity is removed. Both counters, both sets and the owner UUID are saved to
 * NBT.
 */
package obvifen.entity;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import obvifen.LavaTsunamiWand;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1313;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class LavaTsunamiWandEntity extends class_1297 {
    /**
     * Both counters are tracked data, so they are synced to clients; method_5693 starts them at
     * zero.
     */
    private static final class_2940<Integer> DISTANCE_TRAVELED = class_2945.method_12791(LavaTsunamiWandEntity.class, class_2943.field_13327);
    private static final class_2940<Integer> LIFE_TICKS = class_2945.method_12791(LavaTsunamiWandEntity.class, class_2943.field_13327);

    /**
     * Distance goes up by one every 20 ticks, not once per block. So 50 is reached at tick 1000,
     * well before the 1200-tick life limit.
     */
    private static final int MAX_DISTANCE = 50;
    private static final int MAX_LIFE_TICKS = 1200; // 60 seconds
    private static final int WAVE_WIDTH = 10; // Width of the wave (left-right)
    private static final int MAX_HEIGHT = 50; // Height of the wave (up-down)
    /**
     * Stored positions are immutable copies. createLavaWave adds every water cell to both sets, so
     * the water set tells what each lava cell becomes again.
     */
    private final Set<class_2338> placedLavaBlocks = new HashSet<>();
    private final Set<class_2338> replacedWaterBlocks = new HashSet<>();
    /**
     * owner is set only by the spawning constructor and is not saved; ownerUuid is saved in NBT,
     * so the damage filter checks both.
     */
    private class_1309 owner;
    private UUID ownerUuid;
    private int soundCooldown = 0;


    public LavaTsunamiWandEntity(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    public LavaTsunamiWandEntity(class_1937 world, class_1309 owner) {
        this(LavaTsunamiWand.LavaTsunamiWand_ENTITY_TYPE, world);
        this.owner = owner;
        this.ownerUuid = owner.method_5667();
    }

    @Override
    protected void method_5693() {
        this.field_6011.method_12784(DISTANCE_TRAVELED, 0);
        this.field_6011.method_12784(LIFE_TICKS, 0);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Only the logical server moves the wave and edits blocks.
        if (!this.method_37908().field_9236) {
            int lifeTicks = this.method_5841().method_12789(LIFE_TICKS);
            int distanceTraveled = this.method_5841().method_12789(DISTANCE_TRAVELED);

            // Life is counted before the check, so the wave is removed on its 1200th server tick.
            lifeTicks++;
            this.method_5841().method_12778(LIFE_TICKS, lifeTicks);

            if (distanceTraveled >= MAX_DISTANCE || lifeTicks >= MAX_LIFE_TICKS) {
                // Lava is cleared before discarding so no filled cell stays behind; the return
                // skips moving and placing on this tick.
                removeLavaBlocks();
                this.method_31472();
                return;
            }

            this.method_5784(class_1313.field_6308, this.method_18798());

            if (lifeTicks % 20 == 0) {
                this.method_5841().method_12778(DISTANCE_TRAVELED, distanceTraveled + 1);
            }

            createLavaWave();

            // The sound plays on the first tick, then the counter is reset to 40 and drops by one
            // each tick, so the sound repeats every 41 ticks.
            if (soundCooldown <= 0) {
                this.method_37908().method_43128(
                        null,
                        this.method_23317(),
                        this.method_23318(),
                        this.method_23321(),
                        class_3417.field_14576,
                        class_3419.field_15245,
                        0.8F, // volume
                        0.9F  // pitch
                );
                soundCooldown = 40; // Pause about 2 seconds before the next sound
            } else {
                soundCooldown--;
            }

            // Particles are spawned through the server world so nearby clients receive them. They
            // are centred 25 blocks up, half the wall's 50-block height.
            if (this.method_37908() instanceof class_3218 serverWorld) {
                serverWorld.method_14199(
                        class_2398.field_11239,
                        this.method_23317(),
                        this.method_23318() + 25.0, // Spawn particles higher up
                        this.method_23321(),
                        10, // number of particles
                        WAVE_WIDTH, // Deltax - spread across width
                        25.0, // Deltay - spread across height
                        WAVE_WIDTH, // Deltaz - spread across depth
                        0.1  // speed
                );
                serverWorld.method_14199(
                        class_2398.field_11240,
                        this.method_23317(),
                        this.method_23318() + 25.0,
                        this.method_23321(),
                        20,
                        WAVE_WIDTH,
                        25.0,
                        WAVE_WIDTH,
                        0.2
                );
            }
        }
    }


    private void createLavaWave() {
        class_2338 centerPos = this.method_24515();
        // The slab lies across the direction of travel. Moving mostly along x, the 21-wide span
        // runs along z. A tie, including zero velocity, takes the other branch, and the span runs
        // along x.
        boolean movingAlongX = Math.abs(this.method_18798().field_1352) > Math.abs(this.method_18798().field_1350);
        // Place lava in a wide and tall area, simulating a wall of lava
        for (int x = -WAVE_WIDTH; x <= WAVE_WIDTH; x++) {
            // y starts at 0, so the wall spans from the entity's own block to 49 blocks above it.
            for (int y = 0; y < MAX_HEIGHT; y++) {
                for (int z = -1; z <= 1; z++) {
                    class_2338 pos = movingAlongX ? centerPos.method_10069(z, y, x) : centerPos.method_10069(x, y, z);
                    class_2680 currentState = this.method_37908().method_8320(pos);
                    // Only air or water is replaced, so solid blocks stay in place and never enter
                    // the restore sets; cells already holding lava fail this check on later ticks.
                    if (currentState.method_26215() || currentState.method_27852(class_2246.field_10382)) {
                        this.method_37908().method_8501(pos, class_2246.field_10164.method_9564());
                        placedLavaBlocks.add(pos.method_10062());
                        if (currentState.method_27852(class_2246.field_10382)) {
                            replacedWaterBlocks.add(pos.method_10062());
                        }
                        // Damage is checked once for each newly filled cell, so a large slab means
                        // many area scans per tick.
                        damageEntitiesInArea(pos);
                    }
                }
            }
        }
    }

    private void damageEntitiesInArea(class_2338 pos) {
        // The box is the cell grown by 1 on every side, a 3×3×3 block region.
        class_238 damageBox = new class_238(pos).method_1014(1.0);
        // The owner is matched both by reference and by UUID, because owner is null after the
        // entity is loaded from NBT.
        this.method_37908().method_8333(this, damageBox, entity -> entity instanceof class_1309 && entity != owner && !entity.method_5667().equals(ownerUuid))
                .forEach(entity -> {
                    if (entity instanceof class_1309 livingEntity) {
                        // Sets the target on fire for 5 seconds; the 4 points of damage are
                        // applied only on a server world.
                        livingEntity.method_5639(5);
                        if (this.method_37908() instanceof class_3218) {
                            livingEntity.method_5643(this.method_37908().method_48963().method_48817(), 4.0F);
                        }
                    }
                });
    }

    private void removeLavaBlocks() {
        for (class_2338 pos : placedLavaBlocks) {
            class_2680 state = this.method_37908().method_8320(pos);
            // Cells that no longer hold lava are left alone; the rest go back to water if they
            // held water, and to air otherwise.
            if (state.method_27852(class_2246.field_10164)) {
                this.method_37908().method_8501(pos, (replacedWaterBlocks.contains(pos) ? class_2246.field_10382 : class_2246.field_10124).method_9564());
            }
        }
        // method_31472 leads into method_5650, which calls this method again; the cleared sets
        // make that second pass do nothing.
        placedLavaBlocks.clear();
        replacedWaterBlocks.clear();
    }

    @Override
    protected void method_5749(class_2487 nbt) {
        // Missing keys read as 0 or as empty arrays, so an entity without saved data starts fresh
        // with nothing to restore.
        this.method_5841().method_12778(DISTANCE_TRAVELED, nbt.method_10550("DistanceTraveled"));
        this.method_5841().method_12778(LIFE_TICKS, nbt.method_10550("LifeTicks"));
        // Positions were packed into longs with method_10063 when saved and are unpacked here.
        for (long packed : nbt.method_10565("PlacedLava")) {
            placedLavaBlocks.add(class_2338.method_10092(packed));
        }
        for (long packed : nbt.method_10565("ReplacedWater")) {
            replacedWaterBlocks.add(class_2338.method_10092(packed));
        }
        if (nbt.method_25928("Owner")) {
            // Only the UUID comes back after loading; owner stays null.
            ownerUuid = nbt.method_25926("Owner");
        }
    }

    @Override
    protected void method_5652(class_2487 nbt) {
        nbt.method_10569("DistanceTraveled", this.method_5841().method_12789(DISTANCE_TRAVELED));
        nbt.method_10569("LifeTicks", this.method_5841().method_12789(LIFE_TICKS));
        nbt.method_10564("PlacedLava", placedLavaBlocks.stream().mapToLong(class_2338::method_10063).toArray());
        nbt.method_10564("ReplacedWater", replacedWaterBlocks.stream().mapToLong(class_2338::method_10063).toArray());
        if (ownerUuid != null) {
            nbt.method_25927("Owner", ownerUuid);
        }
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // Always refuses damage, so attacks never end the wave; only its limits or a removal do.
        return false;
    }

    @Override
    public void method_5650(class_1297.class_5529 reason) {
        // Restoring here covers any server-side removal, not only the natural end in method_5773.
        if (!this.method_37908().field_9236) {
            removeLavaBlocks();
        }
        super.method_5650(reason);
    }
}
