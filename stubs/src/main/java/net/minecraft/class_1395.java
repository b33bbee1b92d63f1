// Stand-in for Minecraft's FlyGoal.
package net.minecraft;

public class class_1395 extends class_1352 {
    public final class_1308 mob;
    public final double speed;

    public class_1395(class_1308 mob, double speed) {
        super("fly");
        this.mob = mob;
        this.speed = speed;
    }
}
