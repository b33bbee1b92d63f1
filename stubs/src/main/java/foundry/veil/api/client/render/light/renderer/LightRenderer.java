// Stand-in for Veil's LightRenderer: keeps each light until its handle is closed.
package foundry.veil.api.client.render.light.renderer;

import java.util.ArrayList;
import java.util.List;

public class LightRenderer {
    public final List<LightRenderHandle<?>> lights = new ArrayList<>();

    public <T> LightRenderHandle<T> addLight(T data) {
        LightRenderHandle<T> handle = new LightRenderHandle<>(data, lights);
        lights.add(handle);
        return handle;
    }
}
