/*
 * Builds and runs an enchantment screen for the item named in WorldHandlerData.itemInHand. On each
 * update, func_73876_c sets the slot labels and the command text, then calls func_73866_w_. That
 * method clears and refills the button list with one button per enchantment that fits the item,
 * plus navigation, the shared main buttons and an optional command row. A click reaches
 * func_146284_a, which does one of three things: it opens GuiItemEnchantmentAdd for the chosen
 * enchantment, changes bookPage or cursorPosition, or sends or copies commandText or runs one of
 * the shared commands with ids 500 to 516. Only commandText, cursorPosition and bookPage outlive a
 * rebuild, and func_73863_a draws the inherited screen, the bar and the title.
 */
package com.jaltatia.gui.item;

import com.jaltatia.core.WorldHandlerData;
import com.jaltatia.core.WorldHandlerLanguage;
import com.jaltatia.core.WorldHandlerSettings;
import com.jaltatia.gui.button.GuiButtonTab;
import com.jaltatia.gui.button.GuiButtonWorldHandler;
import com.jaltatia.gui.core.GuiWorldHandler;
import com.jaltatia.gui.core.GuiWorldHandlerCore;
import com.jaltatia.gui.core.GuiWorldHandlerMinimized;

import java.net.URI;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;

/**
 * shiftingValue, displaySlot, slotEnabled, WL22 and drawMainButtons are not declared here and come
 * through GuiWorldHandlerCore, so the layout and labels depend on that superclass.
 */
public class GuiItemEnchantmentHelper extends GuiWorldHandlerCore {
  
  /**
   * A fresh field is created on every call of func_73866_w_, so this holds no state of its own
   * between rebuilds, and func_73863_a draws whichever instance was made last.
   */
  private GuiTextField commandBar;
  /**
   * Starts as WorldHandlerData.commandUsage, but func_73876_c overwrites it on each update, so
   * that value shows only until the first update. Send, copy and the right cursor arrow's limit
   * all read this field.
   */
  private String commandText = WorldHandlerData.commandUsage;
  /**
   * Caret index into commandText, kept between rebuilds and moved only by the arrow buttons.
   */
  private int cursorPosition = 0;
  
  /**
   * Page index for the book layout, kept between rebuilds.
   */
  private int bookPage = 0;
  
  /**
   * Rebuilds the whole screen from current state. The item branch decides which enchantment
   * buttons exist and bookPage picks the book page. cursorPosition and commandText decide the
   * arrow states and what the field shows. The cursor arrow cases call it directly so their change
   * shows without waiting for an update.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void func_73866_w_() {
    // The list is emptied first because this method is called again on every update and after each
    // cursor move. Without the clear, every call would stack another copy of each button.
    this.field_146292_n.clear();
    
    /** Basic layout. **/
    byte offset = -16;
    // Two-column layout: the left cell is at width/2 - 116 and the right cell at width/2 + 2, both
    // 114 wide with a 4 gap between them. Full-width cells are 232 wide. With width 400 the cells
    // span 84..198 and 202..316.
    this.field_146292_n.add(new GuiButtonWorldHandler(0, this.field_146294_l / 2 - 116, this.field_146295_m / 2 + 62 + offset + shiftingValue, 114, 20, WL22.get("back")));
    // Id 1 returns to the game and id 0 beside it opens GuiWorldHandler. This row sits 62 + offset
    // = 46 below the centre, one pitch under the lowest slot row at 38 + offset = 22; with height
    // 300 that is y 196 against 172, before shiftingValue.
    this.field_146292_n.add(new GuiButtonWorldHandler(1, this.field_146294_l / 2 + 2, this.field_146295_m / 2 + 62 + offset + shiftingValue, 114, 20, WL22.get("backtoGame")));
    // The tab gets no offset, so with height 300 and shiftingValue 0 it sits at y 49. Its id 28
    // opens GuiItemCustomizer through func_146284_a.
    this.field_146292_n.add(new GuiButtonTab(28, this.field_146294_l / 2 + 1, this.field_146295_m / 2 - 101 + shiftingValue, 122, 18, "Customize"));
    
