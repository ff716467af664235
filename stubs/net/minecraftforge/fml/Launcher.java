// Forge stand-in: the host.
package net.minecraftforge.fml;

import java.nio.file.*;
import java.util.*;

import com.electronwill.nightconfig.toml.TomlParser;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.*;
import net.valneto.moboptimizer.*;

public class Launcher {
    public static void main(String[] args) throws Exception {
        Dist dist = DistExecutor.dist = Dist.valueOf(args[0]);
        var modBus = ModLoadingContext.get().getModEventBus();
        new MobOptimizer();
        // Only these three classes are scanned for subscribers, where Forge scans every annotated
        // class.
        for (Class<?> c : List.of(MobOptimizer.ClientModEvents.class, MobAIHandler.class, MobOptimizerConfig.class)) {
            var subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (List.of(subscriber.value()).contains(dist))
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
        }
        modBus.post(new FMLCommonSetupEvent());
        if (dist == Dist.CLIENT)
            modBus.post(new FMLClientSetupEvent());
        Path world = Path.of(args[1]), config = world.resolve("serverconfig/" + MobOptimizer.MODID + "-server.toml");
        ModLoadingContext.serverConfig.load(new TomlParser().parse(Files.exists(config) ? Files.readString(config) : ""));
        MinecraftForge.EVENT_BUS.post(new ServerStartingEvent());
        var level = new ServerLevel();
        Mob mob = null;
        var words = new Scanner(world.resolve("level.txt"));
        while (words.hasNext())
            switch (words.next()) {
                case "player" -> level.entities.add(new Player(words.nextInt(), words.nextInt(), words.nextInt()));
                case "mob" -> level.entities.add(mob = new Mob(words.nextInt(), words.nextInt(), words.nextInt()));
                case "target" -> mob.m_6710_(level.m_6907_().get(0));
                case "ticks" -> {
                    // Ticks run back to back on one level, without START/END phases.
                    for (int i = words.nextInt(); i > 0; i--)
                        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(level));
                    level.m_45976_(Mob.class, null).forEach(System.out::println);
                }
            }
    }
}
