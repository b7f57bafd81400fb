/*
 * Wires the client side. On the mod bus it registers KEY and an overlay that delegates to
 * CooldownHud.render. On the game bus, the nested Events class polls KEY every client tick. A
 * press opens a WeaponStatsScreen for the held stack's m_41777_() result, unless f_91074_ is null,
 * f_91080_ is non-null, or m_41619_ is true for the held stack.
 */
package dev.lanrinor.noten;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client-side wiring: keybind (default K) opening the stats screen and
 * registering the cooldown GUI overlay.
 */
@Mod.EventBusSubscriber(modid = "noten", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public final class NotEnoughWeaponsClient {

    /** Defaults to K (GLFW key code 75). Rebindable in Controls. */
    static final KeyMapping KEY = new KeyMapping(
            "key.noten.weapon_stats",
            InputConstants.Type.KEYSYM,
            75,
            "category.noten.main");

    @SubscribeEvent
    public static void keys(RegisterKeyMappingsEvent event) {
        event.register(KEY);
    }

    @SubscribeEvent
    public static void hud(RegisterGuiOverlaysEvent event) {
        // Drawn above all other overlays.
        event.registerAboveAll("cooldown", (gui, g, partialTick, sw, sh) -> CooldownHud.render(g, partialTick));
    }

    @Mod.EventBusSubscriber(modid = "noten", value = Dist.CLIENT)
    public static class Events {

        @SubscribeEvent
        public static void tick(TickEvent.ClientTickEvent event) {
            // The event fires in both phases, so acting only in END handles each tick once.
            if (event.phase != TickEvent.Phase.END) return;
            Minecraft mc = Minecraft.m_91087_();
            // The loop drains every queued press. The continue checks discard a press rather than
            // keeping it for a later tick.
            while (KEY.m_90859_()) {
                if (mc.f_91074_ == null || mc.f_91080_ != null) continue;
                if (mc.f_91074_.m_21205_().m_41619_()) continue;
                mc.m_91152_(new WeaponStatsScreen(mc.f_91074_.m_21205_().m_41777_()));
            }
        }
    }
}