    /** Slots **/
    if (WorldHandlerData.itemInHand.equals("sword")) {
      // Slot rows keep a 24 pitch (20 high plus a 4 gap) at -34, -10, +14 and +38 from the centre,
      // each shifted by offset -16. With height 300 the rows start at y 100, 124, 148 and 172.
      this.field_146292_n.add(new GuiButtonWorldHandler(2, this.field_146294_l / 2 - 116, this.field_146295_m / 2 - 34 + offset + shiftingValue, 114, 20, WL22.get("sharpness")));
      this.field_146292_n.add(new GuiButtonWorldHandler(3, this.field_146294_l / 2 + 2, this.field_146295_m / 2 - 34 + offset + shiftingValue, 114, 20, WL22.get("smite")));
      this.field_146292_n.add(new GuiButtonWorldHandler(4, this.field_146294_l / 2 - 116, this.field_146295_m / 2 - 10 + offset + shiftingValue, 114, 20, WL22.get("knockback")));
      this.field_146292_n.add(new GuiButtonWorldHandler(5, this.field_146294_l / 2 + 2, this.field_146295_m / 2 - 10 + offset + shiftingValue, 114, 20, WL22.get("arthropods")));
      this.field_146292_n.add(new GuiButtonWorldHandler(6, this.field_146294_l / 2 - 116, this.field_146295_m / 2 + 14 + offset + shiftingValue, 114, 20, WL22.get("fireAspect")));
      this.field_146292_n.add(new GuiButtonWorldHandler(7, this.field_146294_l / 2 + 2, this.field_146295_m / 2 + 14 + offset + shiftingValue, 114, 20, WL22.get("looting")));
      // Seven sword buttons leave one button in the last row, so it spans the full 232 width. Id 8
      // appears in every item branch and always leads to the same unbreaking screen through case
      // 8.
      this.field_146292_n.add(new GuiButtonWorldHandler(8, this.field_146294_l / 2 - 116, this.field_146295_m / 2 + 38 + offset + shiftingValue, 232, 20, WL22.get("unbreaking")));
    } else if (WorldHandlerData.itemInHand.equals("pickaxe") || WorldHandlerData.itemInHand.equals("shovel")) {
      // Pickaxe and shovel get four buttons, one per row, each full width.
      this.field_146292_n.add(new GuiButtonWorldHandler(9, this.field_146294_l / 2 - 116, this.field_146295_m / 2 - 34 + offset + shiftingValue, 232, 20, WL22.get("efficiency")));
      this.field_146292_n.add(new GuiButtonWorldHandler(10, this.field_146294_l / 2 - 116, this.field_146295_m / 2 - 10 + offset + shiftingValue, 232, 20, WL22.get("silkTouch")));
      this.field_146292_n.add(new GuiButtonWorldHandler(11, this.field_146294_l / 2 - 116, this.field_146295_m / 2 + 14 + offset + shiftingValue, 232, 20, WL22.get("fortune")));
      this.field_146292_n.add(new GuiButtonWorldHandler(8, this.field_146294_l / 2 - 116, this.field_146295_m / 2 + 38 + offset + shiftingValue, 232, 20, WL22.get("unbreaking")));
    } else if (WorldHandlerData.itemInHand.equals("axe")) {
      this.field_146292_n.add(new GuiButtonWorldHandler(2, this.field_146294_l / 2 - 116, this.field_146295_m / 2 - 34 + offset + shiftingValue, 114, 20, WL22.get("sharpness")));
      this.field_146292_n.add(new GuiButtonWorldHandler(3, this.field_146294_l / 2 + 2, this.field_146295_m / 2 - 34 + offset + shiftingValue, 114, 20, WL22.get("smite")));
      // The axe reuses ids from the sword and pickaxe branches. On click, the id alone decides
      // which case runs, not the position or the branch that added the button.
      this.field_146292_n.add(new GuiButtonWorldHandler(5, this.field_146294_l / 2 - 116, this.field_146295_m / 2 - 10 + offset + shiftingValue, 114, 20, WL22.get("arthropods")));
      this.field_146292_n.add(new GuiButtonWorldHandler(9, this.field_146294_l / 2 + 2, this.field_146295_m / 2 - 10 + offset + shiftingValue, 114, 20, WL22.get("efficiency")));
      this.field_146292_n.add(new GuiButtonWorldHandler(10, this.field_146294_l / 2 - 116, this.field_146295_m / 2 + 14 + offset + shiftingValue, 114, 20, WL22.get("silkTouch")));
      this.field_146292_n.add(new GuiButtonWorldHandler(11, this.field_146294_l / 2 + 2, this.field_146295_m / 2 + 14 + offset + shiftingValue, 114, 20, WL22.get("fortune")));
      this.field_146292_n.add(new GuiButtonWorldHandler(8, this.field_146294_l / 2 - 116, this.field_146295_m / 2 + 38 + offset + shiftingValue, 232, 20, WL22.get("unbreaking")));
    } else if (WorldHandlerData.itemInHand.equals("helmet")) {
      this.field_146292_n.add(new GuiButtonWorldHandler(12, this.field_146294_l / 2 - 116, this.field_146295_m / 2 - 34 + offset + shiftingValue, 114, 20, WL22.get("protection")));
      this.field_146292_n.add(new GuiButtonWorldHandler(13, this.field_146294_l / 2 + 2, this.field_146295_m / 2 - 34 + offset + shiftingValue, 114, 20, WL22.get("fireProtection")));
      this.field_146292_n.add(new GuiButtonWorldHandler(14, this.field_146294_l / 2 - 116, this.field_146295_m / 2 - 10 + offset + shiftingValue, 114, 20, WL22.get("blastProtection")));
      this.field_146292_n.add(new GuiButtonWorldHandler(15, this.field_146294_l / 2 + 2, this.field_146295_m / 2 - 10 + offset + shiftingValue, 114, 20, WL22.get("projectileProtection")));
      this.field_146292_n.add(new GuiButtonWorldHandler(16, this.field_146294_l / 2 - 116, this.field_146295_m / 2 + 14 + offset + shiftingValue, 114, 20, WL22.get("respiration")));
      this.field_146292_n.add(new GuiButtonWorldHandler(17, this.field_146294_l / 2 + 2, this.field_146295_m / 2 + 14 + offset + shiftingValue, 114, 20, WL22.get("aquaAffinity")));
      this.field_146292_n.add(new GuiButtonWorldHandler(18, this.field_146294_l / 2 - 116, this.field_146295_m / 2 + 38 + offset + shiftingValue, 114, 20, WL22.get("thorns")));
      // The helmet fills all four rows with pairs, so unbreaking here is only half width, in the
      // right cell.
      this.field_146292_n.add(new GuiButtonWorldHandler(8, this.field_146294_l / 2 + 2, this.field_146295_m / 2 + 38 + offset + shiftingValue, 114, 20, WL22.get("unbreaking")));
    } else if (WorldHandlerData.itemInHand.equals("plate") || WorldHandlerData.itemInHand.equals("legs")) {
      this.field_146292_n.add(new GuiButtonWorldHandler(12, this.field_146294_l / 2 - 116, this.field_146295_m / 2 - 34 + offset + shiftingValue, 114, 20, WL22.get("protection")));
      this.field_146292_n.add(new GuiButtonWorldHandler(13, this.field_146294_l / 2 + 2, this.field_146295_m / 2 - 34 + offset + shiftingValue, 114, 20, WL22.get("fireProtection")));
      this.field_146292_n.add(new GuiButtonWorldHandler(14, this.field_146294_l / 2 - 116, this.field_146295_m / 2 - 10 + offset + shiftingValue, 114, 20, WL22.get("blastProtection")));
      this.field_146292_n.add(new GuiButtonWorldHandler(15, this.field_146294_l / 2 + 2, this.field_146295_m / 2 - 10 + offset + shiftingValue, 114, 20, WL22.get("projectileProtection")));
      // With six buttons for plate or legs, the first two rows hold pairs, and thorns and
      // unbreaking each take a full row.
      this.field_146292_n.add(new GuiButtonWorldHandler(18, this.field_146294_l / 2 - 116, this.field_146295_m / 2 + 14 + offset + shiftingValue, 232, 20, WL22.get("thorns")));
      this.field_146292_n.add(new GuiButtonWorldHandler(8, this.field_146294_l / 2 - 116, this.field_146295_m / 2 + 38 + offset + shiftingValue, 232, 20, WL22.get("unbreaking")));
    } else if (WorldHandlerData.itemInHand.equals("boots")) {
      this.field_146292_n.add(new GuiButtonWorldHandler(12, this.field_146294_l / 2 - 116, this.field_146295_m / 2 - 34 + offset + shiftingValue, 114, 20, WL22.get("protection")));
      this.field_146292_n.add(new GuiButtonWorldHandler(13, this.field_146294_l / 2 + 2, this.field_146295_m / 2 - 34 + offset + shiftingValue, 114, 20, WL22.get("fireProtection")));
      // Id 19 is added only in this branch and on book page 0.
      this.field_146292_n.add(new GuiButtonWorldHandler(19, this.field_146294_l / 2 - 116, this.field_146295_m / 2 - 10 + offset + shiftingValue, 114, 20, WL22.get("featherFalling")));
      this.field_146292_n.add(new GuiButtonWorldHandler(14, this.field_146294_l / 2 + 2, this.field_146295_m / 2 - 10 + offset + shiftingValue, 114, 20, WL22.get("blastProtection")));
      this.field_146292_n.add(new GuiButtonWorldHandler(15, this.field_146294_l / 2 - 116, this.field_146295_m / 2 + 14 + offset + shiftingValue, 114, 20, WL22.get("projectileProtection")));
      this.field_146292_n.add(new GuiButtonWorldHandler(18, this.field_146294_l / 2 + 2, this.field_146295_m / 2 + 14 + offset + shiftingValue, 114, 20, WL22.get("thorns")));
      this.field_146292_n.add(new GuiButtonWorldHandler(8, this.field_146294_l / 2 - 116, this.field_146295_m / 2 + 38 + offset + shiftingValue, 232, 20, WL22.get("unbreaking")));
    } else if (WorldHandlerData.itemInHand.equals("hoe") || WorldHandlerData.itemInHand.equals("unbreaking")) {
      // The single button sits at 2 + offset, 14 above the centre. That is the midpoint of the
      // four-row grid, since (-34 + 38) / 2 = 2. An itemInHand of "unbreaking" also takes this
      // branch.
      this.field_146292_n.add(new GuiButtonWorldHandler(8, this.field_146294_l / 2 - 116, this.field_146295_m / 2 + 2 + offset + shiftingValue, 232, 20, WL22.get("unbreaking")));
    } else if (WorldHandlerData.itemInHand.equals("bow")) {
      this.field_146292_n.add(new GuiButtonWorldHandler(20, this.field_146294_l / 2 - 116, this.field_146295_m / 2 - 34 + offset + shiftingValue, 114, 20, WL22.get("power")));
      this.field_146292_n.add(new GuiButtonWorldHandler(21, this.field_146294_l / 2 + 2, this.field_146295_m / 2 - 34 + offset + shiftingValue, 114, 20, WL22.get("punch")));
      // With five bow buttons, only the first row is a pair. Flame, infinity and unbreaking each
      // take a full row.
      this.field_146292_n.add(new GuiButtonWorldHandler(22, this.field_146294_l / 2 - 116, this.field_146295_m / 2 - 10 + offset + shiftingValue, 232, 20, WL22.get("flame")));
      this.field_146292_n.add(new GuiButtonWorldHandler(23, this.field_146294_l / 2 - 116, this.field_146295_m / 2 + 14 + offset + shiftingValue, 232, 20, WL22.get("infinity")));
      this.field_146292_n.add(new GuiButtonWorldHandler(8, this.field_146294_l / 2 - 116, this.field_146295_m / 2 + 38 + offset + shiftingValue, 232, 20, WL22.get("unbreaking")));
    } else if (WorldHandlerData.itemInHand.equals("fishingrod")) {
      // Three rows at -22, +2 and +26 keep the 24 pitch and share the +2 midpoint of the four-row
      // grid, so the block stays centred.
      this.field_146292_n.add(new GuiButtonWorldHandler(8, this.field_146294_l / 2 - 116, this.field_146295_m / 2 - 22 + offset + shiftingValue, 232, 20, WL22.get("unbreaking")));
      this.field_146292_n.add(new GuiButtonWorldHandler(26, this.field_146294_l / 2 - 116, this.field_146295_m / 2 + 2 + offset + shiftingValue, 232, 20, WL22.get("luckOfTheSea")));
      this.field_146292_n.add(new GuiButtonWorldHandler(27, this.field_146294_l / 2 - 116, this.field_146295_m / 2 + 26 + offset + shiftingValue, 232, 20, WL22.get("lure")));
    } else if (WorldHandlerData.itemInHand.equals("shears")) {
      // Shears get three full-width rows placed exactly like the fishing rod's.
      this.field_146292_n.add(new GuiButtonWorldHandler(9, this.field_146294_l / 2 - 116, this.field_146295_m / 2 - 22 + offset + shiftingValue, 232, 20, WL22.get("efficiency")));
      this.field_146292_n.add(new GuiButtonWorldHandler(10, this.field_146294_l / 2 - 116, this.field_146295_m / 2 + 2 + offset + shiftingValue, 232, 20, WL22.get("silkTouch")));
      this.field_146292_n.add(new GuiButtonWorldHandler(8, this.field_146294_l / 2 - 116, this.field_146295_m / 2 + 26 + offset + shiftingValue, 232, 20, WL22.get("unbreaking")));
    } else if (WorldHandlerData.itemInHand.equals("book")) {
      // Both arrows are 20 by 20 on the last slot row. The right one starts at width/2 + 96, so it
      // ends at width/2 + 116, flush with the grid's right edge.
      GuiButtonWorldHandler left = new GuiButtonWorldHandler(24, this.field_146294_l / 2 - 116, this.field_146295_m / 2 + 38 + offset + shiftingValue, 20, 20, WL22.get("left"));
      this.field_146292_n.add(left);
      GuiButtonWorldHandler right = new GuiButtonWorldHandler(25, this.field_146294_l / 2 + 116 - 20, this.field_146295_m / 2 + 38 + offset + shiftingValue, 20, 20, WL22.get("right"));
      this.field_146292_n.add(right);
      // Book pages run 0..2. The left arrow is disabled on page 0 and the right arrow on page 2,
      // so ids 24 and 25 cannot move the page outside that range.
      if (this.bookPage == 0) {
        // Page 0 holds the same eight armour buttons and ids used by the helmet and boots
        // branches.
        this.field_146292_n.add(new GuiButtonWorldHandler(12, this.field_146294_l / 2 - 116, this.field_146295_m / 2 - 34 + offset + shiftingValue, 114, 20, WL22.get("protection")));
        this.field_146292_n.add(new GuiButtonWorldHandler(13, this.field_146294_l / 2 + 2, this.field_146295_m / 2 - 34 + offset + shiftingValue, 114, 20, WL22.get("fireProtection")));
        this.field_146292_n.add(new GuiButtonWorldHandler(19, this.field_146294_l / 2 - 116, this.field_146295_m / 2 - 10 + offset + shiftingValue, 114, 20, WL22.get("featherFalling")));
        this.field_146292_n.add(new GuiButtonWorldHandler(14, this.field_146294_l / 2 + 2, this.field_146295_m / 2 - 10 + offset + shiftingValue, 114, 20, WL22.get("blastProtection")));
        this.field_146292_n.add(new GuiButtonWorldHandler(15, this.field_146294_l / 2 - 116, this.field_146295_m / 2 + 14 + offset + shiftingValue, 114, 20, WL22.get("projectileProtection")));
        this.field_146292_n.add(new GuiButtonWorldHandler(16, this.field_146294_l / 2 + 2, this.field_146295_m / 2 + 14 + offset + shiftingValue, 114, 20, WL22.get("respiration")));
        // The last row is narrowed to make room for the 20-wide arrows. The left cell starts 24 in
        // (20 arrow plus 4 gap) and is 90 wide, ending at width/2 - 2. The right cell is also 90
        // wide and ends at width/2 + 92, leaving a 4 gap before the right arrow at width/2 + 96.
        this.field_146292_n.add(new GuiButtonWorldHandler(17, (this.field_146294_l / 2 - 116 + 24), this.field_146295_m / 2 + 38 + offset + shiftingValue, 90, 20, WL22.get("aquaAffinity")));
        this.field_146292_n.add(new GuiButtonWorldHandler(18, this.field_146294_l / 2 + 2, this.field_146295_m / 2 + 38 + offset + shiftingValue, 90, 20, WL22.get("thorns")));
        left.field_146124_l = false;
      } else if (this.bookPage == 1) {
        // Page 1 holds the weapon buttons, with efficiency and silk touch on the narrowed last
        // row.
        this.field_146292_n.add(new GuiButtonWorldHandler(2, this.field_146294_l / 2 - 116, this.field_146295_m / 2 - 34 + offset + shiftingValue, 114, 20, WL22.get("sharpness")));
        this.field_146292_n.add(new GuiButtonWorldHandler(3, this.field_146294_l / 2 + 2, this.field_146295_m / 2 - 34 + offset + shiftingValue, 114, 20, WL22.get("smite")));
        this.field_146292_n.add(new GuiButtonWorldHandler(5, this.field_146294_l / 2 - 116, this.field_146295_m / 2 - 10 + offset + shiftingValue, 114, 20, WL22.get("arthropods")));
        this.field_146292_n.add(new GuiButtonWorldHandler(4, this.field_146294_l / 2 + 2, this.field_146295_m / 2 - 10 + offset + shiftingValue, 114, 20, WL22.get("knockback")));
        this.field_146292_n.add(new GuiButtonWorldHandler(6, this.field_146294_l / 2 - 116, this.field_146295_m / 2 + 14 + offset + shiftingValue, 114, 20, WL22.get("fireAspect")));
        this.field_146292_n.add(new GuiButtonWorldHandler(7, this.field_146294_l / 2 + 2, this.field_146295_m / 2 + 14 + offset + shiftingValue, 114, 20, WL22.get("looting")));
        // Efficiency takes the narrowed left cell, which starts 24 in from the grid edge to clear
        // the left arrow.
        this.field_146292_n.add(new GuiButtonWorldHandler(9, (this.field_146294_l / 2 - 116 + 24), this.field_146295_m / 2 + 38 + offset + shiftingValue, 90, 20, WL22.get("efficiency")));
        this.field_146292_n.add(new GuiButtonWorldHandler(10, this.field_146294_l / 2 + 2, this.field_146295_m / 2 + 38 + offset + shiftingValue, 90, 20, WL22.get("silkTouch")));
      } else if (this.bookPage == 2) {
        // Page 2 holds unbreaking, fortune, the bow buttons and the fishing rod buttons. Any
        // bookPage value other than 0, 1 or 2 adds only the two arrows.
        this.field_146292_n.add(new GuiButtonWorldHandler(8, this.field_146294_l / 2 - 116, this.field_146295_m / 2 - 34 + offset + shiftingValue, 114, 20, WL22.get("unbreaking")));
        this.field_146292_n.add(new GuiButtonWorldHandler(11, this.field_146294_l / 2 + 2, this.field_146295_m / 2 - 34 + offset + shiftingValue, 114, 20, WL22.get("fortune")));
        this.field_146292_n.add(new GuiButtonWorldHandler(20, this.field_146294_l / 2 - 116, this.field_146295_m / 2 - 10 + offset + shiftingValue, 114, 20, WL22.get("power")));
        this.field_146292_n.add(new GuiButtonWorldHandler(21, this.field_146294_l / 2 + 2, this.field_146295_m / 2 - 10 + offset + shiftingValue, 114, 20, WL22.get("punch")));
        this.field_146292_n.add(new GuiButtonWorldHandler(22, this.field_146294_l / 2 - 116, this.field_146295_m / 2 + 14 + offset + shiftingValue, 114, 20, WL22.get("flame")));
        this.field_146292_n.add(new GuiButtonWorldHandler(23, this.field_146294_l / 2 + 2, this.field_146295_m / 2 + 14 + offset + shiftingValue, 114, 20, WL22.get("infinity")));
        // Luck of the sea and lure end page 2, and the right arrow is disabled below because no
        // later page exists.
        this.field_146292_n.add(new GuiButtonWorldHandler(26, (this.field_146294_l / 2 - 116 + 24), this.field_146295_m / 2 + 38 + offset + shiftingValue, 90, 20, WL22.get("luckOfTheSea")));
        this.field_146292_n.add(new GuiButtonWorldHandler(27, this.field_146294_l / 2 + 2, this.field_146295_m / 2 + 38 + offset + shiftingValue, 90, 20, WL22.get("lure")));
        right.field_146124_l = false;
      }
    } else {
      // Any item name that matches none of the branches above switches to the item customizer
      // screen.
      Minecraft.func_71410_x().func_147108_a(new GuiItemCustomizer());
    }
    
