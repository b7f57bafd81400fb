// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

import net.minecraft.core.Holder;

public final class SoundEvents {
    public static final Holder<SoundEvent> f_12490_ = new Holder<>(new SoundEvent("block.note_block.bass"));
    public static final SoundEvent f_12275_ = new SoundEvent("entity.ender_dragon.growl");
    public static final SoundEvent f_11917_ = new SoundEvent("entity.generic.splash");
    public static final SoundEvent f_11871_ = new SoundEvent("entity.experience_orb.pickup");
}
