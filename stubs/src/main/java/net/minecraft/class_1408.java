// Stand-in for Minecraft's EntityNavigation; no path is followed, so its flags and stop have nothing to act on.
package net.minecraft;

public class class_1408 {
    public class_1408(class_1308 mob) {}

    public void method_6354(boolean canSwim) {}

    public void method_6340() {}
}
