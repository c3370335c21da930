/*
 * Registers three argument-less commands, hunter, speedrunner and clearrole, each time the
 * registration callback fires. Each one resolves the player who ran it, updates that player's role
 * in ManhuntRoleManager and then sends a coloured confirmation. All three handlers share one
 * shape: a source that yields no player returns 0 and changes nothing; otherwise the role changes
 * and 1 is returned.
 */
package lich.manhunt.effects.fabric;

import com.mojang.brigadier.context.CommandContext;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_2168;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class ManhuntCommands {
    public static void init() {
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            dispatcher.register(
                net.minecraft.class_2170.method_9247("hunter")
                    .executes(ManhuntCommands::setHunter)
            );
            dispatcher.register(
                net.minecraft.class_2170.method_9247("speedrunner")
                    .executes(ManhuntCommands::setSpeedrunner)
            );
            dispatcher.register(
                net.minecraft.class_2170.method_9247("clearrole")
                    .executes(ManhuntCommands::clearRole)
            );
        });
    }

    /**
     * The return value is Brigadier's result count, so 1 reports one successful run. The role is
     * updated before the message is sent, so by the time the player reads it, the role sets
     * already hold the new role.
     */
    private static int setHunter(CommandContext<class_2168> ctx) {
        class_3222 player = ctx.getSource().method_44023();
        if (player == null) return 0;
        ManhuntRoleManager.setHunter(player);
        player.method_64398(class_2561.method_43470("§cYou are now a Hunter!"));
        return 1;
    }

    private static int setSpeedrunner(CommandContext<class_2168> ctx) {
        class_3222 player = ctx.getSource().method_44023();
        if (player == null) return 0;
        ManhuntRoleManager.setSpeedrunner(player);
        player.method_64398(class_2561.method_43470("§aYou are now a Speedrunner!"));
        return 1;
    }

    private static int clearRole(CommandContext<class_2168> ctx) {
        class_3222 player = ctx.getSource().method_44023();
        if (player == null) return 0;
        ManhuntRoleManager.clearRole(player);
        player.method_64398(class_2561.method_43470("§7Your role has been cleared."));
        return 1;
    }
}
