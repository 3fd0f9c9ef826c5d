/*
 * Checks that reading a missing language file writes one with defaults and loads it, that an
 * unknown key gives a red ERROR marker, and that reading the file again picks up entries written
 * into it.
 */
package com.jaltatia.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import net.minecraft.client.Minecraft;
import net.minecraft.util.Session;

import org.junit.jupiter.api.Test;

class WorldHandlerLanguageTest {

  @Test
  void missingFileIsWrittenWithDefaultsAndRead() throws Exception {
    new Minecraft(new Session("Tester"));
    File file = new File("config/worldhandler/en_US/en_US_1.7.10-2.5.cfg");
    file.delete();
    new File("config/worldhandler").mkdirs();
    WorldHandlerLanguage language = new WorldHandlerLanguage();

    language.readLanguageFile();

    assertTrue(file.exists());
    // underscores in the file are read as spaces
    assertEquals("Back to Game", language.get("backtoGame"));
    assertEquals("<", language.get("left"));
    assertEquals(">", language.get("right"));
    assertEquals("\u00a7cERROR\u00a7r", language.get("noSuchKey"));

    // Replaces the file with two comment lines and one entry; after rereading, the entry's
    // underscore is read as a space.
    Files.write(file.toPath(), "#header\n#header\nback: Zurueck_bitte\n".getBytes("UTF-8"));
    language.readLanguageFile();
    assertEquals("Zurueck bitte", language.get("back"));
  }
}
