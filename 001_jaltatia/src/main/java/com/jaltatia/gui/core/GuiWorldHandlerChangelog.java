/*
 * Shows a changelog panel listing what one release added, changed, removed and fixed, with a tab
 * row for moving to other World Handler screens and an optional command bar along the bottom. The
 * init method lays out all buttons and text fields from the screen size, and the update method
 * refreshes the shared slot labels and then calls init again, so the layout is rebuilt on every
 * update. Button clicks either switch screens, send fixed chat commands through the player, or set
 * the static page string. The draw method reads that string to pick which block of text to render.
 */
package com.jaltatia.gui.core;

import com.jaltatia.core.WorldHandlerData;
import com.jaltatia.core.WorldHandlerSettings;
import com.jaltatia.core.WorldHandlerVersion;
import com.jaltatia.gui.button.GuiButtonTab;
import com.jaltatia.gui.button.GuiButtonWorldHandler;

import java.net.URI;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;

public class GuiWorldHandlerChangelog extends GuiWorldHandlerCore {

	private GuiTextField commandBar;
	/**
	 * Framed box drawn behind the changelog lines; the shown code never gives it text, so it
	 * serves only as a panel.
	 */
	private GuiTextField background;

	//Command Bar
	private String commandText = WorldHandlerData.commandUsage;
	/**
	 * Static, so the chosen tab is shared by every instance and survives closing and reopening the
	 * screen; buttons 3, 4, 5 and 8 set it to "added", "changes", "removed" or "fixes".
	 */
	private static String page = "added";
	/**
	 * Index into commandText for the command bar's cursor; buttons 30 and 31 move it by one, and
	 * the rebuild disables each arrow at its end of the text.
	 */
	private int cursorPosition = 0;

	public GuiWorldHandlerChangelog() {}
	
