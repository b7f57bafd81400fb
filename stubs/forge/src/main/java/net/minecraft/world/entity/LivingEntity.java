// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    public float health = 20.0f, maxHealth = 20.0f;
    public final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    public ItemStack mainHand = ItemStack.f_41583_;

    public LivingEntity(Level level) { super(level); }
    public ItemStack m_21205_() { return mainHand; }
    /**
     * Hand ignored; always main hand.
     */
    public ItemStack m_21120_(InteractionHand hand) { return mainHand; }
    public void m_5634_(float amount) { health = Math.min(maxHealth, health + amount); }

    /**
     * Replaces, always true; Minecraft's merges existing effects, may refuse.
     */
    public boolean m_7292_(MobEffectInstance effect) {
        effects.put(effect.effect(), effect);
        return true;
    }
}
