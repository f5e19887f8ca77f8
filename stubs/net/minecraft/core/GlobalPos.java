// Game stand-in.
package net.minecraft.core;

/**
 * Takes the dimension as a plain string; Minecraft uses a ResourceKey.
 */
public record GlobalPos(String dimension, BlockPos pos) {
    public static GlobalPos m_122643_(String dimension, BlockPos pos) { return new GlobalPos(dimension, pos); }
}
