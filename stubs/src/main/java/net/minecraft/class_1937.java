// Stand-in for Minecraft's World: its entities and the full blocks placed in it.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class class_1937 implements class_1924 {
    public final boolean field_9236;
    public final List<class_1297> entities = new ArrayList<>();
    public final Set<class_2338> blocks = new HashSet<>();

    protected class_1937(boolean isClient) { field_9236 = isClient; }

    public boolean method_8608() { return field_9236; }

    @Override
    public List<class_1657> method_18456() {
        return entities.stream().filter(e -> e instanceof class_1657).map(e -> (class_1657) e).toList();
    }

    public void method_8421(class_1297 entity, byte status) {
        System.out.println("entity status " + class_7923.field_41177.getId(entity.type) + " " + status);
    }

    // The nearest face of a placed block that the segment crosses, or a miss at its end.
    public class_3965 method_17742(class_3959 context) {
        // Each placed block is a full unit cube at its corner, and the shape, fluid and entity
        // settings are ignored, unlike Minecraft, which tests real outlines and fluids; hits carry
        // only a position.
        class_243 a = context.start(), d = context.end().method_1020(a);
        double[] o = {a.field_1352, a.field_1351, a.field_1350}, v = {d.field_1352, d.field_1351, d.field_1350};
        double best = Double.POSITIVE_INFINITY;
        for (class_2338 block : blocks) {
            double[] lo = {block.x(), block.y(), block.z()};
            double near = 0, far = 1;
            for (int i = 0; i < 3; i++) {
                if (v[i] == 0) {
                    if (o[i] < lo[i] || o[i] > lo[i] + 1) far = -1;
                    continue;
                }
                double t1 = (lo[i] - o[i]) / v[i], t2 = (lo[i] + 1 - o[i]) / v[i];
                near = Math.max(near, Math.min(t1, t2));
                far = Math.min(far, Math.max(t1, t2));
            }
            if (near <= far) best = Math.min(best, near);
        }
        return best <= 1
                ? new class_3965(class_239.class_240.field_1332, a.method_1019(d.method_1021(best)))
                : new class_3965(class_239.class_240.MISS, context.end());
    }
}
