/*
 * Builds and runs a World Handler screen that offers shortcuts to four container blocks and relays
 * chat commands for the player. func_73876_c sets the tab labels and then calls func_73866_w_ on
 * every update, so the button list and command bar are rebuilt from scratch each time. That
 * rebuild reads the cursorPosition and commandText fields. func_146284_a dispatches clicks by
 * button id. Container ids go through setBlockNearPlayer, which turns the player's yaw into a
 * facing of 0..3 and issues a relative /setblock two blocks away; the screen is then closed. Other
 * ids send fixed commands or switch to another screen.
 */
package com.jaltatia.gui;

import com.jaltatia.core.WorldHandlerData;
import com.jaltatia.gui.button.GuiButtonWorldHandler;
import com.jaltatia.core.WorldHandlerLanguage;
import com.jaltatia.core.WorldHandlerSettings;
import com.jaltatia.gui.button.GuiButtonTab;
import com.jaltatia.gui.core.GuiWorldHandler;
import com.jaltatia.gui.core.GuiWorldHandlerAbout;
import com.jaltatia.gui.core.GuiWorldHandlerCore;
import com.jaltatia.gui.core.GuiWorldHandlerMinimized;

import java.net.URI;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.util.MathHelper;

public class GuiWorldHandlerContainer extends GuiWorldHandlerCore
{
	
	/**
	 * Created again on every rebuild in func_73866_w_, so only its text and cursor survive, and
	 * only through commandText and cursorPosition.
	 */
	private GuiTextField commandBar;
	/**
	 * Cursor index for the command bar; it starts at 1 and is changed only by buttons 30 and 31.
	 * The rebuild clears field_146124_l on those buttons at 1 and at commandText.length(), so it
	 * stays within 1..39 for the text below.
	 */
	private int cursorPosition = 1;
	/**
	 * The only text the command bar ever shows; nothing in this class changes it. It is 39
	 * characters long, which is the upper bound for cursorPosition.
	 */
	private String commandText = "/worldhandler <help|info|settings|open>";

