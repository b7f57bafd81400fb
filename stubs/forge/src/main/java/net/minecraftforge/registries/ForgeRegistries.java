// Stand-in for Forge's ForgeRegistries; of the game's own items it holds the emerald.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public final class ForgeRegistries {
    public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>();

    static {
        ITEMS.register(new ResourceLocation("minecraft", "emerald"), new Item(new Item.Properties()));
    }
}
