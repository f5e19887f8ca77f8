// Game stand-in.
package net.minecraft.world.level.entity;

import java.util.List;
import net.minecraft.util.AbortableIterationConsumer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

public record LevelEntityGetter(List<Entity> entities) {
    public <U extends Entity> void m_142137_(EntityTypeTest<Entity, U> test, AABB box, AbortableIterationConsumer<U> consumer) {
        for (Entity entity : entities) {
            U cast = test.tryCast(entity);
            if (cast != null && box.contains(entity.m_20182_()) && consumer.accept(cast) == AbortableIterationConsumer.Continuation.ABORT) return;
        }
    }
}
