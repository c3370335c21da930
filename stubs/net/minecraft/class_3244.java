package net.minecraft;

import java.io.PrintStream;

import standin.Connection;

/** Stand-in for Minecraft's ServerPlayNetworkHandler under its runtime name: a packet sent is a packet received. */
public class class_3244 extends Connection {
    public class_3244(String name, PrintStream out) {
        super(name, out);
    }

    public void method_14364(Object packet) {
        deliver(packet);
    }
}