    /** Main Buttons **/
    drawMainButtons(this.field_146294_l, this.field_146295_m, this);
    
    // The command row is added only while WorldHandlerData.commandSyntax is set; without it, ids
    // 29 to 32 never exist, so their cases cannot run. The row's y of height - 22 leaves a 2 gap
    // under the 20-high buttons.
    if (WorldHandlerData.commandSyntax) {
      // Send (id 32) and copy (id 29) both read commandText directly in func_146284_a.
      GuiButtonWorldHandler sendCommand = new GuiButtonWorldHandler(32, 1, this.field_146295_m - 22, this.field_146294_l / 5 - 16, 20, WL22.get("send"));
      this.field_146292_n.add(sendCommand);
      GuiButtonWorldHandler copyToClipboard = new GuiButtonWorldHandler(29, this.field_146294_l - this.field_146294_l / 5 + 15, this.field_146295_m - 22, this.field_146294_l / 5 - 16, 20, WL22.get("copy"));
      this.field_146292_n.add(copyToClipboard);
      // Each cursor arrow is 15 wide and sits next to the inner end of the send or copy button.
      // With width 400, the left arrow starts at 1 + 80 - 15 = 66.
      GuiButtonWorldHandler left = new GuiButtonWorldHandler(30, 1 + this.field_146294_l / 5 - 15, this.field_146295_m - 22, 15, 20, WL22.get("left"));
      this.field_146292_n.add(left);
      GuiButtonWorldHandler right = new GuiButtonWorldHandler(31, this.field_146294_l - this.field_146294_l / 5, this.field_146295_m - 22, 15, 20, WL22.get("right"));
      this.field_146292_n.add(right);
      // The cursor is kept within 0..commandText.length() by disabling an arrow at either end. The
      // check uses the current text, so a new command text changes where the right arrow stops.
      if (this.cursorPosition == 0) {
        left.field_146124_l = false;
      }
      // With username "p", the text "/enchant p <ID> <level>" is 23 characters long, so the right
      // arrow is disabled once cursorPosition reaches 23.
      if (this.cursorPosition == this.commandText.length()) {
        right.field_146124_l = false;
      }
    }
    
