/*
 * Drives the About, Server and Minimized screens by input lines. "key C" opens the main screen, a
 * number clicks the button with that id, "x,y" clicks a position, and the printed [server],
 * [clipboard] and [screen] lines show what each step did. The Server tab only appears in
 * multiplayer, so that test clears integratedServer and restores it in finally. A tick during
 * setup lets the client-tick work run once before any test.
 */
package com.jaltatia.gui.core;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jaltatia.GameTestBase;
import com.jaltatia.core.WorldHandlerData;

import net.minecraft.server.integrated.IntegratedServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** About, Server and Minimized, opened from their places. */
class AboutServerAndMinimizedTest extends GameTestBase {

  @BeforeAll
  static void startGame() throws Exception {
    start("--username", "Tester");
    run("tick");
  }

  @Test
  void aboutTabLeadsToChangelog() {
    run("key C", "click 50");
    assertTrue(screen() instanceof GuiWorldHandlerAbout);
    // Button 31 moves the cursor, which brings up button 30, "<".
    assertTrue(run("click 31", "screen").contains("  button 30 \"<\"\n"));
    run("click 6");
    assertTrue(screen() instanceof GuiWorldHandlerChangelog);
  }

  @Test
  void serverKickCommandBarAndConfirmedRuntimeInMultiplayer() {
    IntegratedServer server = client.mc.integratedServer;
    // With no integrated server the game counts as multiplayer, so the main screen shows the
    // Server tab, 51.
    client.mc.integratedServer = null;
    try {
      run("key C", "click 51");
      assertTrue(screen() instanceof GuiWorldHandlerServer);
      // the player and reason fields of the kick/ban tab
      assertTrue(run("click 220,90", "type Steve", "click 220,114", "type spam", "tick", "click 8").contains("[server] /kick Steve spam\n"));
      // the command bar's Send and Copy (ids 519/520)
      assertTrue(run("click 519").contains("[server] /kick [player] <reason> | /ban [player] <reason>\n"));
      // Copy puts the same text on the clipboard that Send sent.
      assertTrue(run("click 520").contains("[clipboard] /kick [player] <reason> | /ban [player] <reason>\n"));
      assertTrue(screen() instanceof GuiWorldHandlerServer);
      // Opening screens from the main screen leaves the minimized setting off.
      assertFalse(WorldHandlerData.minimized);
      // 16 asks for confirmation first; confirming with 0 sends the command and goes back to the
      // Server screen.
      run("click 6", "click 16");
      assertTrue(screen() instanceof GuiWorldHandlerContinue);
      assertTrue(run("click 0").contains("[server] /stop\n"));
      assertTrue(screen() instanceof GuiWorldHandlerServer);
      run("click 15");
      assertTrue(screen() instanceof GuiWorldHandlerContinue);
      assertTrue(run("click 0").contains("[server] /save-off\n"));
    } finally {
      client.mc.integratedServer = server;
    }
  }

  @Test
  void minimizeShortcutAndMaximize() {
    run("key C", "click 515");
    assertTrue(screen() instanceof GuiWorldHandlerMinimized);
    assertTrue(WorldHandlerData.minimized);
    // The minimized screen's button 1 sets the time to the configured day start.
    assertTrue(run("click 1").contains("[server] /time set " + WorldHandlerData.dayStart + "\n"));
    // Maximizing clears minimized, so later "key C" presses open the main screen again.
    run("click 0");
    assertTrue(screen() instanceof GuiWorldHandler);
    assertFalse(WorldHandlerData.minimized);
  }
}
