package net.minecraft.network.protocol.game;

/** Stand-in for Minecraft's ClientboundSetTitlesAnimationPacket; the timings are in ticks. */
public record ClientboundSetTitlesAnimationPacket(int fadeIn, int stay, int fadeOut) {
    @Override
    public String toString() {
        return "times " + fadeIn + " " + stay + " " + fadeOut;
    }
}
