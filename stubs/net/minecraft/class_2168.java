package net.minecraft;

/** Stand-in for Minecraft's ServerCommandSource under its runtime name: the player who runs a command, or null for the console. */
public class class_2168 {
    private final class_3222 player;

    public class_2168(class_3222 player) {
        this.player = player;
    }

    public class_3222 method_44023() {
        return player;
    }
}
