/*
 * Builds a menu screen whose buttons place a crafting table, ender chest, anvil or enchanting
 * table next to the player, plus an optional command bar along the bottom, and reacts to clicks by
 * sending slash commands through the player's chat. initGui clears and recreates every button and
 * the text field from the fields cursorPosition and commandText, so those two fields are the only
 * command-bar state that outlives a rebuild. updateScreen calls initGui on every tick, which keeps
 * enabled states and the bar in step with that state. actionPerformed dispatches on button ID, and
 * the placing cases call setBlockNearPlayer, which turns the player's yaw into one of four
 * directions and places the block two blocks away that way.
 */
package com.jaltatia.gui.core;

import com.jaltatia.core.WorldHandlerData;
import com.jaltatia.core.WorldHandlerSettings;
import com.jaltatia.gui.button.GuiButtonTab;
import com.jaltatia.gui.button.GuiButtonWorldHandler;

import java.net.URI;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.util.MathHelper;

/**
 * Extends GuiWorldHandlerCore, whose shiftingValue, displaySlot, slotEnabled and drawMainButtons
 * are used here; shiftingValue is added to the vertical position of the panel buttons and title,
 * while the command bar stays pinned to the bottom edge.
 */
public class GuiWorldHandlerContainer extends GuiWorldHandlerCore
{
	// Command Bar
	private GuiTextField commandBar;
	/**
	 * Caret index into commandText, kept between 0 and commandText.length() by disabling the left
	 * button at 0 and the right button at the length; the text field is recreated with this caret
	 * on each rebuild.
	 */
	private int cursorPosition = 0;
	/**
	 * Text shown in the command bar; it starts as WorldHandlerData.commandUsage and nothing in
	 * this class assigns it, so the bar is reset to it on every rebuild.
	 */
	private String commandText = WorldHandlerData.commandUsage;

