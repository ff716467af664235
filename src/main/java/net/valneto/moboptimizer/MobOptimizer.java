/*
 * Mod entry point whose constructor registers the server config, hooks common setup on the mod
 * bus, constructs MobAIHandler on a dedicated server and subscribes itself to the Forge bus. The
 * remaining handlers only log.
 */
package net.valneto.moboptimizer;

import com.mojang.logging.LogUtils;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod(MobOptimizer.MODID)
public class MobOptimizer {
    public static final String MODID = "moboptimizer";
    private static final Logger LOGGER = LogUtils.getLogger();

    public MobOptimizer() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // Registered first in the constructor, so the values MobAIHandler reads later belong to a
        // registered spec.
        MobOptimizerConfig.registerConfig();
        modEventBus.addListener(this::commonSetup);
        // The constructed instance is discarded; MobAIHandler's tick handler is static and is
        // subscribed through its own class annotation.
        DistExecutor.safeRunWhenOn(Dist.DEDICATED_SERVER, () -> MobAIHandler::new);
        // Needed for the instance method onServerStarting to receive ServerStartingEvent on the
        // Forge bus.
        MinecraftForge.EVENT_BUS.register(this);
    }

    private void commonSetup(FMLCommonSetupEvent event) {
        LOGGER.info("Start setup for MobOptimizer.");
    }

    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
        LOGGER.info("Server start");
    }

    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            LOGGER.info("Start client's options for MobOptimizer.");
        }
    }
}
