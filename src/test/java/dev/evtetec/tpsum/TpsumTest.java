/*
 * Runs the example once into a buffer all tests read and checks its lines, then drives AcquirePoi
 * and AvoidEntityGoal directly on a fresh level per test, whose random fixes retry timing.
 */
package dev.evtetec.tpsum;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.util.Optional;
import net.minecraft.core.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.behavior.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import org.junit.jupiter.api.Test;
import stubs.Example;

// The example as the host starts it (a mixin that does not apply stops it), then rules.
class TpsumTest {
    static final ByteArrayOutputStream EXAMPLE = new ByteArrayOutputStream();
    static {
        Example.run(new PrintStream(EXAMPLE));
    }

    // Each random draw is its largest: POI tries come at +19, then 39 apart.
    final Level level = new Level("overworld", bound -> bound - 1);

    @Test void theModLoads() { assertTrue(EXAMPLE.toString().startsWith("mod tpsum: class dev.evtetec.tpsum.Tpsum")); }
    @Test void aMobClaimsAPoi() { assertTrue(EXAMPLE.toString().contains("claimed GlobalPos[dimension=overworld, pos=BlockPos[x=5, y=0, z=3]], events [14]")); }
    /**
     * Prints target()'s block, the avoided entity at 23,0,20, not a flee destination.
     */
    @Test void aMobFleesTheNearestEntityToAvoid() { assertTrue(EXAMPLE.toString().contains("true, fleeing BlockPos[x=23, y=0, z=20]")); }
    /**
     * schoolSize 4 counts the leader plus the other three fish of the example.
     */
    @Test void fishFormASchool() { assertTrue(EXAMPLE.toString().contains(", z=40] leads 4")); }

    @Test
    void unreachablePoisBackOffAndOnlyTheFiveNearestAreTried() {
        for (int x = 20; x <= 25; x++) level.m_8904_().add(new BlockPos(x, 0, 0), new Holder<>(new PoiType(1, 1)));
        MemoryModuleType<GlobalPos> home = new MemoryModuleType<>();
        PathfinderMob mob = new PathfinderMob(level, 0, 0, 0);
        var behavior = AcquirePoi.m_258026_(type -> true, home, home, false, Optional.empty());
        assertFalse(behavior.m_22554_(level, mob, 100));
        assertFalse(behavior.m_22554_(level, mob, 118));
        assertTrue(behavior.m_22554_(level, mob, 119));
        // Range 48, not the default 16, reaches the POIs, which start 20 blocks out.
        mob.navigation = new PathNavigation(mob, 48);
        behavior.m_22554_(level, mob, 158);
        // x=25, the farthest, wins because the five nearer POIs that failed at 119 must still be
        // backing off at 158.
        assertEquals(new GlobalPos("overworld", new BlockPos(25, 0, 0)), mob.memories.get(home));
    }

    @Test
    void theNearestLivingEntityOfTheClassIsAvoidedAndKeptWhileAliveAndClose() {
        var goal = new AvoidEntityGoal<>(new PathfinderMob(level, 0, 0, 0), PathfinderMob.class, 8);
        // Only the mob at -3 qualifies: 1 is not a PathfinderMob, 2 is dead, 5 is farther.
        new LivingEntity(level, 1, 0, 0);
        new PathfinderMob(level, 2, 0, 0).alive = false;
        PathfinderMob nearest = new PathfinderMob(level, -3, 0, 0);
        new PathfinderMob(level, 5, 0, 0);
        goal.canUse();
        // A nearer mob added later must not replace the kept target.
        new PathfinderMob(level, 0, 0, 2);
        goal.canUse();
        assertSame(nearest, goal.target());
        // Every entity dead, the avoider too: canUse fails and clears the target.
        level.entities.forEach(entity -> entity.alive = false);
        assertFalse(goal.canUse());
        assertNull(goal.target());
    }
}
