/*
 * Round-trips settings through the settings file. createConfigFileWithSettings writes the current
 * WorldHandlerData values, getSettingsFromFile reads them back over whatever is in memory, and
 * resetConfigFile writes defaults, which only reach memory through a following read. A file with a
 * value that cannot be read, or no file at all, is replaced by a complete default file, and the
 * defaults are loaded. Both tests share the same file and the same static data.
 */
package com.jaltatia.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;

class WorldHandlerSettingsTest {

  private static final File FILE = new File("config/worldhandler/settings_1.7.10-2.5.cfg");

  @Test
  void settingsRoundTripAndResetToDefaults() throws Exception {
    // Writing the file needs its folder to exist.
    FILE.getParentFile().mkdirs();
    WorldHandlerSettings settings = new WorldHandlerSettings();
    WorldHandlerData.skin = "flat";
    WorldHandlerData.iconSize = 32;
    WorldHandlerData.colorRed = 10.0F;
    WorldHandlerData.minimized = true;
    WorldHandlerData.dayStart = "2000";
    settings.createConfigFileWithSettings();
    // Memory is changed after writing, so the assertions below can only pass if the read restores
    // the written values.
    WorldHandlerData.skin = "vanilla";
    WorldHandlerData.iconSize = 16;
    WorldHandlerData.colorRed = 200.0F;
    WorldHandlerData.minimized = false;
    WorldHandlerData.dayStart = "1000";

    settings.getSettingsFromFile();
    assertEquals("flat", WorldHandlerData.skin);
    assertEquals(32, WorldHandlerData.iconSize);
    assertEquals(10.0F, WorldHandlerData.colorRed);
    assertTrue(WorldHandlerData.minimized);
    assertEquals("2000", WorldHandlerData.dayStart);

    settings.resetConfigFile();
    // The reset rewrites the file; this read is what brings the defaults into memory.
    settings.getSettingsFromFile();
    assertEquals("resourcepack", WorldHandlerData.skin);
    assertEquals(16, WorldHandlerData.iconSize);
    assertEquals(255.0F, WorldHandlerData.colorRed);
    assertFalse(WorldHandlerData.minimized);
  }

  @Test
  void unreadableOrMissingFileIsReplacedWithDefaults() throws Exception {
    FILE.getParentFile().mkdirs();
    WorldHandlerSettings settings = new WorldHandlerSettings();
    // iconSize "big" is not a number, so the whole file is discarded, including its valid skin
    // line.
    Files.write(FILE.toPath(), "#WorldHandler Config File 1.7.10-2.5\n#\nskin: flat\niconSize: big\n".getBytes("UTF-8"));
    WorldHandlerData.skin = "vanilla";
    settings.getSettingsFromFile();
    // nothing of the bad file is taken, and the file now holds every default
    assertEquals("resourcepack", WorldHandlerData.skin);
    assertTrue(new String(Files.readAllBytes(FILE.toPath()), "UTF-8").contains("iconSize: 16\n"));

    FILE.delete();
    WorldHandlerData.skin = "vanilla";
    settings.getSettingsFromFile();
    assertEquals("resourcepack", WorldHandlerData.skin);
    // A complete default file has 29 lines.
    assertEquals(29, Files.readAllLines(Paths.get(FILE.getPath())).size());
  }
}
