/*
 * Shows a centred, scrollable panel with an item stack's name, icon, damage and speed, plus effect
 * lines chosen by the item's class. Each render pass first advances the animation timers, then
 * recomputes content height, sizes the panel and bounds the scroll offset. It then draws from top
 * to bottom by moving a running y coordinate that starts shifted up by the offset. The panel and
 * header helpers read the timing fields that render updates, and scroll input only moves the
 * offset.
 */
package dev.lanrinor.noten;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.world.item.ItemStack;

public class WeaponStatsScreen extends Screen {
    /**
     * The stack whose name, icon, stats and effect lines are drawn.
     */
    private final ItemStack weapon;
    /**
     * Fade-in fraction from 0 to 1, advanced each frame and used as the panel background's alpha.
     */
    private float animationProgress = 0f;
    /**
     * Set at construction, so the first frame's time step covers the time since the screen was
     * built.
     */
    private long lastRenderTime = System.currentTimeMillis();
    private float hoverScale = 1.0f;
    private int pulseEffect = 0;
    private int scrollOffset = 0;

    private static final int PANEL_WIDTH = 280;
    private static final int MAX_PANEL_HEIGHT = 300;
    private static final int SCROLL_BAR_WIDTH = 6;

    private static final int BACKGROUND_START = 0x99000000;
    private static final int BACKGROUND_END = 0x99101015;
    private static final int ACCENT_COLOR = 0xFF2C85FF;
    private static final int SECONDARY_ACCENT = 0xFF64B5F6;
    private static final int TEXT_COLOR = 0xFFFFFFFF;
    private static final int SUBTEXT_COLOR = 0xBBFFFFFF;

    public WeaponStatsScreen(ItemStack weapon) {
        // The title text is empty.
        super(Component.m_237113_(""));
        this.weapon = weapon;
    }

    @Override
    public boolean m_6050_(double mouseX, double mouseY, double delta) {
        // Subtracts ten pixels per unit of delta: delta 1.0 lowers the offset by 10 and -1.0
        // raises it by 10. Only the floor of zero applies here, because the upper limit depends on
        // the panel height, which render computes and then bounds the offset against.
        scrollOffset = Math.max(0, scrollOffset - (int)(delta * 10));
        return true;
    }

    /**
     * Estimates the unscrolled layout height: a 150 base, plus 40 for the effects header and 16
     * per effect line. The five-line blade gives 150 + 40 + 80 = 270.
     */
    private int getContentHeight() {
        int height = 150;
        List<Component> effects = getWeaponEffects(weapon);
        if (!effects.isEmpty()) {
            height += 40;
            height += effects.size() * 16;
        }
        return height;
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);

        // Update animations
        long now = System.currentTimeMillis();
        float deltaTime = (now - lastRenderTime) / 1000f;
        // At 4 units per second the fade completes in 0.25 s; a 16 ms frame adds 0.064.
        animationProgress = Math.min(1f, animationProgress + deltaTime * 4f);
        // Oscillates between -20 and 20 with a period of about 3.14 s.
        pulseEffect = (int)(Math.sin(now / 500.0) * 20);
        lastRenderTime = now;

        // Calculate content height and panel size
        int contentHeight = getContentHeight();
        // Adds 40 of padding. For example, 270 becomes 310.
        int totalContentHeight = contentHeight + 40;
        // Height is at most 300 and at least 20 below f_96544_, but never under 80. With total 310
        // and f_96544_ 240 this gives max(80, min(310, 220)) = 220, so 90 pixels can be scrolled.
        int panelHeight = Math.max(80, Math.min(totalContentHeight, Math.min(MAX_PANEL_HEIGHT, f_96544_ - 20)));
        int maxScrollOffset = Math.max(0, totalContentHeight - panelHeight);
        // Bounded again every frame, so an offset left over from a taller layout or a resized
        // window falls back into range.
        scrollOffset = Mth.m_14045_(scrollOffset, 0, maxScrollOffset);

        // Calculate centered panel position
        int centerX = f_96543_ / 2;
        int centerY = f_96544_ / 2;
        int startX = centerX - (PANEL_WIDTH / 2);
        int startY = centerY - (panelHeight / 2);

        // Enable scissor test for scrolling content
        guiGraphics.m_280588_(startX, startY, startX + PANEL_WIDTH, startY + panelHeight);

        // Background with gradient and glow
        drawAnimatedPanel(guiGraphics, startX, startY, PANEL_WIDTH, panelHeight);

        // Draw content with scroll offset
        int contentY = startY - scrollOffset;

        // Title with glow effect
        String weaponName = weapon.m_41786_().getString();
        // Centres the title by subtracting half its measured width from the panel's middle.
        int titleWidth = f_96541_.f_91062_.m_92895_(weaponName);
        drawGlowingText(guiGraphics, weaponName, startX + (PANEL_WIDTH / 2) - (titleWidth / 2), contentY + 15, ACCENT_COLOR, SECONDARY_ACCENT);

