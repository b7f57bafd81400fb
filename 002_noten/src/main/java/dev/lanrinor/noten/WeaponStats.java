package dev.lanrinor.noten;

import java.util.Collection;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;

/** Shared damage/attack-speed math, mirroring how vanilla applies item attribute modifiers. */
public final class WeaponStats {

    /** base + ADDITION, then (+base*MULTIPLY_BASE), then *(1+MULTIPLY_TOTAL) — vanilla's order. */
    static float compute(ItemStack stack, Attribute attribute, double base) {
        // Reads main-hand modifiers only. A stack with none returns the base unchanged.
        Collection<AttributeModifier> mods = stack.m_41638_(EquipmentSlot.MAINHAND).get(attribute);
        double value = base;
        for (AttributeModifier m : mods)
            if (m.m_22217_() == AttributeModifier.Operation.ADDITION) value += m.m_22218_();
        // MULTIPLY_BASE scales the post-ADDITION total, not the raw base: 1 + 7 = 8, so a 0.5
        // modifier adds 4 to give 12.
        double total = value;
        for (AttributeModifier m : mods)
            if (m.m_22217_() == AttributeModifier.Operation.MULTIPLY_BASE) value += total * m.m_22218_();
        // MULTIPLY_TOTAL modifiers compound: two of 0.5 turn 12 into 12 × 1.5 × 1.5 = 27.
        for (AttributeModifier m : mods)
            if (m.m_22217_() == AttributeModifier.Operation.MULTIPLY_TOTAL) value *= 1 + m.m_22218_();
        return (float) value;
    }

    /** Attack damage — player base damage (1.0) included. */
    public static float damage(ItemStack stack) {
        // With damage 7 from BasicSword this returns 1 + 7 = 8.
        return compute(stack, Attributes.f_22281_, 1D);
    }

    /** Attacks per second — player base attack speed (4.0) included. */
    public static float speed(ItemStack stack) {
        // With speed -2.4 this returns 4 - 2.4 = 1.6 attacks per second.
        return compute(stack, Attributes.f_22283_, 4D);
    }
}
