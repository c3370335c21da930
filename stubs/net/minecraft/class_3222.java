package net.minecraft;

import java.util.UUID;

import net.minecraft.server.MinecraftServer;

/** Stand-in for Minecraft's ServerPlayerEntity under its runtime name: what it is sent reaches its connection. */
public class class_3222 extends class_1309 {
    public final class_3244 field_13987;

    public class_3222(MinecraftServer server, UUID uuid, class_3244 connection) {
        super(server, uuid);
        this.field_13987 = connection;
    }

    public void method_64398(class_2561 message) {
        field_13987.deliver("chat " + message);
    }

    public void method_6092(class_1293 effect) {
        field_13987.deliver(effect);
    }
}
