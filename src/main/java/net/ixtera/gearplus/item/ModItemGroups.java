/*
 * Registers one item group as gearplus:global_items, with a FLASHLIGHT stack as its icon and the
 * three mod items as its entries. The group is built in a static initializer, so calling
 * registerItemGroups only needs to load the class.
 */
package net.ixtera.gearplus.item;

import net.ixtera.gearplus.GearplusClient;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModItemGroups {
    public static final class_1761 GlobalItems = class_2378.method_10230(class_7923.field_44687,
            class_2960.method_60655("gearplus", "global_items"), FabricItemGroup.builder()
                    .method_47320(() -> new class_1799(ModItems.FLASHLIGHT))
                    .method_47321(class_2561.method_43471("itemgroup.gearplus.global_items"))
                    .method_47317((displayContext, entries) -> {
                        // Entries appear in this order: headlamp, flashlight, night vision.
                        entries.method_45421(ModItems.HEAD_LAMP);
                        entries.method_45421(ModItems.FLASHLIGHT);
                        entries.method_45421(ModItems.NIGHT_VISION);
                    }).method_47324());
    public static void registerItemGroups() {
        // Logging is the only work done here. The group was already registered when the static
        // field was initialized on first use of the class.
        GearplusClient.LOGGER.info("Registering Item Groups for gearplus");
    }
}
