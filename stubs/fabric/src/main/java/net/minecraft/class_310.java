// Stand-in for Minecraft's MinecraftClient: player, open screen, font, GUI size and the client tick.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_1657 field_1724;
    public class_437 field_1755;
    public final class_327 field_1772 = new class_327();
    public int guiWidth = 480, guiHeight = 270;
    // Host: the handlers that mixins inject at the tail of tick().
    public final List<Runnable> tickTail = new ArrayList<>();

    public static class_310 method_1551() { return INSTANCE; }

    /**
     * Sets size only; Minecraft also runs init on the new screen and removed on the old.
     */
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) {
            screen.field_22787 = this;
            screen.field_22789 = guiWidth;
            screen.field_22790 = guiHeight;
        }
    }

    // Host: one client tick; the player's cooldowns count down.
    public void tick() {
        if (field_1724 != null) {
            field_1724.method_7357().tick();
        }
        tickTail.forEach(Runnable::run);
    }
}
