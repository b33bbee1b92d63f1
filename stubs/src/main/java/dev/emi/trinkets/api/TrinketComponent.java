// Stand-in for Trinkets' TrinketComponent: the slots that the loaded mods' data give players.
package dev.emi.trinkets.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Predicate;

import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_3545;
import net.minecraft.client.main.Main;

public class TrinketComponent {
    private final class_1309 entity;
    private final List<TrinketInventory> inventories = new ArrayList<>();

    TrinketComponent(class_1309 entity) {
        this.entity = entity;
        for (String mod : Main.MODS) {
            for (JsonObject json : Main.jsons("data/trinkets/entities/" + mod + ".json")) {
                if (!json.getAsJsonArray("entities").toString().contains("\"player\"")) continue;
                for (JsonElement slot : json.getAsJsonArray("slots")) inventories.add(new TrinketInventory(slot.getAsString()));
            }
        }
    }

    public class_1309 getEntity() { return entity; }

    public boolean isEquipped(class_1792 item) { return !getEquipped(item).isEmpty(); }

    public boolean isEquipped(Predicate<class_1799> predicate) { return !getEquipped(predicate).isEmpty(); }

    public List<class_3545<SlotReference, class_1799>> getEquipped(class_1792 item) { return getEquipped(stack -> stack.method_31574(item)); }

    /**
     * This overload is private here, though Trinkets makes it public.
     */
    private List<class_3545<SlotReference, class_1799>> getEquipped(Predicate<class_1799> predicate) {
        List<class_3545<SlotReference, class_1799>> found = new ArrayList<>();
        forEach((slot, stack) -> {
            if (predicate.test(stack)) found.add(new class_3545<>(slot, stack));
        });
        return found;
    }

    public void forEach(BiConsumer<SlotReference, class_1799> consumer) {
        for (TrinketInventory inventory : inventories) {
            for (int i = 0; i < inventory.stacks.length; i++) consumer.accept(new SlotReference(inventory, i), inventory.stacks[i]);
        }
    }

    boolean equip(class_1799 stack) {
        for (TrinketInventory inventory : inventories) {
            for (int i = 0; i < inventory.stacks.length; i++) {
                if (inventory.stacks[i].method_7960() && inventory.accepts(stack)) {
                    inventory.stacks[i] = stack;
                    System.out.println("equipped " + stack + " in " + inventory.slot);
                    return true;
                }
            }
        }
        return false;
    }
}
