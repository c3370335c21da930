package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;

/** Stand-in for Minecraft's Style: a colour and boldness, printed as a list such as [blue, bold]. */
public record Style(ChatFormatting color, boolean bold) {
    public static final Style EMPTY = new Style(null, false);

    public Style withColor(ChatFormatting color) {
        return new Style(color, bold);
    }

    public Style withBold(boolean bold) {
        return new Style(color, bold);
    }

    @Override
    public String toString() {
        List<String> shown = new ArrayList<>();
        if (color != null) shown.add(color.toString());
        if (bold) shown.add("bold");
        return shown.toString();
    }
}
