// Stand-in for Minecraft's Entity (with Cardinal Components' syncComponent).
package net.minecraft;

import java.util.UUID;

import org.ladysnake.cca.api.v3.component.ComponentKey;

public abstract class class_1297 {
    public final class_1299<?> type;
    private final class_1937 world;
    public UUID uuid = UUID.randomUUID();
    public class_243 pos = new class_243(0.5, 64, 0.5);
    public float yaw, pitch;

    protected class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
    }

    public class_1937 method_37908() { return world; }

    public UUID method_5667() { return uuid; }

    /**
     * Never reports removal here, unlike Minecraft.
     */
    public boolean method_31481() { return false; }

    public class_4050 method_18376() { return class_4050.STANDING; }

    public float method_18381(class_4050 pose) { return 1.62f; }

    /**
     * Returns the feet position here; Minecraft returns the eye position.
     */
    public class_243 method_30950(float tickDelta) { return pos; }

    public class_243 method_5720() { return method_5828(1); }

    public class_243 method_5828(float tickDelta) {
        double p = Math.toRadians(pitch), y = -Math.toRadians(yaw);
        return new class_243(Math.sin(y) * Math.cos(p), -Math.sin(p), Math.cos(y) * Math.cos(p));
    }

    public void syncComponent(ComponentKey<?> key) {}
}
