// Stand-in for Minecraft's Entity.
package net.minecraft;

public class class_1297 {
    public final class_1937 world;
    public double x, y, z;
    public int fireTicks;

    public class_1297(class_1937 world) { this.world = world; }
    public class_1937 method_37908() { return world; }
    /**
     * Skips Minecraft's Fire Protection cut for living entities.
     */
    public void method_5639(int seconds) { fireTicks = Math.max(fireTicks, seconds * 20); }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
}
