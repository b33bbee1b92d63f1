/*
 * Registers the SPIRIT entity type as "gearplus:spirit" in a static initializer. The type is built
 * from SpiritEntity::new with group class_1311.field_6294 and method_17687(1f, 2.5f).
 */
package net.ixtera.gearplus.entity;

import net.ixtera.gearplus.GearplusClient;
import net.ixtera.gearplus.entity.custom.SpiritEntity;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModEntities {
    public static final class_1299<SpiritEntity> SPIRIT =
            class_2378.method_10230(class_7923.field_41177, class_2960.method_60655("gearplus", "spirit"),
                    class_1299.class_1300.method_5903(SpiritEntity::new, class_1311.field_6294).method_17687(1f, 2.5f).build());

    /**
     * Only logs; the registration above already happened when the class loaded.
     */
    public void registerModEntities() {
        GearplusClient.LOGGER.info("Registering Mod Entities for " + GearplusClient.MOD_ID);
    }
}
