// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import com.google.common.collect.Multimap;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null);
    private final Item item;

    public ItemStack(Item item) { this.item = item; }
    public Item m_41720_() { return item; }
    /**
     * Only a null item is empty; Minecraft's also checks air and count.
     */
    public boolean m_41619_() { return item == null; }
    public ItemStack m_41777_() { return new ItemStack(item); }
    public Multimap<Attribute, AttributeModifier> m_41638_(EquipmentSlot slot) { return item.m_7167_(slot); }

    public Component m_41786_() {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(item);
        return Component.m_237115_("item." + id.namespace() + "." + id.path());
    }
}
