/*
 * Wraps the Trinkets API to find, test and revalidate a player's equipped trinket stacks. Each
 * helper first fetches the player's trinket component. A player without one gets false, an empty
 * stack, an empty list or Optional.empty, so callers never handle null.
 */
package net.ixtera.gearplus.utils;

import dev.emi.trinkets.api.SlotReference;
import dev.emi.trinkets.api.TrinketComponent;
import dev.emi.trinkets.api.TrinketsApi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_3545;
import net.minecraft.class_9331;

public final class TrinketUtils {
    private TrinketUtils() {}

    /**
     * Delegates the item match to the component's own isEquipped.
     */
    public static boolean isTrinketEquipped(class_1657 player, class_1792 itemToCheck) {
        TrinketComponent comp = TrinketsApi.getTrinketComponent(player).orElse(null);
        if (comp == null) return false;
        return comp.isEquipped(itemToCheck);
    }

    public static boolean isTrinketEquippedPredicate(class_1657 player, Predicate<class_1799> predicate) {
        TrinketComponent comp = TrinketsApi.getTrinketComponent(player).orElse(null);
        if (comp == null) return false;
        return comp.isEquipped(predicate);
    }
    /**
     * Returns the stack half of the first equipped pair for the item. getEquipped is queried
     * twice, once to test for emptiness and once to read.
     */
    public static class_1799 getEquippedItem(class_1657 player, class_1792 item) {
        TrinketComponent comp = TrinketsApi.getTrinketComponent(player).orElse(null);
        if (comp == null || comp.getEquipped(item).isEmpty()) return class_1799.field_8037;
        class_3545<SlotReference, class_1799> match = comp.getEquipped(item).getFirst();
        return match.method_15441();
    }

    /**
     * Same result as getEquippedItem, but with a single getEquipped query.
     */
    public static class_1799 getTrinketStackInSlot(class_1657 player, class_1792 itemToCheck) {
        TrinketComponent comp = TrinketsApi.getTrinketComponent(player).orElse(null);
        if (comp == null) return class_1799.field_8037;
        List<class_3545<SlotReference, class_1799>> equipped = comp.getEquipped(itemToCheck);
        if (equipped.isEmpty()) return class_1799.field_8037;
        return equipped.getFirst().method_15441();
    }

    /**
     * Compares by item identity. No items given returns false.
     */
    public static boolean isOneOf(class_1799 stack, class_1792... items) {
        class_1792 it = stack.method_7909();
        for (class_1792 i : items) if (it == i) return true;
        return false;
    }
    /**
     * True only when the first stack found for itemToCheck is that exact item. The result is a
     * boxed Boolean.
     */
    public static Boolean getTrinketStackInSlotIsItem(class_1657 player, class_1792 itemToCheck) {
        TrinketComponent comp = TrinketsApi.getTrinketComponent(player).orElse(null);
        if (comp == null) return false;
        List<class_3545<SlotReference, class_1799>> equipped = comp.getEquipped(itemToCheck);
        if (equipped.isEmpty()) return false;
        return equipped.getFirst().method_15441().method_7909() == itemToCheck;
    }
    /**
     * Empty slots are skipped. With no component the shared immutable empty list comes back, so
     * callers must not add to the result.
     */
    public static List<class_1799> getAllEquippedTrinkets(class_1657 player) {
        TrinketComponent comp = TrinketsApi.getTrinketComponent(player).orElse(null);
        if (comp == null) return Collections.emptyList();

        ArrayList<class_1799> result = new ArrayList<>();
        comp.forEach((slotRef, stack) -> {
            if (!stack.method_7960()) result.add(stack);
        });
        return result;
    }
    /**
     * Matches a stack of any item whose component is present and set to true.
     */
    public static boolean isTrinketWithComponentEnabled(
            class_1657 player,
            class_9331<Boolean> componentType
    ) {
        TrinketComponent comp = TrinketsApi.getTrinketComponent(player).orElse(null);
        if (comp == null) return false;

        return comp.isEquipped(stack ->
                stack.method_57826(componentType)
                        && stack.method_57825(componentType, false)
        );
    }
    /**
     * Wraps the first slot and stack pair for the item, or empty if none.
     */
    public static Optional<class_3545<SlotReference, class_1799>> getEquippedEntry(class_1657 player, class_1792 item) {
        TrinketComponent comp = TrinketsApi.getTrinketComponent(player).orElse(null);
        if (comp == null) return Optional.empty();

        var list = comp.getEquipped(item);
        if (list.isEmpty()) return Optional.empty();
        return Optional.of(list.getFirst());
    }

    /**
     * Scans slots in forEach order and keeps the first non-empty stack that passes the predicate.
     * Later matches are ignored once holder.value is set.
     */
    public static Optional<class_3545<SlotReference, class_1799>> getEquippedEntry(class_1657 player, Predicate<class_1799> predicate) {
        TrinketComponent comp = TrinketsApi.getTrinketComponent(player).orElse(null);
        if (comp == null) return Optional.empty();

        // Lambdas may only capture effectively final locals, so a mutable holder carries the match
        // out of forEach.
        final class Holder { class_3545<SlotReference, class_1799> value; }
        Holder holder = new Holder();

        comp.forEach((slotRef, stack) -> {
            if (holder.value == null && !stack.method_7960() && predicate.test(stack)) {
                holder.value = new class_3545<>(slotRef, stack);
            }
        });

        return Optional.ofNullable(holder.value);
    }

    /**
     * The component acts only as a gate. The slot is then read straight from slotRef's inventory,
     * so a stale reference whose slot now holds something else, or nothing, yields an empty stack.
     */
    public static class_1799 revalidateSlotContains(class_1657 player, SlotReference slotRef, class_1792 expectedItem) {
        TrinketComponent comp = TrinketsApi.getTrinketComponent(player).orElse(null);
        if (comp == null) return class_1799.field_8037;

        class_1799 current = slotRef.inventory().method_5438(slotRef.index());
        if (!current.method_7960() && current.method_7909() == expectedItem) return current;
        return class_1799.field_8037;
    }
}
