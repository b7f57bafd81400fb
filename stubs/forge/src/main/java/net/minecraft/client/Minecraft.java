// Stand-in for Minecraft's Minecraft (the client): player, open screen, font, GUI size and the client tick.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public Player f_91074_;
    public Screen f_91080_;
    public final Font f_91062_ = new Font();
    public int guiWidth = 480, guiHeight = 270;

    public static Minecraft m_91087_() { return INSTANCE; }

    /**
     * Only sets fields here; Minecraft also calls the old screen's removed and the new screen's
     * init.
     */
    public void m_91152_(Screen screen) {
        f_91080_ = screen;
        if (screen != null) {
            screen.f_96541_ = this;
            screen.f_96543_ = guiWidth;
            screen.f_96544_ = guiHeight;
        }
    }

    // Host: one client tick, between Forge's START and END client tick events; the player's cooldowns count down.
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        if (f_91074_ != null) {
            f_91074_.m_36335_().tick();
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }
}
