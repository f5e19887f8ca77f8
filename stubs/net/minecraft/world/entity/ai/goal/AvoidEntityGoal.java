// Game stand-in.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.level.pathfinder.Path;

public class AvoidEntityGoal<T extends LivingEntity> {
    protected T f_25016_;
    protected final PathfinderMob f_25015_;
    protected final float f_25017_;
    protected Path f_25018_;
    protected final PathNavigation f_25019_;
    protected final Class<T> f_25020_;
    private final TargetingConditions f_25025_;
    public AvoidEntityGoal(PathfinderMob mob, Class<T> avoided, float distance) {
        f_25015_ = mob; f_25020_ = avoided; f_25017_ = distance; f_25019_ = mob.m_21573_(); f_25025_ = new TargetingConditions(distance);
    }
    public T target() { return f_25016_; }
    /**
     * Always false here; Minecraft's finds the nearest entity and a flee path.
     */
    public boolean canUse() { return false; }
}
