/*
 * An item that stores a fixed enchantability given at construction and reports it unchanged.
 */
package dev.lanrinor.noten;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;

public class EnchantableSword extends Item {
    private final int enchantability;

    public EnchantableSword(Properties properties, int enchantability) {
        super(properties);
        this.enchantability = enchantability;
    }

    public int getEnchantability() {
        return enchantability;
    }

    /**
     * Table eligibility is decided wholly by the enchantment's own supported-item check for this
     * stack.
     */
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        return enchantment.isSupportedItem(stack);
    }
}