	/**
	 * Adds the buttons (and other controls) to the screen in question. Called when the GUI is displayed and when the window resizes, the buttonList is cleared beforehand.
	 */
	@Override
	public void func_73866_w_() { //initGui
		// Clearing is required because this method also runs on every update, so without it the
		// buttons would pile up.
		this.field_146292_n.clear();
		
		// Shifts the lower block of controls up by 16 pixels; for example, the bottom row lands at
		// height/2 + 46 + shiftingValue.
		byte buttonY = -16;
		
		field_146292_n.add(new GuiButtonWorldHandler(0, field_146294_l / 2 + 2, field_146295_m / 2 + 62 + buttonY + shiftingValue, 114, 20, WL22.get("backtoGame")));
		field_146292_n.add(new GuiButtonWorldHandler(6, field_146294_l / 2 - 116, field_146295_m / 2 + 62 + buttonY + shiftingValue, 114, 20, WL22.get("about")));
		
		// The 232-pixel width matches the two 114-pixel bottom buttons plus the 4-pixel gap
		// between them, so the panel lines up with them from center-116 to center+116.
		background = new GuiTextField(field_146289_q, field_146294_l / 2 - 116, field_146295_m / 2 - 30 + buttonY + shiftingValue, 232, 65);
        background.func_146195_b(false);
        background.func_146203_f(32767);
        
        field_146292_n.add(new GuiButtonTab(1, field_146294_l / 2 - 123, field_146295_m / 2 - 101 + shiftingValue, 81, 18, "World Handler"));
        // The second tab has the same position in both modes, but it gets id 2 (containers screen)
        // in single-player and id 7 (server screen) otherwise, so the click handler opens a
        // different screen.
        if(Minecraft.func_71410_x().func_71356_B()) {
        	field_146292_n.add(new GuiButtonTab(2, field_146294_l / 2 - 123 + 83, field_146295_m / 2 - 101 + shiftingValue, 81, 18, "Containers"));
        } else {
        	field_146292_n.add(new GuiButtonTab(7, field_146294_l / 2 - 123 + 83, field_146295_m / 2 - 101 + shiftingValue, 81, 18, "Multiplayer"));
        }       
        GuiButtonWorldHandler buttonAdded;
        // The four page buttons sit in one row at center+22, just under the background panel, and
        // their ids 3, 4, 5 and 8 match the page cases in the click handler.
        field_146292_n.add(buttonAdded = new GuiButtonWorldHandler(3, field_146294_l / 2 - 116, field_146295_m / 2 + 38 + buttonY + shiftingValue, 56, 20, "Added"));
        GuiButtonWorldHandler buttonChanges;
        field_146292_n.add(buttonChanges = new GuiButtonWorldHandler(4, field_146294_l / 2 - 116 + 60, field_146295_m / 2 + 38 + buttonY + shiftingValue, 55, 20, "Changes"));
        GuiButtonWorldHandler buttonRemoved;
        field_146292_n.add(buttonRemoved = new GuiButtonWorldHandler(5, field_146294_l / 2 + 2, field_146295_m / 2 + 38 + buttonY + shiftingValue, 56, 20, "Removed"));
        GuiButtonWorldHandler buttonFixes;
        field_146292_n.add(buttonFixes = new GuiButtonWorldHandler(8, field_146294_l / 2 + 2 + 60, field_146295_m / 2 + 38 + buttonY + shiftingValue, 55, 20, "Fixes"));
        // Disables the button for the current page to mark it as selected; for example, with page
        // "removed" only the Removed button is greyed out, and an unrecognised value disables
        // none.
        if(page.equals("added")) { buttonAdded.field_146124_l = false; } else if(page.equals("changes")) { buttonChanges.field_146124_l = false; } else if(page.equals("removed")) { buttonRemoved.field_146124_l = false; } else if(page.equals("fixes")) { buttonFixes.field_146124_l = false; }
        
        // Adds the parent class's common buttons after this screen's own, using the current width
        // and height.
        drawMainButtons(this.field_146294_l, this.field_146295_m, this);
        
        // These controls exist only when the command-syntax flag is set; Send and Copy are always
        // created disabled on this screen.
        if (WorldHandlerData.commandSyntax) {
			GuiButtonWorldHandler buttonSend;
			field_146292_n.add(buttonSend = new GuiButtonWorldHandler(28, 1, field_146295_m - 22, field_146294_l / 5 - 16, 20, WL22.get("send")));
			GuiButtonWorldHandler buttonCopy;
			field_146292_n.add(buttonCopy = new GuiButtonWorldHandler(29, field_146294_l - (field_146294_l / 5) + 15, field_146295_m - 22, field_146294_l / 5 - 16, 20, WL22.get("copy")));
			GuiButtonWorldHandler buttonLeft;
			field_146292_n.add(buttonLeft = new GuiButtonWorldHandler(30, 1 + field_146294_l / 5 - 15, field_146295_m - 22, 15, 20, WL22.get("left")));
			GuiButtonWorldHandler buttonRight;
			field_146292_n.add(buttonRight = new GuiButtonWorldHandler(31, field_146294_l - (field_146294_l / 5), field_146295_m - 22, 15, 20, WL22.get("right")));

			buttonSend.field_146124_l = false;
			buttonCopy.field_146124_l = false;
			
			// At 0 the left arrow is disabled and at the text length the right arrow is disabled,
			// so the cursor is kept within the text; with empty text both are disabled.
			if (cursorPosition == 0) {
				buttonLeft.field_146124_l = false;
			}
			if (cursorPosition == commandText.length()) {
				buttonRight.field_146124_l = false;
			}
		}

		// Created even when the flag is off, because the draw method only renders it when the flag
		// is on; with width 320 it starts at x 67 and is 186 wide, filling the gap between the
		// arrows.
		commandBar = new GuiTextField(field_146289_q, field_146294_l / 5 + 3, field_146295_m - 21, field_146294_l - (field_146294_l / 5) * 2 - 6, 18);
		commandBar.func_146195_b(false);
		commandBar.func_146203_f(32767);
		commandBar.func_146193_g(5197647);

		// Restores the text and cursor from fields, because the text field is recreated on each
		// rebuild and would otherwise lose them.
		commandBar.func_146180_a(commandText);
		commandBar.func_146190_e(cursorPosition);
	}
	
	@Override
	public void func_73876_c() {
		super.func_73876_c();
		
		// The second slot label follows the same single-player test as the second tab, and of the
		// three slots only the third is enabled.
		String[] displaySlot = {
				"World Handler",
				(Minecraft.func_71410_x().func_71356_B()) ? WL22.get("containers") : WL22.get("multiplayer"),
				WL22.get("about")
			};
		this.displaySlot = displaySlot;		
		boolean[] slotEnabled = {
				false,
				false,
				true
			};
		this.slotEnabled = slotEnabled;
		
		// Rebuilds the layout so that the page-button state, the arrow state and the single-player
		// tab follow any change since the last update.
		func_73866_w_();
	}

