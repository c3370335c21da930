package net.minecraft;

import java.util.UUID;

import net.minecraft.server.MinecraftServer;

/** Stand-in for Minecraft's LivingEntity under its runtime name: an entity of a server, with its UUID. */
public class class_1309 {
    private final MinecraftServer server;
    private final UUID uuid;

    public class_1309(MinecraftServer server, UUID uuid) {
        this.server = server;
        this.uuid = uuid;
    }

    public MinecraftServer method_5682() {
        return server;
    }

    public UUID method_5667() {
        return uuid;
    }
}
