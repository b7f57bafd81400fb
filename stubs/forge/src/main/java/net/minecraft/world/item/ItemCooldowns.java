// Stand-in for Minecraft's ItemCooldowns: cooldowns counted in ticks.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

public class ItemCooldowns {
    private final Map<Item, int[]> startAndEnd = new HashMap<>();
    private int tick;

    public boolean m_41519_(Item item) { return m_41521_(item, 0.0f) > 0.0f; }
    public void m_41524_(Item item, int ticks) { startAndEnd.put(item, new int[] {tick, tick + ticks}); }
    public void m_41527_(Item item) { startAndEnd.remove(item); }

    // Share of the cooldown still to run: 1 when it starts, 0 when it is over.
    public float m_41521_(Item item, float partialTicks) {
        int[] cooldown = startAndEnd.get(item);
        return cooldown == null ? 0.0f : Math.max(0.0f, (cooldown[1] - tick - partialTicks) / (cooldown[1] - cooldown[0]));
    }

    // Host: one game tick passes.
    public void tick() {
        tick++;
        startAndEnd.values().removeIf(cooldown -> cooldown[1] <= tick);
    }
}
