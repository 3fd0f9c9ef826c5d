/*
 * Changes options on the settings screen, then checks that they stay in memory only until Escape
 * closes the screen, that closing writes them to the settings file, that preInit reads them back,
 * and that /worldhandler settings display shows them. It ends by resetting the file and reloading
 * it, so both file and memory hold defaults again.
 */
package com.jaltatia.gui.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jaltatia.GameTestBase;
import com.jaltatia.core.WorldHandlerCore;
import com.jaltatia.core.WorldHandlerData;
import com.jaltatia.core.WorldHandlerSettings;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The settings screen, the settings file and /worldhandler settings display. */
class GuiWorldHandlerSettingsTest extends GameTestBase {

  @BeforeAll
  static void startGame() throws Exception {
    start("--username", "Tester");
    run("tick");
  }

  private static String file() throws Exception {
    return new String(Files.readAllBytes(Paths.get("config/worldhandler/settings_1.7.10-2.5.cfg")), "UTF-8");
  }

  @Test
  void optionsAreWrittenOnCloseReadAtTheNextStartAndDisplayed() throws Exception {
    run("key C", "click 26", "click 9", "click 16"); // Main: consume experience, enable
    // The four BACK presses clear the four characters of the old "1000" before "2000" is typed.
    run("click 1", "click 27", "click 230,93", "key BACK", "key BACK", "key BACK", "key BACK", "type 2000"); // day start
    run("click 25", "click 30", "click 10000"); // Background: the red slider at its middle
    run("click 29", "click 38"); // Skin: flat
    assertTrue(WorldHandlerData.consumeExp);
    assertEquals("2000", WorldHandlerData.dayStart);
    assertEquals(129.0F, WorldHandlerData.colorRed);
    assertEquals("flat", WorldHandlerData.skin);
    // Nothing has been written yet while the screen is open.
    assertFalse(file().contains("skin: flat"));

    run("key ESCAPE");
    String written = file();
    // The surrounding newlines make each check match a whole line, so "colorRed: 129.0" cannot
    // match a longer value.
    for (String line : new String[] {"consumeExp: true", "dayStart: 2000", "colorRed: 129.0", "skin: flat"}) {
      assertTrue(written.contains("\n" + line + "\n"), line);
    }

    WorldHandlerData.consumeExp = false;
    WorldHandlerData.dayStart = "1000";
    WorldHandlerData.colorRed = 255.0F;
    WorldHandlerData.skin = "resourcepack";
    // Memory is set to other values first, so the asserts prove that preInit read them from the
    // file.
    new WorldHandlerCore().preInit(null);
    assertTrue(WorldHandlerData.consumeExp);
    assertEquals("2000", WorldHandlerData.dayStart);
    assertEquals(129.0F, WorldHandlerData.colorRed);
    assertEquals("flat", WorldHandlerData.skin);

    // The display shows the red value as 129, with no decimal part.
    String shown = run("/worldhandler settings display", "/worldhandler settings display 3");
    for (String line : new String[] {"Consume Experience: true", " - Day: 2000", "Skin: flat", "Background R: 129"}) {
      assertTrue(shown.contains(line + "\n"), line);
    }
    new WorldHandlerSettings().resetConfigFile();
    new WorldHandlerSettings().getSettingsFromFile();
  }
}
