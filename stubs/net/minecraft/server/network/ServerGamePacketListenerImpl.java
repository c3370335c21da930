package net.minecraft.server.network;

import java.io.PrintStream;

import standin.Connection;

/** Stand-in for Minecraft's ServerGamePacketListenerImpl: a packet sent is a packet received. */
public class ServerGamePacketListenerImpl extends Connection {
    public ServerGamePacketListenerImpl(String name, PrintStream out) {
        super(name, out);
    }

    public void send(Object packet) {
        deliver(packet);
    }
}