        // Item preview
        guiGraphics.m_280480_(weapon, startX + (PANEL_WIDTH / 2) - 8, contentY + 45);

        // Stats section
        String damageValue = String.format("%.1f", getWeaponDamage(weapon));
        // Rows are placed relative to the scrolled top: title at +15, icon at +45, damage at +90,
        // speed at +120, effects header at +160 and the first effect at +185.
        contentY += 90;
        drawModernStat(guiGraphics, "Attack Damage", damageValue, startX + 20, contentY, mouseX, mouseY);

        String speedValue = String.format("%.1f", getWeaponSpeed(weapon));
        contentY += 30;
        drawModernStat(guiGraphics, "Attack Speed", speedValue, startX + 20, contentY, mouseX, mouseY);

        // Effects section
        contentY += 40;
        List<Component> effects = getWeaponEffects(weapon);
        if (!effects.isEmpty()) {
            drawAnimatedHeader(guiGraphics, "Special Effects", startX + 20, contentY);
            contentY += 25;

            for (Component effect : effects) {
                int effectX = startX + 20;
                // The hover box covers the panel width minus 20 px on each side (240 px) and the
                // 12 px line height.
                boolean isHovered = mouseX >= effectX && mouseX <= effectX + PANEL_WIDTH - 40 &&
                        mouseY >= contentY && mouseY <= contentY + 12;

                int color = isHovered ? ACCENT_COLOR : SUBTEXT_COLOR;
                drawTextWithShadow(guiGraphics, effect.getString(), effectX, contentY, color);

                if (isHovered) {
                    int glowColor = 0x402C81FF;
                    // Masking the alpha out of the end colour makes the highlight fade from 0x40
                    // alpha to fully transparent.
                    drawGradientRect(guiGraphics, effectX - 4, contentY - 2,
                            effectX + f_96541_.f_91062_.m_92852_(effect) + 4, contentY + 12,
                            glowColor, glowColor & 0x00FFFFFF);
                }
                contentY += 16;
            }
        }

        // Draw scrollbar if needed
        if (totalContentHeight > panelHeight) {
            // The thumb is proportional to the visible fraction: 220 / 310 × 220 = 156.
            int scrollBarHeight = (int)((float)panelHeight / totalContentHeight * panelHeight);
            // Maps the offset across the free track: offset 45 of 90 places the thumb 0.5 × (220 −
            // 156) = 32 px below the top.
            int scrollBarPosition = startY + (int)((float)scrollOffset / (totalContentHeight - panelHeight) * (panelHeight - scrollBarHeight));

            guiGraphics.m_280509_(startX + PANEL_WIDTH - SCROLL_BAR_WIDTH - 2, startY,
                    startX + PANEL_WIDTH - 2, startY + panelHeight,
                    0x33FFFFFF);
            guiGraphics.m_280509_(startX + PANEL_WIDTH - SCROLL_BAR_WIDTH - 2, scrollBarPosition,
                    startX + PANEL_WIDTH - 2, scrollBarPosition + scrollBarHeight,
                    0xFFFFFFFF);
        }

