package com.jaltatia.gui.entity;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jaltatia.GameTestBase;
import com.jaltatia.gui.core.GuiWorldHandlerContinue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Issue 5: player info from the main screen's Entities button, and its Summon tab. */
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
    assertTrue(run("click 0").contains("[server] /kill\n"));
    assertTrue(screen() instanceof GuiEntitiesPlayerInfo);
  }

  @Test
  void summonTabCommandBarSendsAndCopies() {
    run("key C", "click 0", "click 7");
    assertTrue(screen() instanceof GuiEntitiesSummon);
    run("click 220,90", "type Pig", "tick");
    // ids 519/520: Send and Copy, no longer minimize / link
    assertTrue(run("click 519").contains("[server] /summon Pig ~ ~ ~2 {}\n"));
    assertTrue(run("click 520").contains("[clipboard] /summon Pig ~ ~ ~2 {}\n"));
    assertTrue(screen() instanceof GuiEntitiesSummon);
  }
}
