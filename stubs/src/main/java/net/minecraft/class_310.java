// Stand-in for Minecraft's MinecraftClient.
package net.minecraft;

public class class_310 {
    private static class_310 instance;
    public class_638 field_1687;
    public class_746 field_1724;
    public final class_757 gameRenderer = new class_757();
    private final class_918 itemRenderer = new class_918();

    public class_310() { instance = this; }

    public static class_310 method_1551() { return instance; }

    public class_918 method_1480() { return itemRenderer; }
}
