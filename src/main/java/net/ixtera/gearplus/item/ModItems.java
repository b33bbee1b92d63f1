/*
 * Creates and registers the three mod items under the gearplus namespace when the class first
 * loads. Each item gets method_7889(1) and default component values. The two lights differ only in
 * distance and angle, and the night-vision item carries only NVG_ENABLED.
 */
package net.ixtera.gearplus.item;

import net.ixtera.gearplus.component.ModComponents;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public class ModItems {
    /**
     * The headlamp defaults to half the flashlight's distance (25 against 50) and twice its angle
     * value (1.0 against 0.5), and it starts switched off.
     */
    public static final class_1792 HEAD_LAMP = registerItem("headlamp", new HeadlampItem(new class_1792.class_1793()
            .method_7889(1)
            .method_57349(ModComponents.LIGHT_ENABLED, false)
            .method_57349(ModComponents.LIGHT_DISTANCE, 25f) // Default distance
            .method_57349(ModComponents.LIGHT_ANGLE, 1.0f))); // Default angle

    public static final class_1792 FLASHLIGHT = registerItem("flashlight", new FlashlightItem(new class_1792.class_1793()
            .method_7889(1)
            .method_57349(ModComponents.LIGHT_ENABLED, false)
            .method_57349(ModComponents.LIGHT_DISTANCE, 50f) // Default distance
            .method_57349(ModComponents.LIGHT_ANGLE, 0.5f))); // Default angle

    public static final class_1792 NIGHT_VISION = registerItem("nvg", new NightVisionItem(new class_1792.class_1793()
            .method_7889(1)
            .method_57349(ModComponents.NVG_ENABLED, false)));

    /**
     * Returns the item as T, so each field keeps its concrete item type. The id is
     * gearplus:<name>.
     */
    private static <T extends class_1792> T registerItem(String name, T item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("gearplus", name), item);
    }

    private static void addItemsToToolsItemGroup(FabricItemGroupEntries entries) {
    }

    /**
     * Calling this loads the class first, so the three registerItem calls above run before the
     * hook for class_7706.field_41060 is added.
     */
    public static void RegisterModItems() {
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(ModItems::addItemsToToolsItemGroup);
    }
}
