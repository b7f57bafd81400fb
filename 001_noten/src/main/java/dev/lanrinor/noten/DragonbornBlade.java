/*
 * Ability weapon whose ability applies three status effects to the user, plays a sound at the
 * player and shows a message. AbilityWeapon then starts a 1000-tick cooldown, which is 50 seconds
 * at 20 ticks per second.
 */
package dev.lanrinor.noten;

public final class DragonbornBlade extends AbilityWeapon {
    public DragonbornBlade() {
        super(ModItems.tier(54000, 12.0f, 25), 11.0f, -2.5f, 1000);
    }

    @Override
    protected void applyAbility(net.minecraft.class_1937 world, net.minecraft.class_1657 player) {
        // 1200 ticks is 60 seconds. The two effects below last 100 ticks, 5 seconds each.
        player.method_6092(new net.minecraft.class_1293(net.minecraft.class_1294.field_5898, 1200, 0));
        player.method_6092(new net.minecraft.class_1293(net.minecraft.class_1294.field_5924, 100, 1));
        player.method_6092(new net.minecraft.class_1293(net.minecraft.class_1294.field_5907, 100, 0));
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                net.minecraft.class_3417.field_14709, net.minecraft.class_3419.field_15248, 1.0f, 1.0f);
        player.method_7353(net.minecraft.class_2561.method_43470("§dThe Dragonborn Blade's power flows through you!"), true);
    }
}
