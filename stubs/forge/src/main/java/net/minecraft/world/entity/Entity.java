// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class Entity {
    public final Level level;
    public double x, y, z;
    public int fireTicks;

    public Entity(Level level) { this.level = level; }
    public Level m_9236_() { return level; }
    /**
     * Skips Minecraft's fire protection reduction for living entities.
     */
    public void m_20254_(int seconds) { fireTicks = Math.max(fireTicks, seconds * 20); }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
}
