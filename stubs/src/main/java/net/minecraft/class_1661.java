// Stand-in for Minecraft's PlayerInventory: the two hands.
package net.minecraft;

public class class_1661 implements class_1263 {
    final class_1799[] stacks = {class_1799.field_8037, class_1799.field_8037};

    @Override public class_1799 method_5438(int slot) { return stacks[slot]; }
}
