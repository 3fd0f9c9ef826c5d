/*
 * Checks the mod's client-side handlers through the game: the key that opens a screen, the
 * first-tick greeting, constant weather and the biome notice. It also checks the per-tick copy of
 * seed, world name and held item into WorldHandlerData. One game serves every test in the class,
 * so each test sets back the static fields or world state it changes.
 */
package com.jaltatia.handler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jaltatia.GameTestBase;
import com.jaltatia.core.WorldHandlerCore;
import com.jaltatia.core.WorldHandlerData;
import com.jaltatia.gui.core.GuiWorldHandler;

import net.minecraft.item.ItemArmor;
import net.minecraft.server.integrated.IntegratedServer;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.storage.WorldInfo;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The key, the first client tick, the world updater and the biome notification. */
class EventHandlerTest extends GameTestBase {

  @BeforeAll
  static void startGame() throws Exception {
    start("--username", "Tester");
  }

  @Test
  void keyOpensMainOrMinimizedScreenWhichMaximizes() {
    assertTrue(run("key C").contains("[screen] com.jaltatia.gui.core.GuiWorldHandler\n"));
    run("key ESCAPE");
    // With minimized set, the key opens the minimized screen, and its button 0 brings up the full
    // main screen. The finally block clears minimized so other tests get the full screen.
    WorldHandlerData.minimized = true;
    WorldHandlerData.areCommandsAllowed = null; // as before the main screen was ever opened
    try {
      assertTrue(run("key C").contains("[screen] com.jaltatia.gui.core.GuiWorldHandlerMinimized\n"));
      run("click 0");
      assertTrue(screen() instanceof GuiWorldHandler);
    } finally {
      WorldHandlerData.minimized = false;
    }
  }

  @Test
  void greetingAndUserNameOnTheFirstClientTickOnly() {
    // Clearing running and username makes the next tick count as the first one again.
    WorldHandlerCore.running = false;
    WorldHandlerData.username = null;
    assertTrue(run("tick").contains("[chat] \u00a77World Handler 1.7.10-2.5 enabled\n[chat] \u00a77Username set to Tester\n"));
    assertEquals("Tester", WorldHandlerData.username);
    assertFalse(run("tick").contains("[chat]"));
    // on a remote server too, where no world ticks reach the client
    IntegratedServer server = client.mc.integratedServer;
    // Dropping the integrated server makes the client count as remote, where the greeting must
    // still come.
    client.mc.integratedServer = null;
    WorldHandlerCore.running = false;
    assertTrue(run("tick").contains("[chat] \u00a77World Handler 1.7.10-2.5 enabled\n"));
    client.mc.integratedServer = server;
  }

  @Test
  void worldUpdaterFillsSeedWorldNameAndHeldItem() {
    // Emptied first so that the values the tick writes can be seen.
    WorldHandlerData.seed = WorldHandlerData.worldName = "";
    client.mc.func_71401_C().func_71218_a(0).func_72912_H().worldName = "Island";
    client.mc.field_71439_g.heldItem = new ItemStack(new ItemArmor(2));
    run("tick");
    assertEquals("8675309", WorldHandlerData.seed);
    assertEquals("Island", WorldHandlerData.worldName);
    // The held item is named by its kind: legs for ItemArmor(2), sword for a sword, and empty when
    // nothing is held.
    assertEquals("legs", WorldHandlerData.itemInHand);
    client.mc.field_71439_g.heldItem = new ItemStack(new ItemSword());
    run("tick");
    assertEquals("sword", WorldHandlerData.itemInHand);
    client.mc.field_71439_g.heldItem = null;
    run("tick");
    assertEquals("", WorldHandlerData.itemInHand);
    client.mc.func_71401_C().func_71218_a(0).func_72912_H().worldName = "New World";
  }

  @Test
  void constantWeatherHoldsTheRainTheWeatherIconsChose() {
    WorldInfo info = client.mc.func_71401_C().func_71218_a(0).func_72912_H();
    WorldHandlerData.constantWeather = true;
    try {
      // Button 19 sets rain and announces it in chat; button 18 then clears it.
      assertTrue(run("key C", "click 19").contains("[chat] Changing constant weather to rain\n"));
      assertTrue(info.raining);
      run("click 18");
      assertFalse(info.raining);
      // The next tick clears rain that was forced back on, since constant weather keeps the
      // weather last chosen.
      info.raining = true;
      run("tick");
      assertFalse(info.raining);
    } finally {
      WorldHandlerData.constantWeather = false;
    }
    info.raining = true;
    run("tick");
    assertTrue(info.raining);
    info.raining = false;
  }

  @Test
  void biomeNotificationShowsANewBiomeForAWhile() {
    client.mc.field_71441_e.biome = new BiomeGenBase("Desert");
    run("tick");
    assertTrue(run("screen").contains("  text \"Desert\"\n"));
    // once per client tick, though the tick event comes at its start and at its end
    run("tick 40");
    assertTrue(run("screen").contains("  text \"Desert\"\n"));
    // It still shows after one tick plus 40 and is gone after 60 more, so it lasts more than 41
    // and at most 101 ticks.
    run("tick 60");
    assertFalse(run("screen").contains("Desert"));
    WorldHandlerData.biomeNotification = false;
    client.mc.field_71441_e.biome = new BiomeGenBase("Forest");
    run("tick");
    assertFalse(run("screen").contains("Forest"));
    WorldHandlerData.biomeNotification = true;
  }
}
