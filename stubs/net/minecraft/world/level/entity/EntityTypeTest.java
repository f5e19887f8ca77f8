// Game stand-in.
package net.minecraft.world.level.entity;

/**
 * The game's interface also declares a base-class getter, which this stub lacks.
 */
public interface EntityTypeTest<B, T extends B> {
    T tryCast(B value);
    static <B, T extends B> EntityTypeTest<B, T> m_156916_(Class<T> type) { return value -> type.isInstance(value) ? type.cast(value) : null; }
}
