// Stand-in for Minecraft's SoundEvents: the one vanilla sound the mod plays.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_26972 = class_2378.method_10230(class_7923.field_41172,
            class_2960.method_60655("minecraft", "item.spyglass.use"), class_3414.method_47908(class_2960.method_60655("minecraft", "item.spyglass.use")));
}
