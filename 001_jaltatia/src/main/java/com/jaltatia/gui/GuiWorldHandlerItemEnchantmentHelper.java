package com.jaltatia.gui;

import com.jaltatia.WorldHandler;
import com.jaltatia.WorldHandlerData;
import com.jaltatia.core.WorldHandlerButton;
import com.jaltatia.core.WorldHandlerLanguage;
import com.jaltatia.core.WorldHandlerSettings;
import com.jaltatia.core.WorldHandlerTabButton;

import java.net.URI;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.settings.GameSettings;

public class GuiWorldHandlerItemEnchantmentHelper extends GuiWorldHandlerBasic {
  
  private GuiTextField commandBar;
  private String commandText = "/worldhandler <help|info|settings|open>";
  /**
   * Caret index into commandText, kept between rebuilds and moved only by the arrow buttons.
   */
  private int cursorPosition = 0;
  
  /**
   * Page index for the book layout, kept between rebuilds.
   */
  private int bookPage = 0;
  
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
    this.field_146292_n.add(new WorldHandlerButton(0, this.field_146294_l / 2 - 116, this.field_146295_m / 2 + 62 + offset + shiftingValue, 114, 20, WorldHandlerLanguage.back));
    this.field_146292_n.add(new WorldHandlerButton(1, this.field_146294_l / 2 + 2, this.field_146295_m / 2 + 62 + offset + shiftingValue, 114, 20, WorldHandlerLanguage.backtoGame));
    this.field_146292_n.add(new WorldHandlerTabButton(28, this.field_146294_l / 2 + 1, this.field_146295_m / 2 - 101 + shiftingValue, 122, 18, "Customize"));
    
