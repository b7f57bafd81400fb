/*
 * Runs a subclass's right-click ability on the server, then blocks further use until a per-item
 * cooldown of cooldownTicks runs out. method_7836 first asks the tracker from method_7357 whether
 * this item is cooling. If it is, the server sends a message and a sound and method_22431 is
 * returned. Otherwise the server calls applyAbility and then starts the cooldown. CooldownHud
 * reads this same per-item tracker and ResetCooldownsCommand clears it.
 */
package dev.lanrinor.noten;

// Base class for weapons that grant an active ability and put the item on a tick-based global cooldown.
public abstract class AbilityWeapon extends BasicSword {
    private final int cooldownTicks;

    protected AbilityWeapon(net.minecraft.class_1832 material, float attackDamage, float attackSpeed, int cooldownTicks) {
        super(material, attackDamage, attackSpeed);
        this.cooldownTicks = cooldownTicks;
    }

    public int cooldownTicks() {
        return cooldownTicks;
    }

    @Override
    public net.minecraft.class_1271<net.minecraft.class_1799> method_7836(net.minecraft.class_1937 world, net.minecraft.class_1657 player, net.minecraft.class_1268 hand) {
        net.minecraft.class_1799 stack = player.method_5998(hand);
        if (player.method_7357().method_7904(this)) {
            // On cooldown: feedback is sent from the server only.
            if (!world.method_8608()) {
                // method_7905 gives the fraction of the cooldown still left. With 1000 ticks and
                // 0.5 left this reports ceil(0.5 * 1000 / 20) = 25 seconds.
                int seconds = dev.lanrinor.noten.WeaponMath.cooldownSeconds(player.method_7357().method_7905(this, 0.0f), cooldownTicks);
                player.method_7353(net.minecraft.class_2561.method_43470("§c" + stack.method_7964().getString() + " is on cooldown for " + seconds + " seconds!"), true);
                world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                        net.minecraft.class_3417.field_15015.comp_349(), net.minecraft.class_3419.field_15248, 0.5f, 0.5f);
            }
            return net.minecraft.class_1271.method_22431(stack);
        }
        // Server starts the cooldown after the ability fires.
        if (!world.method_8608()) {
            // applyAbility is called only here, behind the method_8608 check, so subclasses never
            // run their ability on the client.
            applyAbility(world, player);
            player.method_7357().method_7906(this, cooldownTicks);
        }
        return net.minecraft.class_1271.method_29237(stack, world.field_9236);
    }

    protected abstract void applyAbility(net.minecraft.class_1937 world, net.minecraft.class_1657 player);
}
