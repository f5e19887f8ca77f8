package dev.evtetec.tpsum.mixin.entity_logic.goals;

import dev.evtetec.tpsum.entity.GoalFlagsBitsMaskGetter;
import dev.evtetec.tpsum.entity.GoalSelectorExtension;

import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.goal.WrappedGoal;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(GoalSelector.class)
public abstract class MixinGoalSelector$flags_bits_mask implements GoalSelectorExtension {

    @Override
    public boolean bts$goalContainsAnyFlags(WrappedGoal pGoal, int pFlags) {
        return (((GoalFlagsBitsMaskGetter) pGoal).bts$getBits() & pFlags) != 0;
    }
}
