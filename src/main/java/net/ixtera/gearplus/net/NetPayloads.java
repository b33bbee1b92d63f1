/*
 * Declares the two payloads of the headlamp toggle exchange, each with a fixed "gearplus" id and a
 * codec, and registers payload types with the Fabric registry. The client-to-server toggle has no
 * fields, and the acknowledgement carries one boolean. registerPlayCodecsOnce is guarded by a
 * static flag and a class-level lock, so the first call registers and later calls from any
 * entrypoint return at once.
 */
package net.ixtera.gearplus.net;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public final class NetPayloads {
    // Ensure we only register once across all entrypoints
    private static boolean PLAY_CODECS_REGISTERED = false;

    // Client asks the server to toggle the headlamp
    public record ToggleHeadlampC2S() implements class_8710 {
        public static final class_8710.class_9154<ToggleHeadlampC2S> ID =
                new class_8710.class_9154<>(class_2960.method_60655("gearplus", "toggle_headlamp"));
        /**
         * The record has no fields, so the codec can be built around one shared instance.
         */
        public static final class_9139<class_9129, ToggleHeadlampC2S> CODEC =
                class_9139.method_56431(new ToggleHeadlampC2S());

        @Override public class_8710.class_9154<? extends class_8710> method_56479() {
            return ID;
        }
    }

    /**
     * Public id of the acknowledgement, reused as ToggleHeadlampAckS2C.ID.
     */
    public static final class_2960 TOGGLE_ACK =
            class_2960.method_60655("gearplus", "toggle_headlamp_ack");

    // Server acknowledges the toggle to the client
    public record ToggleHeadlampAckS2C(boolean enabled) implements class_8710 {
        public static final class_8710.class_9154<ToggleHeadlampAckS2C> ID =
                new class_8710.class_9154<>(TOGGLE_ACK);

        /**
         * Maps the single boolean to and from the record through its constructor and the enabled
         * accessor.
         */
        public static final class_9139<class_9129, ToggleHeadlampAckS2C> CODEC =
                class_9135.field_48547.method_56432(
                        ToggleHeadlampAckS2C::new,
                        ToggleHeadlampAckS2C::enabled
                ).method_56430();

        @Override public class_8710.class_9154<? extends class_8710> method_56479() {
            return ID;
        }
    }

    /**
     * synchronized makes the flag check and set one atomic step, so two threads can't both
     * register the same id.
     */
    public static synchronized void registerPlayCodecsOnce() {
        if (PLAY_CODECS_REGISTERED) return;

        // PLAY is client -> server
        PayloadTypeRegistry.playC2S().register(ToggleHeadlampC2S.ID, ToggleHeadlampC2S.CODEC);

        // The flag is set only after register returns, so if register throws, a later call tries
        // again.
        PLAY_CODECS_REGISTERED = true;
    }
}
