// Stand-in for Minecraft's Ingredient: an item tag read from data/<ns>/tags/items/<path>.json.
package net.minecraft;

import java.io.InputStreamReader;
import java.util.function.Predicate;

import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

public final class class_1856 implements Predicate<class_1799> {
    private final class_2960 tag;

    private class_1856(class_2960 tag) { this.tag = tag; }
    public static class_1856 method_8106(class_6862<class_1792> tag) { return new class_1856(tag.id()); }

    @Override
    public boolean test(class_1799 stack) {
        // Matches listed ids only; Minecraft also follows nested #tags across data packs.
        InputStreamReader file = new InputStreamReader(class_1856.class.getResourceAsStream("/data/" + tag.namespace() + "/tags/items/" + tag.path() + ".json"));
        return JsonParser.parseReader(file).getAsJsonObject().getAsJsonArray("values").contains(new JsonPrimitive(String.valueOf(class_7923.field_41178.getId(stack.method_7909()))));
    }
}
