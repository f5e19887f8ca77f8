// Game stand-in.
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
    public enum Flag { MOVE, LOOK, JUMP, TARGET }
    public void setFlags(java.util.EnumSet<Flag> flagSet) {}
}
