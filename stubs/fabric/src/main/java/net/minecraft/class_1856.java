// Stand-in for Minecraft's Ingredient: an item tag read from data/<ns>/tags/items/<path>.json.
package net.minecraft;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.function.Predicate;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

public final class class_1856 implements Predicate<class_1799> {
    private final class_6862<class_1792> tag;

    private class_1856(class_6862<class_1792> tag) {
        this.tag = tag;
    }

    public static class_1856 method_8106(class_6862<class_1792> tag) {
        return new class_1856(tag);
    }

    @Override
    public boolean test(class_1799 stack) {
        String file = "/data/" + tag.id().namespace() + "/tags/items/" + tag.id().path() + ".json";
        try (Reader in = new InputStreamReader(class_1856.class.getResourceAsStream(file), StandardCharsets.UTF_8)) {
            for (JsonElement value : JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("values")) {
                if (value.getAsString().equals(String.valueOf(class_7923.field_41178.getId(stack.method_7909())))) {
                    return true;
                }
            }
            return false;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
