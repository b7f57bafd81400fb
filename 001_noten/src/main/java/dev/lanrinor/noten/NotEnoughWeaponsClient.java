/*
 * Client entry point: binds a key, K by default, that opens the weapon stats screen, and registers
 * CooldownHud as a HUD callback. tick is called by TickMixin after each client tick and polls that
 * key.
 */
package dev.lanrinor.noten;

public final class NotEnoughWeaponsClient implements net.fabricmc.api.ClientModInitializer {
    private static net.minecraft.class_304 key;

    @Override
    public void onInitializeClient() {
        key = net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper.registerKeyBinding(
                new net.minecraft.class_304("key.noten.weapon_stats", org.lwjgl.glfw.GLFW.GLFW_KEY_K, "category.noten.main"));
        net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback.EVENT.register(CooldownHud::render);
    }

    public static void tick() {
        // Returns early if a tick arrives before onInitializeClient has stored the key.
        if (key == null) return;
        net.minecraft.class_310 client = net.minecraft.class_310.method_1551();
        // Drain clicks even when no weapon is held so the queue does not build up.
        while (key.method_1436()) {
            // Opens the screen only when a player exists, no screen is already open and the
            // main-hand stack is not empty.
            if (client.field_1724 != null && client.field_1755 == null && !client.field_1724.method_6047().method_7960()) {
                client.method_1507(new WeaponStatsScreen(client.field_1724.method_6047().method_7972()));
            }
        }
    }
}