    /** Slots **/
    if (WorldHandler.itemInHand.equals("sword")) {
      this.field_146292_n.add(new WorldHandlerButton(2, this.field_146294_l / 2 - 116, this.field_146295_m / 2 - 34 + offset + shiftingValue, 114, 20, WorldHandlerLanguage.sharpness));
      this.field_146292_n.add(new WorldHandlerButton(3, this.field_146294_l / 2 + 2, this.field_146295_m / 2 - 34 + offset + shiftingValue, 114, 20, WorldHandlerLanguage.smite));
      this.field_146292_n.add(new WorldHandlerButton(4, this.field_146294_l / 2 - 116, this.field_146295_m / 2 - 10 + offset + shiftingValue, 114, 20, WorldHandlerLanguage.knockback));
      this.field_146292_n.add(new WorldHandlerButton(5, this.field_146294_l / 2 + 2, this.field_146295_m / 2 - 10 + offset + shiftingValue, 114, 20, WorldHandlerLanguage.arthropods));
      this.field_146292_n.add(new WorldHandlerButton(6, this.field_146294_l / 2 - 116, this.field_146295_m / 2 + 14 + offset + shiftingValue, 114, 20, WorldHandlerLanguage.fireAspect));
      this.field_146292_n.add(new WorldHandlerButton(7, this.field_146294_l / 2 + 2, this.field_146295_m / 2 + 14 + offset + shiftingValue, 114, 20, WorldHandlerLanguage.looting));
      this.field_146292_n.add(new WorldHandlerButton(8, this.field_146294_l / 2 - 116, this.field_146295_m / 2 + 38 + offset + shiftingValue, 232, 20, WorldHandlerLanguage.unbreaking));
    } else if (WorldHandler.itemInHand.equals("pickaxe") || WorldHandler.itemInHand.equals("shovel")) {
      this.field_146292_n.add(new WorldHandlerButton(9, this.field_146294_l / 2 - 116, this.field_146295_m / 2 - 34 + offset + shiftingValue, 232, 20, WorldHandlerLanguage.efficiency));
      this.field_146292_n.add(new WorldHandlerButton(10, this.field_146294_l / 2 - 116, this.field_146295_m / 2 - 10 + offset + shiftingValue, 232, 20, WorldHandlerLanguage.silkTouch));
      this.field_146292_n.add(new WorldHandlerButton(11, this.field_146294_l / 2 - 116, this.field_146295_m / 2 + 14 + offset + shiftingValue, 232, 20, WorldHandlerLanguage.fortune));
      this.field_146292_n.add(new WorldHandlerButton(8, this.field_146294_l / 2 - 116, this.field_146295_m / 2 + 38 + offset + shiftingValue, 232, 20, WorldHandlerLanguage.unbreaking));
    } else if (WorldHandler.itemInHand.equals("axe")) {
      this.field_146292_n.add(new WorldHandlerButton(2, this.field_146294_l / 2 - 116, this.field_146295_m / 2 - 34 + offset + shiftingValue, 114, 20, WorldHandlerLanguage.sharpness));
      this.field_146292_n.add(new WorldHandlerButton(3, this.field_146294_l / 2 + 2, this.field_146295_m / 2 - 34 + offset + shiftingValue, 114, 20, WorldHandlerLanguage.smite));
      this.field_146292_n.add(new WorldHandlerButton(5, this.field_146294_l / 2 - 116, this.field_146295_m / 2 - 10 + offset + shiftingValue, 114, 20, WorldHandlerLanguage.arthropods));
      this.field_146292_n.add(new WorldHandlerButton(9, this.field_146294_l / 2 + 2, this.field_146295_m / 2 - 10 + offset + shiftingValue, 114, 20, WorldHandlerLanguage.efficiency));
      this.field_146292_n.add(new WorldHandlerButton(10, this.field_146294_l / 2 - 116, this.field_146295_m / 2 + 14 + offset + shiftingValue, 114, 20, WorldHandlerLanguage.silkTouch));
      this.field_146292_n.add(new WorldHandlerButton(11, this.field_146294_l / 2 + 2, this.field_146295_m / 2 + 14 + offset + shiftingValue, 114, 20, WorldHandlerLanguage.fortune));
      this.field_146292_n.add(new WorldHandlerButton(8, this.field_146294_l / 2 - 116, this.field_146295_m / 2 + 38 + offset + shiftingValue, 232, 20, WorldHandlerLanguage.unbreaking));
    } else if (WorldHandler.itemInHand.equals("helmet")) {
      this.field_146292_n.add(new WorldHandlerButton(12, this.field_146294_l / 2 - 116, this.field_146295_m / 2 - 34 + offset + shiftingValue, 114, 20, WorldHandlerLanguage.protection));
      this.field_146292_n.add(new WorldHandlerButton(13, this.field_146294_l / 2 + 2, this.field_146295_m / 2 - 34 + offset + shiftingValue, 114, 20, WorldHandlerLanguage.fireProtection));
      this.field_146292_n.add(new WorldHandlerButton(14, this.field_146294_l / 2 - 116, this.field_146295_m / 2 - 10 + offset + shiftingValue, 114, 20, WorldHandlerLanguage.blastProtection));
      this.field_146292_n.add(new WorldHandlerButton(15, this.field_146294_l / 2 + 2, this.field_146295_m / 2 - 10 + offset + shiftingValue, 114, 20, WorldHandlerLanguage.projectileProtection));
      this.field_146292_n.add(new WorldHandlerButton(16, this.field_146294_l / 2 - 116, this.field_146295_m / 2 + 14 + offset + shiftingValue, 114, 20, WorldHandlerLanguage.respiration));
      this.field_146292_n.add(new WorldHandlerButton(17, this.field_146294_l / 2 + 2, this.field_146295_m / 2 + 14 + offset + shiftingValue, 114, 20, WorldHandlerLanguage.aquaAffinity));
      this.field_146292_n.add(new WorldHandlerButton(18, this.field_146294_l / 2 - 116, this.field_146295_m / 2 + 38 + offset + shiftingValue, 114, 20, WorldHandlerLanguage.thorns));
      this.field_146292_n.add(new WorldHandlerButton(8, this.field_146294_l / 2 + 2, this.field_146295_m / 2 + 38 + offset + shiftingValue, 114, 20, WorldHandlerLanguage.unbreaking));
    } else if (WorldHandler.itemInHand.equals("plate") || (WorldHandler.itemInHand.equals("legs") && WorldHandler.itemInHand != null)) {
      this.field_146292_n.add(new WorldHandlerButton(12, this.field_146294_l / 2 - 116, this.field_146295_m / 2 - 34 + offset + shiftingValue, 114, 20, WorldHandlerLanguage.protection));
      this.field_146292_n.add(new WorldHandlerButton(13, this.field_146294_l / 2 + 2, this.field_146295_m / 2 - 34 + offset + shiftingValue, 114, 20, WorldHandlerLanguage.fireProtection));
      this.field_146292_n.add(new WorldHandlerButton(14, this.field_146294_l / 2 - 116, this.field_146295_m / 2 - 10 + offset + shiftingValue, 114, 20, WorldHandlerLanguage.blastProtection));
      this.field_146292_n.add(new WorldHandlerButton(15, this.field_146294_l / 2 + 2, this.field_146295_m / 2 - 10 + offset + shiftingValue, 114, 20, WorldHandlerLanguage.projectileProtection));
      this.field_146292_n.add(new WorldHandlerButton(18, this.field_146294_l / 2 - 116, this.field_146295_m / 2 + 14 + offset + shiftingValue, 232, 20, WorldHandlerLanguage.thorns));
      this.field_146292_n.add(new WorldHandlerButton(8, this.field_146294_l / 2 - 116, this.field_146295_m / 2 + 38 + offset + shiftingValue, 232, 20, WorldHandlerLanguage.unbreaking));
    } else if (WorldHandler.itemInHand.equals("boots")) {
      this.field_146292_n.add(new WorldHandlerButton(12, this.field_146294_l / 2 - 116, this.field_146295_m / 2 - 34 + offset + shiftingValue, 114, 20, WorldHandlerLanguage.protection));
      this.field_146292_n.add(new WorldHandlerButton(13, this.field_146294_l / 2 + 2, this.field_146295_m / 2 - 34 + offset + shiftingValue, 114, 20, WorldHandlerLanguage.fireProtection));
      this.field_146292_n.add(new WorldHandlerButton(19, this.field_146294_l / 2 - 116, this.field_146295_m / 2 - 10 + offset + shiftingValue, 114, 20, WorldHandlerLanguage.featherFalling));
      this.field_146292_n.add(new WorldHandlerButton(14, this.field_146294_l / 2 + 2, this.field_146295_m / 2 - 10 + offset + shiftingValue, 114, 20, WorldHandlerLanguage.blastProtection));
      this.field_146292_n.add(new WorldHandlerButton(15, this.field_146294_l / 2 - 116, this.field_146295_m / 2 + 14 + offset + shiftingValue, 114, 20, WorldHandlerLanguage.projectileProtection));
      this.field_146292_n.add(new WorldHandlerButton(18, this.field_146294_l / 2 + 2, this.field_146295_m / 2 + 14 + offset + shiftingValue, 114, 20, WorldHandlerLanguage.thorns));
      this.field_146292_n.add(new WorldHandlerButton(8, this.field_146294_l / 2 - 116, this.field_146295_m / 2 + 38 + offset + shiftingValue, 232, 20, WorldHandlerLanguage.unbreaking));
    } else if (WorldHandler.itemInHand.equals("hoe") || WorldHandler.itemInHand.equals("unbreaking")) {
      this.field_146292_n.add(new WorldHandlerButton(8, this.field_146294_l / 2 - 116, this.field_146295_m / 2 + 2 + offset + shiftingValue, 232, 20, WorldHandlerLanguage.unbreaking));
    } else if (WorldHandler.itemInHand.equals("bow")) {
      this.field_146292_n.add(new WorldHandlerButton(20, this.field_146294_l / 2 - 116, this.field_146295_m / 2 - 34 + offset + shiftingValue, 114, 20, WorldHandlerLanguage.power));
      this.field_146292_n.add(new WorldHandlerButton(21, this.field_146294_l / 2 + 2, this.field_146295_m / 2 - 34 + offset + shiftingValue, 114, 20, WorldHandlerLanguage.punch));
      this.field_146292_n.add(new WorldHandlerButton(22, this.field_146294_l / 2 - 116, this.field_146295_m / 2 - 10 + offset + shiftingValue, 232, 20, WorldHandlerLanguage.flame));
      this.field_146292_n.add(new WorldHandlerButton(23, this.field_146294_l / 2 - 116, this.field_146295_m / 2 + 14 + offset + shiftingValue, 232, 20, WorldHandlerLanguage.infinity));
      this.field_146292_n.add(new WorldHandlerButton(8, this.field_146294_l / 2 - 116, this.field_146295_m / 2 + 38 + offset + shiftingValue, 232, 20, WorldHandlerLanguage.unbreaking));
    } else if (WorldHandler.itemInHand.equals("shears")) {
      this.field_146292_n.add(new WorldHandlerButton(8, this.field_146294_l / 2 - 116, this.field_146295_m / 2 - 22 + offset + shiftingValue, 232, 20, WorldHandlerLanguage.unbreaking));
      this.field_146292_n.add(new WorldHandlerButton(26, this.field_146294_l / 2 - 116, this.field_146295_m / 2 + 2 + offset + shiftingValue, 232, 20, WorldHandlerLanguage.luckOfTheSea));
      this.field_146292_n.add(new WorldHandlerButton(27, this.field_146294_l / 2 - 116, this.field_146295_m / 2 + 26 + offset + shiftingValue, 232, 20, WorldHandlerLanguage.lure));
    } else if (WorldHandler.itemInHand.equals("fishingrod")) {
      this.field_146292_n.add(new WorldHandlerButton(9, this.field_146294_l / 2 - 116, this.field_146295_m / 2 - 22 + offset + shiftingValue, 232, 20, WorldHandlerLanguage.efficiency));
      this.field_146292_n.add(new WorldHandlerButton(10, this.field_146294_l / 2 - 116, this.field_146295_m / 2 + 2 + offset + shiftingValue, 232, 20, WorldHandlerLanguage.silkTouch));
      this.field_146292_n.add(new WorldHandlerButton(8, this.field_146294_l / 2 - 116, this.field_146295_m / 2 + 26 + offset + shiftingValue, 232, 20, WorldHandlerLanguage.unbreaking));
    } else if (WorldHandler.itemInHand.equals("book")) {
      WorldHandlerButton left = new WorldHandlerButton(24, this.field_146294_l / 2 - 116, this.field_146295_m / 2 + 38 + offset + shiftingValue, 20, 20, WorldHandlerLanguage.left);
      this.field_146292_n.add(left);
      WorldHandlerButton right = new WorldHandlerButton(25, this.field_146294_l / 2 + 116 - 20, this.field_146295_m / 2 + 38 + offset + shiftingValue, 20, 20, WorldHandlerLanguage.right);
      this.field_146292_n.add(right);
      // Book pages run 0..2. The left arrow is disabled on page 0 and the right arrow on page 2,
      // so ids 24 and 25 cannot move the page outside that range.
      if (this.bookPage == 0) {
        this.field_146292_n.add(new WorldHandlerButton(12, this.field_146294_l / 2 - 116, this.field_146295_m / 2 - 34 + offset + shiftingValue, 114, 20, WorldHandlerLanguage.protection));
        this.field_146292_n.add(new WorldHandlerButton(13, this.field_146294_l / 2 + 2, this.field_146295_m / 2 - 34 + offset + shiftingValue, 114, 20, WorldHandlerLanguage.fireProtection));
        this.field_146292_n.add(new WorldHandlerButton(19, this.field_146294_l / 2 - 116, this.field_146295_m / 2 - 10 + offset + shiftingValue, 114, 20, WorldHandlerLanguage.featherFalling));
        this.field_146292_n.add(new WorldHandlerButton(14, this.field_146294_l / 2 + 2, this.field_146295_m / 2 - 10 + offset + shiftingValue, 114, 20, WorldHandlerLanguage.blastProtection));
        this.field_146292_n.add(new WorldHandlerButton(15, this.field_146294_l / 2 - 116, this.field_146295_m / 2 + 14 + offset + shiftingValue, 114, 20, WorldHandlerLanguage.projectileProtection));
        this.field_146292_n.add(new WorldHandlerButton(16, this.field_146294_l / 2 + 2, this.field_146295_m / 2 + 14 + offset + shiftingValue, 114, 20, WorldHandlerLanguage.respiration));
        // The last row is narrowed to make room for the 20-wide arrows. The left cell starts 24 in
        // (20 arrow plus 4 gap) and is 90 wide, ending at width/2 - 2. The right cell is also 90
        // wide and ends at width/2 + 92, leaving a 4 gap before the right arrow at width/2 + 96.
        this.field_146292_n.add(new WorldHandlerButton(17, (this.field_146294_l / 2 - 116 + 24), this.field_146295_m / 2 + 38 + offset + shiftingValue, 90, 20, WorldHandlerLanguage.aquaAffinity));
        this.field_146292_n.add(new WorldHandlerButton(18, this.field_146294_l / 2 + 2, this.field_146295_m / 2 + 38 + offset + shiftingValue, 90, 20, WorldHandlerLanguage.thorns));
        left.enabled = false;
      } else if (this.bookPage == 1) {
        this.field_146292_n.add(new WorldHandlerButton(2, this.field_146294_l / 2 - 116, this.field_146295_m / 2 - 34 + offset + shiftingValue, 114, 20, WorldHandlerLanguage.sharpness));
        this.field_146292_n.add(new WorldHandlerButton(3, this.field_146294_l / 2 + 2, this.field_146295_m / 2 - 34 + offset + shiftingValue, 114, 20, WorldHandlerLanguage.smite));
        this.field_146292_n.add(new WorldHandlerButton(5, this.field_146294_l / 2 - 116, this.field_146295_m / 2 - 10 + offset + shiftingValue, 114, 20, WorldHandlerLanguage.arthropods));
        this.field_146292_n.add(new WorldHandlerButton(4, this.field_146294_l / 2 + 2, this.field_146295_m / 2 - 10 + offset + shiftingValue, 114, 20, WorldHandlerLanguage.knockback));
        this.field_146292_n.add(new WorldHandlerButton(6, this.field_146294_l / 2 - 116, this.field_146295_m / 2 + 14 + offset + shiftingValue, 114, 20, WorldHandlerLanguage.fireAspect));
        this.field_146292_n.add(new WorldHandlerButton(7, this.field_146294_l / 2 + 2, this.field_146295_m / 2 + 14 + offset + shiftingValue, 114, 20, WorldHandlerLanguage.looting));
        this.field_146292_n.add(new WorldHandlerButton(9, (this.field_146294_l / 2 - 116 + 24), this.field_146295_m / 2 + 38 + offset + shiftingValue, 90, 20, WorldHandlerLanguage.efficiency));
        this.field_146292_n.add(new WorldHandlerButton(10, this.field_146294_l / 2 + 2, this.field_146295_m / 2 + 38 + offset + shiftingValue, 90, 20, WorldHandlerLanguage.silkTouch));
      } else if (this.bookPage == 2) {
        this.field_146292_n.add(new WorldHandlerButton(8, this.field_146294_l / 2 - 116, this.field_146295_m / 2 - 34 + offset + shiftingValue, 114, 20, WorldHandlerLanguage.unbreaking));
        this.field_146292_n.add(new WorldHandlerButton(11, this.field_146294_l / 2 + 2, this.field_146295_m / 2 - 34 + offset + shiftingValue, 114, 20, WorldHandlerLanguage.fortune));
        this.field_146292_n.add(new WorldHandlerButton(20, this.field_146294_l / 2 - 116, this.field_146295_m / 2 - 10 + offset + shiftingValue, 114, 20, WorldHandlerLanguage.power));
        this.field_146292_n.add(new WorldHandlerButton(21, this.field_146294_l / 2 + 2, this.field_146295_m / 2 - 10 + offset + shiftingValue, 114, 20, WorldHandlerLanguage.punch));
        this.field_146292_n.add(new WorldHandlerButton(22, this.field_146294_l / 2 - 116, this.field_146295_m / 2 + 14 + offset + shiftingValue, 114, 20, WorldHandlerLanguage.flame));
        this.field_146292_n.add(new WorldHandlerButton(23, this.field_146294_l / 2 + 2, this.field_146295_m / 2 + 14 + offset + shiftingValue, 114, 20, WorldHandlerLanguage.infinity));
        this.field_146292_n.add(new WorldHandlerButton(26, (this.field_146294_l / 2 - 116 + 24), this.field_146295_m / 2 + 38 + offset + shiftingValue, 90, 20, WorldHandlerLanguage.luckOfTheSea));
        this.field_146292_n.add(new WorldHandlerButton(27, this.field_146294_l / 2 + 2, this.field_146295_m / 2 + 38 + offset + shiftingValue, 90, 20, WorldHandlerLanguage.lure));
        right.enabled = false;
      }
    } else {
      // Any item name that matches none of the branches above switches to the item customizer
      // screen.
      Minecraft.func_71410_x().func_147108_a(new GuiWorldHandlerItemCustomizer());
    }
    
