/*
 * Keeps client-side spot lights in step with what each player in the loaded level holds or wears,
 * and switches a night vision post shader for the local player. A Veil render-stage callback runs
 * once per frame at AFTER_LEVEL. It first adds or removes the shader, then works out per player
 * whether a flashlight and a headlamp are on. tickPlayerLight then creates, moves or closes one
 * area light per player and light name in the shared PLAYER_LIGHTS map. removeAllLights and
 * clearAll close handles so the renderer stops drawing them.
 */
package net.ixtera.gearplus.rendering;

import foundry.veil.api.client.render.VeilRenderSystem;
import foundry.veil.api.client.render.light.data.AreaLightData;
import foundry.veil.api.client.render.light.renderer.LightRenderHandle;
import foundry.veil.api.client.render.post.PostPipeline;
import foundry.veil.api.client.render.post.PostProcessingManager;
import foundry.veil.api.event.VeilRenderLevelStageEvent;
import foundry.veil.platform.VeilEventPlatform;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.ixtera.gearplus.GearplusClient;
import net.ixtera.gearplus.component.ModComponents;
import net.ixtera.gearplus.item.ModItems;
import net.ixtera.gearplus.sound.ModSounds;
import net.ixtera.gearplus.utils.OrientationUtils;
import net.ixtera.gearplus.utils.TrinketUtils;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3419;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_9779;

public class ModLight {

    // Default light color (ARGB)
    public static final int DEFAULT_LIGHT_COLOR = 0xFFF0D3D3;

    /**
     * Player UUID to light name ("main", "headlamp") to live light. Entries stay until disabled,
     * removeAllLights or clearAll closes them.
     */
    private static final Map<UUID, Map<String, LightEntry>> PLAYER_LIGHTS = new HashMap<>();
    public record LightEntry(
            AreaLightData data,
            LightRenderHandle<AreaLightData> handle
    ) implements AutoCloseable {
        /**
         * Closing the handle removes the light from the Veil renderer. A null handle is skipped.
         */
        @Override public void close() { if (handle != null) handle.close(); }
    }
    public static void init() {
        VeilEventPlatform.INSTANCE.onVeilRenderLevelStage((stage, levelRenderer, bufferSource, matrixStack, frustumMatrix, projectionMatrix, renderTick, deltaTracker, camera, frustum) -> {
            PostProcessingManager postProcessingManager = VeilRenderSystem.renderer().getPostProcessingManager();

            // The event fires for several stages, and only AFTER_LEVEL goes on, so all lights
            // update once per frame.
            if (stage != VeilRenderLevelStageEvent.Stage.AFTER_LEVEL) return;

            class_310 mc = class_310.method_1551();
            // With no level (field_1687 null) there are no players to loop over below.
            if (mc.field_1687 == null) return;

            // Order matters: HEAD_LAMP is checked first. A player wearing both items gets the head
            // lamp stack, so the shader is removed even if the night vision trinket is enabled.
            List<class_1792> trinketItems = List.of(ModItems.HEAD_LAMP, ModItems.NIGHT_VISION);
            class_1799 trinketStack = class_1799.field_8037;
            for (class_1792 item : trinketItems) {
                class_1799 stack = TrinketUtils.getTrinketStackInSlot(mc.field_1724, item);
                if (!stack.method_7960()) {
                    trinketStack = stack;
                    break;
                }
            }
            PostPipeline nvgPipeline = postProcessingManager.getPipeline(GearplusClient.NVG_SHADER);
            if (nvgPipeline != null) {
                // A missing NVG_ENABLED reads as false. The shader is added only when inactive and
                // removed only when active, so running every frame never stacks it.
                if (trinketStack.method_7909() == ModItems.NIGHT_VISION && trinketStack.method_57825(ModComponents.NVG_ENABLED, false)) {
                    if (!postProcessingManager.isActive(GearplusClient.NVG_SHADER))
                        postProcessingManager.add(GearplusClient.NVG_SHADER);
                } else {
                    if (postProcessingManager.isActive(GearplusClient.NVG_SHADER))
                        postProcessingManager.remove(GearplusClient.NVG_SHADER);
                }
            }
            // Every player in the level gets both lights, not just the local one.
            for (class_1657 player : mc.field_1687.method_18456()) {

                // On if either hand (field_5808 or field_5810) holds a FLASHLIGHT whose
                // LIGHT_ENABLED is true. A missing component counts as off.
                boolean flashlightEnabled =
                        (player.method_5998(class_1268.field_5808).method_31574(ModItems.FLASHLIGHT) && player.method_5998(class_1268.field_5808).method_57825(ModComponents.LIGHT_ENABLED, false))
                        || (player.method_5998(class_1268.field_5810).method_31574(ModItems.FLASHLIGHT) && player.method_5998(class_1268.field_5810).method_57825(ModComponents.LIGHT_ENABLED, false));


                // Matches any equipped trinket with LIGHT_ENABLED true, not only HEAD_LAMP.
                boolean headlampEnabled = TrinketUtils.isTrinketWithComponentEnabled(player,ModComponents.LIGHT_ENABLED);
                // didPlaySound is false here, so the per-frame loop never plays the click.
                tickPlayerLight(player, deltaTracker,"main", false, flashlightEnabled);
                tickPlayerLight(player, deltaTracker,"headlamp", false, headlampEnabled);

            }
        });
    }
    /**
     * Only "main" can be on: the main-hand stack must carry LIGHT_ENABLED set to true. Any other
     * name gives false.
     */
    private static boolean isLightEnabledForPlayer(class_1657 player, String lightName) {
        if ("main".equals(lightName)) {
            class_1799 handStack = player.method_6047();
            return handStack.method_57826(ModComponents.LIGHT_ENABLED)
                    && handStack.method_57825(ModComponents.LIGHT_ENABLED, false);
        }
        return false;
    }
    /**
     * Same as the full overload with volume and pitch 1.0.
     */
    private static void tickPlayerLight(class_1657 player, class_9779 tickCounter, String lightName, boolean didPlaySound, boolean enabled) {
        tickPlayerLight(player, tickCounter, lightName, didPlaySound, enabled, 1.0f, 1.0f);
    }

