// Stand-in for Minecraft's EntityNavigation; no path is followed, so stop has nothing to end.
package net.minecraft;

public class class_1408 {
    public final class_1308 mob;
    public boolean canSwim;

    public class_1408(class_1308 mob) { this.mob = mob; }

    public void method_6354(boolean canSwim) { this.canSwim = canSwim; }

    public void method_6340() {}
}
