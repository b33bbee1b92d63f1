/*
 * Turns a look vector into a quaternion from its yaw and pitch.
 */
package net.ixtera.gearplus.utils;

import net.minecraft.class_243;

import org.joml.Quaternionf;

public class OrientationUtils {

    /**
     * Yaw is atan2(x,z) and pitch is asin(y), and the result is the pitch quaternion times the yaw
     * one. Math.toRadians scales all four components of each quaternion by the same factor, which
     * normalize() cancels. Looking along (0,0,1) gives the identity.
     */
    public static Quaternionf getOrientation(class_243 lookDir) {
        float yaw = (float)Math.atan2(lookDir.method_10216(), lookDir.method_10215());
        float pitch = (float) Math.asin(lookDir.method_10214());
        float x = 0.0f;
        float y = (float) -Math.toRadians(Math.sin(yaw / 2));
        float z = 0.0f;
        float w = (float) Math.toRadians(Math.cos(yaw / 2));
        float x2 = (float) Math.toRadians(Math.sin(pitch / 2));
        float y2 = 0.0f;
        float z2 = 0.0f;
        float w2 = (float) Math.toRadians(Math.cos(pitch / 2));


        Quaternionf q = new Quaternionf(x, y, z, w);
        Quaternionf q2 = new Quaternionf(x2, y2, z2, w2);
        return q2.mul(q).normalize();
    }
}
