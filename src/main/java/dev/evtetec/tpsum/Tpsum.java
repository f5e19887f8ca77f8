package dev.evtetec.tpsum;

import net.minecraftforge.fml.common.Mod;

/**
 * The mixins in tpsum.mixins.json do the mod's work.
 */
@Mod("tpsum")
public class Tpsum {
}
