// Stand-in for Minecraft's Registry.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> {
    private final Map<class_2960, T> values = new LinkedHashMap<>();

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        // A repeated id overwrites here; Minecraft's registry rejects duplicates.
        registry.values.put(id, value);
        return value;
    }

    // Host: the value under an id, and the id of a value (null where there is none).
    public T get(class_2960 id) { return values.get(id); }
    public class_2960 getId(T value) { return values.keySet().stream().filter(id -> values.get(id) == value).findFirst().orElse(null); }
}
