// Stand-in for Minecraft's Item.
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1792 {
    final Map<class_9331<?>, Object> components;

    public class_1792(class_1793 settings) { components = settings.components; }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_1271.method_22430(user.method_5998(hand));
    }

    public void method_7851(class_1799 stack, class_9635 context, List<class_2561> tooltip, class_1836 type) {}

    @Override public String toString() { return String.valueOf(class_7923.field_41178.getId(this)); }

    public static class class_1793 {
        private final Map<class_9331<?>, Object> components = new HashMap<>();

        /**
         * The stack size is dropped here; Minecraft stores it as a component.
         */
        public class_1793 method_7889(int maxCount) { return this; }

        public <T> class_1793 method_57349(class_9331<T> type, T value) {
            components.put(type, value);
            return this;
        }
    }

    public interface class_9635 {}
}
