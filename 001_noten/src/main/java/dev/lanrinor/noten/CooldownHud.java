/*
 * On every HUD render, draws a 140-pixel cooldown bar near the bottom-right corner for the
 * AbilityWeapon held in the local player's main hand. Nothing is drawn without a player or when
 * any other item is held. The shadow, border, background, fill, outline, item icon and centred
 * label are all placed from one anchor x, y.
 */
package dev.lanrinor.noten;

public final class CooldownHud {
    public static void render(net.minecraft.class_332 context, float tickDelta) {
        net.minecraft.class_310 client = net.minecraft.class_310.method_1551();
        if (client.field_1724 == null) {
            return;
        }
        net.minecraft.class_1799 stack = client.field_1724.method_6047();
        net.minecraft.class_1792 item = stack.method_7909();
        if (!(item instanceof AbilityWeapon weapon)) {
            return;
        }

        float cooldownProgress = client.field_1724.method_7357().method_7905(item, tickDelta);
        // For example, 0.25 of a 1000-tick cooldown left gives ceil(12.5) = 13, shown as "13s",
        // and a fill of 0.75, which draws 105 pixels. With nothing left the label is "Ready!" and
        // the bar is full.
        int seconds = (int) Math.ceil(cooldownProgress * weapon.cooldownTicks() / 20.0);
        String label = seconds > 0 ? seconds + "s" : "Ready!";
        float fill = cooldownProgress > 0.0f ? 1.0f - cooldownProgress : 1.0f;
        int x = context.method_51421() - 160;
        int y = context.method_51443() - 28;
        int color = weapon instanceof WaterWand ? 0xFF00FFFF : 0xFF8A2BE2;
        context.method_25294(x - 3, y - 3, x + 143, y + 11, 0x40000000);
        context.method_25294(x - 1, y - 1, x + 141, y + 9, 0xFF1A1A1A);
        context.method_25294(x, y, x + 140, y + 8, 0xFF2A2A2A);
        // While the item cools, the fill keeps the weapon colour's RGB but replaces its alpha with
        // 0xCC, so it is more transparent than the ready bar.
        context.method_25294(x, y, x + (int) (140.0f * fill), y + 8, cooldownProgress > 0.0f ? (color & 0x00FFFFFF) | 0xCC000000 : color);
        context.method_49601(x, y, 140, 8, 0x80FFFFFF);
        context.method_51427(stack, x + 145, y - 4);
        context.method_25300(client.field_1772, label, x + 70, y, 0xFFFFFFFF);
    }
}
