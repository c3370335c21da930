package net.minecraft.server.players;

import java.util.List;
import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;
import standin.Players;

/** Stand-in for Minecraft's PlayerList. */
public class PlayerList extends Players<ServerPlayer> {
    public ServerPlayer getPlayer(UUID uuid) {
        return get(uuid);
    }

    /**
     * A snapshot, not Minecraft's live list.
     */
    public List<ServerPlayer> getPlayers() {
        return all();
    }
}
