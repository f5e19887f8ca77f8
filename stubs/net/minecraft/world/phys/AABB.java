// Game stand-in.
package net.minecraft.world.phys;

public record AABB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
    public AABB m_82377_(double x, double y, double z) { return new AABB(minX - x, minY - y, minZ - z, maxX + x, maxY + y, maxZ + z); }
    /**
     * Inclusive upper bounds here; Minecraft's contains excludes them.
     */
    public boolean contains(Vec3 p) { return p.f_82479_ >= minX && p.f_82479_ <= maxX && p.f_82480_ >= minY && p.f_82480_ <= maxY && p.f_82481_ >= minZ && p.f_82481_ <= maxZ; }
}
