// Game stand-in.
package net.minecraft.world.entity.ai.targeting;

import net.minecraft.world.entity.LivingEntity;

public record TargetingConditions(double range) {
    /**
     * Tests only self, life and range; Minecraft's checks more.
     */
    public boolean m_26885_(LivingEntity attacker, LivingEntity target) { return target != attacker && target.m_6084_() && attacker.m_20280_(target) <= range * range; }
}
