/*
 * Lets the held light be switched on and off and shows its state in the tooltip. Both methods use
 * only the LIGHT_ENABLED component, which ModItems sets to false when the item is registered.
 */
package net.ixtera.gearplus.item;

import java.util.List;

import net.ixtera.gearplus.component.ModComponents;
import net.ixtera.gearplus.sound.ModSounds;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3419;

public class FlashlightItem extends class_1792 {
    public FlashlightItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        // The toggle and the sound run only when world.field_9236 is false, so they happen once on
        // that side; the same stack is returned in both branches.
        if (!world.field_9236) {
            // Toggle the light on or off
            boolean enabled = stack.method_57825(ModComponents.LIGHT_ENABLED, false);
            stack.method_57379(ModComponents.LIGHT_ENABLED, !enabled);
            user.method_17356(ModSounds.FLASHLIGHT_CLICK, class_3419.field_15248, 1.0F, 1.0F);
        }
        return class_1271.method_22430(stack);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        boolean enabled = stack.method_57825(ModComponents.LIGHT_ENABLED, false);
        if (enabled) {
            // When the light is on, a line with the key net.ixtera.gearplus, styled with
            // class_124.field_1078, comes before the state line.
            tooltip.add(class_2561.method_43471("net.ixtera.gearplus").method_27692(class_124.field_1078));
        }
        // The state line is added in both cases, using the enabled or disabled key, and the
        // superclass lines come after it.
        tooltip.add(class_2561.method_43471(enabled ? "tooltip.gearplus.light.enabled" : "tooltip.gearplus.light.disabled"));
        super.method_7851(stack, context, tooltip, type);
    }
}
