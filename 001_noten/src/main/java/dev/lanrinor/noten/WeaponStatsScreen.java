/*
 * Shows a centered, scrollable panel describing one weapon item stack: its name with a glow, its
 * icon, attack damage and speed rows read through WeaponStats, and a list of special-effect lines
 * chosen by the item's class. Each render call advances a time-based fade-in, recomputes the
 * content height, clamps the scroll offset and then draws everything inside a clip region shifted
 * up by that offset. The scroll callback only moves the offset, and its upper bound is enforced on
 * the next render. Small private helpers wrap gradient fills and shadowed text so that every
 * drawing step goes through the same context calls.
 */
package dev.lanrinor.noten;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_437;

public class WeaponStatsScreen extends class_437 {
    private final class_1799 weapon;
    private float animationProgress = 0f;
    /**
     * Starts at construction time, so the first frame's delta is the time between opening the
     * screen and its first render.
     */
    private long lastRenderTime = System.currentTimeMillis();
    private float hoverScale = 1f;
    private int pulseEffect = 0;
    /**
     * Pixels the content is shifted upward; render clamps it to the range from zero to the
     * overflow height.
     */
    private int scrollOffset = 0;
    private static final int PANEL_WIDTH = 280;
    private static final int MAX_PANEL_HEIGHT = 300;
    private static final int SCROLL_BAR_WIDTH = 6;

    // Modern color scheme
    private static final int BACKGROUND_START = 0x99000000; // Semi-transparent black
    private static final int BACKGROUND_END = 0x99101015; // Slightly blue tint
    private static final int ACCENT_COLOR = 0xFF2C85FF; // Bright blue
    private static final int SECONDARY_ACCENT = 0xFF64B5F6; // Light blue
    private static final int TEXT_COLOR = 0xFFFFFFFF;
    private static final int SUBTEXT_COLOR = 0xBBFFFFFF;

    public WeaponStatsScreen(class_1799 weapon) {
        super(class_2561.method_43470(""));
        this.weapon = weapon;
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double amountY) {
        // Each scroll unit moves 10 pixels, and scrolling down (negative amount) raises the
        // offset. Only the lower bound is applied here, so the value can briefly exceed the
        // maximum until render clamps it.
        scrollOffset = Math.max(0, scrollOffset - (int)(amountY * 10));
        return true;
    }

    private int getContentHeight() {
        // The 150 covers the fixed layout drawn in render: title at 15, icon at 45, damage row at
        // 90 and speed row at 120, each row 20 tall. With three effect lines the result is 150 +
        // 40 + 48 = 238.
        int height = 150; // Base height for stats (damage, speed)
        // Builds a fresh list each call, so render computes the effects twice per frame, once here
        // and once for drawing.
        List<class_2561> effects = getWeaponEffects(weapon);
        if (!effects.isEmpty()) {
            height += 40; // Header
            height += effects.size() * 16; // Each effect line
        }
        return height;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);

        // Update animation
        long currentTime = System.currentTimeMillis();
        float deltaTime = (float) (currentTime - lastRenderTime) / 1000f;
        // Progress gains 4 per second, so the fade-in reaches 1 after about a quarter second and
        // then stays there.
        animationProgress = Math.min(1f, animationProgress + deltaTime * 4f);
        pulseEffect = (int) (Math.sin(currentTime / 500.0) * 20);
        lastRenderTime = currentTime;

        // Calculate content height and maximum scroll
        int contentHeight = getContentHeight() + 40; // Add padding
        // The panel is capped by the 300 limit, by the content itself and by the screen height
        // minus a 20 pixel margin. Example: content 278 on a 240-tall screen gives min(300, 278,
        // 220) = 220, so maxScroll is 58.
        int maxPanelHeight = Math.min(MAX_PANEL_HEIGHT, Math.min(contentHeight, this.field_22790 - 20));
        int actualContentHeight = Math.max(80, maxPanelHeight);
        int maxScroll = Math.max(0, contentHeight - actualContentHeight);
        // Clamping here also corrects any overshoot left by the scroll callback.
        scrollOffset = class_3532.method_15340(scrollOffset, 0, maxScroll);

        // Panel with enhanced glass morphism
        int centerX = this.field_22789 / 2;
        int centerY = this.field_22790 / 2;
        int panelX = centerX - (PANEL_WIDTH / 2);
        int panelY = centerY - (actualContentHeight / 2);

        // Enable scissor test for scrolling area
        context.method_44379(panelX, panelY, panelX + PANEL_WIDTH, panelY + actualContentHeight);

        // Modern panel with depth
        drawAnimatedPanel(context, panelX, panelY, PANEL_WIDTH, actualContentHeight);

        // Render content with scroll offset
        int contentY = panelY - scrollOffset;

        // Title with glowing effect
        String title = weapon.method_7964().getString();
        int titleWidth = this.field_22787.field_1772.method_1727(title);

