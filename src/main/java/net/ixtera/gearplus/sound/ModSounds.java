/*
 * Registers the click sound under the id gearplus:flashlight_click when the class is first
 * initialised; registerSounds only logs, but calling it makes sure that initialisation has run.
 */
package net.ixtera.gearplus.sound;

import net.ixtera.gearplus.GearplusClient;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public class ModSounds {
    public static final class_3414 FLASHLIGHT_CLICK = registerSoundEvent("flashlight_click");

    private static class_3414 registerSoundEvent(String name) {
        class_2960 id = class_2960.method_60655("gearplus", name);
        // The same id names both the registry entry and the value it holds.
        return class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(id));
    }

    public static void registerSounds() {
        GearplusClient.LOGGER.info("Registering Sounds for gearplus");
    }
}
