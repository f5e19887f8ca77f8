// Game stand-in.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.animal.AbstractSchoolingFish;

public class FollowFlockLeaderGoal {
    private final AbstractSchoolingFish f_25245_;
    private int f_25247_;
    public FollowFlockLeaderGoal(AbstractSchoolingFish fish) { f_25245_ = fish; f_25247_ = m_25251_(fish); }
    /**
     * Always false here; Minecraft's gathers nearby fish into a school.
     */
    public boolean canUse() { return false; }
    protected int m_25251_(AbstractSchoolingFish fish) { return 0; }
}
