/*
 * Replaces AvoidEntityGoal's canUse at its head; every path sets the return value, so the rest of
 * the method never runs. It keeps the current threat while that threat stays valid and near, and
 * otherwise finds the nearest matching entity in a box around the mob. It then picks a random spot
 * away from the threat. It accepts only if that spot is not closer to the threat than the mob is
 * and a path to it exists.
 */
package dev.evtetec.tpsum.mixin.entity_logic.goals;

import dev.evtetec.tpsum.utils.TLevelUtils;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(AvoidEntityGoal.class)
public class MixinAvoidEntityGoal$optimization_canUse_operations<T extends LivingEntity> {

    @Shadow @Nullable protected T f_25016_;
    @Shadow @Final protected PathfinderMob f_25015_;
    @Shadow @Final protected float f_25017_;
    @Shadow @Nullable protected Path f_25018_;
    @Shadow @Final protected PathNavigation f_25019_;
    @Shadow @Final protected Class<T> f_25020_;
    @Shadow @Final private TargetingConditions f_25025_;

    @Inject(method = "canUse", at = @At("HEAD"), cancellable = true)
    public void bts$canUse(CallbackInfoReturnable<Boolean> cir) {

        // The box is grown from the mob's own box by the avoid distance sideways and 3.0
        // vertically, e.g. a distance of 8 gives 8, 3, 8.
        AABB searchBox = this.f_25015_.m_20191_().m_82377_(this.f_25017_, 3.0D, this.f_25017_);

        // Overwrites the field even when the current target is kept, so a null result clears the
        // old threat.
        this.f_25016_ = this.bts$findNearestEntityOptimized(
                this.f_25015_.m_9236_(), this.f_25020_, this.f_25025_, this.f_25015_, searchBox);

        if (this.f_25016_ == null) {
            cir.setReturnValue(false);
            return;
        }

        // The spot comes from DefaultRandomPos using 16, 7 and the threat's position; null means
        // no spot was found and the goal cannot start.
        Vec3 posAway = DefaultRandomPos.m_148407_(this.f_25015_, 16, 7, this.f_25016_.m_20182_());
        if (posAway == null) {
            cir.setReturnValue(false);
            return;
        }

        // Refuses when the spot is closer to the threat than the mob currently is, since moving
        // there would not gain distance.
        if (this.f_25016_.m_20275_(posAway.f_82479_, posAway.f_82480_, posAway.f_82481_) < this.f_25016_.m_20280_(this.f_25015_)) {
            cir.setReturnValue(false);
            return;
        }

        // The path is kept in f_25018_, and whether it is null decides the result.
        this.f_25018_ = this.f_25019_.m_26524_(posAway.f_82479_, posAway.f_82480_, posAway.f_82481_, 0);
        cir.setReturnValue(this.f_25018_ != null);
    }

    @Unique
    private T bts$findNearestEntityOptimized(Level level, Class<T> tClass, TargetingConditions targetConditions,
                                             LivingEntity source, AABB zone) {

        // Keep the current target while it is alive, still targetable and within avoid distance
        if (this.f_25016_ != null && this.f_25016_.m_6084_() && targetConditions.m_26885_(source, this.f_25016_)) {

            // The comparison is squared, e.g. a distance of 8 keeps targets under 64, so a target
            // beyond the avoid distance triggers a fresh search.
            if (this.f_25015_.m_20280_(this.f_25016_) < this.f_25017_ * this.f_25017_) {
                return this.f_25016_;
            }
        }

        // Reached when there is no current target or it fails a check; the nearest match in zone
        // then comes from TLevelUtils.
        return TLevelUtils.findNearestEntityOptimized(level, tClass, targetConditions, source, zone);
    }
}
