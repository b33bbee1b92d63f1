/*
 * Declares the mod's four item data components and registers them in class_7923.field_49658 under
 * the "gearplus" namespace. Two are Boolean on/off flags for the lamp and the night vision,
 * persisted with Codec.BOOL. Two are Float values for the lamp's angle and distance, persisted
 * with Codec.FLOAT. Registration happens in the static field initializers.
 */
package net.ixtera.gearplus.component;

import com.mojang.serialization.Codec;

import net.ixtera.gearplus.GearplusClient;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_9331;

public class ModComponents {

    /**
     * The registry key comes from the id string, not the field name, so this flag is stored as
     * "gearplus:light_toggled". Renaming the field is harmless, but changing the string registers
     * a different key.
     */
    public static final class_9331<Boolean> LIGHT_ENABLED = class_2378.method_10230(
            class_7923.field_49658,
            class_2960.method_60655("gearplus", "light_toggled"),
            class_9331.<Boolean>method_57873()
                    .method_57881(Codec.BOOL)
                    .method_57880()
    );
    public static final class_9331<Boolean> NVG_ENABLED = class_2378.method_10230(
            class_7923.field_49658,
            class_2960.method_60655("gearplus", "nvg_toggled"),
            class_9331.<Boolean>method_57873()
                    .method_57881(Codec.BOOL)
                    .method_57880()
    );
    /**
     * Stored as "gearplus:angle" and "gearplus:distance", ids that do not repeat the "light"
     * prefix of their field names.
     */
    public static final class_9331<Float> LIGHT_ANGLE = class_2378.method_10230(
            class_7923.field_49658,
            class_2960.method_60655("gearplus", "angle"),
            class_9331.<Float>method_57873()
                    .method_57881(Codec.FLOAT)
                    .method_57880()
    );
    public static final class_9331<Float> LIGHT_DISTANCE = class_2378.method_10230(
            class_7923.field_49658,
            class_2960.method_60655("gearplus", "distance"),
            class_9331.<Float>method_57873()
                    .method_57881(Codec.FLOAT)
                    .method_57880()
    );

    /**
     * Only logs. Calling it still forces the class to load, which registers all four fields by the
     * time Gearplus.onInitialize reaches this call.
     */
    public static void initialize() {GearplusClient.LOGGER.info("Registering Components for gearplus");}
}
