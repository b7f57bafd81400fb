/*
 * A BasicSword with 4 added damage and -1.5 speed that adds a timed effect to each target it hits
 * on the server side.
 */
package dev.lanrinor.noten;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

/** Sword: 1200 uses, 6 efficiency, 18 enchantability. Applies Slowness I to targets for 5 seconds. */
public final class IceDaggerSword extends BasicSword {

    public IceDaggerSword() {
        super(ModItems.tier(1200, 6f, 18), 4f, -1.5f);
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        if (!target.m_9236_().m_5776_()) {
            // 20 * 5 is 100 ticks, or 5 seconds; amplifier 0 is the effect's first level.
            target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20 * 5, 0));
        }
        return super.m_7579_(stack, target, attacker);
    }
}
