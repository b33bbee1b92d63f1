/*
 * Runs the common mod setup in a fixed order. It registers items, item groups, data components,
 * sounds and the spirit entity type, then binds the spirit's default attributes. Next it registers
 * the network payload codecs and the server receiver for the toggle request, and last it loads the
 * "gearplus" config backed by ModConfig.
 */
package net.ixtera.gearplus;

import eu.midnightdust.lib.config.MidnightConfig;

import net.ixtera.gearplus.component.ModComponents;
import net.ixtera.gearplus.config.ModConfig;
import net.ixtera.gearplus.entity.ModEntities;
import net.ixtera.gearplus.entity.custom.SpiritEntity;
import net.ixtera.gearplus.item.ModItemGroups;
import net.ixtera.gearplus.item.ModItems;
import net.ixtera.gearplus.net.NetPayloads;
import net.ixtera.gearplus.sound.ModSounds;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

public class Gearplus implements ModInitializer {

	@Override
	public void onInitialize() {
        ModItems.RegisterModItems();
        ModItemGroups.registerItemGroups();
        ModComponents.initialize();
        ModSounds.registerSounds();
        // registerModEntities only logs; creating a ModEntities instance is what loads the class,
        // and loading runs the static initializer that registers SPIRIT.
        new ModEntities().registerModEntities();
        // Binds the attribute set built by SpiritEntity.createAttributes to SPIRIT.
        FabricDefaultAttributeRegistry.register(ModEntities.SPIRIT, SpiritEntity.createAttributes());

        // Enregistre les payloads (id + codec), une seule fois
        NetPayloads.registerPlayCodecsOnce();

        // Réception serveur: quand le client envoie "toggle"
        ServerNetworkingHandlers.init();

        MidnightConfig.init("gearplus", ModConfig.class);
    }
}
