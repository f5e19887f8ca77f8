// The example: the host's part, then each mixin of the mod in a small level.
package stubs;

import dev.evtetec.tpsum.Tpsum;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.behavior.AcquirePoi;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.animal.AbstractSchoolingFish;

public class Example {
    public static void main(String[] args) {
        run(System.out);
    }

    public static void run(java.io.PrintStream out) {
        out.println("mod " + Tpsum.class.getAnnotation(net.minecraftforge.fml.common.Mod.class).value() + ": " + new Tpsum().getClass());
        Level level = new Level("overworld", new Random(42)::nextInt);

        level.m_8904_().add(new BlockPos(5, 0, 3), new Holder<>(new PoiType(1, 1)));
        PathfinderMob villager = new PathfinderMob(level, 0, 0, 0);
        MemoryModuleType<GlobalPos> home = new MemoryModuleType<>();
        var acquire = AcquirePoi.m_258026_(type -> true, home, home, false, Optional.of((byte) 14));
        for (long tick = 1; tick < 60; tick++) acquire.m_22554_(level, villager, tick);
        out.println("POI acquisition: claimed " + villager.memories.get(home) + ", events " + level.entityEvents);

        new LivingEntity(level, 23, 0, 20);
        var avoid = new AvoidEntityGoal<>(new PathfinderMob(level, 20, 0, 20), LivingEntity.class, 8);
        out.println("avoid entity: " + avoid.canUse() + ", fleeing " + avoid.target().m_20183_());

        var goals = new ArrayList<FollowFlockLeaderGoal>();
        for (int i = 0; i < 4; i++) goals.add(new FollowFlockLeaderGoal(new AbstractSchoolingFish(level, 40 + i, 0, 40) {}));
        for (int tick = 0; tick < 300; tick++) goals.forEach(FollowFlockLeaderGoal::canUse);
        for (Entity fish : level.entities) if (fish instanceof AbstractSchoolingFish leader && leader.m_27543_()) out.println("fish flocking: " + leader.m_20183_() + " leads " + leader.schoolSize);
    }
}
