/*
 * Copies each main-hand modifier of one attribute into an [operation ordinal, amount] pair and
 * passes them to WeaponMath.evaluate. The base is 1.0 for damage and 4.0 for speed.
 */
package dev.lanrinor.noten;

// Resolves an item's mainhand attribute modifiers into final stat values.
public final class WeaponStats {
    static float compute(net.minecraft.class_1799 stack, net.minecraft.class_1320 attribute, double baseValue) {
        java.util.Collection<net.minecraft.class_1322> modifiers = stack.method_7926(net.minecraft.class_1304.field_6173).get(attribute);
        double[][] values = new double[modifiers.size()][2];
        int index = 0;
        for (net.minecraft.class_1322 modifier : modifiers) {
            // Ordinals must match WeaponMath's op codes 0 to 2, and any other ordinal is ignored.
            // For example, one op-0 amount of -2.4 on speed gives 4.0 - 2.4 = 1.6. With no
            // modifiers the base is returned.
            values[index][0] = modifier.method_6182().ordinal();
            values[index++][1] = modifier.method_6186();
        }
        return (float) WeaponMath.evaluate(baseValue, values);
    }

    public static float damage(net.minecraft.class_1799 stack) {
        return compute(stack, net.minecraft.class_5134.field_23721, 1.0);
    }

    public static float speed(net.minecraft.class_1799 stack) {
        return compute(stack, net.minecraft.class_5134.field_23723, 4.0);
    }
}
