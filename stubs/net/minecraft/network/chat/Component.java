package net.minecraft.network.chat;

import java.util.function.UnaryOperator;

/** Stand-in for Minecraft's Component: a literal text and its style. */
public class Component {
    private final String text;
    private Style style = Style.EMPTY;

    private Component(String text) {
        this.text = text;
    }

    public static Component literal(String text) {
        return new Component(text);
    }

    public Component withStyle(UnaryOperator<Style> change) {
        style = change.apply(style);
        return this;
    }

    /**
     * Bare text plus any non-EMPTY style, unlike Minecraft's toString.
     */
    @Override
    public String toString() {
        return style.equals(Style.EMPTY) ? text : text + " " + style;
    }
}
