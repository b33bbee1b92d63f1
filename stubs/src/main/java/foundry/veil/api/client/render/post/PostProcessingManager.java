// Stand-in for Veil's PostProcessingManager: a pipeline exists when its pinwheel/post JSON does.
package foundry.veil.api.client.render.post;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.class_2960;
import net.minecraft.client.main.Main;

public class PostProcessingManager {
    public final Set<class_2960> active = new LinkedHashSet<>();

    public PostPipeline getPipeline(class_2960 id) {
        // Only checks the JSON exists; Veil returns its loaded pipeline instead.
        return Main.json("assets/" + id.namespace() + "/pinwheel/post/" + id.path() + ".json") == null ? null : new PostPipeline() {};
    }

    public boolean isActive(class_2960 id) { return active.contains(id); }

    public void add(class_2960 id) { active.add(id); }

    public void remove(class_2960 id) { active.remove(id); }
}