        drawGlowingText(context,
                title,
                panelX + (PANEL_WIDTH/2) - (titleWidth/2),
                contentY + 15,
                ACCENT_COLOR,
                SECONDARY_ACCENT
        );

        // Weapon icon
        context.method_51427(weapon,
                panelX + (PANEL_WIDTH/2) - 8,
                contentY + 45
        );

        // Stats with hover effects
        String damage = String.format("%.1f", getWeaponDamage(weapon));
        // These step sizes must stay in step with getContentHeight, or the scroll range will not
        // match the drawn content.
        contentY += 90;
        drawModernStat(context,
                "Attack Damage",
                damage,
                panelX + 20,
                contentY,
                mouseX, mouseY
        );

        String speed = String.format("%.1f", getWeaponSpeed(weapon));
        contentY += 30;
        drawModernStat(context,
                "Attack Speed",
                speed,
                panelX + 20,
                contentY,
                mouseX, mouseY
        );

        // Special effects with icons
        contentY += 40;
        List<class_2561> effects = getWeaponEffects(weapon);
        if (!effects.isEmpty()) {
            drawAnimatedHeader(context, "Special Effects", panelX + 20, contentY);

            contentY += 25;
            for (class_2561 effect : effects) {
                // The hit box is 12 pixels tall with inclusive edges, spanning the panel width
                // minus 20 pixels on each side.
                boolean hovered = mouseX >= panelX + 20 &&
                        mouseX <= panelX + PANEL_WIDTH - 20 &&
                        mouseY >= contentY &&
                        mouseY <= contentY + 12;

                int color = hovered ? ACCENT_COLOR : SUBTEXT_COLOR;
                drawTextWithShadow(context, effect.getString(), panelX + 20, contentY, color);
                if (hovered) {
                    int effectHighlight = 0x402C85FF;
                    // The highlight starts 4 pixels left of the text and ends 4 pixels past the
                    // text's measured width.
                    drawGradientRect(context,
                            panelX + 16,
                            contentY - 2,
                            panelX + 20 + this.field_22787.field_1772.method_27525(effect) + 4,
                            contentY + 12,
                            effectHighlight, effectHighlight & 0xFFFFFF
                    );
                }
                contentY += 16;
            }
        }

        // Draw scroll bar if content exceeds panel height
        if (contentHeight > actualContentHeight) {
            // The handle is sized by the visible fraction of the content: 220 / 278 × 220 ≈ 174
            // pixels.
            int scrollBarHeight = (int)((float) actualContentHeight / contentHeight * actualContentHeight);
            // The offset's share of the maximum scroll places the handle along the free track;
            // offset 29 of 58 puts it 0.5 × (220 − 174) = 23 pixels below the panel top. The
            // enclosing check guarantees the divisor is positive.
            int scrollBarY = panelY + (int)((float) scrollOffset / (contentHeight - actualContentHeight) * (actualContentHeight - scrollBarHeight));

            // Scroll bar background
            context.method_25294(
                    panelX + PANEL_WIDTH - SCROLL_BAR_WIDTH - 2,
                    panelY,
                    panelX + PANEL_WIDTH - 2,
                    panelY + actualContentHeight,
                    0x33FFFFFF
            );

            // Scroll bar handle
            context.method_25294(
                    panelX + PANEL_WIDTH - SCROLL_BAR_WIDTH - 2,
                    scrollBarY,
                    panelX + PANEL_WIDTH - 2,
                    scrollBarY + scrollBarHeight,
                    0xFFFFFFFF
            );
        }

