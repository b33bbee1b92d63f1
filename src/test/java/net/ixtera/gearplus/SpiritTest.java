/*
 * Checks the spirit's default attributes and goal priorities, taming it with an apple by
 * interacting, and the owner's clicks switching it between sitting and standing.
 */
package net.ixtera.gearplus;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SpiritTest {
    @TempDir
    Path gameDir;

    @Test
    void summonedSpiritIsTamedByAnAppleAndSitsAtItsOwnersClick() throws Exception {
        String out = Client.run(gameDir, "summon gearplus:spirit", "frame", "interact", "give minecraft:apple", "interact", "interact", "interact");
        // The owner is taken as the word after the join message, so the owner checks hold whatever
        // name the client picks.
        String owner = out.split("Joined the world as player ")[1].split(" ")[0];
        assertTrue(out.contains("attribute generic.max_health 20.0\nattribute generic.movement_speed 0.2\nattribute generic.flying_speed 0.35\n"
                + "attribute generic.follow_range 24.0\ngoal 0 sit\ngoal 1 follow owner\ngoal 2 fly\ngoal 3 look at player\ngoal 4 look around"), out);
        assertFalse(out.contains("Error"), out);
        // An empty-handed click on a wild spirit passes and changes nothing.
        assertTrue(out.contains("interact: pass, tamed false, owner null, sitting false"), out);
        // The apple tames and seats it at once and is used up; the owner's next click stands it
        // up, and the fourth click seats it again, which the endsWith check below reads.
        assertTrue(out.contains("entity status gearplus:spirit 7\ninteract: success, tamed true, owner " + owner + ", sitting true, hand holds empty\n"
                + "interact: success, tamed true, owner " + owner + ", sitting false"), out);
        assertTrue(out.endsWith("owner " + owner + ", sitting true, hand holds empty\n"), out);
    }

    @Test
    void creativePlayerKeepsTheApple() throws Exception {
        String out = Client.run(gameDir, "gamemode creative", "summon gearplus:spirit", "give minecraft:apple", "interact");
        assertTrue(out.contains("interact: success, tamed true, owner "), out);
        // In creative mode taming still succeeds but the apple stays in the hand.
        assertTrue(out.contains("sitting true, hand holds 1 minecraft:apple"), out);
    }
}
