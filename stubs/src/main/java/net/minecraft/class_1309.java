// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

import java.util.Map;

public abstract class class_1309 extends class_1297 {
    public final Map<class_1320, Double> attributes;
    protected class_1799[] hands = {class_1799.field_8037, class_1799.field_8037};

    protected class_1309(class_1299<?> type, class_1937 world) {
        super(type, world);
        class_5132.class_5133 defaults = type == null ? new class_5132.class_5133() : class_5132.DEFAULTS.get(type);
        if (defaults == null) throw new IllegalStateException("No default attributes for " + class_7923.field_41177.getId(type));
        // Every entity of a type shares this one map, where Minecraft gives each entity its own
        // container.
        attributes = defaults.values;
    }

    public class_1799 method_5998(class_1268 hand) { return hands[hand.ordinal()]; }

    public class_1799 method_6047() { return method_5998(class_1268.field_5808); }

    public void setStackInHand(class_1268 hand, class_1799 stack) { hands[hand.ordinal()] = stack; }
}
