// Stand-in for Minecraft's SoundEvents.
package net.minecraft;

public final class class_3417 {
    public static final class_6880<class_3414> field_15015 = new class_6880<>(new class_3414("block.note_block.bass"));
    public static final class_3414 field_14709 = new class_3414("entity.ender_dragon.growl");
    public static final class_3414 field_14737 = new class_3414("entity.generic.splash");
    public static final class_3414 field_14627 = new class_3414("entity.experience_orb.pickup");
}
