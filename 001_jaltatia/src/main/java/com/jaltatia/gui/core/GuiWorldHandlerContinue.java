/*
 * Asks the user to confirm one command before it is run: Yes sends the stored command as chat from
 * the player and returns to the screen that opened this one, and No returns without sending. The
 * constructor takes the command, the parent screen and the slot labels and flags, so the shared
 * tab bar looks the same as on the caller. Init builds the buttons and the command bar, and each
 * update rebuilds them and then puts the pending command into the bar. The remaining button ids
 * repeat the fixed time, weather, difficulty and game-mode commands and the screen switches.
 */
package com.jaltatia.gui.core;

import com.jaltatia.core.WorldHandlerData;
import com.jaltatia.core.WorldHandlerSettings;
import com.jaltatia.gui.button.GuiButtonWorldHandler;

import java.net.URI;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.settings.GameSettings;

public class GuiWorldHandlerContinue extends GuiWorldHandlerCore {
	
	/**
	 * Command to run on confirmation, sent unchanged as a chat message.
	 */
	private String command;
	private GuiTextField commandBar;
	/**
	 * Screen reopened by both Yes and No; the shown code does not check it for null before
	 * displaying it.
	 */
	private GuiScreen parentScreen;
	
	private int cursorPosition = 0;
	private String commandText = WorldHandlerData.commandUsage;

	/**
	 * The slot arrays are stored as given into the parent class fields, so the caller decides the
	 * tab labels and which tabs are enabled.
	 */
	public GuiWorldHandlerContinue(String argument, GuiScreen screen, String[] slotVar, boolean[] slotBool) {
		command = argument;
		parentScreen = screen;
        
        this.displaySlot = slotVar;
		this.slotEnabled = slotBool;
    }
	
	/**
	 * Adds the buttons (and other controls) to the screen in question. Called when the GUI is displayed and when the window resizes, the buttonList is cleared beforehand.
	 */
	@Override
	public void func_73866_w_() { //initGui
		// Clearing is required because the update method calls this again on every update.
		this.field_146292_n.clear();
		
		byte buttonY = -16;
		
		// Yes sits at center-2 and No at center-26, so No appears above Yes despite its higher ID.
		field_146292_n.add(new GuiButtonWorldHandler(0, (this.field_146294_l / 2) - 116, this.field_146295_m / 2 + 14 + buttonY + shiftingValue, 232, 20, WL22.get("yes")));
		field_146292_n.add(new GuiButtonWorldHandler(1, (this.field_146294_l / 2) - 116, this.field_146295_m / 2 - 10 + buttonY + shiftingValue, 232, 20, WL22.get("no")));
		// Full-width button at height/2 + 46, below Yes and No, that leaves the GUI entirely.
		field_146292_n.add(new GuiButtonWorldHandler(2, (this.field_146294_l / 2) - 116, this.field_146295_m / 2 + 62 + buttonY + shiftingValue, 232, 20, WL22.get("backtoGame")));

		drawMainButtons(this.field_146294_l, this.field_146295_m, this);
        
        // Unlike the changelog screen, Send and Copy stay enabled here, so the bar's contents can
        // be sent or copied.
        if (WorldHandlerData.commandSyntax) {
			GuiButtonWorldHandler buttonSend;
			field_146292_n.add(buttonSend = new GuiButtonWorldHandler(28, 1, field_146295_m - 22, field_146294_l / 5 - 16, 20, WL22.get("send")));
			GuiButtonWorldHandler buttonCopy;
			field_146292_n.add(buttonCopy = new GuiButtonWorldHandler(29, field_146294_l - (field_146294_l / 5) + 15, field_146295_m - 22, field_146294_l / 5 - 16, 20, WL22.get("copy")));
			GuiButtonWorldHandler buttonLeft;
			field_146292_n.add(buttonLeft = new GuiButtonWorldHandler(30, 1 + field_146294_l / 5 - 15, field_146295_m - 22, 15, 20, WL22.get("left")));
			GuiButtonWorldHandler buttonRight;
			field_146292_n.add(buttonRight = new GuiButtonWorldHandler(31, field_146294_l - (field_146294_l / 5), field_146295_m - 22, 15, 20, WL22.get("right")));

			if (cursorPosition == 0) {
				buttonLeft.field_146124_l = false;
			}
			// The right arrow compares against commandText as it is when init runs, before the
			// update method replaces it with the pending command.
			if (cursorPosition == commandText.length()) {
				buttonRight.field_146124_l = false;
			}
		}

		// Rebuilt on every init; the text and cursor are set again from fields so nothing is lost.
		commandBar = new GuiTextField(field_146289_q, field_146294_l / 5 + 3, field_146295_m - 21, field_146294_l - (field_146294_l / 5) * 2 - 6, 18);
		commandBar.func_146195_b(false);
		commandBar.func_146203_f(32767);
		commandBar.func_146193_g(5197647);

		commandBar.func_146180_a(commandText);
		commandBar.func_146190_e(cursorPosition);
	}
	
