/*
 * A weapon whose hit slows and weakens the target and plays a splash sound, only in a server-side
 * world. Its right-click ability restores 4 health with a sound and an action-bar message.
 */
package dev.lanrinor.noten;

public final class WaterWand extends AbilityWeapon {
    public WaterWand() {
        // The tests read 4.0 damage and 1.2 speed from this item, and a 240-tick cooldown, which
        // is 12 seconds at 20 ticks a second.
        super(ModItems.tier(800, 4.0f, 20), 3.0f, -2.8f, 240);
    }

    @Override
    public boolean method_7873(net.minecraft.class_1799 stack, net.minecraft.class_1309 target, net.minecraft.class_1309 attacker) {
        // The test with a client world sees no effect and no sound.
        if (!target.method_37908().method_8608()) {
            target.method_6092(new net.minecraft.class_1293(net.minecraft.class_1294.field_5909, 60, 1));
            target.method_6092(new net.minecraft.class_1293(net.minecraft.class_1294.field_5911, 40, 0));
            target.method_37908().method_43128(null, target.method_23317(), target.method_23318(), target.method_23321(),
                    net.minecraft.class_3417.field_14737, net.minecraft.class_3419.field_15248, 1.0f, 1.0f);
        }
        return super.method_7873(stack, target, attacker);
    }

    @Override
    protected void applyAbility(net.minecraft.class_1937 world, net.minecraft.class_1657 player) {
        player.method_6025(4.0f);
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                net.minecraft.class_3417.field_14627, net.minecraft.class_3419.field_15248, 1.0f, 1.0f);
        player.method_7353(net.minecraft.class_2561.method_43470("§aWater Wand healed you for 2 hearts!"), true);
    }
}
