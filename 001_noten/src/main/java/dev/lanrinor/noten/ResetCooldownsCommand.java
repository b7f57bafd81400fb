/*
 * Registers /resetcooldowns, which needs permission level 2. It clears item cooldowns either for
 * every online player or, when a player name is given, for that one player. Both branches go
 * through reset, which clears only WATER_WAND and DRAGONBORN_BLADE, so cooldowns of any other item
 * are left untouched.
 */
package dev.lanrinor.noten;

public final class ResetCooldownsCommand {
    public static void register(com.mojang.brigadier.CommandDispatcher<net.minecraft.class_2168> dispatcher) {
        dispatcher.register(net.minecraft.class_2170.method_9247("resetcooldowns")
                .requires(source -> source.method_9259(2))
                .executes(context -> {
                    // With no argument, loops over every player in the server's player list, then
                    // reports once and returns 1.
                    for (net.minecraft.class_3222 player : context.getSource().method_9211().method_3760().method_14571()) {
                        reset(player);
                    }
                    // Passing false keeps this feedback from being broadcast to other operators.
                    context.getSource().method_9226(() -> net.minecraft.class_2561.method_43470("All weapon cooldowns have been reset!"), false);
                    return 1;
                })
                .then(net.minecraft.class_2170.method_9244("player", com.mojang.brigadier.arguments.StringArgumentType.string())
                        .executes(context -> {
                            String playerName = com.mojang.brigadier.arguments.StringArgumentType.getString(context, "player");
                            net.minecraft.class_3222 player = context.getSource().method_9211().method_3760().method_14566(playerName);
                            // An unknown or offline name sends an error and returns 0, so nothing
                            // is reset.
                            if (player == null) {
                                context.getSource().method_9213(net.minecraft.class_2561.method_43470("Player is not online: " + playerName));
                                return 0;
                            }
                            reset(player);
                            context.getSource().method_9226(() -> net.minecraft.class_2561.method_43470("Cooldowns reset for player: " + playerName), false);
                            return 1;
                        })));
    }

    private static void reset(net.minecraft.class_3222 player) {
        player.method_7357().method_7900(ModItems.WATER_WAND.get());
        player.method_7357().method_7900(ModItems.DRAGONBORN_BLADE.get());
    }
}
