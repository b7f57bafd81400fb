// Stand-in for Minecraft's Ingredient: an item tag read from data/<ns>/tags/items/<path>.json.
package net.minecraft.world.item.crafting;

import java.io.InputStreamReader;
import java.util.function.Predicate;

import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public final class Ingredient implements Predicate<ItemStack> {
    private final ResourceLocation tag;

    private Ingredient(ResourceLocation tag) { this.tag = tag; }
    public static Ingredient m_204132_(TagKey<Item> tag) { return new Ingredient(tag.location()); }

    @Override
    public boolean test(ItemStack stack) {
        InputStreamReader file = new InputStreamReader(Ingredient.class.getResourceAsStream("/data/" + tag.namespace() + "/tags/items/" + tag.path() + ".json"));
        // Matches listed ids only; nested #tags and entry objects are not followed, unlike
        // Minecraft's tag loading.
        return JsonParser.parseReader(file).getAsJsonObject().getAsJsonArray("values").contains(new JsonPrimitive(String.valueOf(ForgeRegistries.ITEMS.getKey(stack.m_41720_()))));
    }
}
