/*
 * A BasicSword whose hit handling calls m_20254_(3) on the target, but only when the target's
 * level is not client-side. It then returns SwordItem's usual result.
 */
package dev.lanrinor.noten;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

/** Tier: 1200 uses, 6 efficiency, 15 enchantability. Sets targets on fire for 3 seconds. */
public final class FirebrandSword extends BasicSword {

    public FirebrandSword() {
        super(ModItems.tier(1200, 6f, 15), 4f, -2.4f);
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        if (!target.m_9236_().m_5776_()) target.m_20254_(3);
        return super.m_7579_(stack, target, attacker);
    }
}