	/**
	 * Adds the buttons (and other controls) to the screen in question.
	 */
    @Override
    @SuppressWarnings("unchecked")
	public void func_73866_w_()
    {
       // The list must be emptied first because func_73876_c calls this method on every update;
       // without the clear, each update would append a second copy of every control.
       field_146292_n.clear();
       // Shared vertical shift for the back button and the four container rows. It moves them 16
       // pixels up from their base offsets.
       int yOffset = -16;
       
       // Id 1 spans the full 232-pixel panel width. In func_146284_a it closes the screen.
       this.field_146292_n.add(new GuiButtonWorldHandler(1, this.field_146294_l / 2 - 116, this.field_146295_m / 2 + 62 + yOffset + shiftingValue, 232, 20, WL22.get("backtoGame")));
       // Tabs with ids 0 and 2 sit 166 pixels apart on the panel's top edge. Clicking them opens
       // GuiWorldHandler and GuiWorldHandlerAbout.
       this.field_146292_n.add(new GuiButtonTab(0, this.field_146294_l / 2 - 123, this.field_146295_m / 2 - 101 + shiftingValue, 81, 18, "World Handler"));
       this.field_146292_n.add(new GuiButtonTab(2, this.field_146294_l / 2 - 123 + 166, this.field_146295_m / 2 - 101 + shiftingValue, 81, 18, "About"));

       GuiButtonWorldHandler craftingTableButton;
       // The container rows (ids 3 to 6) are spaced 24 pixels apart: base offsets -34, -10, 14 and
       // 38, each plus yOffset. They start 24 pixels right of the panel edge to leave room for a
       // 20-pixel icon and a gap.
       this.field_146292_n.add(craftingTableButton = new GuiButtonWorldHandler(3, this.field_146294_l / 2 - 116 + 24, this.field_146295_m / 2 - 34 + yOffset + shiftingValue, 208, 20, WL22.get("craftingTable")));
       GuiButtonWorldHandler enderChestButton;
       this.field_146292_n.add(enderChestButton = new GuiButtonWorldHandler(4, this.field_146294_l / 2 - 116 + 24, this.field_146295_m / 2 - 10 + yOffset  + shiftingValue, 208, 20, WL22.get("enderChest")));
       GuiButtonWorldHandler anvilButton;
       this.field_146292_n.add(anvilButton = new GuiButtonWorldHandler(5, this.field_146294_l / 2 - 116 + 24, this.field_146295_m / 2 + 14 + yOffset  + shiftingValue, 208, 20, WL22.get("anvil")));
       GuiButtonWorldHandler enchantmentTableButton;
       this.field_146292_n.add(enchantmentTableButton = new GuiButtonWorldHandler(6, this.field_146294_l / 2 - 116 + 24, this.field_146295_m / 2 + 38 + yOffset  + shiftingValue, 208, 20, WL22.get("enchantmentTable")));
       
       // When func_71356_B() returns false, field_146124_l is cleared on all four container
       // buttons. That gates the setBlockNearPlayer paths in func_146284_a.
       if (!Minecraft.func_71410_x().func_71356_B()) {
    	   craftingTableButton.field_146124_l = false;
    	   enderChestButton.field_146124_l = false;
    	   anvilButton.field_146124_l = false;
    	   enchantmentTableButton.field_146124_l = false;
       }
       
       GuiButtonWorldHandler craftingTableIcon;
       // Icon buttons 7 to 10 share the y values of the container rows, with an empty label. The
       // trailing -1 and 19..22 are passed to this GuiButtonWorldHandler constructor, one per row.
       this.field_146292_n.add(craftingTableIcon = new GuiButtonWorldHandler(7, this.field_146294_l / 2 - 116, this.field_146295_m / 2 - 34 + yOffset + shiftingValue, 20, 20, "", "", -1, 19));
       GuiButtonWorldHandler enderChestIcon;
       this.field_146292_n.add(enderChestIcon = new GuiButtonWorldHandler(8, this.field_146294_l / 2 - 116, this.field_146295_m / 2 - 10 + yOffset  + shiftingValue, 20, 20, "", "", -1, 20));
       GuiButtonWorldHandler anvilIcon;
       this.field_146292_n.add(anvilIcon = new GuiButtonWorldHandler(9, this.field_146294_l / 2 - 116, this.field_146295_m / 2 + 14 + yOffset  + shiftingValue, 20, 20, "", "", -1, 21));
       GuiButtonWorldHandler enchantmentTableIcon;
       this.field_146292_n.add(enchantmentTableIcon = new GuiButtonWorldHandler(10, this.field_146294_l / 2 - 116, this.field_146295_m / 2 + 38 + yOffset  + shiftingValue, 20, 20, "", "", -1, 22));
       
       // The icons always have field_146124_l cleared, whatever func_71356_B() returns.
       // func_146284_a has no case for ids 7 to 10.
       craftingTableIcon.field_146124_l = false;
       enderChestIcon.field_146124_l = false;
       anvilIcon.field_146124_l = false;
       enchantmentTableIcon.field_146124_l = false;
       
       // Hands the screen size and this screen to drawMainButtons, which may add more controls to
       // field_146292_n. Ids 500 to 516 in func_146284_a are not among those created directly in
       // this method.
       drawMainButtons(field_146294_l, field_146295_m, this);
       
	   // The bottom command row is built only when WorldHandlerData.commandSyntax is set;
	   // func_73863_a uses the same flag to decide whether to draw the bar.
	   if (WorldHandlerData.commandSyntax == true) {
    	   GuiButtonWorldHandler sendButton;
    	   // Bottom-row layout for a width of 320, where the width divided by 5 is 64. Send is at
    	   // x 1 and is 48 wide. Left is at 50 and ends at 65. The bar runs from 67 to 253. Right
    	   // is at 256 and ends at 271. Copy is at 271 and ends at 319.
    	   this.field_146292_n.add(sendButton = new GuiButtonWorldHandler(28, 1, this.field_146295_m  - 22, this.field_146294_l / 5 - 16, 20, WL22.get("send")));
    	   GuiButtonWorldHandler copyButton;
    	   this.field_146292_n.add(copyButton = new GuiButtonWorldHandler(29, this.field_146294_l  - this.field_146294_l / 5 + 15, this.field_146295_m - 22, this.field_146294_l / 5 - 16, 20, WL22.get("copy")));
    	   GuiButtonWorldHandler leftButton;
    	   this.field_146292_n.add(leftButton = new GuiButtonWorldHandler(30, 1 + this.field_146294_l / 5 - 15 , this.field_146295_m  - 22, 15, 20, WL22.get("left")));
    	   GuiButtonWorldHandler rightButton;
    	   this.field_146292_n.add(rightButton = new GuiButtonWorldHandler(31, this.field_146294_l  - this.field_146294_l / 5, this.field_146295_m  - 22, 15, 20, WL22.get("right")));
    	   
    	   // Send and copy (ids 28 and 29) always have field_146124_l cleared here, and
    	   // func_146284_a has no case for them.
    	   sendButton.field_146124_l = false;
    	   copyButton.field_146124_l = false;
    	   // At the lower bound of 1, left is switched off, so id 30 cannot push cursorPosition
    	   // below 1.
    	   if (this.cursorPosition == 1) {
    		   leftButton.field_146124_l = false;
    	   }
    	   // At the end of commandText (39), right is switched off, so id 31 cannot push
    	   // cursorPosition past the text length.
    	   if (this.cursorPosition == this.commandText.length()) {
    		   rightButton.field_146124_l = false;
    	   }
       }
              
       // The bar sits between the two bottom button groups, starting at a fifth of the width plus
       // 3, with a width of the full width minus two fifths minus 6. For a width of 320 that gives
       // x 67 and width 186.
       this.commandBar = new GuiTextField(this.field_146289_q, this.field_146294_l / 5+3, this.field_146295_m  - 21, this.field_146294_l -  this.field_146294_l / 5 * 2 - 6, 18);
       this.commandBar.func_146195_b(false);
       this.commandBar.func_146203_f(32767);
       this.commandBar.func_146193_g(5197647);
       // Text and cursor are restored from the fields last. This is why changing cursorPosition
       // and rebuilding is enough to move the visible cursor.
       this.commandBar.func_146180_a(commandText);
       this.commandBar.func_146190_e(cursorPosition);
    }

