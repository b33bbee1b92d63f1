// Stand-in for Minecraft's FollowOwnerGoal.
package net.minecraft;

public class class_1350 extends class_1352 {
    public final class_1321 tameable;
    public final double speed;
    public final float minDistance, maxDistance;

    public class_1350(class_1321 tameable, double speed, float minDistance, float maxDistance) {
        super("follow owner");
        this.tameable = tameable;
        this.speed = speed;
        this.minDistance = minDistance;
        this.maxDistance = maxDistance;
    }
}
