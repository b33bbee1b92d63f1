/*
 * Lets night-vision gear be worn through the Trinkets API and drawn on the wearer's face. The
 * tooltip shows whether NVG_ENABLED is set, using its own gear keys instead of the light keys.
 * Rendering draws a new stack built from ModItems.NIGHT_VISION, which takes on the worn stack's
 * NVG_ENABLED state. That stack is placed on the face with the same offset, scale and turn the
 * headlamp uses.
 */
package net.ixtera.gearplus.item;

import dev.emi.trinkets.api.SlotReference;
import dev.emi.trinkets.api.TrinketItem;
import dev.emi.trinkets.api.client.TrinketRenderer;

import java.util.List;

import net.ixtera.gearplus.component.ModComponents;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_124;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_583;
import net.minecraft.class_591;
import net.minecraft.class_742;
import net.minecraft.class_7833;
import net.minecraft.class_811;
import net.minecraft.class_918;

public class NightVisionItem extends TrinketItem implements TrinketRenderer {
    @Environment(EnvType.CLIENT)
    public NightVisionItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        // The component must be present and true. A missing component or false shows the disabled
        // line.
        boolean enabled = stack.method_57826(ModComponents.NVG_ENABLED) && stack.method_57825(ModComponents.NVG_ENABLED, false);

        if (enabled) {
            tooltip.add(class_2561.method_43471("net.ixtera.gearplus").method_27692(class_124.field_1078));
        }

        // The keys are tooltip.gearplus.gear.*, not the light keys, and this line is added whether
        // the gear is on or off.
        tooltip.add(class_2561.method_43471(enabled ? "tooltip.gearplus.gear.enabled" : "tooltip.gearplus.gear.disabled"));
        super.method_7851(stack, context, tooltip, type);
    }

    @Environment(EnvType.CLIENT)
    @Override
    public void render(class_1799 stack, SlotReference slotRef, class_583<? extends class_1309> contextModel, class_4587 matrices, class_4597 vertexConsumers, int light, class_1309 entity, float limbAngle, float limbDistance, float animationProgress, float customAngle, float headYaw, float headPitch) {
        // Entities that are not class_742 return before any push, so the matrix stack stays
        // balanced.
        if (!(entity instanceof class_742 player)) return;

        // translateToFace needs a class_591 model. This check is what makes the unchecked cast
        // below hold.
        if (!(contextModel instanceof class_591<?>)) {
            return;
        }
        @SuppressWarnings("unchecked")
        var model = (class_591<class_742>) contextModel;
        class_918 itemRenderer = class_310.method_1551().method_1480();
        // A new stack is built on each call, so its state comes only from the copy step below, or
        // from the registered default when the worn stack lacks the component.
        class_1799 renderStack = new class_1799(ModItems.NIGHT_VISION);
        // Carry the worn item's state over to the rendered copy
        if (stack.method_57826(ModComponents.NVG_ENABLED)) {
            renderStack.method_57379(ModComponents.NVG_ENABLED, stack.method_57824(ModComponents.NVG_ENABLED));
        }
        // The outer push holds the face transform and the inner push holds the gear's own
        // placement. Both are undone by the two pops at the end.
        matrices.method_22903();
        TrinketRenderer.translateToFace(matrices, model, player, headYaw, headPitch);
        matrices.method_22903();
        {
            // This moves -0.10 on y and 0.26 on z from the face position.
            matrices.method_22904(
                    0d,
                    -0.10d,
                    0.26d);

            // Scaling after the translate leaves the offset unchanged. z uses 0.59 and x and y use
            // 0.52.
            matrices.method_22905(0.52f, 0.52f, 0.59f);
            matrices.method_22907(class_7833.field_40718.rotationDegrees(-180));
            // The gear is drawn with the incoming light value and class_4608.field_21444 as the
            // overlay, in the player's world.
            itemRenderer.method_23178(renderStack, class_811.field_4319, light, class_4608.field_21444, matrices, vertexConsumers, player.method_37908(), 0);
        }
        matrices.method_22909();
        matrices.method_22909();
    }
}
