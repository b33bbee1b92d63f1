/*
 * Runs the client with typed commands and checks the printed click sounds, item models and light
 * lines for a flashlight held in either hand, including when a block stands in front of it.
 */
package net.ixtera.gearplus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FlashlightTest {
    @TempDir
    Path gameDir;

    @Test
    void clickTogglesTheLightWhichFollowsTheLookUntilPutAway() throws Exception {
        String out = Client.run(gameDir, "give gearplus:flashlight", "use", "tooltip", "frame", "look 90 0", "frame",
                "use", "frame", "give gearplus:flashlight offhand", "use offhand", "frame", "give minecraft:apple offhand", "frame");
        // A frame prints its item and light lines before its fov line, so frames[k] holds the
        // output of frame k+1.
        String[] frames = out.split("fov ");
        // Three clicks are expected: main hand on, main hand off, then off-hand on.
        assertEquals(3, out.split("sound gearplus:flashlight_click players 1.0 1.0").length - 1, out);
        assertTrue(out.contains("tooltip Gear+ (blue)\ntooltip Light: on"), out);
        assertTrue(frames[0].contains("model gearplus:item/flashlight_on\nlight area at 0.50 65.62 0.85 orientation 0.000 0.000 0.000 1.000"), out);
        // Turning to yaw 90 moves the light's 0.35 offset from +z (z 0.85) to -x (x 0.15) around
        // the 0.50 0.50 centre.
        assertTrue(frames[1].contains("light area at 0.15 65.62 0.50 orientation 0.000 0.707 0.000 0.707"), out);
        assertTrue(frames[2].contains("model gearplus:item/flashlight\n") && !frames[2].contains("\nlight "), out);
        assertTrue(frames[3].contains("light area at 0.15 65.62 0.50"), out);
        assertFalse(frames[4].contains("\nlight "), out);
    }

    @Test
    void lightIsPulledBackBeforeABlock() throws Exception {
        String out = Client.run(gameDir, "give gearplus:flashlight", "use", "tp 0.5 64 0.8", "block 0 65 1", "frame");
        // Unblocked, the light would sit at z 0.8 + 0.35 = 1.15, inside the block that starts at z
        // 1, so it is expected 0.1 short of that face, at 0.90.
        assertTrue(out.contains("light area at 0.50 65.62 0.90"), out);
    }
}
