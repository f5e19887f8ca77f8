// Game stand-in, also for the server level.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.village.poi.PoiManager;
import net.minecraft.world.level.entity.EntityTypeTest;
import net.minecraft.world.phys.AABB;

public class Level {
    public final RandomSource f_46441_;
    private final String dimension;
    private final PoiManager pois = new PoiManager();
    public final List<Entity> entities = new ArrayList<>();
    public final List<Byte> entityEvents = new ArrayList<>();
    public Level(String dimension, RandomSource random) { this.dimension = dimension; f_46441_ = random; }
    public RandomSource m_213780_() { return f_46441_; }
    public String m_46472_() { return dimension; }
    public PoiManager m_8904_() { return pois; }
    /**
     * Only records the id; the server level broadcasts it to clients.
     */
    public void m_7605_(Entity entity, byte id) { entityEvents.add(id); }
    public Level m_142646_() { return this; }
    public <U extends Entity> void m_142137_(EntityTypeTest<Entity, U> test, AABB box, AbortableIterationConsumer<U> consumer) {
        for (Entity entity : entities) {
            U cast = test.tryCast(entity);
            // Ignores the answer; Minecraft stops on ABORT.
            if (cast != null && box.contains(entity.m_20182_())) consumer.accept(cast);
        }
    }
}
