/*
 * Sword that calls method_5639(3) on each target it hits, on the server only, and then continues
 * with the inherited hit handling.
 */
package dev.lanrinor.noten;

public final class FirebrandSword extends BasicSword {
    public FirebrandSword() {
        super(ModItems.tier(1200, 6.0f, 15), 4.0f, -2.4f);
    }

    @Override
    public boolean method_7873(net.minecraft.class_1799 stack, net.minecraft.class_1309 target, net.minecraft.class_1309 attacker) {
        if (!target.method_37908().method_8608()) {
            target.method_5639(3);
        }
        return super.method_7873(stack, target, attacker);
    }
}
