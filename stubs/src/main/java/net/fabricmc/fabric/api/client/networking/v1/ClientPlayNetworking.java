// Stand-in for Fabric API's ClientPlayNetworking: hands the payload to the integrated server's receiver.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_8710;
import net.minecraft.client.main.Main;

public final class ClientPlayNetworking {
    public static boolean canSend(class_8710.class_9154<?> id) { return ServerPlayNetworking.RECEIVERS.containsKey(id); }

    @SuppressWarnings("unchecked")
    public static void send(class_8710 payload) {
        class_8710 received = PayloadTypeRegistry.playC2S().transfer(payload);
        var receiver = (ServerPlayNetworking.PlayPayloadHandler<class_8710>) ServerPlayNetworking.RECEIVERS.get(payload.method_56479());
        // The receiver runs at once here; Fabric API runs it later on the server thread.
        if (receiver != null) receiver.receive(received, new ServerPlayNetworking.Context(Main.serverPlayer));
    }
}
