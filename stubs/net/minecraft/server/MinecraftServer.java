package net.minecraft.server;

import net.minecraft.class_3324;
import net.minecraft.server.players.PlayerList;

/**
 * Stand-in for Minecraft's server, named by both versions of the mod: method_3760() serves the
 * Fabric code and getPlayerList() the Forge code. Each stand-in server fills the one its loader reads.
 */
public class MinecraftServer {
    private final class_3324 playerManager = new class_3324();
    private final PlayerList playerList = new PlayerList();

    public class_3324 method_3760() {
        return playerManager;
    }

    public PlayerList getPlayerList() {
        return playerList;
    }
}
