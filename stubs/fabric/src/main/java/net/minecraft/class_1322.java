// Stand-in for Minecraft's EntityAttributeModifier: value (method_6186) and operation (method_6182).
package net.minecraft;

import java.util.UUID;

public record class_1322(UUID id, String name, double method_6186, class_1322.class_1323 method_6182) {
    public enum class_1323 { field_6328 }
}
