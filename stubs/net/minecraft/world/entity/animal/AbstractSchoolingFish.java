// Game stand-in.
package net.minecraft.world.entity.animal;

import java.util.stream.Stream;

public abstract class AbstractSchoolingFish extends net.minecraft.world.entity.PathfinderMob {
    public AbstractSchoolingFish leader;
    public int schoolSize = 1;
    public AbstractSchoolingFish(net.minecraft.world.level.Level level, double x, double y, double z) { super(level, x, y, z); }
    public boolean m_27540_() { return leader != null; }
    public boolean m_27543_() { return schoolSize > 1; }
    /**
     * Fixed cap of 8 here; Minecraft asks getMaxSchoolSize.
     */
    public boolean m_27541_() { return m_27543_() && schoolSize < 8; }
    public void m_27533_(Stream<? extends AbstractSchoolingFish> fish) { fish.filter(f -> f != this).limit(8 - schoolSize).forEach(f -> { f.leader = this; schoolSize++; }); }
}
