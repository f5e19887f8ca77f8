// Game stand-in.
package net.minecraft.world.entity.ai.navigation;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.pathfinder.Path;

public class PathNavigation {
    private final net.minecraft.world.entity.Entity mob;
    private final double range;
    public PathNavigation(net.minecraft.world.entity.Entity mob, double range) { this.mob = mob; this.range = range; }
    /**
     * Straight-line nearest target, reached within range plus accuracy; Minecraft searches real
     * paths.
     */
    public Path m_26548_(Set<BlockPos> targets, int accuracy) {
        BlockPos from = mob.m_20183_();
        return targets.stream().min(Comparator.comparingDouble(from::distSqr)).map(t -> new Path(t, Math.sqrt(from.distSqr(t)) <= range + accuracy)).orElse(null);
    }
    public Path m_26524_(double x, double y, double z, int accuracy) {
        Path path = m_26548_(Set.of(BlockPos.containing(x, y, z)), accuracy);
        return path.m_77403_() ? path : null;
    }
}
