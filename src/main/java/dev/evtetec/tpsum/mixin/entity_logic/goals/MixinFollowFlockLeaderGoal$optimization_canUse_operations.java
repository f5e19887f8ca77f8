/*
 * Replaces FollowFlockLeaderGoal's canUse at its head and sets a result on every path, so the rest
 * never runs. A fish with m_27543_ true never starts and one with m_27540_ true always does.
 * Otherwise the countdown in f_25247_ skips calls until it reaches zero, then resets from
 * m_25251_, and a pooled FlockSearch collects schooling fish within 8 of this fish. The found
 * leader, or this fish if there is none, receives the followers, and the goal starts only if the
 * fish then satisfies m_27540_.
 */
package dev.evtetec.tpsum.mixin.entity_logic.goals;

import dev.evtetec.tpsum.entity.FlockSearch;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.goal.FollowFlockLeaderGoal;
import net.minecraft.world.entity.animal.AbstractSchoolingFish;
import net.minecraft.world.level.entity.EntityTypeTest;
import net.minecraft.world.phys.AABB;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(FollowFlockLeaderGoal.class)
public abstract class MixinFollowFlockLeaderGoal$optimization_canUse_operations {

    @Shadow @Final private AbstractSchoolingFish f_25245_;
    @Shadow private int f_25247_;

    @Inject(method = "canUse", at = @At("HEAD"), cancellable = true)
    public void canUse(CallbackInfoReturnable<Boolean> cir) {

        if (this.f_25245_.m_27543_()) {
            cir.setReturnValue(false);
            return;
        }
        if (this.f_25245_.m_27540_()) {
            cir.setReturnValue(true);
            return;
        }

        // Counts down by one per call, so a reset to 20 means twenty refused calls before the next
        // search.
        if (this.f_25247_ > 0) {
            --this.f_25247_;
            cir.setReturnValue(false);
            return;
        }

        this.f_25247_ = this.m_25251_(this.f_25245_);

        // A pooled object is reused for each search; init prepares it for this fish before the
        // scan fills leader and followers.
        FlockSearch search = FlockSearch.POOL.get().init(this.f_25245_);

        AABB box = this.f_25245_.m_20191_().m_82377_(8.0D, 8.0D, 8.0D);

        EntityTypeTest<Entity, AbstractSchoolingFish> typeTest = EntityTypeTest.m_156916_(AbstractSchoolingFish.class);

        // The lookup feeds schooling fish inside the box to search, which fills its leader and
        // followers.
        this.f_25245_.m_9236_().m_142646_().m_142137_(typeTest, box, search);

        if (search.leader != null) {
            search.leader.m_27533_(search.followers.stream());
        } else {
            this.f_25245_.m_27533_(search.followers.stream());
        }

        cir.setReturnValue(this.f_25245_.m_27540_());
    }

    /**
     * Delay before the next flock search: 20 ticks plus up to 199 random ticks.
     */
    @Overwrite
    protected int m_25251_(AbstractSchoolingFish fish) {
        // Example: a roll of 0 gives 20 ticks and the highest roll gives 219.
        return 20 + fish.m_217043_().m_188503_(200);
    }
}
