// Game stand-in: a random point straight away from `away`, or null.
package net.minecraft.world.entity.ai.util;

import net.minecraft.world.phys.Vec3;

public class DefaultRandomPos {
    public static Vec3 m_148407_(net.minecraft.world.entity.PathfinderMob mob, int h, int v, Vec3 away) {
        Vec3 p = mob.m_20182_();
        double dx = p.f_82479_ - away.f_82479_, dz = p.f_82481_ - away.f_82481_, step = mob.m_217043_().m_188503_(h + 1) / Math.hypot(dx, dz);
        return Double.isFinite(step) ? new Vec3(p.f_82479_ + dx * step, p.f_82480_, p.f_82481_ + dz * step) : null;
    }
}
