// Stand-in for Minecraft's Holder: holds a registered value (m_203334_).
package net.minecraft.core;

public record Holder<T>(T m_203334_) {}
