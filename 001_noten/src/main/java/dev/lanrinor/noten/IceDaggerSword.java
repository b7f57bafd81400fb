/*
 * Fast sword that, on the server, gives each target it hits the effect field_5909 for 100 ticks (5
 * seconds) at amplifier 0, then defers to the inherited hit handling.
 */
package dev.lanrinor.noten;

public final class IceDaggerSword extends BasicSword {
    public IceDaggerSword() {
        super(ModItems.tier(1200, 6.0f, 18), 4.0f, -1.5f);
    }

    @Override
    public boolean method_7873(net.minecraft.class_1799 stack, net.minecraft.class_1309 target, net.minecraft.class_1309 attacker) {
        if (!target.method_37908().method_8608()) {
            target.method_6092(new net.minecraft.class_1293(net.minecraft.class_1294.field_5909, 100, 0));
        }
        return super.method_7873(stack, target, attacker);
    }
}
