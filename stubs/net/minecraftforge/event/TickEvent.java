// Forge stand-in.
package net.minecraftforge.event;

import net.minecraft.world.level.Level;

public class TickEvent {
    public static class LevelTickEvent extends TickEvent {
        public final Level level;

        /**
         * No phase or side, where Forge fires START and END per tick.
         */
        public LevelTickEvent(Level level) { this.level = level; }
    }
}
