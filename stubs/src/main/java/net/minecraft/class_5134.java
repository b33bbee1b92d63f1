// Stand-in for Minecraft's EntityAttributes.
package net.minecraft;

public class class_5134 {
    public static final class_6880<class_1320> field_23716 = of("generic.max_health");
    public static final class_6880<class_1320> field_23717 = of("generic.follow_range");
    public static final class_6880<class_1320> field_23719 = of("generic.movement_speed");
    public static final class_6880<class_1320> field_23720 = of("generic.flying_speed");

    private static class_6880<class_1320> of(String id) { return new class_6880<>(new class_1320(id)); }
}
