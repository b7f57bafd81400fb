/*
 * Lets callers draw with coordinates and colors alone: each drawing method passes the stored pose
 * to an inherited or font call. Item rendering and the width and height queries go through the
 * client captured at construction.
 */
package dev.lanrinor.noten;

import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_4587;

final class GuiGraphics extends class_332 {
    final class_4587 pose;
    /**
     * Fetched once when the object is built, so every size query and item render uses that same
     * client.
     */
    final class_310 client = class_310.method_1551();

    GuiGraphics(class_4587 pose) {
        this.pose = pose;
    }

    int guiWidth() {
        return client.method_22683().method_4486();
    }

    int guiHeight() {
        return client.method_22683().method_4502();
    }

    void fill(int x1, int y1, int x2, int y2, int color) {
        method_25294(pose, x1, y1, x2, y2, color);
    }

    void fillGradient(int x1, int y1, int x2, int y2, int colorStart, int colorEnd) {
        method_25296(pose, x1, y1, x2, y2, colorStart, colorEnd);
    }

    void drawString(class_327 font, String text, int x, int y, int color) {
        font.method_1720(pose, text, x, y, color);
    }

    void drawCenteredString(class_327 font, String text, int x, int y, int color) {
        method_25300(pose, font, text, x, y, color);
    }

    void renderItem(class_1799 stack, int x, int y) {
        client.method_1480().method_4023(stack, x, y);
    }

    /**
     * Draws the border as four one-pixel fills inside the box; for x=0, width=10 the right edge
     * covers x 9 to 10.
     */
    void renderOutline(int x, int y, int width, int height, int color) {
        fill(x, y, x + width, y + 1, color);
        fill(x, y + height - 1, x + width, y + height, color);
        fill(x, y, x + 1, y + height, color);
        fill(x + width - 1, y, x + width, y + height, color);
    }
}
