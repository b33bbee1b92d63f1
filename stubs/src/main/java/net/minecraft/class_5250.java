// Stand-in for Minecraft's MutableText: prints translated, with its colour after it.
package net.minecraft;

import java.util.function.UnaryOperator;

public class class_5250 implements class_2561 {
    private final String text;
    private final boolean translatable;
    /**
     * Style holds only a colour here.
     */
    private class_2583 style = new class_2583(null);

    class_5250(String text, boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    public class_5250 method_27692(class_124 formatting) {
        style = style.method_10977(formatting);
        return this;
    }

    public class_5250 method_27694(UnaryOperator<class_2583> styleUpdater) {
        style = styleUpdater.apply(style);
        return this;
    }

    @Override
    public String toString() {
        String shown = translatable ? LANGUAGE.getOrDefault(text, text) : text;
        return style.color() == null ? shown : shown + " (" + style.color() + ")";
    }
}
