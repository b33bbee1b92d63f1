/*
 * Checks what starting the client prints: the sound registration log, the Gear+ group with its
 * icon and entries, each item's off tooltip, and how give handles unknown ids and the off hand.
 */
package net.ixtera.gearplus;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StartTest {
    @TempDir
    Path gameDir;

    @Test
    void startRegistersTheModAndItsGroup() throws Exception {
        String out = Client.run(gameDir, "items");
        assertTrue(out.contains("Registering Sounds for gearplus"), out);
        // The entries must appear in this order: headlamp, flashlight, goggles.
        assertTrue(out.contains("group gearplus:global_items \"Gear+\" icon Flashlight: Headlamp, Flashlight, Night Vision Goggles"), out);
    }

    @Test
    void eachItemShowsItsDisabledTooltipAndUnknownItemsAreRefused() throws Exception {
        String out = Client.run(gameDir, "give gearplus:flashlight", "tooltip", "give gearplus:headlamp", "tooltip",
                "give gearplus:nvg", "tooltip", "give gearplus:nope", "give gearplus:nvg offhand", "tooltip offhand");
        assertTrue(out.contains("tooltip Flashlight\ntooltip Light: off\n"), out);
        assertTrue(out.contains("tooltip Headlamp\ntooltip Light: off\n"), out);
        assertTrue(out.contains("tooltip Night Vision Goggles\ntooltip Night vision: off\n"), out);
        // An unknown id is reported, and the next command still runs.
        assertTrue(out.contains("No such item: gearplus:nope\nGave Night Vision Goggles in the off hand"), out);
    }
}
