/*
 * Starts the game with effect 1 active. Checks the /effect, /give and /effect clear commands sent
 * from the potion screens, and which screen each action returns to.
 */
package com.jaltatia.gui.potion;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jaltatia.GameTestBase;
import com.jaltatia.core.WorldHandlerData;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Add effect and remove effect, from the potion list (speed active). */
class PotionScreensTest extends GameTestBase {

  @BeforeAll
  static void startGame() throws Exception {
    start("--username", "Tester", "--effect", "1");
    run("tick");
  }

  @Test
  void speedLevelOneFor30Seconds() {
    run("key C", "click 14", "click 2");
    assertTrue(screen() instanceof GuiPotionAddEffect);
    // The defaults give amplifier 0 and 30 seconds; after sending, the screen goes back to the
    // potion list.
    assertTrue(run("click 2", "click 10").contains("[server] /effect Tester 1 30 0\n"));
    assertTrue(screen() instanceof GuiPotionList);
  }

  @Test
  void givePotionAndSplashWriteTicksAndAmplifier() {
    // Customize, then amplifier slider to 2 and seconds slider to 30
    run("key C", "click 14", "click 2", "click 26", "click 99,90", "click 175,165");
    // Amplifier 2 on the slider is written as 1, and 30 seconds as 600 ticks (30 × 20).
    String nbt = " {CustomPotionEffects:[{Id:1,Amplifier:1,Duration:600}]}\n";
    assertTrue(run("click 28").contains("[server] /give Tester 373 1 16" + nbt));
    assertTrue(run("click 2", "click 26", "click 29").contains("[server] /give Tester 373 1 16384" + nbt));
    // Puts the shared slider values back to what later tests expect.
    WorldHandlerData.potionAmplifier = 1;
    WorldHandlerData.potionSeconds = 0;
  }

  @Test
  void removeAllFromBothTabs() {
    run("key C", "click 14", "click 23");
    assertTrue(screen() instanceof GuiPotionRemove);
    run("click 23", "click 2", "click 53");
    assertTrue(screen() instanceof GuiPotionRemove);
    assertTrue(run("click 24").contains("[server] /effect Tester clear\n"));
  }
}
