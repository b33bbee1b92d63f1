// Stand-in for Veil's VeilEventPlatform.
package foundry.veil.platform;

import foundry.veil.api.event.VeilRenderLevelStageEvent;

import java.util.ArrayList;
import java.util.List;

public class VeilEventPlatform {
    public static final VeilEventPlatform INSTANCE = new VeilEventPlatform();
    public final List<VeilRenderLevelStageEvent> renderLevelStageListeners = new ArrayList<>();

    public void onVeilRenderLevelStage(VeilRenderLevelStageEvent listener) { renderLevelStageListeners.add(listener); }
}
