// Forge stand-in.
package net.minecraftforge.fml;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static final IEventBus MOD_EVENT_BUS = new IEventBus();
    public static ForgeConfigSpec serverConfig;

    public static ModLoadingContext get() { return new ModLoadingContext(); }
    public IEventBus getModEventBus() { return MOD_EVENT_BUS; }
    /**
     * Ignores type, so the last spec registered becomes serverConfig.
     */
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) { serverConfig = spec; }
}
