/*
 * Adds a right-click ability to BasicSword, limited by a per-item cooldown kept on the player. A
 * use first checks that cooldown. While it runs, the server side reports the seconds left with a
 * message and a sound, and the call returns early. Otherwise the server runs the subclass's
 * applyAbility and only then starts a new cooldown of cooldownTicks.
 */
package dev.lanrinor.noten;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.Level;

/**
 * Sword with a right-click ability guarded by a cooldown. Subclasses only
 * supply cooldown + ability effect.
 */
public abstract class AbilityWeapon extends BasicSword {

    private final int cooldownTicks;

    protected AbilityWeapon(Tier tier, float damage, float speed, int cooldownTicks) {
        super(tier, damage, speed);
        this.cooldownTicks = cooldownTicks;
    }

    /** Cooldown length in ticks; also read by the HUD overlay. */
    public int cooldownTicks() {
        return cooldownTicks;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (player.m_36335_().m_41519_(this)) {
            if (!level.m_5776_()) {
                // The remaining value is scaled by the length in ticks and divided by 20 ticks per
                // second, then rounded up. For example, 0.5 of a 240-tick cooldown gives 6
                // seconds, and 0.01 of it still shows 1 rather than 0.
                int secsLeft = (int) Math.ceil(player.m_36335_().m_41521_(this, 0f) * cooldownTicks / 20.0);
                player.m_5661_(Component.m_237113_("§c" + stack.m_41786_().getString() + " is on cooldown for " + secsLeft
                        + " seconds!"), true);
                level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                        SoundEvents.f_12490_.m_203334_(), SoundSource.PLAYERS, 0.5F, 0.5F);
            }
            return InteractionResultHolder.m_19100_(stack);
        }
        if (!level.m_5776_()) {
            applyAbility(level, player);
            player.m_36335_().m_41524_(this, cooldownTicks);
        }
        return InteractionResultHolder.m_19092_(stack, level.f_46443_);
    }

    /** Runs server-side, cooldown already verified. */
    protected abstract void applyAbility(Level level, Player player);
}
