// Stand-in for Minecraft's PlayerEntity: sounds and messages sent to it are printed.
package net.minecraft;

public abstract class class_1657 extends class_1309 {
    private final class_1661 inventory;
    public class_1656 abilities = new class_1656();
    public final class_1703 field_7512 = new class_1703();

    protected class_1657(class_1937 world, class_1661 inventory) {
        super(null, world);
        this.inventory = inventory;
        // Hands share the inventory's array: slot 0 is the main hand and slot 1 the off hand,
        // where Minecraft uses slot 40.
        hands = inventory.stacks;
    }

    public class_1661 method_31548() { return inventory; }

    public class_1656 method_31549() { return abilities; }

    public void method_17356(class_3414 sound, class_3419 category, float volume, float pitch) {
        System.out.println("sound " + sound.id() + " " + category + " " + volume + " " + pitch);
    }

    public void method_7353(class_2561 message, boolean overlay) {
        System.out.println((overlay ? "[actionbar] " : "[chat] ") + message);
    }
}