	/**
	 * Rebuilds the whole layout from scratch; it runs when the screen opens or is resized, after
	 * each caret button and on every updateScreen tick, so any widget state not derived from this
	 * class's fields is lost on the next tick.
	 */
	@Override
    public void func_73866_w_() // initGui
    {
		// Clearing first is what makes repeated calls harmless: without it each tick would stack
		// another copy of every button.
		this.field_146292_n.clear();

		// Shared vertical shift of -16 pixels for the back button and the four container rows,
		// moving that block up without touching the tab buttons.
		byte offset = -16;

		// Buttons are centred on the screen: a width of 232 starting at width/2 - 116 spans half
		// to each side, e.g. on a 400-pixel screen it runs from x 84 to 316.
		this.field_146292_n.add(new GuiButtonWorldHandler(1, this.field_146294_l / 2 - 116, this.field_146295_m / 2 + 62 + offset + shiftingValue, 232, 20, WL22.get("backtoGame")));
		// IDs 0 and 2 are tabs that switch to other screens; the second tab sits 166 pixels to the
		// right of the first at the same height.
		this.field_146292_n.add(new GuiButtonTab(0, this.field_146294_l / 2 - 123, this.field_146295_m / 2 - 101 + shiftingValue, 81, 18, "World Handler"));
		this.field_146292_n.add(new GuiButtonTab(2, this.field_146294_l / 2 - 123 + 166, this.field_146295_m / 2 - 101 + shiftingValue, 81, 18, "About"));
		// The four container rows are 24 pixels apart (-34, -10, 14, 38 before the offset) and
		// start 24 pixels right of the back button, leaving room for the 20-pixel square button in
		// front of each row.
		GuiButton craftingTable = new GuiButtonWorldHandler(3, this.field_146294_l / 2 - 116 + 24, this.field_146295_m / 2 - 34 + offset + shiftingValue, 208, 20, WL22.get("craftingTable"));this.field_146292_n.add(craftingTable);
		GuiButton enderChest = new GuiButtonWorldHandler(4, this.field_146294_l / 2 - 116 + 24, this.field_146295_m / 2 - 10 + offset + shiftingValue, 208, 20, WL22.get("enderChest"));this.field_146292_n.add(enderChest);
		GuiButton anvil = new GuiButtonWorldHandler(5, this.field_146294_l / 2 - 116 + 24, this.field_146295_m / 2 + 14 + offset + shiftingValue, 208, 20, WL22.get("anvil"));this.field_146292_n.add(anvil);
		GuiButton enchantmentTable = new GuiButtonWorldHandler(6, this.field_146294_l / 2 - 116 + 24, this.field_146295_m / 2 + 38 + offset + shiftingValue, 208, 20, WL22.get("enchantmentTable"));this.field_146292_n.add(enchantmentTable);
		// Placing works by sending /setblock commands, so the four place buttons are disabled
		// whenever the client is not in singleplayer.
		if (!Minecraft.func_71410_x().func_71356_B())
		{
			craftingTable.field_146124_l = false;
			enderChest.field_146124_l = false;
			anvil.field_146124_l = false;
			enchantmentTable.field_146124_l = false;
		}
		// Square buttons 7 to 10 share each row's y but sit at the panel's left edge; the trailing
		// arguments go to GuiButtonWorldHandler's longer constructor.
		GuiButton getCraftingTable = new GuiButtonWorldHandler(7, this.field_146294_l / 2 - 116, this.field_146295_m / 2 - 34 + offset + shiftingValue, 20, 20, "", "", -1, 19);this.field_146292_n.add(getCraftingTable);
		GuiButton getEnderChest = new GuiButtonWorldHandler(8, this.field_146294_l / 2 - 116, this.field_146295_m / 2 - 10 + offset + shiftingValue, 20, 20, "", "", -1, 20);this.field_146292_n.add(getEnderChest);
		GuiButton getAnvil = new GuiButtonWorldHandler(9, this.field_146294_l / 2 - 116, this.field_146295_m / 2 + 14 + offset + shiftingValue, 20, 20, "", "", -1, 21);this.field_146292_n.add(getAnvil);
		GuiButton getEnchantmentTable = new GuiButtonWorldHandler(10, this.field_146294_l / 2 - 116, this.field_146295_m / 2 + 38 + offset + shiftingValue, 20, 20, "", "", -1, 22);this.field_146292_n.add(getEnchantmentTable);
		getCraftingTable.field_146124_l = false;
		getEnderChest.field_146124_l = false;
		getAnvil.field_146124_l = false;
		getEnchantmentTable.field_146124_l = false;
		// Inherited helper given the current screen size and this screen; it runs after the
		// container rows and before the command bar buttons, which fixes their order in the button
		// list.
		drawMainButtons(this.field_146294_l, this.field_146295_m, this);
		// The send, copy and caret buttons only exist when WorldHandlerData.commandSyntax is set,
		// but the text field below is built either way and only its drawing is gated on the same
		// flag.
		if (WorldHandlerData.commandSyntax)
		{
			// INTEGRATED COMMAND BAR
			GuiButton sendCommand = new GuiButtonWorldHandler(28, 1, this.field_146295_m - 22, this.field_146294_l / 5 - 16, 20, WL22.get("send"));
			this.field_146292_n.add(sendCommand);
			GuiButton copyCommand = new GuiButtonWorldHandler(29, this.field_146294_l - this.field_146294_l / 5 + 15, this.field_146295_m - 22, this.field_146294_l / 5 - 16, 20, WL22.get("copy"));
			this.field_146292_n.add(copyCommand);
			// The bottom bar divides the width into fifths: with width 400, send spans x 1 to 65,
			// left 66 to 81, the text field 83 to 317, right 320 to 335 and copy 335 to 399.
			GuiButton left = new GuiButtonWorldHandler(30, 1 + this.field_146294_l / 5 - 15, this.field_146295_m - 22, 15, 20, WL22.get("left"));
			this.field_146292_n.add(left);
			GuiButton right = new GuiButtonWorldHandler(31, this.field_146294_l - this.field_146294_l / 5, this.field_146295_m - 22, 15, 20, WL22.get("right"));
			this.field_146292_n.add(right);
			sendCommand.field_146124_l = false;
			copyCommand.field_146124_l = false;
			// Disabling the caret buttons at the ends is what bounds cursorPosition, since
			// actionPerformed steps it by one without checking, so these checks keep it within 0
			// to commandText.length().
			if (cursorPosition == 0)
			{
				left.field_146124_l = false;
			}
			// Equality is enough because the caret moves one step at a time and the right button
			// is disabled as soon as it reaches the end, e.g. for a 12-character text right after
			// the step from 11 to 12.
			if (cursorPosition == commandText.length())
			{
				right.field_146124_l = false;
			}
		}
		// Recreated on every rebuild, so its text and caret always come back from commandText and
		// cursorPosition rather than from what was on screen before.
		this.commandBar = new GuiTextField(this.field_146289_q, this.field_146294_l / 5 + 3, this.field_146295_m - 21, this.field_146294_l - (this.field_146294_l / 5 * 2) - 6, 18);
		// Left unfocused; the caret is moved only through buttons 30 and 31.
		this.commandBar.func_146195_b(false);
		// 32767 lifts GuiTextField's small default length limit so a long command in commandText
		// is not cut when it is set below.
		this.commandBar.func_146203_f(32767);
		this.commandBar.func_146193_g(5197647);
		// Text is set before the caret because setting text moves the caret to the end; placing
		// the caret last keeps cursorPosition.
		this.commandBar.func_146180_a(commandText);
		this.commandBar.func_146190_e(cursorPosition);
    }

