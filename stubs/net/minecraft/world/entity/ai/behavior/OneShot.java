// Game stand-in.
package net.minecraft.world.entity.ai.behavior;

/**
 * An interface here; Minecraft's OneShot is an abstract class.
 */
public interface OneShot<E extends net.minecraft.world.entity.LivingEntity> extends BehaviorControl<E> {}
