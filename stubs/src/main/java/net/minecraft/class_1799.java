// Stand-in for Minecraft's ItemStack: its own components over its item's defaults.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_1799 {
    private static final class_1792 AIR = new class_1792(new class_1792.class_1793());
    public static final class_1799 field_8037 = new class_1799(AIR, 0);

    private final class_1792 item;
    private int count;
    private final Map<class_9331<?>, Object> changes = new HashMap<>();

    public class_1799(class_1792 item) { this(item, 1); }

    private class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean method_7960() { return item == AIR || count <= 0; }

    public class_1792 method_7909() { return method_7960() ? AIR : item; }

    public boolean method_31574(class_1792 item) { return method_7909() == item; }

    public void method_7934(int amount) { count -= amount; }

    @SuppressWarnings("unchecked")
    public <T> T method_57824(class_9331<T> type) {
        return (T) (changes.containsKey(type) ? changes.get(type) : item.components.get(type));
    }

    public <T> T method_57825(class_9331<T> type, T fallback) {
        T value = method_57824(type);
        return value != null ? value : fallback;
    }

    public boolean method_57826(class_9331<?> type) { return method_57824(type) != null; }

    public <T> T method_57379(class_9331<T> type, T value) {
        T old = method_57824(type);
        changes.put(type, value);
        return old;
    }

    @Override public String toString() { return method_7960() ? "empty" : count + " " + item; }
}
