// Stand-in for Minecraft's ItemRenderer: prints the model that the item's JSON overrides pick.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import net.minecraft.client.main.Main;

public class class_918 {
    /**
     * Draws nothing: it prints the model of the last matching override, and light, overlay,
     * matrices and vertex consumers go unused.
     */
    public void method_23178(class_1799 stack, class_811 mode, int light, int overlay, class_4587 matrices, class_4597 vertexConsumers, class_1937 world, int seed) {
        class_2960 id = class_7923.field_41178.getId(stack.method_7909());
        String model = id.namespace() + ":item/" + id.path();
        JsonObject json = Main.json("assets/" + id.namespace() + "/models/item/" + id.path() + ".json");
        if (json != null && json.has("overrides")) {
            for (JsonElement override : json.getAsJsonArray("overrides")) {
                boolean matches = true;
                for (Map.Entry<String, JsonElement> p : override.getAsJsonObject().getAsJsonObject("predicate").entrySet()) {
                    class_6395 provider = class_5272.get(stack.method_7909(), class_2960.of(p.getKey()));
                    matches &= provider != null && provider.unclampedCall(stack, null, null, seed) >= p.getValue().getAsFloat();
                }
                if (matches) model = override.getAsJsonObject().get("model").getAsString();
            }
        }
        System.out.println("item " + id + " model " + model);
    }
}