	/**
	 * Dispatches on the clicked button's ID: the screen-changing cases replace this screen, the
	 * placing cases also close it so the player is back in the world, and the command cases leave
	 * it open.
	 */
	@Override
    protected void func_146284_a(GuiButton button) // actionPerformed
    {
        switch (button.field_146127_k)
        {
        	case 0:
        		Minecraft.func_71410_x().func_147108_a(new GuiWorldHandler());
        		break;
        	// Closing the screen and then calling setIngameFocus hands the mouse back to the game,
        	// the same two steps each placing case ends with.
        	case 1:
        		Minecraft.func_71410_x().func_147108_a((GuiScreen)null);
                Minecraft.func_71410_x().func_71381_h();
        		break;
        	case 2:
                Minecraft.func_71410_x().func_147108_a(new GuiWorldHandlerAbout());
                break;
        	case 3: // Crafting Table
        		// Crafting table and enchanting table pass all zeros, so their data value does not
        		// depend on direction.
        		setBlockNearPlayer("minecraft:crafting_table", new byte[] {0, 0, 0, 0});
        		Minecraft.func_71410_x().func_147108_a((GuiScreen)null);
                Minecraft.func_71410_x().func_71381_h();
        		break;
        	case 4: // EnderChest
        		// The array is indexed by direction 0 to 3 in setBlockNearPlayer, so facing west
        		// (1) places the ender chest with data 5.
        		setBlockNearPlayer("minecraft:ender_chest", new byte[] {2, 5, 3, 4});
        		Minecraft.func_71410_x().func_147108_a((GuiScreen)null);
                Minecraft.func_71410_x().func_71381_h();
        		break;
        	case 5: // Anvil
        		// Anvil data alternates 1, 0, 1, 0, so south and north give one value and west and
        		// east the other.
        		setBlockNearPlayer("minecraft:anvil", new byte[] {1, 0, 1, 0});
        		Minecraft.func_71410_x().func_147108_a((GuiScreen)null);
                Minecraft.func_71410_x().func_71381_h();
        		break;
        	case 6: // Enchantment Table
        		setBlockNearPlayer("minecraft:enchanting_table", new byte[] {0, 0, 0, 0});
        		// Same yaw-to-direction formula as setBlockNearPlayer, so the shelves below are
        		// laid out around the spot where the table was just put, two blocks ahead.
        		int playerDirection = MathHelper.func_76128_c((double)((Minecraft.func_71410_x().field_71439_g.field_70177_z * 4.0F / 360.0F) + 0.5D)) & 3;
        		String blockToPlace = "minecraft:bookshelf";
        		// Each branch places 22 bookshelves: an 11-block U shape at the player's level and
        		// the same shape one block higher. With the table two blocks ahead, the U leaves a
        		// one-block gap on the table's far side and both flanks and stays open toward the
        		// player.
        		switch(playerDirection)
        		{
	        		// Facing south the U covers x -2 and x 2 from z 1 to 4 plus x -1 to 1 at z 4;
	        		// the other branches rotate this shape toward their own direction.
	        		case 0: // SOUTH
	        			// The keep mode of /setblock only fills air, so shelves never replace
	        			// blocks already standing there.
	        			Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~-2 ~ ~1 " + blockToPlace + " 0 keep");
	        			Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~-2 ~ ~2 " + blockToPlace + " 0 keep");
	        			Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~-2 ~ ~3 " + blockToPlace + " 0 keep");
	        			Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~-2 ~ ~4 " + blockToPlace + " 0 keep");
	        			Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~-1 ~ ~4 " + blockToPlace + " 0 keep");
	        			Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~ ~ ~4 " + blockToPlace + " 0 keep");
	        			Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~1 ~ ~4 " + blockToPlace + " 0 keep");
	        			Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~2 ~ ~4 " + blockToPlace + " 0 keep");
	        			Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~2 ~ ~3 " + blockToPlace + " 0 keep");
	        			Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~2 ~ ~2 " + blockToPlace + " 0 keep");
	        			Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~2 ~ ~1 " + blockToPlace + " 0 keep");
	        			// Second layer, same footprint one block up.
	        			Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~-2 ~1 ~1 " + blockToPlace + " 0 keep");
	        			Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~-2 ~1 ~2 " + blockToPlace + " 0 keep");
	        			Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~-2 ~1 ~3 " + blockToPlace + " 0 keep");
	        			Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~-2 ~1 ~4 " + blockToPlace + " 0 keep");
	        			Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~-1 ~1 ~4 " + blockToPlace + " 0 keep");
	        			Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~ ~1 ~4 " + blockToPlace + " 0 keep");
	        			Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~1 ~1 ~4 " + blockToPlace + " 0 keep");
	        			Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~2 ~1 ~4 " + blockToPlace + " 0 keep");
	        			Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~2 ~1 ~3 " + blockToPlace + " 0 keep");
	        			Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~2 ~1 ~2 " + blockToPlace + " 0 keep");
	        			Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~2 ~1 ~1 " + blockToPlace + " 0 keep");
	        			break;
	        		case 1: // WEST
	        			Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~-1 ~ ~-2 " + blockToPlace + " 0 keep");
	        			Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~-2 ~ ~-2 " + blockToPlace + " 0 keep");
	        			Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~-3 ~ ~-2 " + blockToPlace + " 0 keep");
	        			Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~-4 ~ ~-2 " + blockToPlace + " 0 keep");
	        			Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~-4 ~ ~-1 " + blockToPlace + " 0 keep");
	        			Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~-4 ~ ~ " + blockToPlace + " 0 keep");
	        			Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~-4 ~ ~1 " + blockToPlace + " 0 keep");
	        			Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~-4 ~ ~2 " + blockToPlace + " 0 keep");
	        			Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~-3 ~ ~2 " + blockToPlace + " 0 keep");
	        			Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~-2 ~ ~2 " + blockToPlace + " 0 keep");
	        			Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~-1 ~ ~2 " + blockToPlace + " 0 keep");
	        			Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~-1 ~1 ~-2 " + blockToPlace + " 0 keep");
	        			Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~-2 ~1 ~-2 " + blockToPlace + " 0 keep");
	        			Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~-3 ~1 ~-2 " + blockToPlace + " 0 keep");
	        			Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~-4 ~1 ~-2 " + blockToPlace + " 0 keep");
	        			Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~-4 ~1 ~-1 " + blockToPlace + " 0 keep");
	        			Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~-4 ~1 ~ " + blockToPlace + " 0 keep");
	        			Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~-4 ~1 ~1 " + blockToPlace + " 0 keep");
	        			Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~-4 ~1 ~2 " + blockToPlace + " 0 keep");
	        			Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~-3 ~1 ~2 " + blockToPlace + " 0 keep");
	        			Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~-2 ~1 ~2 " + blockToPlace + " 0 keep");
	        			Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~-1 ~1 ~2 " + blockToPlace + " 0 keep");
	        			break;
	        		case 2: // NORTH
	        			Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~-2 ~ ~-1 " + blockToPlace + " 0 keep");
	        			Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~-2 ~ ~-2 " + blockToPlace + " 0 keep");
	        			Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~-2 ~ ~-3 " + blockToPlace + " 0 keep");
	        			Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~-2 ~ ~-4 " + blockToPlace + " 0 keep");
	        			Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~-1 ~ ~-4 " + blockToPlace + " 0 keep");
	        			Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~ ~ ~-4 " + blockToPlace + " 0 keep");
	        			Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~1 ~ ~-4 " + blockToPlace + " 0 keep");
	        			Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~2 ~ ~-4 " + blockToPlace + " 0 keep");
	        			Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~2 ~ ~-3 " + blockToPlace + " 0 keep");
	        			Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~2 ~ ~-2 " + blockToPlace + " 0 keep");
	        			Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~2 ~ ~-1 " + blockToPlace + " 0 keep");
	        			Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~-2 ~1 ~-1 " + blockToPlace + " 0 keep");
	        			Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~-2 ~1 ~-2 " + blockToPlace + " 0 keep");
	        			Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~-2 ~1 ~-3 " + blockToPlace + " 0 keep");
	        			Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~-2 ~1 ~-4 " + blockToPlace + " 0 keep");
	        			Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~-1 ~1 ~-4 " + blockToPlace + " 0 keep");
	        			Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~ ~1 ~-4 " + blockToPlace + " 0 keep");
	        			Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~1 ~1 ~-4 " + blockToPlace + " 0 keep");
	        			Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~2 ~1 ~-4 " + blockToPlace + " 0 keep");
	        			Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~2 ~1 ~-3 " + blockToPlace + " 0 keep");
	        			Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~2 ~1 ~-2 " + blockToPlace + " 0 keep");
	        			Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~2 ~1 ~-1 " + blockToPlace + " 0 keep");
	        			break;
	        		case 3: // EAST
	        			Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~1 ~ ~-2 " + blockToPlace + " 0 keep");
	        			Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~2 ~ ~-2 " + blockToPlace + " 0 keep");
	        			Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~3 ~ ~-2 " + blockToPlace + " 0 keep");
	        			Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~4 ~ ~-2 " + blockToPlace + " 0 keep");
	        			Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~4 ~ ~-1 " + blockToPlace + " 0 keep");
	        			Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~4 ~ ~ " + blockToPlace + " 0 keep");
	        			Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~4 ~ ~1 " + blockToPlace + " 0 keep");
	        			Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~4 ~ ~2 " + blockToPlace + " 0 keep");
	        			Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~3 ~ ~2 " + blockToPlace + " 0 keep");
	        			Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~2 ~ ~2 " + blockToPlace + " 0 keep");
	        			Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~1 ~ ~2 " + blockToPlace + " 0 keep");
	        			Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~1 ~1 ~-2 " + blockToPlace + " 0 keep");
	        			Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~2 ~1 ~-2 " + blockToPlace + " 0 keep");
	        			Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~3 ~1 ~-2 " + blockToPlace + " 0 keep");
	        			Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~4 ~1 ~-2 " + blockToPlace + " 0 keep");
	        			Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~4 ~1 ~-1 " + blockToPlace + " 0 keep");
	        			Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~4 ~1 ~ " + blockToPlace + " 0 keep");
	        			Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~4 ~1 ~1 " + blockToPlace + " 0 keep");
	        			Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~4 ~1 ~2 " + blockToPlace + " 0 keep");
	        			Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~3 ~1 ~2 " + blockToPlace + " 0 keep");
	        			Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~2 ~1 ~2 " + blockToPlace + " 0 keep");
	        			Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~1 ~1 ~2 " + blockToPlace + " 0 keep");
	        			break;
        		}
        		Minecraft.func_71410_x().func_147108_a((GuiScreen)null);
                Minecraft.func_71410_x().func_71381_h();
        		break;
        	// Command Bar
        	case 30:
        		// The caret moves by one and initGui rebuilds, which both puts the new caret into
        		// the text field and re-evaluates whether left and right stay enabled; e.g. going
        		// from 1 to 0 disables left.
        		cursorPosition -= 1;
        		this.func_73866_w_();
        		break;
        	case 31:
        		cursorPosition += 1;
        		this.func_73866_w_();
        		break;
        	// Time values come from WorldHandlerData and are sent as /time set; like the weather,
        	// difficulty and game mode cases below, this runs a command through the player's chat
        	// and leaves this screen open for further clicks.
        	case 500: // Time - Day
        		Minecraft.func_71410_x().field_71439_g.func_71165_d("/time set " + WorldHandlerData.dayStart);
        		break;
        	case 501: // Time - Day
        		Minecraft.func_71410_x().field_71439_g.func_71165_d("/time set " + WorldHandlerData.dayMiddle);
        		break;
        	case 502: // Time - Night
        		Minecraft.func_71410_x().field_71439_g.func_71165_d("/time set " + WorldHandlerData.nightStart);
        		break;
        	case 503: // Time - Night
        		Minecraft.func_71410_x().field_71439_g.func_71165_d("/time set " + WorldHandlerData.nightMiddle);
        		break;
        	case 504: // Weather - Sun
        		Minecraft.func_71410_x().field_71439_g.func_71165_d("/weather clear");
        		break;
        	case 505: // Weather - Rain
        		Minecraft.func_71410_x().field_71439_g.func_71165_d("/weather rain");
        		break;
        	case 506: // Weather - Storm
        		Minecraft.func_71410_x().field_71439_g.func_71165_d("/weather thunder");
        		break;
        	case 507: // Difficulty - Peaceful
        		Minecraft.func_71410_x().field_71439_g.func_71165_d("/difficulty peaceful");
        		break;
        	case 508: // Difficulty - Easy
        		Minecraft.func_71410_x().field_71439_g.func_71165_d("/difficulty easy");
        		break;
        	case 509: // Difficulty - Normal
        		Minecraft.func_71410_x().field_71439_g.func_71165_d("/difficulty normal");
        		break;
        	case 510: // Difficulty - Hard
        		Minecraft.func_71410_x().field_71439_g.func_71165_d("/difficulty hard");
        		break;
        	case 511: // GameMode - Survival
        		Minecraft.func_71410_x().field_71439_g.func_71165_d("/gamemode survival");
        		break;
        	case 512: // GameMode - Creative
        		Minecraft.func_71410_x().field_71439_g.func_71165_d("/gamemode creative");
        		break;
        	case 513: // GameMode - Adventure
        		Minecraft.func_71410_x().field_71439_g.func_71165_d("/gamemode adventure");
        		break;
    		case 514: // Main menu
    			Minecraft.func_71410_x().func_147108_a(new GuiWorldHandler());
    			break;
    		case 515: // Minimize
    			// Sets the flag before creating the settings file, then switches to the minimized
    			// screen.
    			WorldHandlerData.minimized = true;
    			WorldHandlerSettings settings = new WorldHandlerSettings();
    			settings.createConfigFileWithSettings();
    			Minecraft.func_71410_x().func_147108_a(new GuiWorldHandlerMinimized());
    			break;
    		case 516: // Open link in browser
    			// Disabled before the launch attempt so a second click cannot start another; the
    			// flag lasts only until the next rebuild recreates the buttons.
    			button.field_146124_l = false;

    			try
    			{
    				// java.awt.Desktop is reached through reflection, so this class holds no
    				// compile-time AWT reference; a missing class, a missing method or no browser
    				// support all end in the catch below.
    				Class desktopClass = Class.forName("java.awt.Desktop");
    				Object desktop = desktopClass.getMethod("getDesktop").invoke((Object)null);
    				desktopClass.getMethod("browse", new Class[] {URI.class}).invoke(desktop, new Object[] {new URI("http://bit.ly/175YTRZ")});
    			}
    			catch (Throwable e)
    			{
    				// Any Throwable is only printed, so a failed launch leaves this screen open
    				// and usable.
    				e.printStackTrace();
    			}
    			break;
        }
    }

