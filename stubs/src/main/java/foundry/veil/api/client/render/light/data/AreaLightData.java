// Stand-in for Veil's AreaLightData.
package foundry.veil.api.client.render.light.data;

import java.util.Locale;

import org.joml.Quaternionf;
import org.joml.Vector3d;

public class AreaLightData {
    private final Vector3d position = new Vector3d();
    private final Quaternionf orientation = new Quaternionf();
    private float brightness, distance, angle, width, height;
    private int color;

    public void setBrightness(float brightness) { this.brightness = brightness; }

    public void setDistance(float distance) { this.distance = distance; }

    public void setAngle(float angle) { this.angle = angle; }

    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public void setColor(int color) { this.color = color; }

    public Vector3d getPosition() { return position; }

    public Quaternionf getOrientation() { return orientation; }

    @Override
    public String toString() {
        return String.format(Locale.ROOT, "area at %.2f %.2f %.2f orientation %.3f %.3f %.3f %.3f brightness %.1f distance %.1f angle %.1f size %.1fx%.1f colour %08x",
                position.x, position.y, position.z, orientation.x, orientation.y, orientation.z, orientation.w, brightness, distance, angle, width, height, color);
    }
}
