// Minecraft stand-in.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public final List<Entity> entities = new ArrayList<>();

    public List<Player> m_6907_() { return m_45976_(Player.class, null); }

    /**
     * Ignores distance, and with no player get() throws instead of returning Minecraft's null.
     */
    public Player m_45930_(Entity entity, double distance) {
        return m_6907_().stream().min(Comparator.comparingDouble(p -> entity.m_20238_(p.pos))).get();
    }

    public <T> List<T> m_45976_(Class<T> type, Entity.AABB box) {
        return entities.stream().filter(e -> type.isInstance(e) && (box == null || box.contains(e.pos))).map(type::cast).toList();
    }
}
