/*
 * Builds one Forge server config spec in a static initializer and exposes its four values, which
 * MobAIHandler reads through get() on each use. registerConfig hands the spec to Forge as a SERVER
 * config.
 */
package net.valneto.moboptimizer;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

@Mod.EventBusSubscriber(modid = MobOptimizer.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class MobOptimizerConfig {

    public static final ForgeConfigSpec SERVER_CONFIG;
    public static final ForgeConfigSpec.DoubleValue MAX_DISTANCE;
    public static final ForgeConfigSpec.DoubleValue SEARCH_DISTANCE;
    public static final ForgeConfigSpec.DoubleValue CELL_SIZE;
    public static final ForgeConfigSpec.IntValue TICK_INTERVAL;

    static {
        ForgeConfigSpec.Builder SERVER_BUILDER = new ForgeConfigSpec.Builder();

        // Each defineInRange takes a name, a default, a minimum and a maximum. Every default here
        // equals its minimum, so values can only be raised from the defaults.
        MAX_DISTANCE = SERVER_BUILDER.comment("Maximum distance to disable AI for mobs")
                .defineInRange("maxDistance", 100.0, 100.0, 500.0);

        SEARCH_DISTANCE = SERVER_BUILDER.comment("Search distance around players for checking mob AI")
                .defineInRange("searchDistance", 150.0, 150.0, 600.0);

        TICK_INTERVAL = SERVER_BUILDER.comment("Tick interval for checking mob AI status")
                .defineInRange("tickInterval", 50, 50, 600);

        CELL_SIZE = SERVER_BUILDER.comment("Size of the cell for grouping mobs")
                .defineInRange("cellSize", 16.0, 16.0, 32.0);

        SERVER_CONFIG = SERVER_BUILDER.build();
    }

    public static void registerConfig() {
        // As a SERVER config, its values are loaded with the world rather than at game start.
        ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, SERVER_CONFIG);
    }
}
