/*
 * Draws a bar, a seconds label and the item icon near the bottom-right corner, but only while the
 * main-hand item is an AbilityWeapon. The player's cooldown value for that item, taken with
 * partialTicks, drives both the label and how much of the bar is filled.
 */
package dev.lanrinor.noten;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/** Bottom-right HUD: cooldown bar for the held ability weapon plus its item icon. */
public final class CooldownHud {

    public static void render(GuiGraphics g, float partialTicks) {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null) return;
        ItemStack stack = mc.f_91074_.m_21205_();
        Item item = stack.m_41720_();
        if (!(item instanceof AbilityWeapon ability)) return;

        float cd = mc.f_91074_.m_36335_().m_41521_(item, partialTicks);
        int secs = (int) Math.ceil(cd * ability.cooldownTicks() / 20.0);
        String label = secs > 0 ? secs + "s" : "Ready!";
        // An idle item shows a full bar; otherwise the fill grows as the cooldown runs out. For
        // example, cd 0.25 fills 75%, which is 105 of the 140 pixels.
        float fill = cd > 0 ? (1f - cd) : 1f;

        int width = 140;
        int x = g.m_280182_() - 160;
        int y = g.m_280206_() - 28;

        // Blue-violet normally; Water Wand uses cyan.
        int fillColour = item instanceof WaterWand ? 0xFF00FFFF : 0xFF8A2BE2;

        g.m_280509_(x - 3, y - 3, x + width + 3, y + 11, 0x40000000);  // soft shadow
        g.m_280509_(x - 1, y - 1, x + width + 1, y + 9, 0xFF1A1A1A);   // border/track
        g.m_280509_(x, y, x + width, y + 8, 0xFF2A2A2A);               // empty track
        // While cooling, the colour's top byte is replaced with 0xCC, so the fill is drawn
        // slightly translucent until the item is ready.
        g.m_280509_(x, y, x + (int) (width * fill), y + 8,
                cd > 0 ? (fillColour & 0x00FFFFFF) | 0xCC000000 : fillColour);

        // Outline around the bar.
        g.m_280637_(x, y, width, 8, 0x80FFFFFF);

        g.m_280480_(stack, x + width + 5, y - 4);
        g.m_280137_(mc.f_91062_, label, x + width / 2, y, 0xFFFFFFFF);
    }
}
