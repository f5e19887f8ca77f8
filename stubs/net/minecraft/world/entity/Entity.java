// Game stand-in.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public class Entity {
    private final Level level;
    private final double x, y, z;
    public boolean alive = true;
    /**
     * Joins level.entities here; Minecraft's constructor does not.
     */
    public Entity(Level level, double x, double y, double z) { this.level = level; this.x = x; this.y = y; this.z = z; level.entities.add(this); }
    public Level m_9236_() { return level; }
    public Vec3 m_20182_() { return new Vec3(x, y, z); }
    public BlockPos m_20183_() { return BlockPos.containing(x, y, z); }
    public AABB m_20191_() { return new AABB(x, y, z, x, y, z); }
    public double m_20275_(double x, double y, double z) { return Math.pow(this.x - x, 2) + Math.pow(this.y - y, 2) + Math.pow(this.z - z, 2); }
    public double m_20280_(Entity other) { return m_20275_(other.x, other.y, other.z); }
    public boolean m_6084_() { return alive; }
    /**
     * Level's random here; Minecraft gives each entity its own.
     */
    public RandomSource m_217043_() { return level.f_46441_; }
}