    /**
     * Called from the main game loop to update the screen.
     */
    @Override
    public void func_73876_c()
    {
        // The superclass update runs first. The tab labels and flags are then set, and the full
        // rebuild comes after them.
        super.func_73876_c();
		
		// Three slots are filled. Only slot 1, this screen's containers label, has slotEnabled
		// set; slots 0 and 2 hold the labels of the other two screens.
		displaySlot[0] = "World Handler";
    	displaySlot[1] = WL22.get("containers");
    	displaySlot[2] = WL22.get("about");
    	slotEnabled[0] = false;
    	slotEnabled[1] = true;
    	slotEnabled[2] = false;
    	// A full rebuild on every update. Any field_146124_l change made to a button outside
    	// func_73866_w_ lasts only until the next update.
    	func_73866_w_();
    }
    
    protected void func_146284_a(GuiButton par1WorldHandlerButton)
	{
		// Dispatch is by field_146127_k, the id given to each button at construction. Ids with no
		// case, such as 7 to 10, 28 and 29, do nothing.
		switch (par1WorldHandlerButton.field_146127_k)
		{
		//Main menu
		case 0:
			Minecraft.func_71410_x().func_147108_a(new GuiWorldHandler());
			break;
		// Passing null to func_147108_a closes the current screen; func_71381_h is then called.
		// The same pair ends every container case.
		case 1:
	        Minecraft.func_71410_x().func_147108_a((GuiScreen)null);
	        Minecraft.func_71410_x().func_71381_h();
			break;
		case 2:
			Minecraft.func_71410_x().func_147108_a(new GuiWorldHandlerAbout());
			break;
		//Containers
		case 3:
			// The second argument is indexed by facing 0..3 in setBlockNearPlayer. The crafting
			// table uses 0 for every facing.
			setBlockNearPlayer("minecraft:crafting_table", new byte[]{0, 0, 0, 0});
			
	        Minecraft.func_71410_x().func_147108_a((GuiScreen)null);
	        Minecraft.func_71410_x().func_71381_h();
	        break;
		case 4:
			// The ender chest gets a different value per facing: facing 0 uses 2, facing 1 uses 5,
			// facing 2 uses 3 and facing 3 uses 4.
			setBlockNearPlayer("minecraft:ender_chest", new byte[]{2, 5, 3, 4});
			
	        Minecraft.func_71410_x().func_147108_a((GuiScreen)null);
	        Minecraft.func_71410_x().func_71381_h();
	        break;
		case 5:
			// The anvil alternates 1, 0, 1, 0, so facings 0 and 2 share one value and facings 1
			// and 3 share the other.
			setBlockNearPlayer("minecraft:anvil", new byte[]{1, 0, 1, 0});
			
	        Minecraft.func_71410_x().func_147108_a((GuiScreen)null);
	        Minecraft.func_71410_x().func_71381_h();
	        break;
		case 6:
			// The table is placed first, two blocks ahead. The 22 bookshelf commands below are
			// positioned around that same spot.
			setBlockNearPlayer("minecraft:enchanting_table", new byte[]{0, 0, 0, 0});
			// Player facing as 0..3, used to place the bookshelves around the table
			int direction = MathHelper.func_76128_c((double)(Minecraft.func_71410_x().field_71439_g.field_70177_z * 4.0F / 360.0F) + 0.5D) & 3;
			String bookshelf = "minecraft:bookshelf";
		    // Each case places a U of 11 shelves on two layers (relative y 0 and 1), 22 commands
		    // in all. In case 0 the table is at z+2. The shelves fill x -2 and x +2 for z 1 to 4
		    // and close the row at z 4, which leaves the side toward the player open. The keep
		    // mode leaves existing blocks in place.
		    switch (direction) {
		    case 0:
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~-2 ~ ~1 " + bookshelf + " 0 keep");
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~-2 ~ ~2 " + bookshelf + " 0 keep");
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~-2 ~ ~3 " + bookshelf + " 0 keep");
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~-2 ~ ~4 " + bookshelf + " 0 keep");
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~-1 ~ ~4 " + bookshelf + " 0 keep");
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~ ~ ~4 " + bookshelf + " 0 keep");
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~1 ~ ~4 " + bookshelf + " 0 keep");
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~2 ~ ~4 " + bookshelf + " 0 keep");
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~2 ~ ~3 " + bookshelf + " 0 keep");
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~2 ~ ~2 " + bookshelf + " 0 keep");
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~2 ~ ~1 " + bookshelf + " 0 keep");
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~-2 ~1 ~1 " + bookshelf + " 0 keep");
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~-2 ~1 ~2 " + bookshelf + " 0 keep");
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~-2 ~1 ~3 " + bookshelf + " 0 keep");
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~-2 ~1 ~4 " + bookshelf + " 0 keep");
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~-1 ~1 ~4 " + bookshelf + " 0 keep");
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~ ~1 ~4 " + bookshelf + " 0 keep");
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~1 ~1 ~4 " + bookshelf + " 0 keep");
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~2 ~1 ~4 " + bookshelf + " 0 keep");
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~2 ~1 ~3 " + bookshelf + " 0 keep");
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~2 ~1 ~2 " + bookshelf + " 0 keep");
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~2 ~1 ~1 " + bookshelf + " 0 keep");
		    	break;
		    case 1:
				// Case 1 is the same U turned a quarter: the table is at x-2, the shelf rows are
				// at z -2 and z +2 for x -1 to -4, and the row at x -4 closes the U.
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~-1 ~ ~-2 " + bookshelf + " 0 keep");
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~-2 ~ ~-2 " + bookshelf + " 0 keep");
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~-3 ~ ~-2 " + bookshelf + " 0 keep");
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~-4 ~ ~-2 " + bookshelf + " 0 keep");
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~-4 ~ ~-1 " + bookshelf + " 0 keep");
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~-4 ~ ~ " + bookshelf + " 0 keep");
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~-4 ~ ~1 " + bookshelf + " 0 keep");
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~-4 ~ ~2 " + bookshelf + " 0 keep");
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~-3 ~ ~2 " + bookshelf + " 0 keep");
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~-2 ~ ~2 " + bookshelf + " 0 keep");
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~-1 ~ ~2 " + bookshelf + " 0 keep");
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~-1 ~1 ~-2 " + bookshelf + " 0 keep");
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~-2 ~1 ~-2 " + bookshelf + " 0 keep");
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~-3 ~1 ~-2 " + bookshelf + " 0 keep");
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~-4 ~1 ~-2 " + bookshelf + " 0 keep");
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~-4 ~1 ~-1 " + bookshelf + " 0 keep");
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~-4 ~1 ~ " + bookshelf + " 0 keep");
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~-4 ~1 ~1 " + bookshelf + " 0 keep");
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~-4 ~1 ~2 " + bookshelf + " 0 keep");
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~-3 ~1 ~2 " + bookshelf + " 0 keep");
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~-2 ~1 ~2 " + bookshelf + " 0 keep");
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~-1 ~1 ~2 " + bookshelf + " 0 keep");
		    	break;
		    case 2:
				// Case 2 mirrors case 0 on z: the table is at z-2, the sides are at x ±2 for z -1
				// to -4, and the row at z -4 closes the U.
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~-2 ~ ~-1 " + bookshelf + " 0 keep");
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~-2 ~ ~-2 " + bookshelf + " 0 keep");
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~-2 ~ ~-3 " + bookshelf + " 0 keep");
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~-2 ~ ~-4 " + bookshelf + " 0 keep");
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~-1 ~ ~-4 " + bookshelf + " 0 keep");
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~ ~ ~-4 " + bookshelf + " 0 keep");
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~1 ~ ~-4 " + bookshelf + " 0 keep");
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~2 ~ ~-4 " + bookshelf + " 0 keep");
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~2 ~ ~-3 " + bookshelf + " 0 keep");
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~2 ~ ~-2 " + bookshelf + " 0 keep");
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~2 ~ ~-1 " + bookshelf + " 0 keep");
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~-2 ~1 ~-1 " + bookshelf + " 0 keep");
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~-2 ~1 ~-2 " + bookshelf + " 0 keep");
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~-2 ~1 ~-3 " + bookshelf + " 0 keep");
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~-2 ~1 ~-4 " + bookshelf + " 0 keep");
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~-1 ~1 ~-4 " + bookshelf + " 0 keep");
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~ ~1 ~-4 " + bookshelf + " 0 keep");
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~1 ~1 ~-4 " + bookshelf + " 0 keep");
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~2 ~1 ~-4 " + bookshelf + " 0 keep");
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~2 ~1 ~-3 " + bookshelf + " 0 keep");
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~2 ~1 ~-2 " + bookshelf + " 0 keep");
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~2 ~1 ~-1 " + bookshelf + " 0 keep");
		    	break;
		    case 3:
				// Case 3 mirrors case 1 on x: the table is at x+2, the rows are at z ±2 for x 1 to
				// 4, and the row at x 4 closes the U.
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~1 ~ ~-2 " + bookshelf + " 0 keep");
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~2 ~ ~-2 " + bookshelf + " 0 keep");
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~3 ~ ~-2 " + bookshelf + " 0 keep");
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~4 ~ ~-2 " + bookshelf + " 0 keep");
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~4 ~ ~-1 " + bookshelf + " 0 keep");
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~4 ~ ~ " + bookshelf + " 0 keep");
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~4 ~ ~1 " + bookshelf + " 0 keep");
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~4 ~ ~2 " + bookshelf + " 0 keep");
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~3 ~ ~2 " + bookshelf + " 0 keep");
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~2 ~ ~2 " + bookshelf + " 0 keep");
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~1 ~ ~2 " + bookshelf + " 0 keep");
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~1 ~1 ~-2 " + bookshelf + " 0 keep");
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~2 ~1 ~-2 " + bookshelf + " 0 keep");
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~3 ~1 ~-2 " + bookshelf + " 0 keep");
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~4 ~1 ~-2 " + bookshelf + " 0 keep");
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~4 ~1 ~-1 " + bookshelf + " 0 keep");
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~4 ~1 ~ " + bookshelf + " 0 keep");
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~4 ~1 ~1 " + bookshelf + " 0 keep");
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~4 ~1 ~2 " + bookshelf + " 0 keep");
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~3 ~1 ~2 " + bookshelf + " 0 keep");
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~2 ~1 ~2 " + bookshelf + " 0 keep");
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~1 ~1 ~2 " + bookshelf + " 0 keep");
		    	break;
		    }
			
	        // The screen closes only after all commands are sent, just as in cases 3 to 5.
	        Minecraft.func_71410_x().func_147108_a((GuiScreen)null);
	        Minecraft.func_71410_x().func_71381_h();
	        break;
		case 30:
			// The change does not check bounds itself; it relies on the rebuild clearing
			// field_146124_l on left at 1 and on right at the text length. The rebuild then shows
			// the new cursor in the bar.
			cursorPosition--;
			func_73866_w_();
	        break;
		case 31:
			cursorPosition++;
			func_73866_w_();
	        break;
		case 500:
			// Ids 500 to 503 set the time to values read from WorldHandlerData at click time, and
			// the screen stays open.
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
			// Ids 504 to 513 each send one fixed weather, difficulty or gamemode command without
			// closing the screen.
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
			// The flag is set before createConfigFileWithSettings runs on a new
			// WorldHandlerSettings; only then is GuiWorldHandlerMinimized shown.
			WorldHandlerData.minimized = true;
			WorldHandlerSettings settings = new WorldHandlerSettings();
			settings.createConfigFileWithSettings();
			Minecraft.func_71410_x().func_147108_a(new GuiWorldHandlerMinimized());
			break;
		case 516:
			// field_146124_l is cleared on the clicked button. Because func_73876_c rebuilds
			// field_146292_n, that change lasts only until the next update.
			par1WorldHandlerButton.field_146124_l = false;
			try {
				// java.awt.Desktop is reached by reflection, through getDesktop and then browse
				// with a URI. Any failure along the way, whether a missing class or method, an
				// invocation error or a URI error, ends in the catch below.
				Class desktopClass = Class.forName("java.awt.Desktop");
				Object desktop = desktopClass.getMethod("getDesktop", new Class[0]).invoke(null, new Object[0]);
				desktopClass.getMethod("browse", new Class[] { URI.class }).invoke(desktop, new Object[] { new URI("http://modpage.example/") });
			}catch (Throwable throwable) {
				// The Throwable is only printed, so a failed browse leaves the screen as it was.
				throwable.printStackTrace();
			}
			break;
		}
	}
    
