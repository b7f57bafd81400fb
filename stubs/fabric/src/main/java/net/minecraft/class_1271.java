// Stand-in for Minecraft's TypedActionResult.
package net.minecraft;

public record class_1271<T>(T value, boolean accepted) {
    public static <T> class_1271<T> method_22431(T value) { return new class_1271<>(value, false); }
    /**
     * Ignores swingHand, unlike Minecraft.
     */
    public static <T> class_1271<T> method_29237(T value, boolean swingHand) { return new class_1271<>(value, true); }
}
