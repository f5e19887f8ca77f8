/*
 * Declares a boolean test of a wrapped goal against an int mask of flag bits.
 */
package dev.evtetec.tpsum.entity;

import net.minecraft.world.entity.ai.goal.WrappedGoal;

public interface GoalSelectorExtension {

    boolean bts$goalContainsAnyFlags(
            WrappedGoal pGoal,
            int pFlags
    );

}