    // The bar fills the gap between the bottom buttons. With width 400: send is 1..65, left arrow
    // 66..81, bar x 83 and width 400 - 160 - 6 = 234, right arrow 320..335, copy 335..399.
    this.commandBar = new GuiTextField(this.field_146289_q, this.field_146294_l / 5 + 3, this.field_146295_m - 21, this.field_146294_l - this.field_146294_l / 5 * 2 - 6, 18);
    // The field is created anew on each rebuild, so its text and cursor are always taken from
    // commandText and cursorPosition rather than kept in the field.
    this.commandBar.func_146195_b(false);
    // The length limit of 32767 is set before func_146180_a places commandText in the field, so
    // the text is held against this limit rather than the field's starting one.
    this.commandBar.func_146203_f(32767);
    this.commandBar.func_146193_g(5197647);
    this.commandBar.func_146180_a(this.commandText);
    // The position is applied after the text, so it indexes into the text just placed in the
    // field.
    this.commandBar.func_146190_e(this.cursorPosition);
  }
  
  @Override
  public void func_73876_c() {
    // The base update runs first. The slot arrays and command text written below are then the
    // values the rebuild at the end of this method uses.
    super.func_73876_c();
    // The slot labels and their enabled flags are set here before the rebuild below.
    displaySlot[0] = WL22.get("enchantment");
    displaySlot[1] = WL22.get("giveCustomItem");
    // The third slot has no label and, like the second, is disabled; only the first slot is
    // enabled.
    displaySlot[2] = null;
    slotEnabled[0] = true;
    slotEnabled[1] = false;
    slotEnabled[2] = false;
    // The command text is rebuilt from the username on every update, replacing the placeholder set
    // in the field initializer.
    this.commandText = "/enchant " + WorldHandlerData.username + " <ID> <level>";
    // This runs on every call of this method, so the whole button list and the text field are
    // rebuilt each time. Page and cursor changes from the arrow buttons only become visible
    // through this rebuild.
    this.func_73866_w_();
  }
  
  @Override
  protected void func_146284_a(GuiButton button) {
    // Dispatch is by button id alone, and an id with no case does nothing. Ids 2 to 23, 26 and 27
    // each open GuiItemEnchantmentAdd with a number, a level count, a label from WL22.get and a
    // tips array.
    switch (button.field_146127_k) {
      case 0:
        // Opens GuiWorldHandler; id 514 below does the same.
        Minecraft.func_71410_x().func_147108_a(new GuiWorldHandler());
      break;
      case 1:
        // Back to game: the screen is set to null first, then the second call runs with no screen
        // open.
        Minecraft.func_71410_x().func_147108_a((GuiScreen) null);
        Minecraft.func_71410_x().func_71381_h();
      break;
      case 2:
        // Each tips array holds one string per level, as many as the second argument. Levels
        // without a text get an empty string, which draws no tooltip.
        Minecraft.func_71410_x().func_147108_a(new GuiItemEnchantmentAdd(16, 5, WL22.get("sharpness"), new String[] {"+2 damage", "+4 damage", "+6 damage", "+8 damage", "+10 damage"}));
      break;
      case 3:
        // Smite and the id 5 case share the same five tips, rising in steps of 2.5 damage.
        Minecraft.func_71410_x().func_147108_a(new GuiItemEnchantmentAdd(17, 5, WL22.get("smite"), new String[] {"+2.5 damage", "+5 damage", "+7.5 damage", "+10 damage", "+12.5 damage"}));
      break;
      case 4:
        // Knockback has two levels and both tip strings are empty.
        Minecraft.func_71410_x().func_147108_a(new GuiItemEnchantmentAdd(19, 2, WL22.get("knockback"), new String[] {"", ""}));
      break;
      case 5:
        Minecraft.func_71410_x().func_147108_a(new GuiItemEnchantmentAdd(18, 5, WL22.get("arthropods"), new String[] {"+2.5 damage", "+5 damage", "+7.5 damage", "+10 damage", "+12.5 damage"}));
      break;
      case 6:
        // Fire aspect has two levels, so its array holds two tips.
        Minecraft.func_71410_x().func_147108_a(new GuiItemEnchantmentAdd(20, 2, WL22.get("fireAspect"), new String[] {"+3t", "+7t"}));
      break;
      case 7:
        // Looting has three levels, with tips rising by one per level.
        Minecraft.func_71410_x().func_147108_a(new GuiItemEnchantmentAdd(21, 3, WL22.get("looting"), new String[] {"+1", "+2", "+3"}));
      break;
      case 8:
        // The unbreaking texts are built from language strings, so only the percentages are fixed.
        Minecraft.func_71410_x().func_147108_a(new GuiItemEnchantmentAdd(34, 3, WL22.get("unbreaking"), new String[] {WL22.get("tools") + ": 200% " + WL22.get("armor") + ": 125%", WL22.get("tools") + ": 300% " + WL22.get("armor") + ": 136%", WL22.get("tools") + ": 400% " + WL22.get("armor") + ": 143%"}));
      break;
      case 9:
        // Efficiency lists five rising percentages, one per level.
        Minecraft.func_71410_x().func_147108_a(new GuiItemEnchantmentAdd(32, 5, WL22.get("efficiency"), new String[] {"+30%", "+69%", "+120%", "+186%", "+271%"}));
      break;
      case 10:
        // A single-level enchantment passes a one-element array, keeping the array length equal to
        // the level count.
        Minecraft.func_71410_x().func_147108_a(new GuiItemEnchantmentAdd(33, 1, WL22.get("silkTouch"), new String[] {""}));
      break;
      case 11:
        // Fortune has three levels with one percentage each.
        Minecraft.func_71410_x().func_147108_a(new GuiItemEnchantmentAdd(35, 3, WL22.get("fortune"), new String[] {"+33%", "+75%", "+120%"}));
      break;
      case 12:
        // Ids 12 to 15 and 19 share one shape: four levels, all tips empty.
        Minecraft.func_71410_x().func_147108_a(new GuiItemEnchantmentAdd(0, 4, WL22.get("protection"), new String[] {"", "", "", ""}));
      break;
      case 13:
        Minecraft.func_71410_x().func_147108_a(new GuiItemEnchantmentAdd(1, 4, WL22.get("fireProtection"), new String[] {"", "", "", ""}));
      break;
      case 14:
        Minecraft.func_71410_x().func_147108_a(new GuiItemEnchantmentAdd(3, 4, WL22.get("blastProtection"), new String[] {"", "", "", ""}));
      break;
      case 15:
        Minecraft.func_71410_x().func_147108_a(new GuiItemEnchantmentAdd(4, 4, WL22.get("projectileProtection"), new String[] {"", "", "", ""}));
      break;
      case 16:
        // Each respiration tip combines two values: the breath time grows in steps of 15 seconds
        // and the per-hit value in steps of 1 second.
        Minecraft.func_71410_x().func_147108_a(new GuiItemEnchantmentAdd(5, 3, WL22.get("respiration"), new String[] {"+15 sec breath & -1 sec/hit", "+30 sec breath & -2 sec/hit", "+45 sec breath & -3 sec/hit"}));
      break;
      case 17:
        Minecraft.func_71410_x().func_147108_a(new GuiItemEnchantmentAdd(6, 1, WL22.get("aquaAffinity"), new String[] {""}));
      break;
      case 18:
        // Thorns has three levels, with tips rising in steps of 15%.
        Minecraft.func_71410_x().func_147108_a(new GuiItemEnchantmentAdd(7, 3, WL22.get("thorns"), new String[] {"+15%", "+30%", "+45%"}));
      break;
      case 19:
        Minecraft.func_71410_x().func_147108_a(new GuiItemEnchantmentAdd(2, 4, WL22.get("featherFalling"), new String[] {"", "", "", ""}));
      break;
      case 20:
        // Power starts at +50% and rises in steps of 25% to +150% over five levels.
        Minecraft.func_71410_x().func_147108_a(new GuiItemEnchantmentAdd(48, 5, WL22.get("power"), new String[] {"+50%", "+75%", "+100%", "+125%", "+150%"}));
      break;
      case 21:
        Minecraft.func_71410_x().func_147108_a(new GuiItemEnchantmentAdd(49, 2, WL22.get("punch"), new String[] {"", ""}));
      break;
      case 22:
        Minecraft.func_71410_x().func_147108_a(new GuiItemEnchantmentAdd(50, 1, WL22.get("flame"), new String[] {""}));
      break;
      case 23:
        Minecraft.func_71410_x().func_147108_a(new GuiItemEnchantmentAdd(51, 1, WL22.get("infinity"), new String[] {""}));
      break;
      case 24:
        // Only the page number changes here. The buttons for the new page appear on the next
        // rebuild from func_73876_c. The range stays 0..2 only because the arrow buttons are
        // disabled at the ends.
        this.bookPage--;
      break;
      case 25:
        // The right arrow is disabled on page 2, which keeps this increment from passing 2.
        this.bookPage++;
      break;
      case 26:
        // Luck of the sea and lure each have three levels with empty tips.
        Minecraft.func_71410_x().func_147108_a(new GuiItemEnchantmentAdd(61, 3, WL22.get("luckOfTheSea"), new String[] {"", "", ""}));
      break;
      case 27:
        Minecraft.func_71410_x().func_147108_a(new GuiItemEnchantmentAdd(62, 3, WL22.get("lure"), new String[] {"", "", ""}));
      break;
      case 28:
        // Opens the same screen that func_73866_w_ switches to for an unmatched itemInHand.
        Minecraft.func_71410_x().func_147108_a(new GuiItemCustomizer());
      break;
      case 29:
        // Copies commandText as it stands, placeholders included, through func_146275_d, which is
        // not declared in this class.
        func_146275_d(this.commandText);
      break;
      case 30:
        // The cursor is changed here and the screen is rebuilt at once, so the text field and the
        // enabled state of the arrows match the new position.
        this.cursorPosition--;
        this.func_73866_w_();
      break;
      case 31:
        // The rebuild right after this disables the right arrow once cursorPosition reaches
        // commandText.length().
        this.cursorPosition++;
        this.func_73866_w_();
      break;
      case 32:
        // Sends commandText exactly as func_73876_c last built it, through the player object held
        // by Minecraft.func_71410_x().field_71439_g.
        Minecraft.func_71410_x().field_71439_g.func_71165_d(this.commandText);
      break;
      // Ids 500 to 516 come from the shared main buttons added by drawMainButtons.
      case 500:
        // Ids 500 to 503 append a time value from WorldHandlerData unchanged. Ids 504 to 513 send
        // fixed weather, difficulty and game mode commands.
        Minecraft.func_71410_x().field_71439_g.func_71165_d("/time set " + WorldHandlerData.dayStart);
      break;
      case 501:
        Minecraft.func_71410_x().field_71439_g.func_71165_d("/time set " + WorldHandlerData.dayMiddle);
      break;
      case 502:
        Minecraft.func_71410_x().field_71439_g.func_71165_d("/time set " + WorldHandlerData.nightStart);
      break;
      case 503:
        Minecraft.func_71410_x().field_71439_g.func_71165_d("/time set " + WorldHandlerData.nightMiddle);
      break;
      case 504:
        Minecraft.func_71410_x().field_71439_g.func_71165_d("/weather clear");
      break;
      case 505:
        Minecraft.func_71410_x().field_71439_g.func_71165_d("/weather rain");
      break;
      case 506:
        Minecraft.func_71410_x().field_71439_g.func_71165_d("/weather thunder");
      break;
      case 507:
        Minecraft.func_71410_x().field_71439_g.func_71165_d("/difficulty peaceful");
      break;
      case 508:
        Minecraft.func_71410_x().field_71439_g.func_71165_d("/difficulty easy");
      break;
      case 509:
        Minecraft.func_71410_x().field_71439_g.func_71165_d("/difficulty normal");
      break;
      case 510:
        Minecraft.func_71410_x().field_71439_g.func_71165_d("/difficulty hard");
      break;
      case 511:
        Minecraft.func_71410_x().field_71439_g.func_71165_d("/gamemode survival");
      break;
      case 512:
        Minecraft.func_71410_x().field_71439_g.func_71165_d("/gamemode creative");
      break;
      case 513:
        Minecraft.func_71410_x().field_71439_g.func_71165_d("/gamemode adventure");
      break;
      case 514:
        // Does the same as id 0.
        Minecraft.func_71410_x().func_147108_a(new GuiWorldHandler());
      break;
      case 515:
        // The minimized flag is set before the config file is written and before the minimized
        // screen opens.
        WorldHandlerData.minimized = true;
        WorldHandlerSettings settings = new WorldHandlerSettings();
        // A new WorldHandlerSettings is created on each press and writes the config file while
        // minimized is already true.
        settings.createConfigFileWithSettings();
        Minecraft.func_71410_x().func_147108_a(new GuiWorldHandlerMinimized());
      break;
      case 516:
        // The button is disabled before the browser is opened, so it stays disabled even if the
        // call below fails.
        button.field_146124_l = false;
        try {
          // Desktop is looked up and called by name through reflection. A missing class, a failing
          // browse or a bad URI all end in the catch below, where the error is only printed and
          // the screen stays open.
          Class desktopClass = Class.forName("java.awt.Desktop");
          // getDesktop is static, so it is invoked with a null target and an empty argument array.
          Object desktop = desktopClass.getMethod("getDesktop", new Class[0]).invoke((Object) null, new Object[0]);
          // The URI is built inside the try, so a malformed address also ends in the catch below.
          desktopClass.getMethod("browse", new Class[] { URI.class }).invoke(desktop, new Object[] { new URI("http://project-page.example/") });
        } catch (Throwable t) {
          // Only the stack trace is printed; nothing here re-enables the button.
          t.printStackTrace();
        }
      break;
    }
  }
  
  /**
   * Passes its three arguments unchanged to the superclass draw and uses none of them itself.
   */
  @Override
  public void func_73863_a(int p_73863_1_, int p_73863_2_, float p_73863_3_) {
    // Centers a 248 by 166 panel and insets the title. With width 400 and height 300, startX = 76
    // + 10 = 86 and startY = 67 + 8 = 75 plus shiftingValue.
    final int startX = (this.field_146294_l - 248) / 2 + 10;
    // startY includes shiftingValue, like every button row, so the title moves together with the
    // grid.
    int startY = (this.field_146295_m - 166) / 2 + 8 + shiftingValue;
    // The super call draws first, so the command bar and the title are painted over it.
    super.func_73863_a(p_73863_1_, p_73863_2_, p_73863_3_);
    
    // The command bar is always created, but it is drawn only when command syntax is on, matching
    // the send, copy and arrow buttons.
    if (WorldHandlerData.commandSyntax) {
      // commandBar is assigned only in func_73866_w_, so drawing it relies on a build having run
      // before this draw.
      this.commandBar.func_146194_f();
    }
    
    // The title is "World Handler " followed by the label from WL22.get("enchant"), drawn at the
    // corner computed above.
    this.field_146289_q.func_78276_b("World Handler " + WL22.get("enchant"), startX, startY, 2039583);
  }
  
  /**
   * Returns true if this GUI should pause the game when it is displayed in
   * single-player
   */
  @Override
  public boolean func_73868_f() {
    // Whether the game pauses follows the stored setting.
    return WorldHandlerData.pause;
  }
}