	/**
	 * Runs each tick: after the parent's update it resets the tab labels and flags, then rebuilds
	 * the layout, which keeps button states in line with cursorPosition.
	 */
	@Override
    public void func_73876_c() // updateScreen
    {
		super.func_73876_c();
		// Labels for the three tab slots; the middle one uses the same WL22 key as this screen's
		// title.
		this.displaySlot = new String[] {"World Handler", WL22.get("containers"), WL22.get("about")};
        this.slotEnabled = new boolean[] {false, true, false};
        this.func_73866_w_();
    }

	/**
	 * Draws the inherited screen first, then the command bar and title, so these land on top.
	 */
	@Override
	public void func_73863_a(int i, int j, float f)
    {
        super.func_73863_a(i, j, f);
        // x and y give the panel's content corner: a 248 by 166 panel centred on screen plus a 10
        // and 8 pixel margin; e.g. width 428 and height 246 give x 100 and y 48 plus
        // shiftingValue.
        int x = (this.field_146294_l - 248) / 2 + 10;
        int y = (this.field_146295_m - 166) / 2 + 8 + shiftingValue;

        // COMMAND BAR
        if (WorldHandlerData.commandSyntax)
        {
        	// Drawn only under the same flag that creates its buttons, although initGui builds the
        	// field every time.
        	commandBar.func_146194_f();
        }

        // Menu Title
        this.field_146289_q.func_78276_b("World Handler " + WL22.get("containers"), x, y, 0x1F1F1F);
        // Moves y down one 12-pixel text line past the title.
        y += 12;

        GameSettings gameSettings = Minecraft.func_71410_x().field_71474_y;
    }

