// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    public final String name;
    public final List<String> messages = new ArrayList<>();
    private final ItemCooldowns cooldowns = new ItemCooldowns();

    protected Player(Level level, String name) {
        super(level);
        this.name = name;
    }

    public ItemCooldowns m_36335_() { return cooldowns; }
    /**
     * Recorded here; Minecraft's base Player drops it and its subclasses deliver it.
     */
    public void m_5661_(Component message, boolean actionBar) { messages.add((actionBar ? "[action bar] " : "") + message.getString()); }
}
