package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's Text under its runtime name: a literal text and its formatting. */
public class class_2561 {
    private final String text;
    private final List<class_124> formatting = new ArrayList<>();

    private class_2561(String text) {
        this.text = text;
    }

    public static class_2561 method_43470(String text) {
        return new class_2561(text);
    }

    public class_2561 method_27695(class_124... formatting) {
        this.formatting.addAll(List.of(formatting));
        return this;
    }

    @Override
    public String toString() {
        return formatting.isEmpty() ? text : text + " " + formatting;
    }
}
