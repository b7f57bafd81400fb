/*
 * Adds the Water Wand, an AbilityWeapon whose bar CooldownHud colours differently by checking its
 * type. Server-side hits add two timed effects and a sound at the target before SwordItem's normal
 * handling. Its ability calls m_5634_(4f) on the user, plays a sound and shows a message.
 */
package dev.lanrinor.noten;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** Sword: 800 uses, 4 efficiency, 20 enchantability. On hit: Slowness II for 3 seconds and Weakness I for 2 seconds. Ability — heal 2 hearts, 12 second cooldown. */
public final class WaterWand extends AbilityWeapon {

    public WaterWand() {
        // 20 * 12 gives 240 ticks; the HUD and the cooldown message divide by 20 to show this as
        // 12 seconds.
        super(ModItems.tier(800, 4f, 20), 3f, -2.8f, 20 * 12);
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        if (!target.m_9236_().m_5776_()) {
            // Durations are in ticks: 60 at amplifier 1, the effect's second level, and then 40 at
            // amplifier 0.
            target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20 * 3, 1));
            target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 20 * 2, 0));
            target.m_9236_().m_6263_(null, target.m_20185_(), target.m_20186_(), target.m_20189_(),
                    SoundEvents.f_11917_, SoundSource.PLAYERS, 1.0F, 1.0F);
        }
        return super.m_7579_(stack, target, attacker);
    }

    @Override
    protected void applyAbility(Level level, Player player) {
        player.m_5634_(4f); // 2 hearts
        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                SoundEvents.f_11871_, SoundSource.PLAYERS, 1.0F, 1.0F);
        player.m_5661_(Component.m_237113_("§aWater Wand healed you for 2 hearts!"), true);
    }
}
