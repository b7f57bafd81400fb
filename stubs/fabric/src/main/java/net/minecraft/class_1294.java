// Stand-in for Minecraft's StatusEffects.
package net.minecraft;

public final class class_1294 {
    public static final class_1291 field_5898 = new class_1291("absorption");
    public static final class_1291 field_5907 = new class_1291("resistance");
    public static final class_1291 field_5909 = new class_1291("slowness");
    public static final class_1291 field_5911 = new class_1291("weakness");
    public static final class_1291 field_5924 = new class_1291("regeneration");
}
