package dev.evtetec.tpsum.mixin.entity_logic.goals;

import dev.evtetec.tpsum.entity.GoalBitsMaskSupport;

import java.util.EnumSet;

import net.minecraft.world.entity.ai.goal.Goal;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Goal.class)
public abstract class MixinGoal$flags_bits_mask implements GoalBitsMaskSupport {

    @Unique private int bts$bits;

    // One bit per flag set: 1 << its ordinal.
    @Inject(method = "setFlags", at = @At("TAIL"))
    private void bts$setFlags(EnumSet<Goal.Flag> pFlagSet, CallbackInfo ci) {
        int bits = 0;
        for (Goal.Flag flag : pFlagSet) bits |= 1 << flag.ordinal();
        this.bts$bits = bits;
    }

    @Override
    public void bts$setBits(int bits) { this.bts$bits = bits; }

    @Override
    public int bts$getBits() { return this.bts$bits; }
}
