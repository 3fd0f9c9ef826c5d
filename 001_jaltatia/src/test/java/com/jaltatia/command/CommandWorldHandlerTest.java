/*
 * Types /worldhandler lines into chat and checks the printed chat, tab-completion and screen
 * output for each subcommand, from help and usage text through settings pages, file reload and
 * reset, the update check, cheat keys, opening the screen and completion. One game is shared by
 * all tests. Each test that changes static WorldHandlerData or WorldHandlerCore values puts them
 * back so later tests see the defaults.
 */
package com.jaltatia.command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jaltatia.GameTestBase;
import com.jaltatia.core.WorldHandlerCore;
import com.jaltatia.core.WorldHandlerData;
import com.jaltatia.gui.core.GuiWorldHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The /worldhandler client command, typed into chat. */
class CommandWorldHandlerTest extends GameTestBase {

  @BeforeAll
  static void startGame() throws Exception {
    start("--username", "Tester");
  }

  @Test
  void helpForHelpAndUnknownWordsUsageForNone() {
    assertTrue(run("/worldhandler help").contains("[chat] \u00a72--- Showing help page 1 of 1 (/worldhandler help) ---"));
    // An unknown word gets a hint about opening the screen instead of an error.
    assertTrue(run("/worldhandler whatever").contains("Type \"/worldhandler open\" to open the GUI manually"));
    // With no argument, exactly one usage line is printed, which assertEquals checks in full.
    assertEquals("[chat] \u00a7cUsage: /worldhandler <help|info|settings|open>\n", run("/worldhandler"));
    assertTrue(run("/worldhandler info").contains("[chat]  World Handler Version: 1.7.10-2.5 for Minecraft 1.7.10\n"));
  }

  @Test
  void settingsDisplayPages() {
    // A known skin makes page 3 predictable; it is set back to the default "resourcepack" at the
    // end.
    WorldHandlerData.skin = "flat";
    String page1 = run("/worldhandler settings display");
    assertTrue(page1.contains("settings page 1 of 4"));
    assertTrue(page1.contains("Midnight at: 18000"));
    // Asking for page 1 gives the same page as asking for no page.
    assertTrue(run("/worldhandler settings display 1").contains("settings page 1 of 4"));
    String page2 = run("/worldhandler settings display 2");
    assertTrue(page2.contains("settings page 2 of 4") && page2.contains("[chat]  Tooltips: true\n"));
    assertTrue(run("/worldhandler settings display 3").contains("[chat]  Skin: flat"));
    assertTrue(run("/worldhandler settings display 4").contains("[chat]  Minimized Gui: false"));
    assertTrue(run("/worldhandler settings").contains("Usage: /worldhandler settings <type>"));
    WorldHandlerData.skin = "resourcepack";
  }

  @Test
  void settingsReloadAndReset() {
    // Changed in memory only, so the reload must bring back the file's value of 16.
    WorldHandlerData.iconSize = 32;
    assertTrue(run("/worldhandler settings reload config").contains("[chat] Config file reloaded"));
    // the file still holds the default written at the start
    assertEquals(16, WorldHandlerData.iconSize);
    WorldHandlerData.iconSize = 32;
    // Writes 32 into the file; reset must then overwrite it with defaults and load 16 into memory
    // again.
    new com.jaltatia.core.WorldHandlerSettings().createConfigFileWithSettings();
    assertTrue(run("/worldhandler settings reset config").contains("[chat] Config file marked down"));
    assertEquals(16, WorldHandlerData.iconSize);
    assertTrue(run("/worldhandler settings reload language").contains("[chat] Language file reloaded"));
    assertTrue(run("/worldhandler settings reset language").contains("[chat] Language file marked down"));
    // reset without a file name prints its usage.
    assertTrue(run("/worldhandler settings reset").contains("Usage: /worldhandler settings reload < file>"));
  }

  @Test
  void checkForUpdatesAgainstAServerOnThisMachine() throws Exception {
    // Port 0 lets the system pick a free port, and the loopback address keeps the check on this
    // machine.
    HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext("/version", exchange -> {
      // The declared length of 10 matches the 10 bytes of "1.7.10-2.6".
      exchange.sendResponseHeaders(200, 10);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write("1.7.10-2.6".getBytes("UTF-8"));
      }
    });
    server.start();
    System.setProperty("worldhandler.updateURL", "http://127.0.0.1:" + server.getAddress().getPort() + "/version");
    try {
      assertTrue(run("/worldhandler settings checkForUpdates").contains("[chat] Successfully checked for updates"));
      // 2.6 is newer than the running 2.5, so UPDATE is set.
      assertTrue(WorldHandlerCore.UPDATE);
    } finally {
      server.stop(0);
    }
    // Once the server has stopped, the same address refuses connections and the failure message is
    // printed.
    assertTrue(run("/worldhandler settings checkForUpdates").contains("[chat] \u00a7cCould not check for updates"));
    WorldHandlerCore.UPDATE = false;
  }

  @Test
  void cheatsGetSetAndTheirErrors() {
    assertTrue(run("/worldhandler cheats set quickBar true").contains("[chat] Key quickBar set to true"));
    assertTrue(run("/worldhandler cheats get quickBar").contains("[chat] The value of quickBar is true"));
    // A '*' in the value becomes the section sign, so "*cHello world" is stored as a red-coloured
    // "Hello world".
    assertTrue(run("/worldhandler cheats set splashtext *cHello world").contains("Key splashtext set to \u00a7cHello world"));
    // The double space leaves an empty key between the two spaces.
    assertTrue(run("/worldhandler cheats get  x").contains("[chat] \u00a7cKey cannot be empty"));
    assertTrue(run("/worldhandler cheats get nokey").contains("[chat] \u00a7cKey does not exist"));
    // With no value, the empty-value error wins even though the key also does not exist, as the
    // next line shows.
    assertTrue(run("/worldhandler cheats set nokey").contains("[chat] \u00a7cValue cannot be empty"));
    assertTrue(run("/worldhandler cheats set nokey 1").contains("[chat] \u00a7cKey does not exist"));
    // cheats with no action falls back to the help page.
    assertTrue(run("/worldhandler cheats").contains("Showing help page"));
    WorldHandlerData.cheatMap.put("quickBar", "false");
  }

  @Test
  void openAndTabCompletion() {
    assertTrue(run("/worldhandler open").contains("[screen] com.jaltatia.gui.core.GuiWorldHandler"));
    assertTrue(screen() instanceof GuiWorldHandler);
    assertEquals("[tab] /worldhandler\n", run("tab /world"));
    // Completion offers help, settings and open but not info, which still works when typed in
    // full.
    assertEquals("[tab] help settings open\n", run("tab /worldhandler "));
    // The partial word "re" narrows the choices to the two that start with it.
    assertEquals("[tab] reload reset\n", run("tab /worldhandler settings re"));
    assertEquals("[tab] config language\n", run("tab /worldhandler settings reset "));
  }
}
