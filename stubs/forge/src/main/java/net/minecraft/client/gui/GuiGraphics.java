// Stand-in for Minecraft's GuiGraphics: records each call as a line of text instead of rendering.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class GuiGraphics {
    // Host: what was drawn, such as "fill x1 y1 x2 y2 argb" or "text x y argb string".
    public final List<String> drawn = new ArrayList<>();

    private void draw(Object... values) {
        StringBuilder line = new StringBuilder();
        for (Object value : values) {
            line.append(line.length() == 0 ? "" : " ").append(value);
        }
        drawn.add(line.toString());
    }

    private static String argb(int color) { return Integer.toHexString(color); }
    /**
     * The GUI size comes from the Minecraft instance's fields, not from a window as in Minecraft.
     */
    public int m_280182_() { return Minecraft.m_91087_().guiWidth; }
    public int m_280206_() { return Minecraft.m_91087_().guiHeight; }
    public void m_280509_(int x1, int y1, int x2, int y2, int color) { draw("fill", x1, y1, x2, y2, argb(color)); }
    public void m_280024_(int x1, int y1, int x2, int y2, int from, int to) { draw("gradient", x1, y1, x2, y2, argb(from), argb(to)); }
    public void m_280637_(int x, int y, int width, int height, int color) { draw("border", x, y, width, height, argb(color)); }
    public void m_280480_(ItemStack stack, int x, int y) { draw("item", x, y, ForgeRegistries.ITEMS.getKey(stack.m_41720_())); }
    /**
     * Only recorded: nothing is clipped and no stack of areas is kept, unlike Minecraft's nested
     * scissor.
     */
    public void m_280588_(int x1, int y1, int x2, int y2) { draw("scissor", x1, y1, x2, y2); }
    public void m_280618_() { draw("scissor off"); }

    public int m_280488_(Font font, String text, int x, int y, int color) {
        draw("text", x, y, argb(color), text);
        return x + font.m_92895_(text);
    }

    public void m_280137_(Font font, String text, int centerX, int y, int color) {
        m_280488_(font, text, centerX - font.m_92895_(text) / 2, y, color);
    }
}
