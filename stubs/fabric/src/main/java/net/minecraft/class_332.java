// Stand-in for Minecraft's DrawContext: records each call as a line of text instead of rendering.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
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
     * Size comes from class_310's guiWidth and guiHeight, 480 by 270 by default, not from
     * Minecraft's scaled window.
     */
    public int method_51421() { return class_310.method_1551().guiWidth; }
    public int method_51443() { return class_310.method_1551().guiHeight; }
    public void method_25294(int x1, int y1, int x2, int y2, int color) { draw("fill", x1, y1, x2, y2, argb(color)); }
    public void method_25296(int x1, int y1, int x2, int y2, int from, int to) { draw("gradient", x1, y1, x2, y2, argb(from), argb(to)); }
    public void method_49601(int x, int y, int width, int height, int color) { draw("border", x, y, width, height, argb(color)); }
    public void method_51427(class_1799 stack, int x, int y) { draw("item", x, y, class_7923.field_41178.getId(stack.method_7909())); }
    /**
     * Only recorded; Minecraft nests scissors on a stack, intersecting each with the last.
     */
    public void method_44379(int x1, int y1, int x2, int y2) { draw("scissor", x1, y1, x2, y2); }
    public void method_44380() { draw("scissor off"); }

    public int method_25303(class_327 font, String text, int x, int y, int color) {
        draw("text", x, y, argb(color), text);
        return x + font.method_1727(text);
    }

    public void method_25300(class_327 font, String text, int centerX, int y, int color) {
        method_25303(font, text, centerX - font.method_1727(text) / 2, y, color);
    }
}
