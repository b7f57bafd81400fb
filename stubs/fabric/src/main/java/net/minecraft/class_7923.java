// Stand-in for Minecraft's Registries; of the game's own items it holds the emerald.
package net.minecraft;

public final class class_7923 {
    public static final class_2378<class_1792> field_41178 = new class_2378<>();

    static {
        class_2378.method_10230(field_41178, new class_2960("minecraft", "emerald"), new class_1792(new class_1792.class_1793()));
    }
}
