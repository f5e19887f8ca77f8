// Game stand-in: the trigger runs only while the memory is absent.
package net.minecraft.world.entity.ai.behavior.declarative;

import java.util.function.Function;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.behavior.OneShot;

public class BehaviorBuilder {
    public static <E extends LivingEntity> OneShot<E> m_258034_(Function<Instance<E>, OneShot<E>> builder) { return builder.apply(new Instance<>()); }
    public static class Instance<E extends LivingEntity> {
        private Object memory;
        private LivingEntity mob;
        public Instance<E> m_258080_(Object memory) { this.memory = memory; return this; }
        /**
         * Returns its one argument as is, where the game's builder groups several memory accessors
         * into one.
         */
        public Instance<E> group(Instance<E> instance) { return instance; }
        public void m_257512_(Object value) { mob.memories.put(memory, value); }
        public OneShot<E> apply(Instance<E> instance, Function<Instance<E>, OneShot<E>> trigger) {
            OneShot<E> built = trigger.apply(this);
            return (level, mob, gameTime) -> {
                if (mob.memories.containsKey(memory)) return false;
                this.mob = mob;
                return built.m_22554_(level, mob, gameTime);
            };
        }
    }
}
