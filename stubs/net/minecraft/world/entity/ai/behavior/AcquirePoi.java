// Game stand-in.
package net.minecraft.world.entity.ai.behavior;

import java.util.Optional;
import java.util.function.Predicate;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;

public class AcquirePoi {
    /**
     * Returns null here; Minecraft's builds the behavior.
     */
    public static BehaviorControl<PathfinderMob> m_258026_(Predicate<?> pois, MemoryModuleType<?> existing, MemoryModuleType<?> acquiring, boolean adult, Optional<?> event) { return null; }
    public static class JitteredLinearRetry {
        private final net.minecraft.util.RandomSource random;
        private long lastAttempt, nextAttempt;
        private int delay;
        public JitteredLinearRetry(net.minecraft.util.RandomSource random, long time) { this.random = random; m_22380_(time); }
        public void m_22380_(long time) { lastAttempt = time; delay = Math.min(delay + 40 + random.m_188503_(40), 400); nextAttempt = time + delay; }
        public boolean m_22384_(long time) { return time >= nextAttempt; }
        public boolean m_22382_(long time) { return time - lastAttempt < 400; }
    }
}
