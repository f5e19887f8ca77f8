package dev.evtetec.tpsum.mixin.entity_logic.goals;

import dev.evtetec.tpsum.entity.GoalBitsMaskSupport;
import dev.evtetec.tpsum.entity.GoalFlagsBitsMaskGetter;

import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.WrappedGoal;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(WrappedGoal.class)
public abstract class MixinWrappedGoal$flags_bits_mask implements GoalFlagsBitsMaskGetter {

    @Shadow @Final private Goal f_25994_;

    // A wrapped goal's flags are set on the goal it wraps.
    @Override
    public int bts$getBits() {
        return ((GoalBitsMaskSupport) this.f_25994_).bts$getBits();
    }
}
