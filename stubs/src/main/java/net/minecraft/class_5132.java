// Stand-in for Minecraft's DefaultAttributeContainer, with the default-attribute registry.
package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_5132 {
    /**
     * Holds the per-type defaults that Minecraft keeps in a separate registry.
     */
    public static final Map<class_1299<?>, class_5133> DEFAULTS = new HashMap<>();

    public static class class_5133 {
        public final Map<class_1320, Double> values = new LinkedHashMap<>();

        public class_5133 method_26868(class_6880<class_1320> attribute, double value) {
            values.put(attribute.value(), value);
            return this;
        }
    }
}