        guiGraphics.m_280618_();
    }

    private void drawAnimatedPanel(GuiGraphics guiGraphics, int x, int y, int width, int height) {
        // Animated background gradient
        int alpha = (int)(animationProgress * 255) << 24;
        // The fade alpha is ORed into the 0x99 alpha that the constants already carry. Progress
        // 0.5 gives 127 (0x7F), and 0x99 | 0x7F = 0xFF, so the result never falls below 0x99.
        int startColor = BACKGROUND_START | alpha;
        int endColor = BACKGROUND_END | alpha;

        drawGradientRect(guiGraphics, x, y, x + width, y + height, startColor, endColor);

        // Glowing border
        int borderColor = (ACCENT_COLOR & 0x00FFFFFF) | (((int)(Math.sin(lastRenderTime / 1000.0) * 40 + 60)) << 24);
        int borderThickness = 2;
        // Four 2 px strips along the top, bottom, left and right edges form the frame; the corners
        // are covered twice.
        drawGradientRect(guiGraphics, x, y, x + width, y + borderThickness, borderColor, borderColor);
        drawGradientRect(guiGraphics, x, y + height - borderThickness, x + width, y + height, borderColor, borderColor);
        drawGradientRect(guiGraphics, x, y, x + borderThickness, y + height, borderColor, borderColor);
        drawGradientRect(guiGraphics, x + width - borderThickness, y, x + width, y + height, borderColor, borderColor);
    }

    private void drawModernStat(GuiGraphics guiGraphics, String label, String value, int x, int y, int mouseX, int mouseY) {
        int boxWidth = 160;
        int boxHeight = 20;

        // Hover effect
        boolean isHovered = mouseX >= x && mouseX <= x + boxWidth &&
                mouseY >= y && mouseY <= y + boxHeight;
        // Hovering doubles the white tint's alpha from 0x20 to 0x40.
        int hoverAlpha = isHovered ? 0x40000000 : 0x20000000;

        // Background
        drawGradientRect(guiGraphics, x, y, x + boxWidth, y + boxHeight,
                0x00FFFFFF | hoverAlpha, 0x00FFFFFF | hoverAlpha);

        // Content
        int textY = y + 6;
        drawTextWithShadow(guiGraphics, label, x + 8, textY, SUBTEXT_COLOR);

        int valueWidth = f_96541_.f_91062_.m_92895_(value);
        // Right-aligns the value 8 px inside the 160 px box by subtracting its measured width.
        drawTextWithShadow(guiGraphics, value, x + boxWidth - valueWidth - 8, textY, ACCENT_COLOR);

        // Hover glow
        if (isHovered) {
            int glowColor = 0x202C81FF;
            // Drawn after the text, so the blue tint also lies over the label and value.
            drawGradientRect(guiGraphics, x, y, x + boxWidth, y + boxHeight, glowColor, glowColor);
        }
    }

    private void drawAnimatedHeader(GuiGraphics guiGraphics, String text, int x, int y) {
        drawTextWithShadow(guiGraphics, text, x, y, TEXT_COLOR);

        int underlineY = y + 12;
        int textWidth = f_96541_.f_91062_.m_92895_(text);
        // Maps the sine into 0 to 1. That one factor sets both the underline's length and its
        // alpha, so the line grows and fades together.
        float wave = (float)(Math.sin(lastRenderTime / 500.0) + 1.0) / 2.0f;
        int animatedWidth = (int)(textWidth * wave);
        // ORing ACCENT_COLOR, which is already fully opaque, leaves alpha at 0xFF whatever the
        // wave is.
        int lineColor = ACCENT_COLOR | ((int)(wave * 255) << 24);

        drawGradientRect(guiGraphics, x, underlineY, x + animatedWidth, underlineY + 1, lineColor, lineColor & 0x00FFFFFF);
    }

    private void drawGlowingText(GuiGraphics guiGraphics, String text, int x, int y, int color, int glowColor) {
        for (int i = 0; i < 4; i++) {
            // Fades the halo outward: offsets 0 to 3 get alphas 50, 37, 25 and 12. At offset 0 all
            // four copies land on the same spot.
            int alpha = (int)(50 * (1.0f - (i / 4.0f))) << 24;
            drawTextWithShadow(guiGraphics, text, x - i, y, (glowColor & 0x00FFFFFF) | alpha);
            drawTextWithShadow(guiGraphics, text, x + i, y, (glowColor & 0x00FFFFFF) | alpha);
            drawTextWithShadow(guiGraphics, text, x, y - i, (glowColor & 0x00FFFFFF) | alpha);
            drawTextWithShadow(guiGraphics, text, x, y + i, (glowColor & 0x00FFFFFF) | alpha);
        }
        // The solid text is drawn last so it sits on top of the halo.
        drawTextWithShadow(guiGraphics, text, x, y, color);
    }

    private void drawGradientRect(GuiGraphics guiGraphics, int x1, int y1, int x2, int y2, int color1, int color2) {
        guiGraphics.m_280024_(x1, y1, x2, y2, color1, color2);
    }

    private void drawTextWithShadow(GuiGraphics guiGraphics, String text, int x, int y, int color) {
        guiGraphics.m_280488_(f_96541_.f_91062_, text, x, y, color);
    }

    private float getWeaponDamage(ItemStack weapon) {
        return WeaponStats.damage(weapon);
    }

    private float getWeaponSpeed(ItemStack weapon) {
        return WeaponStats.speed(weapon);
    }

    private List<Component> getWeaponEffects(ItemStack weapon) {
        List<Component> effects = new ArrayList<>();
        // The first matching class wins. An item matching none of them returns an empty list,
        // which skips the effects section and leaves the content height at 150.
        if (weapon.m_41720_() instanceof FirebrandSword) {
            effects.add(Component.m_237113_("🔥 Sets enemies on fire for 3 seconds"));
        } else if (weapon.m_41720_() instanceof IceDaggerSword) {
            effects.add(Component.m_237113_("❄ Applies Slowness I for 5 seconds"));
        } else if (weapon.m_41720_() instanceof WaterWand) {
            effects.add(Component.m_237113_("💧 Applies Slowness II for 3 seconds"));
            effects.add(Component.m_237113_("💧 Applies Weakness for 2 seconds"));
            effects.add(Component.m_237113_("✨ Right-Click: Heal 2 hearts (12s cooldown)"));
        } else if (weapon.m_41720_() instanceof DragonbornBlade) {
            effects.add(Component.m_237113_("🐉 Right-Click: Dragon's Blessing"));
            effects.add(Component.m_237113_("   • Absorption I for 1 minute"));
            effects.add(Component.m_237113_("   • Regeneration II for 5 seconds"));
            effects.add(Component.m_237113_("   • Resistance I for 5 seconds"));
            effects.add(Component.m_237113_("   (50 second cooldown)"));
        }
        return effects;
    }

    @Override
    public boolean m_7043_() {
        return false;
    }
}
