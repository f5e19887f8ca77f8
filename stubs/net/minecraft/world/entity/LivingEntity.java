// Game stand-in.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    public boolean baby;
    /**
     * A plain map here; Minecraft keeps memories in the Brain.
     */
    public final Map<Object, Object> memories = new HashMap<>();
    public LivingEntity(Level level, double x, double y, double z) { super(level, x, y, z); }
    public boolean m_6162_() { return baby; }
}
