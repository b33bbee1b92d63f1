// Stand-in for Minecraft's GameRenderer: getFov runs the mixins' HEAD injections first.
package net.minecraft;

import net.minecraft.client.main.Main;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class class_757 {
    private static final double OPTIONS_FOV = 70;

    public double method_3196(class_4184 camera, float tickDelta, boolean changingFov) {
        CallbackInfoReturnable<Double> info = new CallbackInfoReturnable<>("getFov", true);
        Main.inject(this, "getFov", camera, tickDelta, changingFov, info);
        // Uncancelled calls always give a fixed 70, ignoring their arguments.
        return info.isCancelled() ? info.getReturnValue() : OPTIONS_FOV;
    }
}