	/**
	 * Fires when a control on the screen is clicked. Called by mouseClicked.
	 */
	@Override
	protected void func_146284_a(GuiButton button) {
		switch(button.field_146127_k) {
			case 0:
				// Passing null closes the screen, and the next call hands input focus back to the
				// game.
				Minecraft.func_71410_x().func_147108_a((GuiScreen)null);
				Minecraft.func_71410_x().func_71381_h();
			break;
			case 1:
				Minecraft.func_71410_x().func_147108_a(new GuiWorldHandler());
			break;
			case 2:
				Minecraft.func_71410_x().func_147108_a(new GuiWorldHandlerContainer());
			break;
			case 3:
				// Only the field changes here; the draw method reads it directly, and the button
				// highlight follows on the next rebuild.
				page = "added";
			break;
			case 4:
				page = "changes";
			break;
			case 5:
				page = "removed";
			break;
			case 6:
				Minecraft.func_71410_x().func_147108_a(new GuiWorldHandlerAbout());
			break;
			case 7:
				Minecraft.func_71410_x().func_147108_a(new GuiWorldHandlerServer());
			break;
			case 8:
				page = "fixes";
			break;
			case 24: //Web Link
				// The button is disabled before the browser is opened.
				button.field_146124_l = false;
				try {
					// Looks up java.awt.Desktop by name and calls getDesktop and browse
					// reflectively; any Throwable, such as a missing class or an unsupported
					// browse action, is printed and swallowed.
					Class desktopClass = Class.forName("java.awt.Desktop");
					Object desktop = desktopClass.getMethod("getDesktop", new Class[0]).invoke(null, new Object[0]);
					desktopClass.getMethod("browse", new Class[] { URI.class }).invoke(desktop, new Object[] {new URI("http://project-page.example/")});
				} catch(Throwable e) { e.printStackTrace(); }
			break;
			case 30: //Left Button
				// Moves the cursor and then rebuilds at once, so the text field and the arrow
				// enable states reflect the new position.
				cursorPosition--;
				func_73866_w_();
			break;
			case 31: //Right Button
				cursorPosition++;
				func_73866_w_();
			break;
			case 500:
				// Cases 500 to 513 send fixed slash commands as chat from the player; the four
				// time values come from WorldHandlerData.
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
			case 514: //Open Default World Handler
				Minecraft.func_71410_x().func_147108_a(new GuiWorldHandler());
			break;
			case 515: //Open Minimized Screen
				// Sets the minimized flag and writes the settings file before switching screens,
				// so the stored configuration already records the minimized choice.
				WorldHandlerData.minimized = true;
				new WorldHandlerSettings().createConfigFileWithSettings();
				Minecraft.func_71410_x().func_147108_a(new GuiWorldHandlerMinimized());
			break;
			case 516: //Web Link
				button.field_146124_l = false;
				try {
					Class desktopClass = Class.forName("java.awt.Desktop");
					Object desktop = desktopClass.getMethod("getDesktop", new Class[0]).invoke(null, new Object[0]);
					desktopClass.getMethod("browse", new Class[] { URI.class }).invoke(desktop, new Object[] {new URI("http://project-page.example/")});
				} catch(Throwable e) { e.printStackTrace(); }
			default:
			break;
		}
	}

	/**
	 * Draws the screen and all the components in it. Args : mouseX, mouseY, renderPartialTicks
	 */
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		// Every x value is the left edge of a 248-pixel panel centered on the screen plus a
		// 10-pixel margin; for example, with width 320 this gives (320-248)/2 + 10 = 46.
		int titleX = (field_146294_l - 248) / 2 + 10;
		int titleY = (field_146295_m - 166) / 2 + 8 + shiftingValue;
		int textX = (field_146294_l - 248) / 2 + 10;
		int textY = (field_146295_m - 140 + 8) / 2 + 8 + shiftingValue;
		