        // Disable scissor test
        context.method_44380();
    }

    private void drawAnimatedPanel(class_332 context, int x, int y, int width, int height) {
        // The scaled progress is OR'ed into the alpha byte of the base colors, not substituted for
        // it. At progress 0 the alpha stays at the base 0x99, and at 0.5 the value 127 OR'ed with
        // 0x99 gives 0xFF.
        int alpha = (int)(animationProgress * 255) << 24;
        int bgAlpha = BACKGROUND_START | alpha;
        int bgAlphaEnd = BACKGROUND_END | alpha;

        // Background gradient with glass effect
        drawGradientRect(context, x, y, x + width, y + height,
                bgAlpha, bgAlphaEnd
        );

        // Animated border
        int borderColor = ACCENT_COLOR & 0x00FFFFFF | (int)(Math.sin(lastRenderTime / 1000.0) * 40 + 60) << 24;
        int borderSize = 2;

        // Top border
        drawGradientRect(context, x, y, x + width, y + borderSize,
                borderColor, borderColor);
        // Bottom border
        drawGradientRect(context, x, y + height - borderSize, x + width, y + height,
                borderColor, borderColor);
        // Left border
        drawGradientRect(context, x, y, x + borderSize, y + height,
                borderColor, borderColor);
        // Right border
        drawGradientRect(context, x + width - borderSize, y, x + width, y + height,
                borderColor, borderColor);
    }

    private void drawModernStat(class_332 context, String label, String value, int x, int y, int mouseX, int mouseY) {
        // Rows use a fixed 160 by 20 box, and the edges count as inside.
        boolean hovered = mouseX >= x && mouseX <= x + 160 && mouseY >= y && mouseY <= y + 20;
        int bgColor = hovered ? 0x40FFFFFF : 0x20FFFFFF;

        // Background with hover effect
        drawGradientRect(context, x, y, x + 160, y + 20,
                bgColor, bgColor);

        // Text with subtle shadow
        int textY = y + 6;
        drawTextWithShadow(context, label, x + 8, textY, SUBTEXT_COLOR);
        // Right-aligns the value 8 pixels inside the box's right edge, measured with the font
        // width.
        int valueX = x + 160 - this.field_22787.field_1772.method_1727(value) - 8;
        drawTextWithShadow(context, value, valueX, textY, ACCENT_COLOR);

        // Accent overlay on hover
        if (hovered) {
            // Drawn after the text, so the tint covers the label and value as well as the
            // background.
            int accentAlpha = 0x202C85FF; // 12.5% opacity accent
            drawGradientRect(context, x, y, x + 160, y + 20,
                    accentAlpha, accentAlpha);
        }
    }

    private void drawAnimatedHeader(class_332 context, String text, int x, int y) {
        drawTextWithShadow(context, text, x, y, TEXT_COLOR);

        // Animated underline
        int textWidth = this.field_22787.field_1772.method_1727(text);
        // Maps the sine into 0 to 1, so the underline grows and shrinks across the text width
        // while its alpha follows the same value.
        float progress = (float) (Math.sin(lastRenderTime / 500.0) + 1.0) / 2f;
        // ACCENT_COLOR already has a full alpha byte, so the OR leaves the start color opaque; the
        // end color below keeps the RGB with zero alpha.
        int lineColor = ACCENT_COLOR | (int)(progress * 255) << 24;

        drawGradientRect(context, x, y + 12, x + (int)(textWidth * progress), y + 13,
                lineColor, lineColor & 0xFFFFFF
        );
    }

    private void drawGlowingText(class_332 context, String text, int x, int y, int color, int glowColor) {
        // Draw outer glow
        for (int i = 0; i < 4; i++) {
            // Alpha falls with distance from the text: 50, 37, 25 and 12 for offsets 0 to 3. At
            // offset 0 all four copies land on the main text position.
            int alpha = (int)(50 * (1 - (float)i / 4)) << 24;
            drawTextWithShadow(context, text, x - i, y, glowColor & 0xFFFFFF | alpha);
            drawTextWithShadow(context, text, x + i, y, glowColor & 0xFFFFFF | alpha);
            drawTextWithShadow(context, text, x, y - i, glowColor & 0xFFFFFF | alpha);
            drawTextWithShadow(context, text, x, y + i, glowColor & 0xFFFFFF | alpha);
        }
        // Draw main text
        drawTextWithShadow(context, text, x, y, color);
    }

    private void drawGradientRect(class_332 context, int left, int top, int right, int bottom, int colorStart, int colorEnd) {
        context.method_25296(left, top, right, bottom, colorStart, colorEnd);
    }

    private void drawTextWithShadow(class_332 context, String text, int x, int y, int color) {
        context.method_25303(this.field_22787.field_1772, text, x, y, color);
    }

    private float getWeaponDamage(class_1799 stack) {
        return WeaponStats.damage(stack);
    }

    private float getWeaponSpeed(class_1799 stack) {
        return WeaponStats.speed(stack);
    }

    /**
     * Only the first matching item class adds lines; any other item returns an empty list, which
     * removes the Special Effects section and its height.
     */
    private List<class_2561> getWeaponEffects(class_1799 stack) {
        List<class_2561> effects = new ArrayList<>();

        if (stack.method_7909() instanceof FirebrandSword) {
            effects.add(class_2561.method_43470("🔥 Sets enemies on fire for 3 seconds"));
        } else if (stack.method_7909() instanceof IceDaggerSword) {
            effects.add(class_2561.method_43470("❄ Applies Slowness I for 5 seconds"));
        } else if (stack.method_7909() instanceof WaterWand) {
            effects.add(class_2561.method_43470("💧 Applies Slowness II for 3 seconds"));
            effects.add(class_2561.method_43470("💧 Applies Weakness for 2 seconds"));
            effects.add(class_2561.method_43470("✨ Right-Click: Heal 2 hearts (12s cooldown)"));
        } else if (stack.method_7909() instanceof DragonbornBlade) {
            effects.add(class_2561.method_43470("🐉 Right-Click: Dragon's Blessing"));
            effects.add(class_2561.method_43470("   • Absorption I for 1 minute"));
            effects.add(class_2561.method_43470("   • Regeneration II for 5 seconds"));
            effects.add(class_2561.method_43470("   • Resistance I for 5 seconds"));
            effects.add(class_2561.method_43470("   (50 second cooldown)"));
        }

        return effects;
    }

    @Override
    public boolean method_25421() {
        // This screen answers false to this flag for every stack.
        return false;
    }
}
