// Forge stand-in.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.fml.ModLoadingContext;

/**
 * Adds nothing, and get() returns a plain ModLoadingContext, not this type.
 */
public class FMLJavaModLoadingContext extends ModLoadingContext {
}