		int line1X = (field_146294_l - 248) / 2 + 10;
		// With height 240 and shiftingValue 0, line1Y is 142/2 + 8 - 3 = 76 and line2Y is 165/2 +
		// 8 - 4 = 86, so the lines fall about 10 to 11 pixels apart.
		int line1Y = (field_146295_m - 120 + 12 + 10) / 2 + 8 + shiftingValue - 3;
		int line2X = (field_146294_l - 248) / 2 + 10;
		int line2Y = (field_146295_m - 100 + 15 + 10) / 2 + 8 + shiftingValue - 4;
		int line3X = (field_146294_l - 248) / 2 + 10;
		int line3Y = (field_146295_m - 80 + 18 + 10) / 2 + 8 + shiftingValue - 5;
		int line4X = (field_146294_l - 248) / 2 + 10;
		int line4Y = (field_146295_m - 60 + 21 + 10) / 2 + 8 + shiftingValue - 6;
		int line5X = (field_146294_l - 248) / 2 + 10;
		int line5Y = (field_146295_m - 40 + 24 + 10) / 2 + 8 + shiftingValue - 7;
		int line6X = (field_146294_l - 248) / 2 + 10;
		int line6Y = (field_146295_m - 20 + 27 + 10) / 2 + 8 + shiftingValue - 8;
		int line7X = (field_146294_l - 248) / 2 + 10;
		int line7Y = (field_146295_m + 30 + 10) / 2 + 8 + shiftingValue - 9;
		int line8X = (field_146294_l - 248) / 2 + 10;
		int line8Y = (field_146295_m + 20 + 33 + 10) / 2 + 8 + shiftingValue - 10;
		
		// The parent draws first, then the panel and the command bar, and the text last, so each
		// later layer is painted on top.
		super.func_73863_a(mouseX, mouseY, partialTicks);

		background.func_146194_f();
		
		if (WorldHandlerData.commandSyntax) {
			commandBar.func_146194_f();
		}
		
		field_146289_q.func_78276_b("World Handler " + WL22.get("changelog"), titleX, titleY, 2039583);
		// The section-sign prefix applies Minecraft's underline formatting code to this header
		// line.
		field_146289_q.func_78276_b("\u00a7n" + WL22.get("featuresInThisUpdate") + " (" + WorldHandlerVersion.VERSION + "):", textX, textY, 5197647);
		
		// Each page writes a heading and one entry on the first two lines, and blank strings on
		// lines three to six; any unrecognised page value draws nothing here.
		if (page.equals("added")) {
			field_146289_q.func_78261_a(" Added:", line1X, line1Y, 14737632);
			field_146289_q.func_78261_a(" - 1.7.10 Compatibility", line2X, line2Y, 14737632); 
			field_146289_q.func_78261_a(" ", line3X, line3Y, 14737632);
			field_146289_q.func_78261_a(" ", line4X, line4Y, 14737632);
			field_146289_q.func_78261_a(" ", line5X, line5Y, 14737632);
			field_146289_q.func_78261_a(" ", line6X, line6Y, 14737632);
		} else if (page.equals("changes")) {
			field_146289_q.func_78261_a(" Changes:", line1X, line1Y, 14737632);
			field_146289_q.func_78261_a(" - Nothing", line2X, line2Y, 14737632);
			field_146289_q.func_78261_a(" ", line3X, line3Y, 14737632);
			field_146289_q.func_78261_a(" ", line4X, line4Y, 14737632);
			field_146289_q.func_78261_a(" ", line5X, line5Y, 14737632);
			field_146289_q.func_78261_a(" ", line6X, line6Y, 14737632); 
		} else if (page.equals("fixes")) {
			field_146289_q.func_78261_a(" Fixes to:", line1X, line1Y, 14737632);
			field_146289_q.func_78261_a(" - Version Managing", line2X, line2Y, 14737632);
			field_146289_q.func_78261_a(" ", line3X, line3Y, 14737632);
			field_146289_q.func_78261_a(" ", line4X, line4Y, 14737632);
			field_146289_q.func_78261_a(" ", line5X, line5Y, 14737632);
			field_146289_q.func_78261_a(" ", line6X, line6Y, 14737632);
		} else if (page.equals("removed")) {
			field_146289_q.func_78261_a(" Removed:", line1X, line1Y, 14737632);
			field_146289_q.func_78261_a(" - \"Running Notification\"", line2X, line2Y, 14737632);
			field_146289_q.func_78261_a("  ", line3X, line3Y, 14737632);
			field_146289_q.func_78261_a("  ", line4X, line4Y, 14737632);
			field_146289_q.func_78261_a("  ", line5X, line5Y, 14737632);
			field_146289_q.func_78261_a("  ", line6X, line6Y, 14737632);
		}
		titleY += 12;
	}
	
	/**
	 * Returns true if this GUI should pause the game when it is displayed in single-player
	 */
	@Override
	public boolean func_73868_f() {
		// Whether the game pauses comes from the shared WorldHandlerData setting, not from this
		// screen.
		return WorldHandlerData.pause;
	}
}
