/*
 * Registers item model predicates that let FLASHLIGHT and HEAD_LAMP models switch on
 * "gearplus:light_enabled" and NIGHT_VISION on "gearplus:nvg_enabled".
 */
package net.ixtera.gearplus.utils;

import net.ixtera.gearplus.component.ModComponents;
import net.ixtera.gearplus.item.ModItems;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_5272;
import net.minecraft.class_9331;

public class ModModelPredicates {
    public static void registerModelPredicates() {
        registerPredicate(ModItems.FLASHLIGHT, "light_enabled", ModComponents.LIGHT_ENABLED);
        registerPredicate(ModItems.HEAD_LAMP, "light_enabled", ModComponents.LIGHT_ENABLED);
        registerPredicate(ModItems.NIGHT_VISION, "nvg_enabled", ModComponents.NVG_ENABLED);

    }

    private static void registerPredicate(class_1792 item, String name, class_9331<Boolean> component) {
        // Gives 1.0 only when the component is present and true. A missing (null) or false value
        // gives 0.0, and Boolean.TRUE.equals avoids unboxing a null.
        class_5272.method_27879(item, class_2960.method_60655("gearplus", name),
                (stack, world, entity, seed) -> Boolean.TRUE.equals(stack.method_57824(component)) ? 1.0f : 0.0f);
    }
}