	/**
	 * Fires when a control on the screen is clicked. Called by mouseClicked.
	 */
	@Override
	protected void func_146284_a(GuiButton button) {
		switch(button.field_146127_k) {
			case 0: //Send the command, then return to the parent screen
				// The command is sent before the parent screen is shown.
				Minecraft.func_71410_x().field_71439_g.func_71165_d(command);
				Minecraft.func_71410_x().func_147108_a(parentScreen);
			break;
			case 1: //Back to the parent screen
				Minecraft.func_71410_x().func_147108_a(parentScreen);
			break;
			case 2: //Back to Game
				Minecraft.func_71410_x().func_147108_a((GuiScreen)null);
		        Minecraft.func_71410_x().func_71381_h();
		    break; 
			case 28: //Send Command
				// Sends commandText, which equals the pending command once an update has run, and
				// the usage text before that.
				Minecraft.func_71410_x().field_71439_g.func_71165_d(commandText);
		    break;
			case 29: //Copy Button
				// Puts the command-bar text on the system clipboard.
				func_146275_d(commandText);
		    break;
			case 30: //Left Button
				// Cursor moves are followed by a rebuild, so the arrow enable states and the field
				// cursor update together.
				cursorPosition--;
				func_73866_w_();
		    break;
			case 31: //Right Button
				cursorPosition++;
				func_73866_w_();
		    break;
			case 500: //Dawn
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/time set " + WorldHandlerData.dayStart);
		    break;
			case 501: //Noon
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/time set " + WorldHandlerData.dayMiddle);
		    break;
			case 502: //Dusk
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/time set " + WorldHandlerData.nightStart);
		    break;
			case 503: //Midnight
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/time set " + WorldHandlerData.nightMiddle);
		    break;
			case 504: //Clear
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/weather clear");
		    break;
			case 505: //Rain
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/weather rain");
		    break;
			case 506: //Storm
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/weather thunder");
		    break;
			case 507: //Peaceful
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/difficulty peaceful");
		    break;
			case 508: //Easy
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/difficulty easy");
		    break;
			case 509: //Normal
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/difficulty normal");
		    break;
			case 510: //Hard
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/difficulty hard");
		    break;
			case 511: //Survival
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/gamemode survival");
		    break;
			case 512: //Creative
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/gamemode creative");
		    break;
			case 513: //Adventure
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/gamemode adventure");
		    break;
			case 514: //Open Default World Handler
				Minecraft.func_71410_x().func_147108_a(new GuiWorldHandler());
		    break;
			case 515: //Open Minimized Screen
				// The flag is written to the settings file before switching screens, so the stored
				// configuration matches the minimized state.
				WorldHandlerData.minimized = true;
				new WorldHandlerSettings().createConfigFileWithSettings();
				Minecraft.func_71410_x().func_147108_a(new GuiWorldHandlerMinimized());
		    break;
			case 516: //Web Link
	    		button.field_146124_l = false;
	    		// Any Throwable raised while opening the browser reflectively is printed and
	    		// swallowed.
	    		try {
		    		Class desktopClass = Class.forName("java.awt.Desktop");
		    		Object desktop = desktopClass.getMethod("getDesktop", new Class[0]).invoke(null, new Object[0]);
		    		desktopClass.getMethod("browse", new Class[] { URI.class }).invoke(desktop, new Object[] {new URI("http://project-page.example/")});
		    	} catch(Throwable e) { e.printStackTrace(); }
		    break;
			default:
			break;
		}
	}
	
	@Override
	public void func_73876_c() {
		super.func_73876_c();
		
		// The init runs first and fills the bar with the old commandText, so the next lines
		// overwrite it with the pending command. The arrow states therefore lag one update behind
		// the change.
		func_73866_w_();
		
		commandText = command;
		commandBar.func_146180_a(commandText);
		commandBar.func_146190_e(cursorPosition);
	}
	
	/**
	 * Draws the screen and all the components in it. Args : mouseX, mouseY, renderPartialTicks
	 */
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		int titleX = (field_146294_l - 248) / 2 + 10;
		int titleY = (field_146295_m - 166) / 2 + 8 + shiftingValue;
		int textX = (field_146294_l - 248) / 2 + 10;
		// With height 240 and shiftingValue 0, this gives 188/2 + 8 - 24 = 78, which places the
		// prompt above the No button.
		int textY = (field_146295_m - 80 + 18 + 10) / 2 + 8 + shiftingValue - 24;
		
		// The parent draws first so that the command bar and the text are painted on top of it.
		super.func_73863_a(mouseX, mouseY, partialTicks);
		
		if (WorldHandlerData.commandSyntax) {
			commandBar.func_146194_f();
		}
		
		field_146289_q.func_78276_b("World Handler", titleX, titleY, 2039583);
		field_146289_q.func_78276_b(WL22.get("continuation"), textX, textY, 5197647);
		titleY += 12;
		
		@SuppressWarnings("unused")
		GameSettings settings = Minecraft.func_71410_x().field_71474_y;
	}
	
	/**
	 * Returns true if this GUI should pause the game when it is displayed in single-player
	 */
	@Override
	public boolean func_73868_f() {
		// Pausing follows the shared WorldHandlerData flag, the same as on the other World Handler
		// screens.
		return WorldHandlerData.pause;
	}
}
