/*
 * Client input handling for the mod's gear. init registers a headgear toggle key (default F) and a
 * zoom key (default left Alt), both under "key.categories.gearplus". It also installs an
 * end-of-tick handler that turns toggle presses into ToggleHeadlampC2S packets and copies the zoom
 * key's held state into zoomActive for other client code to poll.
 */
package net.ixtera.gearplus;

import net.ixtera.gearplus.net.NetPayloads;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

public final class Keybinds {
    /**
     * Both bindings stay null until init runs, so they must not be read earlier.
     */
    public static class_304 TOGGLE_HEADGEAR;
    public static class_304 ZOOM;

    // État local
    public static boolean zoomActive = false;

    public static void init() {
        TOGGLE_HEADGEAR = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.gearplus.toggle_gears", class_3675.class_307.field_1668, GLFW.GLFW_KEY_F,
                "key.categories.gearplus"
        ));
        ZOOM = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.gearplus.zoom", class_3675.class_307.field_1668, GLFW.GLFW_KEY_LEFT_ALT,
                "key.categories.gearplus"
        ));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // The while loop drains every queued press, so three presses within one tick send
            // three toggle packets instead of one.
            while (TOGGLE_HEADGEAR.method_1436()) {
                // Sends only when the server side has announced it accepts this channel; otherwise
                // the press is consumed silently.
                if (ClientPlayNetworking.canSend(NetPayloads.ToggleHeadlampC2S.ID)) {
                    ClientPlayNetworking.send(new NetPayloads.ToggleHeadlampC2S());
                }
            }
            // Mise à jour de l'état de zoom: true tant que la touche de zoom est maintenue
            zoomActive = ZOOM.method_1434();
        });
    }
}