    /**
     * Per frame, a disabled light is closed and dropped, and an enabled one is created if absent
     * and then placed at the eyes and pointed along the look direction.
     */
    private static void tickPlayerLight(class_1657 player, class_9779 deltaTracker, String lightName, boolean didPlaySound, boolean enabled, float volume, float pitch)
    {
        // Runs even when the light is disabled, so a player seen once keeps an empty map until
        // removeAllLights or clearAll.
        Map<String, LightEntry> lights =
                PLAYER_LIGHTS.computeIfAbsent(player.method_5667(), k -> new HashMap<>());

        LightEntry entry = lights.get(lightName);
        // NaN or infinite volume or pitch falls back to 1.0.
        float v = Float.isFinite(volume) ? volume : 1.0f;
        float p = Float.isFinite(pitch)  ? pitch  : 1.0f;
        // Handle disabled light
        if (!enabled) {
            // Close before removing so the renderer stops drawing it. The click plays only if a
            // light existed, so an already-off light stays silent.
            if (entry != null) {
                entry.close();
                lights.remove(lightName);
                if(didPlaySound)
                    player.method_17356(ModSounds.FLASHLIGHT_CLICK, class_3419.field_15248, v, p);
            }
            return;
        }
        // The first enabled tick registers a new light: brightness 1, distance 50, zero size. The
        // 25 angle lasts only until the same call sets 1 below.
        if (entry == null) {
            AreaLightData data = new AreaLightData();
            data.setBrightness(1f);
            data.setDistance(50f);
            data.setAngle(25f);
            data.setSize(0,0);
            data.setColor(DEFAULT_LIGHT_COLOR);

            LightRenderHandle<AreaLightData> handle =
                    VeilRenderSystem.renderer().getLightRenderer().addLight(data);

            entry = new LightEntry(data, handle);
            lights.put(lightName, entry);
            if(didPlaySound)
                player.method_17356(ModSounds.FLASHLIGHT_CLICK, class_3419.field_15248, v, p);
        }

        AreaLightData light = entry.data;

        // Spawn the light just in front of the eyes
        float tickDelta = deltaTracker.method_60637(false);

        // Interpolated feet position raised by the eye height
        class_243 base = player.method_30950(tickDelta);
        // Eye height for the current pose is added to the interpolated feet position.
        double eyeY = player.method_18381(player.method_18376());
        class_243 eyePos = base.method_1031(0, eyeY, 0);

        // Proposed light placement point
        class_243 look = player.method_5828(tickDelta);
        // The target point is 0.35 blocks along the look vector. With eyes at (0,65,0) looking
        // along +x, intendedPos is (0.35,65,0).
        double forward = 0.35;
        class_243 intendedPos = eyePos.method_1019(look.method_1021(forward));

        // Raycast from player eyes to light position
        class_310 mc = class_310.method_1551();
        class_3965 hit = null;
        // A ray from the eyes to the target checks for blocks in between, so the light isn't
        // placed inside a wall.
        if (mc.field_1687 != null) {
            class_3959 ctx = new class_3959(
                    eyePos,
                    intendedPos,
                    class_3959.class_3960.field_17558,
                    class_3959.class_242.field_1347,
                    player
            );

            hit = mc.field_1687.method_17742(ctx);
        }

        class_243 finalPos = null;

        if (hit != null) {
            // On a field_1332 hit the light goes 0.1 back along the look direction from the hit
            // point. A hit at x=0.2 looking along +x gives x=0.1. Any other result keeps
            // intendedPos.
            if (hit.method_17783() == class_239.class_240.field_1332) {
                // If it hits something, pull the light back slightly
                finalPos = hit.method_17784().method_1020(look.method_1021(0.1));
            } else {
                finalPos = intendedPos;
            }
        }

        // With no level (hit null) the position is left as it was last frame, or at the default
        // for a new light.
        if(finalPos != null)
            light.getPosition().set((float)finalPos.field_1352, (float)finalPos.field_1351, (float)finalPos.field_1350);

        // Orientation from vanilla pitch + yaw
        light.getOrientation()
                .set(OrientationUtils.getOrientation(player.method_5720()));

        // Keep a narrow beam angle
        light.setAngle(1.0f);

        // Color is rewritten every tick, so changes made to the data elsewhere are overwritten.
        light.setColor(DEFAULT_LIGHT_COLOR);
    }

    // Closes and removes every light of the given player
    public static void removeAllLights(class_1657 player) {
        // The map is taken out first, so PLAYER_LIGHTS no longer refers to the entries being
        // closed.
        Map<String, LightEntry> lights = PLAYER_LIGHTS.remove(player.method_5667());
        if (lights != null) {
            for (LightEntry entry : lights.values()) {
                if (entry != null) entry.close();
            }
        }
    }

    // Closes and removes all tracked lights
    public static void clearAll() {
        // Every handle is closed before the map is cleared, so no light stays registered with the
        // renderer.
        for (Map<String, LightEntry> lights : PLAYER_LIGHTS.values()) {
            for (LightEntry entry : lights.values()) {
                if (entry != null) entry.close();
            }
        }
        PLAYER_LIGHTS.clear();
    }
}
