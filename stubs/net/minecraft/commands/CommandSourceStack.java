package net.minecraft.commands;

import net.minecraft.server.level.ServerPlayer;

/** Stand-in for Minecraft's CommandSourceStack: the player who runs a command, or null for the console. */
public class CommandSourceStack {
    private final ServerPlayer player;

    public CommandSourceStack(ServerPlayer player) {
        this.player = player;
    }

    public ServerPlayer getPlayer() {
        return player;
    }
}
