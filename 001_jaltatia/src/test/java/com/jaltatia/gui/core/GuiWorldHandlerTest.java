/*
 * Checks the main screen opened with C: shortcut and icon buttons sending commands, text buttons
 * opening their screens, the command bar with and without the quick bar, minimizing and the update
 * link, and the layouts for multiplayer and for a world without commands. button finds a button on
 * the open screen by id so tests can check whether it is there and read its field_146124_l flag.
 */
package com.jaltatia.gui.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jaltatia.GameTestBase;
import com.jaltatia.core.WorldHandlerCore;
import com.jaltatia.core.WorldHandlerData;
import com.jaltatia.gui.entity.GuiEntitiesPlayerInfo;
import com.jaltatia.gui.item.GuiItemEnchantmentHelper;
import com.jaltatia.gui.misc.GuiExperience;
import com.jaltatia.gui.misc.GuiPlaySound;
import com.jaltatia.gui.misc.GuiScoreboard;
import com.jaltatia.gui.potion.GuiPotionList;
import com.jaltatia.gui.world.GuiWorldWorldInfo;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreenResourcePacks;
import net.minecraft.client.gui.GuiSelectWorld;
import net.minecraft.server.integrated.IntegratedServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The main screen, opened with the C key. */
class GuiWorldHandlerTest extends GameTestBase {

  @BeforeAll
  static void startGame() throws Exception {
    start("--username", "Tester");
  }

  /**
   * Returns null when no button has the id, which tests use to check that a button is absent.
   */
  private static GuiButton button(int id) {
    for (Object button : screen().buttons()) {
      if (((GuiButton)button).field_146127_k == id) {
        return (GuiButton)button;
      }
    }
    return null;
  }

  @Test
  void shortcutRowAndIconButtonsSendCommands() {
    // The output lists one command per click in click order; the ids in between are not checked.
    String sent = run("key C", "click 500", "click 502", "click 504", "click 505", "click 506", "click 507", "click 510", "click 511", "click 512", "click 513");
    assertTrue(sent.contains("[server] /time set 1000\n[server] /time set 12500\n[server] /weather clear\n[server] /weather rain\n[server] /weather thunder\n"
        + "[server] /difficulty peaceful\n[server] /difficulty hard\n[server] /gamemode survival\n[server] /gamemode creative\n[server] /gamemode adventure\n"), sent);
    // assertEquals requires exactly these seven lines, so none of these clicks prints anything
    // else or opens a screen.
    sent = run("click 5", "click 7", "click 9", "click 11", "click 16", "click 19", "click 20");
    assertEquals("[server] /time set 6000\n[server] /time set 18000\n[server] /difficulty easy\n[server] /difficulty hard\n"
        + "[server] /gamemode creative\n[server] /weather rain\n[server] /weather thunder\n", sent);
    // 514 reopens the main screen.
    assertTrue(run("click 514").contains("[screen] com.jaltatia.gui.core.GuiWorldHandler"));
    assertTrue(run("click 26").contains("[screen] com.jaltatia.gui.core.GuiWorldHandlerSettings"));
  }

  @Test
  void textButtonsOpenTheirScreens() {
    Class<?>[] opened = {GuiEntitiesPlayerInfo.class, GuiScreenResourcePacks.class, GuiSelectWorld.class, GuiScoreboard.class,
        GuiExperience.class, GuiItemEnchantmentHelper.class, GuiPotionList.class, GuiWorldWorldInfo.class, GuiPlaySound.class,
        GuiWorldHandlerContainer.class, GuiWorldHandlerAbout.class};
    // Ids and screen classes pair up by index; the screen is closed after each click so the next
    // "key C" starts from the game.
    int[] ids = {0, 1, 2, 3, 12, 13, 14, 22, 27, 49, 50};
    for (int i = 0; i < ids.length; i++) {
      assertTrue(run("key C", "click " + ids[i]).contains("[screen] " + opened[i].getName() + "\n"), opened[i].getName());
      client.mc.func_147108_a(null);
    }
    // 21 closes the screen without opening another.
    assertTrue(run("key C", "click 21").endsWith("[screen] closed\n"));
    assertEquals(null, screen());
  }

  @Test
  void commandBarWithTheQuickBar() {
    run("key C");
    // Without the quick bar, 32 and 30 start disabled.
    assertFalse(button(32).field_146124_l);
    assertFalse(button(30).field_146124_l);
    // without the quick bar the cursor still moves over the usage text
    run("click 31");
    assertTrue(button(30).field_146124_l);
    run("key ESCAPE");
    // Set before "key C" so the screen it opens uses the quick bar.
    WorldHandlerData.cheatMap.put("quickBar", "true");
    run("key C", "type /say hello");
    // 32 sends the typed text and 33 copies it to the clipboard.
    assertEquals("[server] /say hello\n", run("click 32"));
    assertEquals("[clipboard] /say hello\n", run("click 33"));
    assertFalse(button(30).field_146124_l);
    run("click 31");
    assertTrue(button(30).field_146124_l);
    WorldHandlerData.cheatMap.put("quickBar", "false");
  }

  @Test
  void minimizeAndTheUpdateLink() throws Exception {
    run("key C");
    // 516 is only there when UPDATE is set as the screen opens, so the screen is reopened after
    // setting it.
    assertEquals(null, button(516));
    WorldHandlerCore.UPDATE = true;
    run("key ESCAPE", "key C");
    assertTrue(button(516) != null);
    WorldHandlerCore.UPDATE = false;
    // Minimizing opens the minimized screen and writes "minimized: true" to the settings file at
    // once.
    assertTrue(run("click 515").contains("[screen] com.jaltatia.gui.core.GuiWorldHandlerMinimized"));
    assertTrue(WorldHandlerData.minimized);
    assertTrue(new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("config/worldhandler/settings_1.7.10-2.5.cfg")), "UTF-8").contains("minimized: true"));
    // Only memory is set back; the file still holds true.
    WorldHandlerData.minimized = false;
  }

  @Test
  void multiplayerTabAndAccessDenied() {
    IntegratedServer server = client.mc.integratedServer;
    // With no integrated server, the Server tab 51 replaces the Containers tab 49, and
    // openWorldHandler records "server".
    client.mc.integratedServer = null;
    run("key C");
    assertTrue(button(51) != null && button(49) == null);
    assertEquals("server", WorldHandlerData.areCommandsAllowed);
    client.mc.integratedServer = server;
    run("key ESCAPE");

    // With commands off, the screen shows "Access denied" and keeps only button 25, which closes
    // it.
    client.mc.field_71441_e.func_72912_H().commandsAllowed = false;
    String page = run("key C", "screen");
    assertTrue(page.contains("text \"\u00a7nAccess denied\""));
    assertTrue(button(25) != null && button(0) == null && button(14) == null);
    assertTrue(run("click 25").endsWith("[screen] closed\n"));
    client.mc.field_71441_e.func_72912_H().commandsAllowed = true;
  }
}
