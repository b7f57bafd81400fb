// Stand-in for Minecraft's Component: literal text, or a key translated from assets/<ns>/lang/en_us.json.
package net.minecraft.network.chat;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.Gson;

public final class Component {
    private static final Map<String, Map<String, String>> LANGUAGES = new HashMap<>();
    private final String text;
    private final boolean translatable;

    private Component(String text, boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    public static Component m_237113_(String text) { return new Component(text, false); }
    public static Component m_237115_(String key) { return new Component(key, true); }

    // A key such as item.noten.firebrand is looked up in the language file of its second part's namespace.
    public String getString() {
        if (!translatable) {
            return text;
        }
        // Only en_us is read, and only the key's own namespace; Minecraft uses the chosen language
        // across all namespaces.
        String[] parts = text.split("\\.");
        return LANGUAGES.computeIfAbsent(parts.length > 1 ? parts[1] : "minecraft", Component::load).getOrDefault(text, text);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> load(String namespace) {
        InputStream file = Component.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json");
        return file == null ? Map.of() : new Gson().fromJson(new InputStreamReader(file, StandardCharsets.UTF_8), Map.class);
    }
}
