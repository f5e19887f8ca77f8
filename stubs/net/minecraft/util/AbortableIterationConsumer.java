// Game stand-in.
package net.minecraft.util;

public interface AbortableIterationConsumer<T> {
    Continuation accept(T value);
    /**
     * Only CONTINUE here; Minecraft's enum also has ABORT.
     */
    enum Continuation { CONTINUE }
}
