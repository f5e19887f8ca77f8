// Game stand-in.
package net.minecraft.server.level;

import net.minecraft.world.entity.ai.village.poi.PoiManager;

public class ServerLevel extends net.minecraft.world.level.Level {
    private final PoiManager pois = new PoiManager();
    public ServerLevel(String dimension, net.minecraft.util.RandomSource random) { super(dimension, random); }
    public PoiManager m_8904_() { return pois; }
}
