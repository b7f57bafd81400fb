// Stand-in for Minecraft's StatusEffectInstance: type, duration in ticks, amplifier.
package net.minecraft;

public record class_1293(class_1291 type, int duration, int amplifier) {}
