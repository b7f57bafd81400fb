// Stand-in for Minecraft's ItemCooldownManager: cooldowns counted in ticks.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1796 {
    private final Map<class_1792, int[]> startAndEnd = new HashMap<>();
    private int tick;

    public boolean method_7904(class_1792 item) { return method_7905(item, 0.0f) > 0.0f; }
    public void method_7906(class_1792 item, int ticks) { startAndEnd.put(item, new int[] {tick, tick + ticks}); }
    public void method_7900(class_1792 item) { startAndEnd.remove(item); }

    // Share of the cooldown still to run: 1 when it starts, 0 when it is over.
    public float method_7905(class_1792 item, float partialTicks) {
        int[] cooldown = startAndEnd.get(item);
        return cooldown == null ? 0.0f : Math.max(0.0f, (cooldown[1] - tick - partialTicks) / (cooldown[1] - cooldown[0]));
    }

    // Host: one game tick passes.
    public void tick() {
        tick++;
        startAndEnd.values().removeIf(cooldown -> cooldown[1] <= tick);
    }
}