    /**
     * Draws the screen and all the components in it.
     */
    @Override
    public void func_73863_a(int par1, int par2, float par3)
    {
        super.func_73863_a(par1, par2, par3);
        
        // The 248-by-166 panel is centred, and the title is drawn 10 pixels in and 8 pixels down.
        // For a width of 320, x is 36 + 10 = 46.
        int x = (this.field_146294_l - 248) / 2 + 10;
        int y = (this.field_146295_m - 166) / 2 + 8 + shiftingValue;
        if (WorldHandlerData.commandSyntax == true) {
            // Drawn only under the same flag that created the bottom row in func_73866_w_.
            this.commandBar.func_146194_f();
        }
        
        // The title is the fixed "World Handler" prefix followed by the containers string from
        // WL22, drawn with this.field_146289_q.
        this.field_146289_q.func_78276_b("World Handler " + WL22.get("containers"), x, y, 2039583);
        y = y + 12;
        
        GameSettings gameSettings = Minecraft.func_71410_x().field_71474_y;
    }

    /**
     * Issues one /setblock two blocks from the player along the facing computed below: facing 0 is
     * z+2, 1 is x-2, 2 is z-2 and 3 is x+2. metadataByFacing must hold at least four entries,
     * because the facing (0..3) is used directly as the index. The keep mode leaves a block that
     * is already there untouched.
     */
    public void setBlockNearPlayer(String blockName, byte[] metadataByFacing)
  {
    // Player facing as 0..3
    int direction = MathHelper.func_76128_c(
    		(Minecraft.func_71410_x().field_71439_g.field_70177_z * 4.0F / 360.0F) + 0.5D) & 3;
    // The & 3 mask keeps the facing in 0..3 even for negative yaw, so one of these four cases
    // always runs.
    switch (direction) {
    case 0:
      Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~ ~ ~2 " + blockName + " " + metadataByFacing[0] + " keep");
      break;
    case 1:
      Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~-2 ~ ~ " + blockName + " " + metadataByFacing[1] + " keep");
      break;
    case 2:
      Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~ ~ ~-2 " + blockName + " " + metadataByFacing[2] + " keep");
      break;
    case 3:
      Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~2 ~ ~ " + blockName + " " + metadataByFacing[3] + " keep");
    }
  }

    /**
     * Returns true if this GUI should pause the game when it is displayed in single-player
     */
    @Override
    public boolean func_73868_f()
    {
        // The result is read from WorldHandlerData.pause on each call, so changing that flag
        // affects the next check without rebuilding the screen.
        return WorldHandlerData.pause;
    }
	
}
