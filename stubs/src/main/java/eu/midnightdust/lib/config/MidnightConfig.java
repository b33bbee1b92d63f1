// Stand-in for MidnightLib's MidnightConfig: reads and writes config/<modid>.json in the game directory.
package eu.midnightdust.lib.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.main.Main;

public abstract class MidnightConfig {
    @Retention(RetentionPolicy.RUNTIME)
    public @interface Entry {
        String category() default "default";

        String name() default "";

        boolean isSlider() default false;

        double min() default Double.MIN_NORMAL;

        double max() default Double.MAX_VALUE;

        int precision() default 100;
    }

    /**
     * Only reads and writes fields marked Entry; unlike MidnightLib's init, it builds no entries
     * for a settings screen and needs no MidnightConfig subclass.
     */
    public static void init(String modid, Class<?> config) {
        Path file = Main.gameDir().resolve("config").resolve(modid + ".json");
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        try {
            JsonObject json = Files.exists(file) ? JsonParser.parseString(Files.readString(file)).getAsJsonObject() : new JsonObject();
            for (Field field : config.getFields()) {
                if (!field.isAnnotationPresent(Entry.class)) continue;
                if (json.has(field.getName())) field.set(null, gson.fromJson(json.get(field.getName()), field.getType()));
                json.add(field.getName(), gson.toJsonTree(field.get(null)));
            }
            Files.createDirectories(file.getParent());
            Files.writeString(file, gson.toJson(json));
        } catch (IOException | IllegalAccessException e) {
            throw new IllegalStateException("Cannot load config " + file, e);
        }
    }
}
