/*
 * Opens three small screens from the main screen and checks the exact commands each button sends
 * for what is typed or set on the slider. Each button sends nothing while its name field is empty.
 * A name typed on one scoreboard tab is still used on the others within the same test.
 */
package com.jaltatia.gui.misc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jaltatia.GameTestBase;
import com.jaltatia.core.WorldHandlerData;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The main screen's Scoreboard (3), Play Sound (27) and Experience (12) screens. */
class GuiMiscTest extends GameTestBase {

  @BeforeAll
  static void startGame() throws Exception {
    start("--username", "Tester");
  }

  @Test
  void scoreboardSendsObjectiveTeamAndPointCommandsForTheTypedName() {
    run("key C", "click 3");
    assertEquals("", run("click 5", "click 6", "click 8"));
    assertEquals("[server] /scoreboard objectives add kills dummy\n[server] /scoreboard objectives setdisplay sidebar kills\n"
        + "[server] /scoreboard objectives setdisplay sidebar\n[server] /scoreboard objectives remove kills\n",
        run("click 100,90", "type kills", "click 5", "click 6", "click 7", "click 8"));
    assertEquals("[server] /scoreboard teams add red\n[server] /scoreboard teams join red Tester\n"
        + "[server] /scoreboard teams leave Tester\n[server] /scoreboard teams remove red\n",
        run("click 3", "click 9", "click 100,90", "type red", "click 9", "click 10", "click 11", "click 12"));
    // The points tab still uses kills, typed earlier on the objectives tab, with a step of 1.
    assertEquals("[server] /scoreboard players add Tester kills 1\n[server] /scoreboard players remove Tester kills 1\n",
        run("click 4", "click 13", "click 14"));
  }

  @Test
  void playSoundSendsTheTypedSound() {
    run("key C", "click 27");
    assertEquals("", run("click 2"));
    assertEquals("[server] /playsound random.click Tester\n", run("click 100,110", "type random.click", "click 2"));
  }

  @Test
  void experienceAddsAndRemovesTheSliderAndButtonAmounts() {
    run("key C", "click 12");
    assertEquals("", run("click 15"));
    // the slider runs from 0 to 100, so its centre is 50
    assertEquals("[server] /xp 50L Tester\n[server] /xp 25L Tester\n", run("click 10000", "click 15", "click 4"));
    assertEquals("[server] /xp -50L Tester\n[server] /xp -1000L Tester\n", run("click 13", "click 15", "click 12"));
    client.mc.field_71439_g.field_71068_ca = 7;
    // With field_71068_ca at 7, button 14 takes exactly 7 levels and also reports it in chat.
    assertEquals("[server] /xp -7L Tester\n[chat] Taken experience from Tester\n", run("click 14"));
    client.mc.field_71439_g.field_71068_ca = 0;
    // opened again, the screen adds
    assertTrue(run("click 17", "click 12", "click 1").endsWith("[server] /xp 1L Tester\n"));
    // The slider value is a static field, so it is zeroed for later tests.
    WorldHandlerData.experience = 0;
  }
}
