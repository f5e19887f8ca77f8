// Game stand-in.
package net.minecraft.world.entity.ai.goal;

public class WrappedGoal extends Goal {
    private final Goal f_25994_;
    public WrappedGoal(Goal goal) { f_25994_ = goal; }
    public void setFlags(java.util.EnumSet<Flag> flagSet) { f_25994_.setFlags(flagSet); }
}
