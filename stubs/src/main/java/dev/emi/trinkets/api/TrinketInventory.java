// Stand-in for Trinkets' TrinketInventory: one slot, taking the items that its tag lists.
package dev.emi.trinkets.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.class_1263;
import net.minecraft.class_1799;
import net.minecraft.client.main.Main;

public class TrinketInventory implements class_1263 {
    public final String slot;
    /**
     * One stack per slot here; Trinkets sizes each slot by the amount its data gives.
     */
    final class_1799[] stacks = {class_1799.field_8037};
    private final Set<String> accepted = new HashSet<>();

    TrinketInventory(String slot) {
        this.slot = slot;
        for (JsonObject tag : Main.jsons("data/trinkets/tags/item/" + slot + ".json")) {
            for (JsonElement value : tag.getAsJsonArray("values")) accepted.add(value.getAsString());
        }
    }

    boolean accepts(class_1799 stack) { return accepted.contains(stack.method_7909().toString()); }

    @Override public class_1799 method_5438(int slot) { return stacks[slot]; }
}
