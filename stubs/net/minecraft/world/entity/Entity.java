// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.world.phys.Vec3;

public class Entity {
    public final Vec3 pos;
    public boolean f_19794_;
    private final Set<String> tags = new HashSet<>();

    public Entity(double x, double y, double z) { pos = new Vec3(x, y, z); }
    public double m_20185_() { return pos.x(); }
    public double m_20186_() { return pos.y(); }
    public double m_20189_() { return pos.z(); }
    public boolean m_20049_(String tag) { return tags.add(tag); }
    public boolean m_20137_(String tag) { return tags.remove(tag); }
    /**
     * Zero-size box at pos, unlike Minecraft's entity-sized box.
     */
    public AABB m_20191_() { return new AABB(pos, 0); }

    public double m_20238_(Vec3 to) {
        return Math.pow(pos.x() - to.x(), 2) + Math.pow(pos.y() - to.y(), 2) + Math.pow(pos.z() - to.z(), 2);
    }

    /**
     * Cube of center and half-width, not min/max corners.
     */
    public record AABB(Vec3 center, double radius) {
        public AABB m_82400_(double d) { return new AABB(center, radius + d); }

        public boolean contains(Vec3 p) {
            return Math.abs(p.x() - center.x()) <= radius && Math.abs(p.y() - center.y()) <= radius && Math.abs(p.z() - center.z()) <= radius;
        }
    }
}
