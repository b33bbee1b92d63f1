/*
 * Client entrypoint for the mod. It registers the client side of the toggle acknowledgement
 * payload and sets one block's render layer. It registers the head lamp and night vision items as
 * their own trinket renderers, sets up model predicates, key bindings and lamp rendering, and
 * gives the spirit entity a renderer. MOD_ID and LOGGER are also read by common code such as
 * ModComponents and ModEntities.
 */
package net.ixtera.gearplus;

import dev.emi.trinkets.api.client.TrinketRenderer;
import dev.emi.trinkets.api.client.TrinketRendererRegistry;

import net.ixtera.gearplus.entity.ModEntities;
import net.ixtera.gearplus.item.ModItems;
import net.ixtera.gearplus.net.NetPayloads;
import net.ixtera.gearplus.rendering.ModLight;
import net.ixtera.gearplus.utils.ModModelPredicates;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_1921;
import net.minecraft.class_2246;
import net.minecraft.class_2960;
import net.minecraft.class_6344;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GearplusClient implements ClientModInitializer {
    /**
     * Namespace used for the logger, for NVG_SHADER and in log messages elsewhere.
     */
    public static final String MOD_ID = "gearplus";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Identifier "gearplus:nvg", built from MOD_ID.
     */
    public static final class_2960 NVG_SHADER = class_2960.method_60655(MOD_ID, "nvg");

	@Override
	public void onInitializeClient() {
        LOGGER.info("[Gear+] Initialized");

        // Registers the server-to-client acknowledgement type, so packets with this id can be
        // decoded with its codec.
        PayloadTypeRegistry.playS2C().register(NetPayloads.ToggleHeadlampAckS2C.ID, NetPayloads.ToggleHeadlampAckS2C.CODEC);

        BlockRenderLayerMap.INSTANCE.putBlock(class_2246.field_10278, class_1921.method_23581());

        // Rendu des trinkets
        TrinketRendererRegistry.registerRenderer(ModItems.HEAD_LAMP, (TrinketRenderer) ModItems.HEAD_LAMP);
        TrinketRendererRegistry.registerRenderer(ModItems.NIGHT_VISION, (TrinketRenderer) ModItems.NIGHT_VISION);

        // Enregistrer les prédicats après la création des items
        ModModelPredicates.registerModelPredicates();

        Keybinds.init();
        // Rendu des lampes
        ModLight.init();
        // The spirit entity type is rendered by a class_6344 built through its constructor
        // reference.
        EntityRendererRegistry.register(ModEntities.SPIRIT, class_6344::new);
    }
}
