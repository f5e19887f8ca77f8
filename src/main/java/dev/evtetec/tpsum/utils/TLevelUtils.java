/*
 * Finds the candidate in zone with the smallest dist from source that passes targetConditions,
 * cast to tClass, or null, walking the level's candidates with a callback and building no list.
 */
package dev.evtetec.tpsum.utils;

import javax.annotation.Nullable;

import net.minecraft.util.AbortableIterationConsumer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.entity.EntityTypeTest;
import net.minecraft.world.phys.AABB;

public final class TLevelUtils {

    @Nullable
    public static <T extends LivingEntity> T findNearestEntityOptimized(
            Level level, Class<T> tClass, TargetingConditions targetConditions, LivingEntity source, AABB zone) {
        // One-element arrays because the lambda cannot assign captured locals.
        Object[] nearest = {null};
        double[] nearestDist = {Double.MAX_VALUE};
        level.m_142646_().m_142137_(EntityTypeTest.m_156916_(tClass), zone, (entity) -> {
            double dist = source.m_20280_(entity);
            // Strict < keeps the earliest of equal candidates; conditions are tested only for
            // closer ones.
            if (dist < nearestDist[0] && targetConditions.m_26885_(source, entity)) {
                nearestDist[0] = dist;
                nearest[0] = entity;
            }
            return AbortableIterationConsumer.Continuation.CONTINUE;
        });
        return tClass.cast(nearest[0]);
    }
}
