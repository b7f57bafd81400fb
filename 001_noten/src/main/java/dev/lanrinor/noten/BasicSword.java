/*
 * Builds a sword whose main-hand attack damage and speed come only from its own constructor
 * arguments. The superclass gets 0 damage. method_7844 returns a fixed two-entry multimap for slot
 * field_6173, and every other slot falls through to super.
 */
package dev.lanrinor.noten;

public class BasicSword extends net.minecraft.class_1829 {
    private final com.google.common.collect.Multimap<net.minecraft.class_1320, net.minecraft.class_1322> stats;

    public BasicSword(net.minecraft.class_1832 material, float attackDamage, float attackSpeed) {
        super(material, 0, attackSpeed, new net.minecraft.class_1792.class_1793());
        // Both modifiers reuse the inherited ids field_8006 and field_8001 and the operation
        // field_6328. WeaponStats turns that operation's ordinal into the op code WeaponMath
        // applies.
        this.stats = com.google.common.collect.ImmutableMultimap.<net.minecraft.class_1320, net.minecraft.class_1322>builder()
                .put(net.minecraft.class_5134.field_23721, new net.minecraft.class_1322(
                        field_8006, "Weapon modifier", attackDamage, net.minecraft.class_1322.class_1323.field_6328))
                .put(net.minecraft.class_5134.field_23723, new net.minecraft.class_1322(
                        field_8001, "Weapon modifier", attackSpeed, net.minecraft.class_1322.class_1323.field_6328))
                .build();
    }

    @Override
    public com.google.common.collect.Multimap<net.minecraft.class_1320, net.minecraft.class_1322> method_7844(net.minecraft.class_1304 slot) {
        return slot == net.minecraft.class_1304.field_6173 ? stats : super.method_7844(slot);
    }
}
