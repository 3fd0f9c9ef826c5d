/*
 * Tests the enchantment helper that the Items button opens while a tool is held. It checks which
 * enchantments the helper lists for a sword, fishing rod or shears, the level buttons' tooltips,
 * and the /enchant commands it sends or copies. The game starts holding a sword. The list test
 * swaps the held item and puts a sword back at its end, so test order does not matter.
 */
package com.jaltatia.gui.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jaltatia.GameTestBase;
import com.jaltatia.gui.button.GuiButtonWorldHandler;

import net.minecraft.item.Item;
import net.minecraft.item.ItemFishingRod;
import net.minecraft.item.ItemShears;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The enchantment helper from the main screen's Items button. */
class GuiItemEnchantmentHelperTest extends GameTestBase {

  @BeforeAll
  static void startGame() throws Exception {
    start("--username", "Tester", "--hold", "sword");
    run("tick");
  }

  /**
   * Finds the GuiButtonWorldHandler on the current screen whose field_146127_k equals id and
   * returns its tooltip, or null when no such button is shown.
   */
  private static String tooltip(int id) {
    for (Object button : screen().buttons()) {
      if (button instanceof GuiButtonWorldHandler && ((GuiButtonWorldHandler)button).field_146127_k == id) {
        return ((GuiButtonWorldHandler)button).displayTooltip;
      }
    }
    return null;
  }

  /**
   * Escape closes whatever screen is open, so the key opens the main screen afresh and the helper
   * is rebuilt for the new held item. The returned text is the screen listing.
   */
  private static String helperWith(Item item) {
    client.mc.field_71439_g.heldItem = new ItemStack(item);
    run("key ESCAPE", "key C", "click 13");
    return run("screen");
  }

  @Test
  void swordSharpnessThreeWithLevelTooltips() {
    run("key C", "click 13", "click 2");
    assertTrue(screen() instanceof GuiItemEnchantmentAdd);
    assertEquals("+8 damage", tooltip(5));
    assertEquals("+10 damage", tooltip(6));
    // The button with id 4 sends /enchant with id 16 and level 3, then the helper screen comes
    // back.
    assertTrue(run("click 4").contains("[server] /enchant Tester 16 3\n"));
    assertTrue(screen() instanceof GuiItemEnchantmentHelper);
  }

  @Test
  void sendAndCustomizeTabs() {
    run("key C", "click 13");
    // Send (id 32) sends, Copy (29) copies; the Customize tab keeps id 28
    assertTrue(run("click 32").contains("[server] /enchant Tester <ID> <level>\n"));
    assertEquals("[clipboard] /enchant Tester <ID> <level>\n", run("click 29"));
    assertTrue(screen() instanceof GuiItemEnchantmentHelper);
    run("click 28");
    assertTrue(screen() instanceof GuiItemCustomizer);
    run("key ESCAPE", "key C", "click 13", "click 2");
    // the enchantment screen's command bar: Send (28) and Copy (29)
    assertEquals("[server] /enchant Tester 16 <ID>\n[clipboard] /enchant Tester 16 <ID>\n", run("click 28", "click 29"));
    run("click 7");
    assertTrue(screen() instanceof GuiItemCustomizer);
  }

  @Test
  void fishingRodAndShearsLists() {
    String rod = helperWith(new ItemFishingRod());
    assertTrue(rod.contains("button 26 \"Luck of the Sea\"") && rod.contains("button 27 \"Lure\""));
    assertFalse(rod.contains("Efficiency"));
    String shears = helperWith(new ItemShears());
    assertTrue(shears.contains("button 9 \"Efficiency\"") && shears.contains("button 10 \"Silk Touch\"") && shears.contains("button 8 \"Unbreaking\""));
    assertFalse(shears.contains("Lure"));
    client.mc.field_71439_g.heldItem = new ItemStack(new ItemSword());
  }
}
