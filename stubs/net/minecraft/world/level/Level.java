package net.minecraft.world.level;

import net.minecraft.server.MinecraftServer;

/** Stand-in for Minecraft's Level: the world that an entity is in, and its server. */
public class Level {
    private final MinecraftServer server;

    public Level(MinecraftServer server) {
        this.server = server;
    }

    public MinecraftServer getServer() {
        return server;
    }
}
