/*
 * Opens world info from the main screen and reads its text from the screen listing to check what
 * is hidden, shown and copied. It then walks the Gamerules pages, sending each rule on or off.
 */
package com.jaltatia.gui.world;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jaltatia.GameTestBase;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** World info (main screen button 22) and its Gamerules tab. */
class GuiWorldTest extends GameTestBase {

  @BeforeAll
  static void startGame() throws Exception {
    start("--username", "Tester");
  }

  @Test
  void worldInfoShowsItsValuesAndCopiesTheSeed() {
    String hidden = run("key C", "click 22", "screen");
    assertTrue(hidden.contains("text \" Survival\"") && hidden.contains("text \" X: 0 Y: 64 Z: 0\""));
    // The seed stays hidden until field_75098_d is set. The next lines set it only for the redraw
    // and clear it again.
    assertFalse(hidden.contains("8675309"));
    client.mc.field_71439_g.field_71075_bZ.field_75098_d = true;
    String shown = run("click 3", "click 6", "screen");
    client.mc.field_71439_g.field_71075_bZ.field_75098_d = false;
    assertTrue(shown.contains("text \" 8675309\"") && shown.contains("text \" New World\"") && shown.contains("text \" Creative\""));
    assertEquals("[clipboard] 8675309\n", run("click 2"));
    assertTrue(run("click 31", "screen").contains("  button 30 \"<\"\n"));
  }

  @Test
  void gamerulesTabSendsEachRuleOnAndOff() {
    run("key C", "click 22", "click 7");
    // three rules a page; the second page holds doTileDrops, keepInventory, mobGriefing
    assertEquals("[server] /gamerule keepInventory true\n[server] /gamerule keepInventory false\n", run("click 4", "click 15", "click 24"));
    assertEquals("[server] /gamerule naturalRegeneration false\n", run("click 4", "click 27"));
    assertEquals("[server] /gamerule commandblockMessages true\n", run("click 3", "click 3", "click 10"));
  }
}
