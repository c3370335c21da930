package net.minecraft;

import java.util.UUID;

import net.minecraft.server.MinecraftServer;

/** Stand-in for Minecraft's EnderDragonEntity under its runtime name. */
public class class_1510 extends class_1309 {
    public class_1510(MinecraftServer server) {
        super(server, UUID.randomUUID());
    }
}