    /** Main Buttons **/
    drawMainButtons(this.field_146294_l, this.field_146295_m, this);
    
    if (WorldHandlerData.commandSyntax) {
      WorldHandlerButton sendCommand = new WorldHandlerButton(28, 1, this.field_146295_m - 22, this.field_146294_l / 5 - 16, 20, WorldHandlerLanguage.send);
      this.field_146292_n.add(sendCommand);
      WorldHandlerButton copyToClipboard = new WorldHandlerButton(29, this.field_146294_l - this.field_146294_l / 5 + 15, this.field_146295_m - 22, this.field_146294_l / 5 - 16, 20, WorldHandlerLanguage.copy);
      this.field_146292_n.add(copyToClipboard);
      WorldHandlerButton left = new WorldHandlerButton(30, 1 + this.field_146294_l / 5 - 15, this.field_146295_m - 22, 15, 20, WorldHandlerLanguage.left);
      this.field_146292_n.add(left);
      WorldHandlerButton right = new WorldHandlerButton(31, this.field_146294_l - this.field_146294_l / 5, this.field_146295_m - 22, 15, 20, WorldHandlerLanguage.right);
      this.field_146292_n.add(right);
      // The cursor is kept within 0..commandText.length() by disabling an arrow at either end. The
      // check uses the current text, so a new command text changes where the right arrow stops.
      if (this.cursorPosition == 0) {
        left.enabled = false;
      }
      if (this.cursorPosition == this.commandText.length()) {
        right.enabled = false;
      }
    }
    
