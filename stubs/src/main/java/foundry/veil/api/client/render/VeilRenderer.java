// Stand-in for Veil's VeilRenderer.
package foundry.veil.api.client.render;

import foundry.veil.api.client.render.light.renderer.LightRenderer;
import foundry.veil.api.client.render.post.PostProcessingManager;

public class VeilRenderer {
    private final PostProcessingManager postProcessingManager = new PostProcessingManager();
    private final LightRenderer lightRenderer = new LightRenderer();

    public PostProcessingManager getPostProcessingManager() { return postProcessingManager; }

    public LightRenderer getLightRenderer() { return lightRenderer; }
}
