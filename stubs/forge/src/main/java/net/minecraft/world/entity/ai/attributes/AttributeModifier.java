// Stand-in for Minecraft's AttributeModifier: amount (m_22218_) and operation (m_22217_).
package net.minecraft.world.entity.ai.attributes;

import java.util.UUID;

public record AttributeModifier(UUID id, String name, double m_22218_, AttributeModifier.Operation m_22217_) {
    public enum Operation { ADDITION, MULTIPLY_BASE, MULTIPLY_TOTAL }
}
