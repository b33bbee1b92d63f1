package net.ixtera.gearplus;

import eu.midnightdust.lib.config.MidnightConfig;

import net.ixtera.gearplus.component.ModComponents;
import net.ixtera.gearplus.config.ModConfig;
import net.ixtera.gearplus.item.ModItemGroups;
import net.ixtera.gearplus.item.ModItems;
import net.ixtera.gearplus.net.NetPayloads;
import net.ixtera.gearplus.sound.ModSounds;
import net.fabricmc.api.ModInitializer;

public class Gearplus implements ModInitializer {

	@Override
	public void onInitialize() {
        // Items are registered first so the groups, components and sounds registered after can
        // refer to them.
        ModItems.RegisterModItems();
        ModItemGroups.registerItemGroups();
        ModComponents.initialize();
        ModSounds.registerSounds();

        // Enregistre les payloads (id + codec), une seule fois
        NetPayloads.registerPlayCodecsOnce();

        // Réception serveur: quand le client envoie "toggle"
        ServerNetworkingHandlers.init();

        // Config is loaded last; nothing above reads ModConfig during registration.
        MidnightConfig.init("gearplus", ModConfig.class);
    }
}
