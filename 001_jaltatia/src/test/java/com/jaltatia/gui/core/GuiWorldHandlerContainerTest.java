/*
 * Checks the Containers tab: its buttons place a block two blocks ahead of the player with
 * /setblock and close the screen, and the offset and the number after the block name follow the
 * direction the player faces.
 */
package com.jaltatia.gui.core;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jaltatia.GameTestBase;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The Containers tab (49) of the main screen in single player. */
class GuiWorldHandlerContainerTest extends GameTestBase {

  @BeforeAll
  static void startGame() throws Exception {
    start("--username", "Tester");
  }

  @Test
  void placesTheBlockTwoAheadFacingThePlayerAndCloses() {
    assertTrue(run("key C", "click 49", "click 3").endsWith(
        "GuiWorldHandlerContainer\n[server] /setblock ~ ~ ~2 minecraft:crafting_table 0 keep\n[screen] closed\n"));
    // With 90, the block goes two blocks along negative x with 5 after its name; with 0, it went
    // two along positive z with 0.
    client.mc.field_71439_g.field_70177_z = 90; // facing west
    assertTrue(run("key C", "click 49", "click 4").contains("[server] /setblock ~-2 ~ ~ minecraft:ender_chest 5 keep\n"));
    // Set back to 0 so later steps face the same way as at start.
    client.mc.field_71439_g.field_70177_z = 0;
    // The cursor button on this tab also brings up "<".
    assertTrue(run("key C", "click 49", "click 31", "screen").contains("  button 30 \"<\"\n"));
  }
}
