/*
 * Checks that holding the zoom key sets the fov to the configured zoom value and that letting go
 * restores 70.
 */
package net.ixtera.gearplus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ZoomTest {
    @TempDir
    Path gameDir;

    @Test
    void holdingZoomGivesTheDefaultZoomFovUntilLetGo() throws Exception {
        String out = Client.run(gameDir, "frame", "hold zoom", "frame", "frame", "release zoom", "frame");
        assertEquals(List.of("fov 70.0", "fov 30.0", "fov 30.0", "fov 70.0"), out.lines().filter(l -> l.startsWith("fov ")).toList(), out);
        // Loading writes the defaults back, so a run without a config file leaves zoomFov 30.0 on
        // disk.
        assertTrue(Files.readString(gameDir.resolve("config/gearplus.json")).contains("\"zoomFov\": 30.0"));
    }

    @Test
    void zoomFovComesFromTheConfigFile() throws Exception {
        Files.createDirectories(gameDir.resolve("config"));
        Files.writeString(gameDir.resolve("config/gearplus.json"), "{\"zoomFov\": 55}");
        // The whole number 55 in the file is read into the zoom setting and printed as 55.0.
        assertTrue(Client.run(gameDir, "hold zoom", "frame").contains("fov 55.0\n"));
    }
}
