// Stand-in for Trinkets' TrinketsApi.
package dev.emi.trinkets.api;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1661;

import org.ladysnake.cca.api.v3.component.ComponentKey;

public final class TrinketsApi {
    public static final ComponentKey<TrinketComponent> TRINKET_COMPONENT = new ComponentKey<>();
    // Keyed by the inventory, which the client and server player share.
    private static final Map<class_1661, TrinketComponent> COMPONENTS = new HashMap<>();

    public static Optional<TrinketComponent> getTrinketComponent(class_1309 entity) {
        // Only players get one, shared per inventory, not per entity as in Trinkets.
        return entity instanceof class_1657 player
                ? Optional.of(COMPONENTS.computeIfAbsent(player.method_31548(), inventory -> new TrinketComponent(player)))
                : Optional.empty();
    }
}
