// Stand-in for the Minecraft client and the Fabric loader: loads the mods, opens a world with one player, reads commands.
package net.minecraft.client.main;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.emi.trinkets.api.TrinketsApi;
import dev.emi.trinkets.api.client.TrinketRendererRegistry;

import foundry.veil.api.client.render.VeilRenderSystem;
import foundry.veil.api.event.VeilRenderLevelStageEvent;
import foundry.veil.platform.VeilEventPlatform;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.*;

import org.joml.Matrix4f;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.injection.Inject;

/**
 * Runs a console loop in place of the game: a client and a server player share one inventory and
 * one abilities object, and each command acts on them directly, with no networking and no world
 * ticking.
 */
public class Main {
    public static final List<String> MODS = new ArrayList<>();
    private static final Map<String, List<Map.Entry<Method, Object>>> INJECTIONS = new HashMap<>();
    private static final Map<String, List<JsonObject>> RESOURCES = new HashMap<>();
    private static final Map<class_1299<?>, class_897<?>> RENDERERS = new HashMap<>();
    public static class_3222 serverPlayer;

    public static Path gameDir() { return Path.of(System.getProperty("gameDir", ".")); }

    // Classpath resources do not change while the game runs, so each path is read once.
    public static List<JsonObject> jsons(String path) {
        return RESOURCES.computeIfAbsent(path, p -> {
            List<JsonObject> found = new ArrayList<>();
            try {
                for (URL url : Collections.list(Main.class.getClassLoader().getResources(p))) {
                    try (Reader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                        found.add(JsonParser.parseReader(in).getAsJsonObject());
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return found;
        });
    }

    public static JsonObject json(String path) {
        List<JsonObject> found = jsons(path);
        return found.isEmpty() ? null : found.getFirst();
    }

    private static JsonArray array(JsonObject json, String key) { return json.has(key) ? json.getAsJsonArray(key) : new JsonArray(); }

    // Runs the HEAD injections of the mixins that target the object's class.
    public static void inject(Object target, String method, Object... args) {
        // Handlers run on a separate mixin instance and only for the exact runtime class, whereas
        // Mixin merges the code into the target class, so subclasses that inherit the method run
        // it too.
        for (Map.Entry<Method, Object> handler : INJECTIONS.getOrDefault(target.getClass().getName() + "." + method, List.of())) {
            try {
                handler.getKey().invoke(handler.getValue(), args);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Mixin " + handler.getKey().getDeclaringClass().getName() + " failed", e);
            }
        }
    }

    // @Mixin is kept only in the class file, so its targets are read with ASM; its HEAD injections are
    // looked up once here, as Mixin applies them when the target loads.
    private static void loadMixins(JsonObject config) throws ReflectiveOperationException, IOException {
        for (String side : List.of("mixins", "client")) {
            for (JsonElement name : array(config, side)) {
                String className = config.get("package").getAsString() + "." + name.getAsString();
                ClassNode node = new ClassNode();
                try (InputStream in = Main.class.getClassLoader().getResourceAsStream(className.replace('.', '/') + ".class")) {
                    new ClassReader(in).accept(node, ClassReader.SKIP_CODE);
                }
                for (AnnotationNode annotation : node.invisibleAnnotations) {
                    if (!annotation.desc.equals("Lorg/spongepowered/asm/mixin/Mixin;")) continue;
                    Class<?> mixin = Class.forName(className);
                    Object instance = mixin.getDeclaredConstructor().newInstance();
                    for (Object target : (List<?>) annotation.values.get(annotation.values.indexOf("value") + 1)) {
                        for (Method handler : mixin.getDeclaredMethods()) {
                            Inject inject = handler.getAnnotation(Inject.class);
                            // Only HEAD injections at the first injection point are kept, while
                            // Mixin also applies other injection points and other kinds of
                            // handlers.
                            if (inject == null || !inject.at()[0].value().equals("HEAD")) continue;
                            for (String method : inject.method()) {
                                INJECTIONS.computeIfAbsent(((Type) target).getClassName() + "." + method, k -> new ArrayList<>()).add(Map.entry(handler, instance));
                            }
                        }
                    }
                }
            }
        }
    }

    private static class_1268 hand(String[] args, int index) {
        return args.length > index && args[index].equals("offhand") ? class_1268.field_5810 : class_1268.field_5808;
    }

    private static String name(class_1799 stack) {
        class_2960 id = class_7923.field_41178.getId(stack.method_7909());
        return class_2561.method_43471("item." + id.namespace() + "." + id.path()).toString();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void draw(class_1297 entity, class_4587 matrices) {
        class_897 renderer = RENDERERS.computeIfAbsent(entity.type, type -> {
            class_5617<?> factory = EntityRendererRegistry.FACTORIES.get(type);
            if (factory == null) throw new IllegalStateException("No entity renderer for " + class_7923.field_41177.getId(type));
            return factory.create(new class_5617.class_5618());
        });
        renderer.render(entity, matrices);
    }

    public static void main(String[] args) throws Exception {
        MethodHandles.lookup().ensureInitialized(class_1802.class);
        List<JsonObject> mods = jsons("fabric.mod.json");
        for (JsonObject mod : mods) {
            String id = mod.get("id").getAsString();
            MODS.add(id);
            for (JsonObject lang : jsons("assets/" + id + "/lang/en_us.json")) {
                lang.entrySet().forEach(e -> class_2561.LANGUAGE.put(e.getKey(), e.getValue().getAsString()));
            }
            // Each config entry must be a string, while Fabric also accepts an object that names
            // the config.
            for (JsonElement config : array(mod, "mixins")) loadMixins(json(config.getAsString()));
        }
        for (String side : List.of("main", "client")) {
            for (JsonObject mod : mods) {
                for (JsonElement entrypoint : array(mod.getAsJsonObject("entrypoints"), side)) {
                    // Only class names with a no-argument constructor work here, while Fabric also
                    // accepts method and field references.
                    Object initializer = Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance();
                    if (initializer instanceof ModInitializer main) main.onInitialize();
                    else ((ClientModInitializer) initializer).onInitializeClient();
                }
            }
        }

        class_310 client = new class_310();
        class_3218 serverWorld = new class_3218();
        class_638 clientWorld = client.field_1687 = new class_638();
        class_1661 inventory = new class_1661();
        serverPlayer = new class_3222(serverWorld, inventory);
        class_746 player = client.field_1724 = new class_746(clientWorld, inventory);
        // In Minecraft the two players are separate copies kept in step over the network, but here
        // they share uuid, abilities and inventory.
        player.uuid = serverPlayer.uuid;
        player.abilities = serverPlayer.abilities;
        serverWorld.entities.add(serverPlayer);
        clientWorld.entities.add(player);
        Consumer<Consumer<class_1657>> players = change -> List.of(player, serverPlayer).forEach(change);
        class_1297 summoned = null;
        System.out.println("Joined the world as player " + player.uuid + " at 0.5 64 0.5, facing south");

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
            String[] a = line.trim().split("\\s+");
            try {
                switch (a[0]) {
                    case "items" -> class_7923.field_44687.entries.forEach((id, group) -> System.out.println("group " + id + " \"" + group.displayName
                            + "\" icon " + name(group.getIcon()) + ": " + group.getDisplayStacks().stream().map(Main::name).collect(Collectors.joining(", "))));
                    case "give" -> {
                        class_1792 item = class_7923.field_41178.entries.get(class_2960.of(a[1]));
                        if (item == null) {
                            System.out.println("No such item: " + a[1]);
                        } else {
                            player.setStackInHand(hand(a, 2), new class_1799(item));
                            System.out.println("Gave " + name(player.method_5998(hand(a, 2))) + (hand(a, 2) == class_1268.field_5810 ? " in the off hand" : " in the main hand"));
                        }
                    }
                    case "use" -> {
                        class_1268 hand = hand(a, 1);
                        for (class_1657 user : List.of(player, serverPlayer)) {
                            class_1271<class_1799> result = user.method_5998(hand).method_7909().method_7836(user.method_37908(), user, hand);
                            System.out.println("use on " + (user == player ? "client: " : "server: ") + result.result() + ", hand holds " + user.method_5998(hand));
                        }
                    }
                    case "tooltip" -> {
                        class_1799 stack = player.method_5998(hand(a, 1));
                        if (stack.method_7960()) break;
                        List<class_2561> lines = new ArrayList<>();
                        stack.method_7909().method_7851(stack, null, lines, class_1836.BASIC);
                        System.out.println("tooltip " + name(stack));
                        lines.forEach(l -> System.out.println("tooltip " + l));
                    }
                    case "press", "hold", "release" -> {
                        class_304 key = KeyBindingHelper.KEYS.stream().filter(k -> k.translationKey.endsWith("." + a[1])).findFirst().orElseThrow();
                        if (!a[0].equals("release")) key.setPressed(true);
                        if (!a[0].equals("hold")) key.setPressed(false);
                        // Only one end-of-tick event fires per command, with no start-of-tick
                        // event, while the game ticks continuously.
                        ClientTickEvents.END_CLIENT_TICK.listeners.forEach(l -> l.onEndTick(client));
                    }
                    case "look" -> players.accept(p -> {
                        p.yaw = Float.parseFloat(a[1]);
                        p.pitch = Float.parseFloat(a[2]);
                    });
                    case "tp" -> players.accept(p -> p.pos = new class_243(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3])));
                    case "block" -> {
                        class_2338 pos = new class_2338(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3]));
                        serverWorld.blocks.add(pos);
                        clientWorld.blocks.add(pos);
                    }
                    case "frame" -> {
                        class_4587 matrices = new class_4587();
                        class_4184 camera = new class_4184();
                        class_9779 tickCounter = ignoreFreeze -> 1f;
                        for (VeilRenderLevelStageEvent.Stage stage : VeilRenderLevelStageEvent.Stage.values()) {
                            for (VeilRenderLevelStageEvent listener : VeilEventPlatform.INSTANCE.renderLevelStageListeners) {
                                // Listeners get nulls, identity matrices and a tick delta of 1
                                // where the game passes real renderer objects.
                                listener.onRenderLevelStage(stage, null, null, matrices, new Matrix4f(), new Matrix4f(), 0, tickCounter, camera, null);
                            }
                        }
                        for (class_1297 entity : clientWorld.entities) if (!(entity instanceof class_1657)) draw(entity, matrices);
                        TrinketsApi.getTrinketComponent(player).orElseThrow().forEach((slot, stack) -> TrinketRendererRegistry.getRenderer(stack.method_7909())
                                .ifPresent(r -> r.render(stack, slot, new class_591<>(), matrices, null, 0xF000F0, player, 0, 0, 1, 0, 0, player.pitch)));
                        for (class_1268 hand : class_1268.values()) {
                            class_1799 stack = player.method_5998(hand);
                            if (!stack.method_7960()) client.method_1480().method_23178(stack, class_811.field_4319, 0xF000F0, class_4608.field_21444, matrices, null, clientWorld, 0);
                        }
                        VeilRenderSystem.renderer().getLightRenderer().lights.forEach(l -> System.out.println("light " + l.getLightData()));
                        System.out.println("post pipelines " + VeilRenderSystem.renderer().getPostProcessingManager().active);
                        System.out.println("fov " + client.gameRenderer.method_3196(camera, 1f, true));
                    }
                    case "summon" -> {
                        class_1299<?> type = class_7923.field_41177.entries.get(class_2960.of(a[1]));
                        if (type == null) {
                            System.out.println("No such entity: " + a[1]);
                            break;
                        }
                        summoned = type.method_5883(serverWorld);
                        summoned.pos = serverPlayer.pos.method_1031(1, 0, 1);
                        serverWorld.entities.add(summoned);
                        // The client copy is made directly with the server entity's uuid and
                        // position rather than being spawned from a network packet.
                        class_1297 seen = type.method_5883(clientWorld);
                        seen.uuid = summoned.uuid;
                        seen.pos = summoned.pos;
                        clientWorld.entities.add(seen);
                        System.out.println("Summoned " + a[1]);
                        if (summoned instanceof class_1309 living) living.attributes.forEach((k, v) -> System.out.println("attribute " + k + " " + v));
                        if (summoned instanceof class_1308 mob) mob.field_6201.goals.forEach(g -> System.out.println("goal " + g.getKey() + " " + g.getValue()));
                    }
                    case "interact" -> {
                        class_1268 hand = hand(a, 1);
                        // Only the server entity is interacted with, while in the game the client
                        // also runs the interaction before sending it to the server.
                        class_1269 result = ((class_1308) summoned).method_5992(serverPlayer, hand);
                        String state = summoned instanceof class_1321 t ? ", tamed " + t.method_6181() + ", owner " + t.ownerUuid + ", sitting " + t.method_24345() : "";
                        System.out.println("interact: " + result + state + ", hand holds " + serverPlayer.method_5998(hand));
                    }
                    case "gamemode" -> {
                        // Only this flag changes, while Minecraft's game mode switch also updates
                        // flight and invulnerability.
                        serverPlayer.abilities.field_7477 = a[1].equals("creative");
                        System.out.println("Game mode: " + (serverPlayer.abilities.field_7477 ? "creative" : "survival"));
                    }
                    case "" -> {}
                    default -> System.out.println("Unknown command: " + a[0]);
                }
            } catch (RuntimeException e) {
                System.out.println("Error in '" + line.trim() + "': " + e);
            }
        }
    }
}
