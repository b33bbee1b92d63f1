// Stand-in for Veil's VeilRenderLevelStageEvent.
package foundry.veil.api.event;

import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_9779;

import org.joml.Matrix4fc;

public interface VeilRenderLevelStageEvent {
    void onRenderLevelStage(Stage stage, Object levelRenderer, class_4597 bufferSource, class_4587 matrixStack, Matrix4fc frustumMatrix, Matrix4fc projectionMatrix, int renderTick, class_9779 deltaTracker, class_4184 camera, Object frustum);

    /**
     * Only three stages here; Veil's Stage enum lists more.
     */
    enum Stage { AFTER_SKY, AFTER_ENTITIES, AFTER_LEVEL }
}
