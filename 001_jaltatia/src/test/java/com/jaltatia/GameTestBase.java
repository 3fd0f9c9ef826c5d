/*
 * Base for game tests that drive the client example by text lines. start wipes the config folder,
 * sends System.out into a buffer and builds the client. run feeds lines to the client and returns
 * only what those lines printed, and screen reads the open screen. Because client and buffer are
 * static, start must run before any test, and the tests of a class share one game.
 */
package com.jaltatia;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeEach;

/**
 * Plays the mod through the client example, as a user at its input would. Each test class runs in
 * its own JVM (the mod and the host keep static state), so a class starts the game once, with the
 * start options it needs, and its tests share that game.
 */
public abstract class GameTestBase {

  protected static Main client;
  /**
   * Holds everything printed since the last run call; run clears it first so each call returns
   * only its own output.
   */
  private static final ByteArrayOutputStream printed = new ByteArrayOutputStream();

  /** Starts the game with fresh settings and language files in the game folder. */
  protected static void start(String... options) throws Exception {
    deleteTree(new File("config"));
    // Autoflush is on so each println reaches the buffer before run reads it.
    System.setOut(new PrintStream(printed, true, "UTF-8"));
    client = new Main(options);
  }

  /** Each test begins in game, with no screen open. */
  @BeforeEach
  void closeScreen() {
    client.mc.func_147108_a((GuiScreen)null);
  }

  /** Runs the lines in the client example and returns what they printed. */
  protected static String run(String... lines) {
    printed.reset();
    for (String line : lines) {
      client.run(line);
    }
    try {
      return printed.toString("UTF-8");
    } catch (UnsupportedEncodingException e) {
      // UTF-8 is a charset every Java runtime must support, so this branch is not reached in
      // practice.
      throw new IllegalStateException(e);
    }
  }

  protected static GuiScreen screen() {
    return client.mc.field_71462_r;
  }

  /**
   * Children go first because File.delete fails on a non-empty directory; listFiles gives null for
   * a plain file or a missing path, which ends the recursion, and failed deletes are ignored.
   */
  private static void deleteTree(File file) {
    File[] children = file.listFiles();
    if (children != null) {
      for (File child : children) {
        deleteTree(child);
      }
    }
    file.delete();
  }
}
