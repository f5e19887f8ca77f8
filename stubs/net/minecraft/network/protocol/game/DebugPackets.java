// Game stand-in.
package net.minecraft.network.protocol.game;

public class DebugPackets {
    public static void m_133719_(Object level, Object pos) {}
}
