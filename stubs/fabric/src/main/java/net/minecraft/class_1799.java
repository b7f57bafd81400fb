// Stand-in for Minecraft's ItemStack.
package net.minecraft;

import com.google.common.collect.Multimap;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null);
    private final class_1792 item;

    public class_1799(class_1792 item) { this.item = item; }
    public class_1792 method_7909() { return item; }
    /**
     * Only a null item counts; Minecraft also checks air and count.
     */
    public boolean method_7960() { return item == null; }
    public class_1799 method_7972() { return new class_1799(item); }
    public Multimap<class_1320, class_1322> method_7926(class_1304 slot) { return item.method_7844(slot); }

    public class_2561 method_7964() {
        class_2960 id = class_7923.field_41178.getId(item);
        return class_2561.method_43471("item." + id.namespace() + "." + id.path());
    }
}
