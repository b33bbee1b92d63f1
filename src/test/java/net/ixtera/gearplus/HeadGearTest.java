/*
 * Checks worn headgear: using the headlamp or goggles wears them on the server, and toggle_gears
 * flips the worn item, shown by its sound, the acknowledgement packet, its on model, the face
 * light or the post pipeline, or by a warning when nothing is worn.
 */
package net.ixtera.gearplus;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class HeadGearTest {
    @TempDir
    Path gameDir;

    @Test
    void keyTogglesTheWornHeadlampOnTheServerAndItsFaceLight() throws Exception {
        String out = Client.run(gameDir, "give gearplus:headlamp", "use", "press toggle_gears", "frame", "press toggle_gears", "frame",
                "give gearplus:nvg", "use", "give minecraft:apple", "use");
        // A frame prints its item, light and post lines before its fov line, so frames[k] holds
        // frame k+1's output and frames[2] is everything after the last frame.
        String[] frames = out.split("fov ");
        assertTrue(out.contains("equipped 1 gearplus:headlamp in head/face\nuse on server: success, hand holds empty"), out);
        assertTrue(frames[0].contains("sound gearplus:flashlight_click players 1.0 1.0\nclient received ToggleHeadlampAckS2C[enabled=true]"), out);
        assertTrue(frames[0].contains("model gearplus:item/headlamp_on\nlight area at 0.50 65.62 0.85"), out);
        // With the lamp off, the post line follows the plain model directly, so no light line is
        // printed in between.
        assertTrue(frames[1].contains("enabled=false]\nitem gearplus:headlamp model gearplus:item/headlamp\npost"), out);
        // A pass leaves the item in the hand: the goggles find no free slot that takes them while
        // the headlamp is worn, and the apple is not worn at all.
        assertTrue(frames[2].contains("use on server: pass, hand holds 1 gearplus:nvg"), out);
        assertTrue(frames[2].contains("use on server: pass, hand holds 1 minecraft:apple"), out);
    }

    @Test
    void keyTogglesTheWornGogglesAndTheirPostPipeline() throws Exception {
        String out = Client.run(gameDir, "give gearplus:nvg", "use", "press toggle_gears", "frame", "press toggle_gears", "frame");
        String[] frames = out.split("fov ");
        assertTrue(frames[0].contains("sound minecraft:item.spyglass.use players 1.0 2.0\nitem gearplus:nvg model gearplus:item/nvg_on\npost pipelines [gearplus:nvg]"), out);
        assertTrue(frames[1].contains("model gearplus:item/nvg\npost pipelines []"), out);
    }

    @Test
    void keyWithNothingWornOnlyWarns() throws Exception {
        String out = Client.run(gameDir, "press toggle_gears", "frame");
        assertTrue(out.contains("[actionbar] Aucun équipement compatible n'est équipé. (red)"), out);
        // The warning is the only effect: no sound, no acknowledgement packet and no light.
        assertFalse(out.contains("sound ") || out.contains("client received") || out.contains("\nlight "), out);
    }
}
