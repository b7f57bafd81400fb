/*
 * Registers the resetcooldowns command for sources that pass the m_6761_(2) requirement. With no
 * argument it resets every player in the server's m_11314_() list. With a name it looks up one
 * player, and if the lookup returns null it reports an error and returns 0. Both paths go through
 * reset(), which clears the two AbilityWeapon items registered in ModItems.
 */
package dev.lanrinor.noten;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

/** /resetcooldowns [player] — clears the weapon ability cooldowns. */
public final class ResetCooldownsCommand {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.m_82127_("resetcooldowns")
                .requires(source -> source.m_6761_(2))
                .executes(context -> {
                    for (ServerPlayer player : context.getSource().m_81377_().m_6846_().m_11314_()) {
                        reset(player);
                    }
                    context.getSource().m_288197_(() -> Component.m_237113_("All weapon cooldowns have been reset!"), false);
                    return 1;
                })
                .then(Commands.m_82129_("player", StringArgumentType.string())
                        .executes(context -> {
                            // StringArgumentType.string() accepts a single word or a quoted
                            // string, so a name containing spaces must be quoted.
                            String name = StringArgumentType.getString(context, "player");
                            ServerPlayer player = context.getSource().m_81377_().m_6846_().m_11255_(name);
                            if (player == null) {
                                context.getSource().m_81352_(Component.m_237113_("Player is not online: " + name));
                                return 0;
                            }
                            reset(player);
                            context.getSource().m_288197_(() -> Component.m_237113_("Cooldowns reset for player: " + name), false);
                            return 1;
                        })));
    }

    /**
     * Only the Water Wand and Dragonborn Blade are listed here, so any new AbilityWeapon needs its
     * own line to be cleared by this command.
     */
    private static void reset(ServerPlayer player) {
        // Clears the cooldowns of both ability weapons.
        player.m_36335_().m_41527_(ModItems.WATER_WAND.get());
        player.m_36335_().m_41527_(ModItems.DRAGONBORN_BLADE.get());
    }
}