	// Place un bloc à côté du joueur avec la commande /setblock.
    // Définit playerDirection grâce à la direction ou le joueur regarde.
    // La direction est un nombre entre 0 et 3 avec la formule suivante :
    // (double)((p_77659_3_ * 4.0F / 360.0F) + 0.5D)) & 3 (p_77659_3_ = player.rotationYaw).
    // blockName désigne le nom du bloc que vous souhaitez placer à côté du joueur.
    // blockData désigne la metadata du bloc que vous souhaitez placer à côté du joueur.
    public void setBlockNearPlayer(String blockName, byte[] blockData)
    {
        // Yaw times 4/360 counts quarter turns; adding 0.5 before flooring rounds to the nearest
        // one, and & 3 folds negative and full turns into 0 to 3. E.g. yaw 90 gives 1.5, floor 1,
        // west; yaw -90 gives -0.5, floor -1, and -1 & 3 is 3, east; yaw 350 gives about 4.39,
        // floor 4, and 4 & 3 is 0, south.
        int playerDirection = MathHelper.func_76128_c((double)((Minecraft.func_71410_x().field_71439_g.field_70177_z * 4.0F / 360.0F) + 0.5D)) & 3;

        // Only blockData[direction] is read, so the array needs at least four entries; the block
        // lands two blocks ahead at the player's level, and keep mode leaves an occupied spot
        // untouched.
        switch(playerDirection)
        {
            case 0:
            	Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~ ~ ~2 " + blockName + " " + blockData[0] + " keep"); // SOUTH
                break;
            case 1:
            	Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~-2 ~ ~ " + blockName + " " + blockData[1] + " keep"); // WEST
                break;
            case 2:
            	Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~ ~ ~-2 " + blockName + " " + blockData[2] + " keep"); // NORTH
                break;
            case 3:
            	Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~2 ~ ~ " + blockName + " " + blockData[3] + " keep"); // EAST
                break;
        }
    }

	/**
	 * Whether this screen pauses the game follows WorldHandlerData.pause at the moment of the call
	 * rather than being fixed.
	 */
	@Override
    public boolean func_73868_f() // doesGuiPauseGame
    {
        return WorldHandlerData.pause;
    }
}
