package net.minecraft.network.protocol.game;

import net.minecraft.network.chat.Component;

/** Stand-in for Minecraft's ClientboundSetTitleTextPacket. */
public record ClientboundSetTitleTextPacket(Component text) {
    /**
     * Printed as title plus text, unlike Minecraft's packet.
     */
    @Override
    public String toString() {
        return "title " + text;
    }
}
