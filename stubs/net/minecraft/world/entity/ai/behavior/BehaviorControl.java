// Game stand-in.
package net.minecraft.world.entity.ai.behavior;

public interface BehaviorControl<E extends net.minecraft.world.entity.LivingEntity> {
    /**
     * The game's BehaviorControl also declares methods for status, ticking, stopping and a debug
     * string, which this stub lacks.
     */
    boolean m_22554_(net.minecraft.world.level.Level level, E mob, long gameTime);
}
