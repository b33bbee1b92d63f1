// Stand-in for Trinkets' TrinketRenderer.
package dev.emi.trinkets.api.client;

import dev.emi.trinkets.api.SlotReference;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_583;
import net.minecraft.class_591;
import net.minecraft.class_742;

import org.joml.Quaternionf;

public interface TrinketRenderer {
    void render(class_1799 stack, SlotReference slotReference, class_583<? extends class_1309> contextModel, class_4587 matrices, class_4597 vertexConsumers, int light, class_1309 entity, float limbAngle, float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch);

    // Turns with the head, then moves from the neck to the middle of the face.
    static void translateToFace(class_4587 matrices, class_591<class_742> model, class_742 player, float headYaw, float headPitch) {
        // Model and player are ignored here; Trinkets uses them to adjust for sneaking and
        // swimming.
        matrices.method_22907(new Quaternionf().rotationY((float) Math.toRadians(headYaw)));
        matrices.method_22907(new Quaternionf().rotationX((float) Math.toRadians(headPitch)));
        matrices.method_22904(0, -0.25, -0.25);
    }
}
