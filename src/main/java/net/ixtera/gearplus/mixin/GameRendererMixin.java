/*
 * Overrides the value returned by class_757's getFov while Keybinds.zoomActive is true, replacing
 * it with ModConfig.zoomFov.
 */
package net.ixtera.gearplus.mixin;

import net.ixtera.gearplus.Keybinds;
import net.ixtera.gearplus.config.ModConfig;
import net.minecraft.class_4184;
import net.minecraft.class_757;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_757.class)
public class GameRendererMixin {
    @Unique
    private static Double startFov = null;

    @Inject(method = "getFov", at = @At("HEAD"), cancellable = true)
    public void onGetFov(class_4184 camera, float tickDelta, boolean changingFov, CallbackInfoReturnable<Double> callbackInfo) {
        // At HEAD the original method has not run yet, so the return value can be null, and 70.0
        // is used in that case.
        Double currentFovValue = callbackInfo.getReturnValue();
        if (currentFovValue == null) {
            currentFovValue = 70.0;
        }
        if (Keybinds.zoomActive) {
            // startFov keeps the first value seen during a zoom. It is cleared to null when zoom
            // ends, ready for the next zoom.
            if (startFov == null) {
                startFov = currentFovValue;
            }
            // Setting a return value on this cancellable injection ends getFov early, so the
            // normal calculation is skipped while zooming.
            callbackInfo.setReturnValue((double) ModConfig.zoomFov);
        } else {
            startFov = null;
        }
    }
}
