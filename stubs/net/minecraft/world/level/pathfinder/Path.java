// Game stand-in.
package net.minecraft.world.level.pathfinder;

/**
 * The game's Path is a class holding a node list and a progress index, while this keeps only two
 * fields.
 */
public record Path(net.minecraft.core.BlockPos m_77406_, boolean m_77403_) {}
