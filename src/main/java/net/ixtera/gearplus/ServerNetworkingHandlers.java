/*
 * Handles the client's headgear toggle request on the server. The handler looks for an equipped
 * trinket, checking HEAD_LAMP first and NIGHT_VISION second, and flips that stack's boolean
 * component. It then marks the inventory, resyncs the open menu and the player's trinket
 * component, and plays a sound. Only the head lamp path replies with a ToggleHeadlampAckS2C
 * carrying the new state. If neither item is found, the handler resyncs the same way and shows the
 * player an error message instead.
 */
package net.ixtera.gearplus;

import dev.emi.trinkets.api.TrinketsApi;

import java.util.List;

import net.ixtera.gearplus.component.ModComponents;
import net.ixtera.gearplus.item.ModItems;
import net.ixtera.gearplus.net.NetPayloads;
import net.ixtera.gearplus.sound.ModSounds;
import net.ixtera.gearplus.utils.TrinketUtils;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public final class ServerNetworkingHandlers {
    public static void init() {
        ServerPlayNetworking.registerGlobalReceiver(
                NetPayloads.ToggleHeadlampC2S.ID,
                (payload, context) -> {
                    class_3222 player = context.player();
                    // Ignores the request when there is no player, or when method_31481 or the
                    // world's method_8608 reports true.
                    if (player == null || player.method_31481() || player.method_37908().method_8608()) return;

                    // List order decides precedence: a player wearing both items only ever toggles
                    // the head lamp.
                    List<class_1792> trinketItems = List.of(ModItems.HEAD_LAMP, ModItems.NIGHT_VISION);
                    // Assurer l'initialisation
                    class_1799 trinketStack = class_1799.field_8037;

                    for (class_1792 item : trinketItems) {
                        class_1799 stackInSlot = TrinketUtils.getTrinketStackInSlot(player, item);
                        if (!stackInSlot.method_7960()) {
                            trinketStack = stackInSlot;
                            break;
                        }
                    }

                    // The contains check also rejects a non-empty stack whose item is neither
                    // entry in trinketItems.
                    if (trinketStack.method_7960() || !trinketItems.contains(trinketStack.method_7909())) {
                        // Logique de nettoyage inventaire/curseur
                        player.method_31548().method_5431();
                        player.field_7512.method_7623();

                        // Synchronisation essentielle du composant Trinket
                        TrinketsApi.getTrinketComponent(player).ifPresent(comp -> {
                            comp.getEntity().syncComponent(TrinketsApi.TRINKET_COMPONENT);
                        });

                        // Notification au joueur
                        player.method_7353(
                                class_2561.method_43470("Aucun équipement compatible n'est équipé.")
                                        .method_27694(style -> style.method_10977(class_124.field_1061)),
                                true
                        );
                        return;
                    }

                    // --- 1. Logique du Head Lamp ---
                    if (trinketStack.method_7909() == ModItems.HEAD_LAMP) {
                        // A stack that never had the component reads as false, so the first press
                        // turns it on; the next press reads true and writes false, and so on.
                        boolean enabled = trinketStack.method_57825(ModComponents.LIGHT_ENABLED, false);
                        boolean newEnabled = !enabled;
                        // The new value is written onto trinketStack itself, and the syncs that
                        // follow push the updated state out.
                        trinketStack.method_57379(ModComponents.LIGHT_ENABLED, newEnabled);

                        // Synchronisation forcée de l'item Trinket & Composant
                        player.method_31548().method_5431();
                        // On force l'envoi des updates du menu ouvert
                        player.field_7512.method_7623();

                        // Synchronisation explicite du composant trinket du joueur
                        TrinketsApi.getTrinketComponent(player).ifPresent(comp -> {
                            comp.getEntity().syncComponent(TrinketsApi.TRINKET_COMPONENT);
                        });

                        // Plays the mod's click sound at volume 1 and pitch 1.
                        player.method_17356(ModSounds.FLASHLIGHT_CLICK, class_3419.field_15248, 1f, 1f);
                        // Tells the client the resulting state; newEnabled is true after switching
                        // on and false after switching off.
                        ServerPlayNetworking.send(player, new NetPayloads.ToggleHeadlampAckS2C(newEnabled));
                        return; // on sort après HEAD_LAMP

                        // --- 2. Logique du Night Vision ---
                    } else if (trinketStack.method_7909() == ModItems.NIGHT_VISION) {
                        // getOrDefault évite une NullPointerException si le composant est absent
                        boolean enabled = trinketStack.method_57825(ModComponents.NVG_ENABLED, false);
                        // The same flip as the lamp path, stored under NVG_ENABLED. This branch
                        // sends no acknowledgement packet.
                        boolean newEnabled = !enabled;
                        trinketStack.method_57379(ModComponents.NVG_ENABLED, newEnabled);

                        // Synchronisation forcée de l'item Trinket & Composant
                        player.method_31548().method_5431();
                        // On force l'envoi des updates du menu ouvert
                        player.field_7512.method_7623();

                        // Synchronisation explicite du composant trinket du joueur
                        TrinketsApi.getTrinketComponent(player).ifPresent(comp -> {
                            comp.getEntity().syncComponent(TrinketsApi.TRINKET_COMPONENT);
                        });

                        // Utilisation des sons simples (vanilla)
                        player.method_17356(class_3417.field_26972, class_3419.field_15248, 1f, 2f);
                    }
                }
        );
    }
}
