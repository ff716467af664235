// Minecraft stand-in.
package net.minecraft.world.entity;

public class Mob extends Entity {
    private final PathNavigation navigation = new PathNavigation();
    private boolean noAi, canPickUpLoot;
    private Entity target;

    public Mob(double x, double y, double z) { super(x, y, z); }
    public PathNavigation m_21573_() { return navigation; }
    public void m_21557_(boolean noAi) { this.noAi = noAi; }
    public boolean m_21531_() { return canPickUpLoot; }
    public void m_21553_(boolean canPickUpLoot) { this.canPickUpLoot = canPickUpLoot; }
    public void m_6710_(Entity target) { this.target = target; }

    /**
     * Prints the flags the test matches, unlike Minecraft's name-and-position toString.
     */
    public String toString() {
        return String.format("mob at %s: AI %s, noPhysics %s, loot %s, target %s, stopped %s",
                pos, noAi ? "off" : "on", f_19794_, canPickUpLoot, target != null, navigation.stopped);
    }

    public static class PathNavigation {
        private boolean stopped;

        public void m_26573_() { stopped = true; }
        public void m_26569_() { stopped = false; }
    }
}
