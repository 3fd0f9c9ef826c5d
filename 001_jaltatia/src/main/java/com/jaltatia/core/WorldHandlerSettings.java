/*
 * Moves the settings between the public fields of WorldHandlerData and a text file by reflection,
 * with KEYS serving as both the list of lines and the field names. Writing formats each value with
 * String.valueOf; reading first collects every "key: value" line, then parses all of them by the
 * field's type and sets them only once all have parsed. getSettingsFromFile is the entry point at
 * start: on any failure it writes DEFAULTS and reads once more.
 */
package com.jaltatia.core;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Formatter;
import java.util.HashMap;
import java.util.Scanner;

/**
 * Keeps the settings held in WorldHandlerData in one file under config/worldhandler, in the
 * language file's format: two header lines, then one "key: value" line per setting. The key is
 * the name of the WorldHandlerData field.
 */
public class WorldHandlerSettings {

  /**
   * The version is part of the name, so each version keeps its own file and never reads another's.
   */
  private static final String FILE = "config/worldhandler/settings_" + WorldHandlerVersion.VERSION + ".cfg";

  /**
   * Every key must name a public static field of WorldHandlerData. KEYS is declared above DEFAULTS
   * so it is already filled when the static initializer reaches currentSettings().
   */
  private static final String[] KEYS = {
      "constantWeather", "commandSyntax", "consumeExp", "customTimes", "dayStart", "dayMiddle",
      "nightStart", "nightMiddle", "shortcuts", "tooltips", "pause", "updateCheck",
      "biomeNotification", "minimized", "skin", "iconSize", "colorRed", "colorGreen", "colorBlue",
      "buttonColorRed", "buttonColorGreen", "buttonColorBlue", "expLvlI", "expLvlII", "expLvlIII",
      "expLvlIV", "expLvlV" };

  /**
   * The values the settings hold when this class loads, before any file is read.
   */
  private static final HashMap<String, String> DEFAULTS = currentSettings();

  // write the settings as they are now
  public void createConfigFileWithSettings() {
    writeConfigFile(currentSettings());
  }

  // write the default settings; they take effect when the file is read again
  public void resetConfigFile() {
    writeConfigFile(DEFAULTS);
  }

  // read the settings; a missing or unreadable file is replaced with the defaults first
  public void getSettingsFromFile() {
    try {
      // A missing file, fewer than two lines, an absent key or a value that does not parse all end
      // up in the catch.
      readConfigFile();
    } catch (Exception e) {
      WorldHandlerCore.LOGGER.error("Config File Missing Or Corrupted");
      // DEFAULTS hold the values from when the class loaded, so a reset drops every setting
      // changed since then.
      resetConfigFile();
      try {
        readConfigFile();
      } catch (Exception again) {
        WorldHandlerCore.LOGGER.error("Error Reading Config File");
      }
    }
  }

  private static HashMap<String, String> currentSettings() {
    HashMap<String, String> values = new HashMap<String, String>();
    try {
      for (String key : KEYS) {
        // A boolean is written as true or false and an int such as 12 as 12, which is the form
        // parse reads back.
        values.put(key, String.valueOf(WorldHandlerData.class.getField(key).get(null)));
      }
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
    return values;
  }

  private void writeConfigFile(HashMap<String, String> values) {
    try {
      // Formatter(String) creates or empties the file; if config/worldhandler does not exist, the
      // exception is caught and only logged.
      Formatter formatter = new Formatter(FILE);
      // These two header lines are skipped unread by readConfigFile.
      formatter.format("%s %s %s %s\n", "#WorldHandler", "Config", "File", WorldHandlerVersion.VERSION);
      formatter.format("%s %s %s %s\n", "#One", "setting", "per", "line");
      for (String key : KEYS) {
        formatter.format("%s %s\n", key + ":", values.get(key));
      }
      formatter.close();
    } catch (Exception e) {
      WorldHandlerCore.LOGGER.error("Error Creating Config File");
    }
  }

  // Every value is checked before any is set, so a bad file changes nothing.
  private void readConfigFile() throws Exception {
    HashMap<String, String> values = new HashMap<String, String>();
    Scanner scanner = new Scanner(new File(FILE));
    try {
      scanner.nextLine();
      scanner.nextLine();
      while (scanner.hasNextLine()) {
        // With limit 2 the line splits at the first ": " only, so "skin: a: b" keeps "a: b" as the
        // value; lines without ": " are skipped, and a repeated key keeps its last value.
        String[] pair = scanner.nextLine().split(": ", 2);
        if (pair.length == 2) {
          values.put(pair[0], pair[1]);
        }
      }
    } finally {
      scanner.close();
    }
    Object[] parsed = new Object[KEYS.length];
    for (int i = 0; i < KEYS.length; i++) {
      // Keys in the file that are not in KEYS are never looked up, so they are ignored.
      parsed[i] = parse(WorldHandlerData.class.getField(KEYS[i]).getType(), values.get(KEYS[i]));
    }
    for (int i = 0; i < KEYS.length; i++) {
      WorldHandlerData.class.getField(KEYS[i]).set(null, parsed[i]);
    }
    // Cleared only after a complete read; a failed read leaves it as it was.
    WorldHandlerData.isConfigFileMissing = false;
  }

  private static Object parse(Class<?> type, String text) {
    if (text == null) {
      throw new IllegalArgumentException("Setting missing");
    } else if (type == boolean.class) {
      if (!text.equals("true") && !text.equals("false")) {
        throw new IllegalArgumentException("Not a boolean: " + text);
      }
      return Boolean.valueOf(text);
    } else if (type == int.class) {
      // Integer.valueOf and Float.valueOf throw NumberFormatException for text such as "12a";
      // Field.set unboxes the result into the primitive field.
      return Integer.valueOf(text);
    } else if (type == float.class) {
      return Float.valueOf(text);
    }
    // Any other field type gets the text unchanged.
    return text;
  }
}
