/*
 * Drives the game through text commands: a key opens the mod's main screen, a click presses a
 * button by id, and each run returns lines that show what was sent to the server. One game serves
 * both tests.
 */
package com.jaltatia.gui.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jaltatia.GameTestBase;

import net.minecraft.server.integrated.IntegratedServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The midnight shortcut's id, and disabled buttons of the mod's own kind. */
class MainButtonsTest extends GameTestBase {

  @BeforeAll
  static void startGame() throws Exception {
    start("--username", "Tester");
    run("tick");
  }

  @Test
  void midnightShortcutSetsTheTime() {
    run("key C");
    assertEquals("[server] /time set 18000\n", run("click 503"));
  }

  @Test
  void containerButtonsDisabledInMultiplayerDoNotAct() {
    run("key C", "click 49");
    assertTrue(screen() instanceof GuiWorldHandlerContainer);
    IntegratedServer server = client.mc.integratedServer;
    // Without the integrated server the client counts as multiplayer. The finally block puts it
    // back so later tests still have one.
    client.mc.integratedServer = null;
    try {
      run("tick"); // the screen rebuilds every tick, now for multiplayer
      assertEquals("", run("click 3"));
    } finally {
      client.mc.integratedServer = server;
    }
  }
}
