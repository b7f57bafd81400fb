/*
 * Registers the mod's seven items under the noten namespace through a Forge DeferredRegister, and
 * each item is built lazily by its supplier. Every weapon takes its Tier from tier(), which varies
 * only uses, speed and enchantability. Two other values are fixed at zero, and repairs use one mod
 * item tag. creative() adds every registered entry to a single creative tab.
 */
package dev.lanrinor.noten;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModItems {
    /**
     * Each RegistryObject below is a deferred handle: its item is built only when the registry
     * fires, so get() is usable only after that.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "noten");

    static Tier tier(int uses, float speed, int enchantability) {
        return new Tier() {
            public int m_6609_() { return uses; }
            public float m_6624_() { return speed; }
            public float m_6631_() { return 0f; }
            public int m_6604_() { return 0; }
            public int m_6601_() { return enchantability; }
            public Ingredient m_6282_() {
                // The repair ingredient is whatever the noten:repairs_emerald_tools tag lists. A
                // new tag key and Ingredient are created on each call.
                return Ingredient.m_204132_(ItemTags.create(new ResourceLocation("noten", "repairs_emerald_tools")));
            }
        };
    }

    // --- Plain weapons ---
    // Emerald Sword: 1853 uses, 8 efficiency, 10 enchantability, +7 damage.
    public static final RegistryObject<Item> EMERALD_SWORD =
            ITEMS.register("emerald_sword", () -> new BasicSword(tier(1853, 8f, 10), 7f, -2.4f));

    // Iron Short Sword: 162 uses, 6 efficiency, 14 enchantability, +4 damage.
    public static final RegistryObject<Item> IRON_SHORT_SWORD =
            ITEMS.register("iron_short_sword", () -> new BasicSword(tier(162, 6f, 14), 4f, -1.8f));

    // Steel Broadsword: 2500 uses, 7 efficiency, 12 enchantability, +6.5 damage.
    public static final RegistryObject<Item> STEEL_BROADSWORD =
            ITEMS.register("steel_broadsword", () -> new BasicSword(tier(2500, 7f, 12), 6.5f, -3.0f));

    // --- Unique weapons ---
    public static final RegistryObject<Item> FIREBRAND = ITEMS.register("firebrand", FirebrandSword::new);
    public static final RegistryObject<Item> ICE_DAGGER = ITEMS.register("ice_dagger", IceDaggerSword::new);
    public static final RegistryObject<Item> WATER_WAND = ITEMS.register("water_wand", WaterWand::new);
    public static final RegistryObject<Item> DRAGONBORN_BLADE = ITEMS.register("dragonborn_blade", DragonbornBlade::new);

    static void creative(BuildCreativeModeTabContentsEvent event) {
        if (event.getTabKey() == CreativeModeTabs.f_256797_) {
            // getEntries covers everything registered through ITEMS, so a new registration shows
            // up in the tab without any change here.
            ITEMS.getEntries().forEach(entry -> event.m_246326_(entry.get()));
        }
    }
}
