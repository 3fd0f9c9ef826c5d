/*
 * Opens the Entities screen from the main screen and checks the commands its buttons send or copy.
 * These are a kill through a confirmation screen, and summon or setblock commands built from the
 * Summon tab's fields, slider and equipment choice. Typed text outlives the screen, so tests that
 * type into the summon fields empty them before they end.
 */
package com.jaltatia.gui.entity;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import com.jaltatia.GameTestBase;
import com.jaltatia.core.WorldHandlerData;
import com.jaltatia.gui.core.GuiWorldHandlerContinue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Player info from the main screen's Entities button, and its Summon tab. */
class GuiEntitiesPlayerInfoTest extends GameTestBase {

  @BeforeAll
  static void startGame() throws Exception {
    start("--username", "Tester");
    run("tick");
  }

  @Test
  void killThroughTheConfirmationScreen() {
    run("key C", "click 0");
    assertTrue(screen() instanceof GuiEntitiesPlayerInfo);
    run("click 5");
    assertTrue(screen() instanceof GuiWorldHandlerContinue);
    // Confirming sends the kill and goes back to the player info screen, not to the main screen.
    assertTrue(run("click 0").contains("[server] /kill\n"));
    assertTrue(screen() instanceof GuiEntitiesPlayerInfo);
  }

  @Test
  void summonTabCommandBarSendsAndCopies() {
    run("key C", "click 0", "click 7");
    assertTrue(screen() instanceof GuiEntitiesSummon);
    run("click 220,90", "type Pig", "tick");
    // ids 519/520: Send and Copy
    assertTrue(run("click 519").contains("[server] /summon Pig ~ ~ ~2 {}\n"));
    assertTrue(run("click 520").contains("[clipboard] /summon Pig ~ ~ ~2 {}\n"));
    assertTrue(screen() instanceof GuiEntitiesSummon);
  }

  /** Empties the summon field at a point; the screen keeps typed text in static fields. */
  private static void empty(String point) {
    // Eighty backspaces outlast the longest text typed here: seven copies of a ten-character name
    // make seventy.
    String[] backspaces = new String[80];
    Arrays.fill(backspaces, "key BACK");
    run("click " + point);
    run(backspaces);
  }

  @Test
  void customNameRiderAndExtraDataStayApart() {
    run("key C", "click 0", "click 7", "click 220,90", "type Zombie", "click 220,112", "type Bob");
    // the rider field shares the name field's place but belongs to page 1
    assertTrue(run("click 8").contains("[server] /summon Zombie ~ ~ ~2 {CustomName:Bob}\n"));
    run("click 5", "click 19", "click 12");
    assertTrue(run("click 519").contains("[server] /summon Zombie ~ ~ ~2 {CustomName:Bob,Equipment:[{},{},{},{},{id:306}]}\n"));
    run("click 7", "click 220,90", "type powered:1");
    // Text typed into the extra-data field joins the same braces after the last tag, rather than
    // forming a second compound.
    assertTrue(run("click 519").contains("{id:306}],powered:1}\n"));
    empty("220,90");
    run("click 6", "click 5", "click 23", "click 12");
    empty("220,90");
    empty("220,112");
  }

  @Test
  void attributeSliderIsWrittenAsTheBase() {
    run("key C", "click 0", "click 7", "click 220,90", "type Zombie", "click 4", "click 10021");
    assertTrue(run("click 519").contains("[server] /summon Zombie ~ ~ ~2 {Attributes:[{Name:generic.maxHealth,Base:26}]}\n"));
    // The slider's value lives in WorldHandlerData, so it is zeroed by hand before the screen is
    // reopened and the name field emptied.
    WorldHandlerData.mobMaxHealth = 0;
    run("key ESCAPE", "key C", "click 0", "click 7");
    empty("220,90");
  }

  @Test
  void plusFacingEastPlacesTheButtonOnTheBlock() {
    // The expected block offsets follow field_70177_z, so it is set back to 0 at the end.
    client.mc.field_71439_g.field_70177_z = 270F;
    run("key C", "click 0", "click 7", "click 220,90", "type Zombie", "click 220,112");
    run("type " + String.join("", Collections.nCopies(7, "LongName__")));
    // The Plus button sends two setblock commands, each with keep: the command block two blocks
    // along x, and a wooden button one block nearer with data 2.
    assertTrue(run("click 9").contains("[server] /setblock ~2 ~ ~ minecraft:command_block 0 keep\n[server] /setblock ~1 ~ ~ minecraft:wooden_button 2 keep\n"));
    empty("220,112");
    empty("220,90");
    client.mc.field_71439_g.field_70177_z = 0F;
  }
}
