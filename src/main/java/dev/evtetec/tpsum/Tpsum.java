/*
 * Declares the Forge mod with id tpsum; the class itself is empty.
 */
package dev.evtetec.tpsum;

import net.minecraftforge.fml.common.Mod;

@Mod("tpsum")
public class Tpsum {
}
