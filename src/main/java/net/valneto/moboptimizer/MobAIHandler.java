/*
 * Every TICK_INTERVAL-th level tick event on a server level, collects the mobs around each player,
 * keeps those whose m_45930_ result is that player, and buckets them into horizontal cells of
 * CELL_SIZE. Half of the cells each round go to updateMobGroup, alternating by parity.
 * updateMobGroup applies one of two opposite sets of mob settings, depending on whether the mob
 * lies beyond MAX_DISTANCE.
 */
package net.valneto.moboptimizer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = MobOptimizer.MODID, value = Dist.DEDICATED_SERVER)
public class MobAIHandler {

    /**
     * One counter shared by the tick events of every level; it both gates processing and picks
     * which half of the cells is updated.
     */
    private static int tickCounter = 0;

    @SubscribeEvent
    public static void onLevelTick(TickEvent.LevelTickEvent event) {
        if (!(event.level instanceof ServerLevel))
            return;

        tickCounter++;

        // With tickInterval 50, only counts 50, 100, 150 and so on go further.
        if (tickCounter % MobOptimizerConfig.TICK_INTERVAL.get() != 0)
            return;

        ServerLevel serverWorld = (ServerLevel) event.level;

        for (Player player : serverWorld.m_6907_()) {
            // A fresh map per player; a mob is grouped by its nearest player only.
            Map<Vec3, List<Mob>> mobGroups = new HashMap<>();
            List<Mob> nearbyMobs = serverWorld.m_45976_(Mob.class, player.m_20191_().m_82400_(MobOptimizerConfig.SEARCH_DISTANCE.get()));

            // Group mobs into horizontal grid cells
            for (Mob mob : nearbyMobs) {
                if (serverWorld.m_45930_(mob, -1) != player)
                    continue;
                // Rounded down: with cellSize 16, x = 20 gives cell 1, x = -10 gives cell -1
                // and x = 10 gives cell 0.
                int cellX = (int) Math.floor(mob.m_20185_() / MobOptimizerConfig.CELL_SIZE.get());
                int cellZ = (int) Math.floor(mob.m_20189_() / MobOptimizerConfig.CELL_SIZE.get());
                Vec3 cellKey = new Vec3(cellX, 0, cellZ);
                mobGroups.computeIfAbsent(cellKey, key -> new ArrayList<>()).add(mob);
            }

            // Alternate between groups on successive update rounds
            int groupIndex = 0;
            for (Map.Entry<Vec3, List<Mob>> entry : mobGroups.entrySet()) {
                // tickCounter / TICK_INTERVAL is the round number: at count 100 with interval 50
                // it is 2, so indices 0, 2, 4 run, and at count 150 indices 1, 3, 5 run. Indices
                // follow the iteration order of a map rebuilt every round.
                if ((groupIndex + tickCounter / MobOptimizerConfig.TICK_INTERVAL.get()) % 2 == 0) {
                    updateMobGroup(entry.getValue(), player);
                }
                groupIndex++;
            }
        }
    }

    private static void updateMobGroup(List<Mob> mobGroup, Player player) {
        for (Mob mob : mobGroup) {
            double distance = mob.m_20238_(new Vec3(player.m_20185_(), player.m_20186_(), player.m_20189_()));
            // The value is compared with the square of MAX_DISTANCE, so the default of 100 gives a
            // threshold of 10000.
            if (distance > MobOptimizerConfig.MAX_DISTANCE.get() * MobOptimizerConfig.MAX_DISTANCE.get()) {
                if (mob.m_21531_())
                    mob.m_20049_("moboptimizer.loot");
                mob.m_21573_().m_26573_();
                mob.m_21557_(true);
                mob.f_19794_ = true;
                mob.m_21553_(false);
                mob.m_6710_(null); // Reset the target when mob is disabled
            } else {
                // Every setting changed in the far branch is reversed here, so mobs back within
                // range are reset when their cell is next updated.
                mob.m_21557_(false);
                mob.m_21573_().m_26569_();
                mob.f_19794_ = false;
                mob.m_21553_(mob.m_20137_("moboptimizer.loot") || mob.m_21531_());
            }
        }
    }
}
