// Game stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.navigation.PathNavigation;

public class PathfinderMob extends LivingEntity {
    public PathNavigation navigation = new PathNavigation(this, 16);
    /**
     * Unlike the game's constructor, this one takes a level and a position but no entity type.
     */
    public PathfinderMob(net.minecraft.world.level.Level level, double x, double y, double z) { super(level, x, y, z); }
    public PathNavigation m_21573_() { return navigation; }
}
