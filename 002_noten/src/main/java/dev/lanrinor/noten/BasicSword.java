/*
 * Builds a sword whose main-hand modifiers come from its own damage and speed arguments. Two
 * ADDITION modifiers are built once into an immutable multimap. That map is returned for the
 * main-hand slot, and every other slot falls back to SwordItem.
 */
package dev.lanrinor.noten;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;

/** SwordItem with custom main-hand attack damage and attack speed modifiers. */
public class BasicSword extends SwordItem {

    private final Multimap<Attribute, AttributeModifier> stats;

    public BasicSword(Tier tier, float damage, float speed) {
        // The 0 given to SwordItem never reaches the main-hand modifiers, because m_7167_ returns
        // stats for that slot instead. The damage argument enters only through stats.
        super(tier, 0, speed, new Item.Properties());
        stats = ImmutableMultimap.<Attribute, AttributeModifier>builder()
                .put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Weapon modifier", damage, AttributeModifier.Operation.ADDITION))
                .put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Weapon modifier", speed, AttributeModifier.Operation.ADDITION))
                .build();
    }

    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        return slot == EquipmentSlot.MAINHAND ? stats : super.m_7167_(slot);
    }
}
