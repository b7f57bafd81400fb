/*
 * Adds the Dragonborn Blade, an AbilityWeapon with 11 added damage, -2.5 speed and a 1000-tick
 * cooldown. Its ability gives the user three timed effects, plays a sound and shows a message.
 */
package dev.lanrinor.noten;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/** Tier: 54000 uses, 12 efficiency, 25 enchantability. Ability grants three timed effects on a 50 second cooldown. */
public final class DragonbornBlade extends AbilityWeapon {

    public DragonbornBlade() {
        super(ModItems.tier(54000, 12f, 25), 11f, -2.5f, 20 * 50);
    }

    @Override
    protected void applyAbility(Level level, Player player) {
        // Durations are in ticks: 1200 for this effect and 100 for the next two. The last argument
        // is the amplifier, so only the second effect is at level II.
        player.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 20 * 60, 0));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 20 * 5, 1));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 20 * 5, 0));
        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                SoundEvents.f_12275_, SoundSource.PLAYERS, 1.0F, 1.0F);
        player.m_5661_(Component.m_237113_("§dThe Dragonborn Blade's power flows through you!"), true);
    }
}
