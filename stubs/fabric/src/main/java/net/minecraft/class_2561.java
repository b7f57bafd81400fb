// Stand-in for Minecraft's Text: literal text, or a key translated from assets/<ns>/lang/en_us.json.
package net.minecraft;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.Gson;

public final class class_2561 {
    private static final Map<String, Map<String, String>> LANGUAGES = new HashMap<>();
    private final String text;
    private final boolean translatable;

    private class_2561(String text, boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    public static class_2561 method_43470(String text) {
        return new class_2561(text, false);
    }

    public static class_2561 method_43471(String key) {
        return new class_2561(key, true);
    }

    // A key such as item.noten.firebrand is looked up in the language file of its second part's namespace.
    public String getString() {
        if (!translatable) {
            return text;
        }
        String[] parts = text.split("\\.");
        // Minecraft merges every namespace's file into one table; here only the second part's file
        // is read.
        return LANGUAGES.computeIfAbsent(parts.length > 1 ? parts[1] : "minecraft", class_2561::load).getOrDefault(text, text);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> load(String namespace) {
        InputStream file = class_2561.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json");
        return file == null ? Map.of() : new Gson().fromJson(new InputStreamReader(file, StandardCharsets.UTF_8), Map.class);
    }
}
