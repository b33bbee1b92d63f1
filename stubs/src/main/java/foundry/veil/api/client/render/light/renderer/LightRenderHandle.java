// Stand-in for Veil's LightRenderHandle.
package foundry.veil.api.client.render.light.renderer;

import java.util.List;

public class LightRenderHandle<T> {
    private final T data;
    private final List<LightRenderHandle<?>> lights;

    LightRenderHandle(T data, List<LightRenderHandle<?>> lights) {
        this.data = data;
        this.lights = lights;
    }

    public T getLightData() { return data; }

    public void close() { lights.remove(this); }
}
