// Game stand-in.
package net.minecraft.world.entity.ai.village.poi;

/**
 * Holds no set of matching block states, unlike the game's PoiType.
 */
public record PoiType(int tickets, int f_27328_) {}