    // The bar fills the gap between the bottom buttons. With width 400: send is 1..65, left arrow
    // 66..81, bar x 83 and width 400 - 160 - 6 = 234, right arrow 320..335, copy 335..399.
    this.commandBar = new GuiTextField(this.field_146289_q, this.field_146294_l / 5 + 3, this.field_146295_m - 21, this.field_146294_l - this.field_146294_l / 5 * 2 - 6, 18);
    // The field is created anew on each rebuild, so its text and cursor are always taken from
    // commandText and cursorPosition rather than kept in the field.
    this.commandBar.func_146195_b(false);
    this.commandBar.func_146203_f(32767);
    this.commandBar.func_146193_g(5197647);
    this.commandBar.func_146180_a(this.commandText);
    this.commandBar.func_146190_e(this.cursorPosition);
  }
  
  @Override
  public void func_73876_c() {
    super.func_73876_c();
    // The slot labels and their enabled flags are set here before the rebuild below.
    slot1 = WorldHandlerLanguage.enchantment;
    slot2 = WorldHandlerLanguage.giveCustomItem;
    slot3 = null;
    slot1Enabled = true;
    slot2Enabled = false;
    slot3Enabled = false;
    // The command text is rebuilt from the username on every update, replacing the placeholder set
    // in the field initializer.
    this.commandText = "/enchant " + WorldHandler.username + " <ID> <level>";
    // This runs on every call of this method, so the whole button list and the text field are
    // rebuilt each time. Page and cursor changes from the arrow buttons only become visible
    // through this rebuild.
    this.func_73866_w_();
  }
  
  @Override
  protected void func_146284_a(GuiButton button) {
    switch (button.field_146127_k) {
      case 0:
        Minecraft.func_71410_x().func_147108_a(new GuiWorldHandler());
      break;
      case 1:
        // Back to game: the screen is set to null first, then the second call runs with no screen
        // open.
        Minecraft.func_71410_x().func_147108_a((GuiScreen) null);
        Minecraft.func_71410_x().func_71381_h();
      break;
      case 2:
        // Where per-level strings are passed, their count matches the third argument. Five strings
        // go with 5, and none are passed for the entries given 1, 2 or 4 without text.
        Minecraft.func_71410_x().func_147108_a(new GuiWorldHandlerItemAddEffect(16, WorldHandlerLanguage.sharpness, 5, "+2 damage", "+4 damage", "+6 damage", "+8 damage", "+10 damage"));
      break;
      case 3:
        Minecraft.func_71410_x().func_147108_a(new GuiWorldHandlerItemAddEffect(17, WorldHandlerLanguage.smite, 5, "+2.5 damage", "+5 damage", "+7.5 damage", "+10 damage", "+12.5 damage"));
      break;
      case 4:
        Minecraft.func_71410_x().func_147108_a(new GuiWorldHandlerItemAddEffect(19, WorldHandlerLanguage.knockback, 2));
      break;
      case 5:
        Minecraft.func_71410_x().func_147108_a(new GuiWorldHandlerItemAddEffect(18, WorldHandlerLanguage.arthropods, 5, "+2.5 damage", "+5 damage", "+7.5 damage", "+10 damage", "+12.5 damage"));
      break;
      case 6:
        Minecraft.func_71410_x().func_147108_a(new GuiWorldHandlerItemAddEffect(20, WorldHandlerLanguage.fireAspect, 2, "+3t", "+7t"));
      break;
      case 7:
        Minecraft.func_71410_x().func_147108_a(new GuiWorldHandlerItemAddEffect(21, WorldHandlerLanguage.looting, 3, "+1", "+2", "+3"));
      break;
      case 8:
        // The unbreaking texts are built from language strings, so only the percentages are fixed.
        Minecraft.func_71410_x().func_147108_a(new GuiWorldHandlerItemAddEffect(34, WorldHandlerLanguage.unbreaking, 3, WorldHandlerLanguage.tools + ": 200% " + WorldHandlerLanguage.armor + ": 125%", WorldHandlerLanguage.tools + ": 300% " + WorldHandlerLanguage.armor + ": 136%", WorldHandlerLanguage.tools + ": 400% " + WorldHandlerLanguage.armor + ": 143%"));
      break;
      case 9:
        Minecraft.func_71410_x().func_147108_a(new GuiWorldHandlerItemAddEffect(32, WorldHandlerLanguage.efficiency, 5, "+30%", "+69%", "+120%", "+186%", "+271%"));
      break;
      case 10:
        Minecraft.func_71410_x().func_147108_a(new GuiWorldHandlerItemAddEffect(33, WorldHandlerLanguage.silkTouch, 1));
      break;
      case 11:
        Minecraft.func_71410_x().func_147108_a(new GuiWorldHandlerItemAddEffect(35, WorldHandlerLanguage.fortune, 3, "+33%", "+75%", "+120%"));
      break;
      case 12:
        Minecraft.func_71410_x().func_147108_a(new GuiWorldHandlerItemAddEffect(0, WorldHandlerLanguage.protection, 4));
      break;
      case 13:
        Minecraft.func_71410_x().func_147108_a(new GuiWorldHandlerItemAddEffect(1, WorldHandlerLanguage.fireProtection, 4));
      break;
      case 14:
        Minecraft.func_71410_x().func_147108_a(new GuiWorldHandlerItemAddEffect(3, WorldHandlerLanguage.blastProtection, 4));
      break;
      case 15:
        Minecraft.func_71410_x().func_147108_a(new GuiWorldHandlerItemAddEffect(4, WorldHandlerLanguage.projectileProtection, 4));
      break;
      case 16:
        Minecraft.func_71410_x().func_147108_a(new GuiWorldHandlerItemAddEffect(5, WorldHandlerLanguage.respiration, 3, "+15 sec breath & -1 sec/hit", "+30 sec breath & -2 sec/hit", "+45 sec breath & -3 sec/hit"));
      break;
      case 17:
        Minecraft.func_71410_x().func_147108_a(new GuiWorldHandlerItemAddEffect(6, WorldHandlerLanguage.aquaAffinity, 1));
      break;
      case 18:
        Minecraft.func_71410_x().func_147108_a(new GuiWorldHandlerItemAddEffect(7, WorldHandlerLanguage.thorns, 3, "+15%", "+30%", "+45%"));
      break;
      case 19:
        Minecraft.func_71410_x().func_147108_a(new GuiWorldHandlerItemAddEffect(2, WorldHandlerLanguage.featherFalling, 4));
      break;
      case 20:
        Minecraft.func_71410_x().func_147108_a(new GuiWorldHandlerItemAddEffect(48, WorldHandlerLanguage.power, 5, "+50%", "+75%", "+100%", "+125%", "+150%"));
      break;
      case 21:
        Minecraft.func_71410_x().func_147108_a(new GuiWorldHandlerItemAddEffect(49, WorldHandlerLanguage.punch, 2));
      break;
      case 22:
        Minecraft.func_71410_x().func_147108_a(new GuiWorldHandlerItemAddEffect(50, WorldHandlerLanguage.flame, 1));
      break;
      case 23:
        Minecraft.func_71410_x().func_147108_a(new GuiWorldHandlerItemAddEffect(51, WorldHandlerLanguage.infinity, 1));
      break;
      case 24:
        // Only the page number changes here. The buttons for the new page appear on the next
        // rebuild from func_73876_c. The range stays 0..2 only because the arrow buttons are
        // disabled at the ends.
        this.bookPage--;
      break;
      case 25:
        this.bookPage++;
      break;
      case 26:
        Minecraft.func_71410_x().func_147108_a(new GuiWorldHandlerItemAddEffect(61, WorldHandlerLanguage.luckOfTheSea, 3));
      break;
      case 27:
        Minecraft.func_71410_x().func_147108_a(new GuiWorldHandlerItemAddEffect(62, WorldHandlerLanguage.lure, 3));
      break;
      case 28:
        Minecraft.func_71410_x().func_147108_a(new GuiWorldHandlerItemCustomizer());
      break;
      case 30:
        // The cursor is changed here and the screen is rebuilt at once, so the text field and the
        // enabled state of the arrows match the new position.
        this.cursorPosition--;
        this.func_73866_w_();
      break;
      case 31:
        this.cursorPosition++;
        this.func_73866_w_();
      break;
      // Ids 500 and above are never added by the layout code in this class. They are only handled
      // here.
      case 500:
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
        Minecraft.func_71410_x().func_147108_a(new GuiWorldHandler());
      break;
      case 515:
        // The minimized flag is set before the config file is written and before the minimized
        // screen opens.
        WorldHandlerData.minimized = true;
        WorldHandlerSettings settings = new WorldHandlerSettings();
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
          Object desktop = desktopClass.getMethod("getDesktop", new Class[0]).invoke((Object) null, new Object[0]);
          desktopClass.getMethod("browse", new Class[] { URI.class }).invoke(desktop, new Object[] { new URI("http://project-page.example/") });
        } catch (Throwable t) {
          t.printStackTrace();
        }
      break;
    }
  }
  
  @Override
  public void func_73863_a(int p_73863_1_, int p_73863_2_, float p_73863_3_) {
    // Centers a 248 by 166 panel and insets the title. With width 400 and height 300, startX = 76
    // + 10 = 86 and startY = 67 + 8 = 75 plus shiftingValue.
    final int startX = (this.field_146294_l - 248) / 2 + 10;
    int startY = (this.field_146295_m - 166) / 2 + 8 + shiftingValue;
    // The super call draws first, so the command bar and the title are painted over it.
    super.func_73863_a(p_73863_1_, p_73863_2_, p_73863_3_);
    
    // The command bar is always created, but it is drawn only when command syntax is on, matching
    // the send, copy and arrow buttons.
    if (WorldHandlerData.commandSyntax) {
      this.commandBar.func_146194_f();
    }
    
    this.field_146289_q.func_78276_b("World Handler " + WorldHandlerLanguage.enchant, startX, startY, 2039583);
    
    startY += 12;
    
    GameSettings gameSettings = Minecraft.func_71410_x().field_71474_y;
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
