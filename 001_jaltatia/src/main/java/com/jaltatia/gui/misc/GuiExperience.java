/*
 * Shows an experience screen that sends /xp commands to add or remove levels for
 * WorldHandlerData.username. The mode field picks the add layout (0) or the remove layout (any
 * other value). The static inverted string holds the matching "" or "-" prefix that every preset
 * command splices in. func_73866_w_ rebuilds the whole button list from the current state, and the
 * click handler calls it again after changes such as a mode toggle, a reset, a custom add or a
 * cursor move. The per-tick update rewrites the command bar text from mode. The handler also
 * serves ids 500 to 516, which this class does not create itself, for time, weather, difficulty,
 * game mode, navigation, minimizing and opening a browser.
 */
package com.jaltatia.gui.misc;

import com.jaltatia.core.EnumSliderOptions;
import com.jaltatia.core.WorldHandlerData;
import com.jaltatia.core.WorldHandlerSettings;
import com.jaltatia.gui.button.GuiButtonSlider;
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
import net.minecraft.client.settings.GameSettings;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;

public class GuiExperience extends GuiWorldHandlerCore {

	/**
	 * Only case 13 changes this, flipping between 0 and 1; func_73866_w_ treats any nonzero value
	 * as the remove layout.
	 */
	public int mode;
	
	public GuiExperience() {
		// A new screen starts in the add layout (mode 0), so the shared prefix is reset to match it.
		inverted = "";

	}

	/**
	 * Adds the buttons (and other controls) to the screen in question.
	 */
	public void func_73866_w_() {
		// The list is cleared because this method runs again after every state change; without it
		// each rebuild would stack duplicate buttons.
		field_146292_n.clear();

		// Shifts the grid and the bottom row up 16 pixels; every row also adds shiftingValue, so
		// the whole layout moves together.
		int line = -16;

		field_146292_n.add(new GuiButtonWorldHandler(0, (field_146294_l / 2) + 2, (field_146295_m / 2) + 62 + line + shiftingValue, 114, 20, WL22.get("backtoGame")));
		field_146292_n.add(new GuiButtonWorldHandler(17, (field_146294_l / 2) - 116, (field_146295_m / 2) + 62 + line + shiftingValue, 114, 20, WL22.get("back")));
		// The four columns sit at centre -116, -56, +2 and +62, each 55 wide; on a 320-wide screen
		// that gives x = 44, 104, 162 and 222. Rows are 24 pixels apart (-34, -10, +14).
		if (mode == 0) {
			// Ids 1 to 12 rise with the amount, left to right and top to bottom. A label only
			// displays text: the amount actually sent is hard-coded in the matching case of
			// func_146284_a, so both must change together.
			field_146292_n.add(new GuiButtonWorldHandler(4, (field_146294_l / 2) + 62, (field_146295_m / 2) - 34 + line + shiftingValue, 55, 20, "25"));
			field_146292_n.add(new GuiButtonWorldHandler(3, (field_146294_l / 2) + 2, (field_146295_m / 2) - 34 + line + shiftingValue, 55, 20, "10"));
			field_146292_n.add(new GuiButtonWorldHandler(2, (field_146294_l / 2) - 56, (field_146295_m / 2) - 34 + line + shiftingValue, 55, 20, "5"));
			field_146292_n.add(new GuiButtonWorldHandler(1, (field_146294_l / 2) - 116, (field_146295_m / 2) - 34 + line + shiftingValue, 55, 20, "1"));

			field_146292_n.add(new GuiButtonWorldHandler(8, (field_146294_l / 2) + 62, (field_146295_m / 2) - 10 + line + shiftingValue, 55, 20, "150"));
			field_146292_n.add(new GuiButtonWorldHandler(7, (field_146294_l / 2) + 2, (field_146295_m / 2) - 10 + line + shiftingValue, 55, 20, "100"));
			field_146292_n.add(new GuiButtonWorldHandler(6, (field_146294_l / 2) - 56, (field_146295_m / 2) - 10 + line + shiftingValue, 55, 20, "75"));
			field_146292_n.add(new GuiButtonWorldHandler(5, (field_146294_l / 2) - 116, (field_146295_m / 2) - 10 + line + shiftingValue, 55, 20, "50"));

			field_146292_n.add(new GuiButtonWorldHandler(12, (field_146294_l / 2) + 62, (field_146295_m / 2) + 14 + line + shiftingValue, 55, 20, "1000"));
			field_146292_n.add(new GuiButtonWorldHandler(11, (field_146294_l / 2) + 2, (field_146295_m / 2) + 14 + line + shiftingValue, 55, 20, "500"));
			field_146292_n.add(new GuiButtonWorldHandler(10, (field_146294_l / 2) - 56, (field_146295_m / 2) + 14 + line + shiftingValue, 55, 20, "250"));
			field_146292_n.add(new GuiButtonWorldHandler(9, (field_146294_l / 2) - 116, (field_146295_m / 2) + 14 + line + shiftingValue, 55, 20, "200"));

			// The tab is labelled with the other mode, so clicking it (id 13) switches to that
			// layout. It sits on the right half here and on the left half in the remove layout.
			field_146292_n.add(new GuiButtonTab(13, (field_146294_l / 2) + 1, (field_146295_m / 2) - 101 + shiftingValue, 122, 18, "Remove Experience"));
		}else {
			// The minus signs are display only; the sign in the sent command comes from inverted.
			field_146292_n.add(new GuiButtonWorldHandler(4, (field_146294_l / 2) + 62, (field_146295_m / 2) - 34 + line + shiftingValue, 55, 20, "-25"));
			field_146292_n.add(new GuiButtonWorldHandler(3, (field_146294_l / 2) + 2, (field_146295_m / 2) - 34 + line + shiftingValue, 55, 20, "-10"));
			field_146292_n.add(new GuiButtonWorldHandler(2, (field_146294_l / 2) - 56, (field_146295_m / 2) - 34 + line + shiftingValue, 55, 20, "-5"));
			field_146292_n.add(new GuiButtonWorldHandler(1, (field_146294_l / 2) - 116, (field_146295_m / 2) - 34 + line + shiftingValue, 55, 20, "-1"));

			field_146292_n.add(new GuiButtonWorldHandler(8, (field_146294_l / 2) + 62, (field_146295_m / 2) - 10 + line + shiftingValue, 55, 20, "-150"));
			field_146292_n.add(new GuiButtonWorldHandler(7, (field_146294_l / 2) + 2, (field_146295_m / 2) - 10 + line + shiftingValue, 55, 20, "-100"));
			field_146292_n.add(new GuiButtonWorldHandler(6, (field_146294_l / 2) - 56, (field_146295_m / 2) - 10 + line + shiftingValue, 55, 20, "-75"));
			field_146292_n.add(new GuiButtonWorldHandler(5, (field_146294_l / 2) - 116, (field_146295_m / 2) - 10 + line + shiftingValue, 55, 20, "-50"));

			field_146292_n.add(new GuiButtonWorldHandler(12, (field_146294_l / 2) + 62, (field_146295_m / 2) + 14 + line + shiftingValue, 55, 20, "-1000"));
			field_146292_n.add(new GuiButtonWorldHandler(11, (field_146294_l / 2) + 2, (field_146295_m / 2) + 14 + line + shiftingValue, 55, 20, "-500"));
			field_146292_n.add(new GuiButtonWorldHandler(10, (field_146294_l / 2) - 56, (field_146295_m / 2) + 14 + line + shiftingValue, 55, 20, "-250"));
			field_146292_n.add(new GuiButtonWorldHandler(9, (field_146294_l / 2) - 116, (field_146295_m / 2) + 14 + line + shiftingValue, 55, 20, "-200"));

			field_146292_n.add(new GuiButtonTab(13, (field_146294_l / 2) - 123, (field_146295_m / 2) - 101 + shiftingValue, 122, 18, "Add Experience"));
		}
		// Case 15 sends WorldHandlerData.experience, which is also what this slider is built from.
		field_146292_n.add(new GuiButtonSlider(10000, (field_146294_l / 2) - 116, (field_146295_m / 2) + 38 + line + shiftingValue, 114, 20, WL22.get("experience") + ":", EnumSliderOptions.EXPERIENCE, 100, 0, WorldHandlerData.experience, this));
		field_146292_n.add(new GuiButtonWorldHandler(14, (field_146294_l / 2) + 62, (field_146295_m / 2) + 38 + line + shiftingValue, 55, 20, WL22.get("reset"), WL22.get("setTo0"), 1));
		GuiButtonWorldHandler addButton = new GuiButtonWorldHandler(15, (field_146294_l / 2) + 2, (field_146295_m / 2) + 38 + line + shiftingValue, 55, 20, mode == 0 ? WL22.get("add") : WL22.get("remove"));
		field_146292_n.add(addButton);
		// With a zero amount the add/remove button is turned off. func_73866_w_ is rerun after
		// cases 14 and 15, so the check is repeated then.
		if (WorldHandlerData.experience == 0) addButton.field_146124_l = false;

		drawMainButtons(field_146294_l, field_146295_m, this);

		if (WorldHandlerData.commandSyntax) {
			field_146292_n.add(new GuiButtonWorldHandler(39, 1, field_146295_m - 22, field_146294_l / 5 - 16, 20, WL22.get("send")));
			field_146292_n.add(new GuiButtonWorldHandler(40, field_146294_l - (field_146294_l / 5) + 15, field_146295_m - 22, field_146294_l / 5 - 16, 20, WL22.get("copy")));
			field_146292_n.add(new GuiButtonWorldHandler(41, (1 + (field_146294_l / 5)) - 15, field_146295_m - 22, 15, 20, WL22.get("left")));
			field_146292_n.add(new GuiButtonWorldHandler(42, field_146294_l - (field_146294_l / 5), field_146295_m - 22, 15, 20, WL22.get("right")));
			// The arrow buttons are the last two added, so size()-2 is the left arrow (41) and
			// size()-1 the right arrow (42). Turning them off at the ends keeps cursorPosition
			// within 0 to commandText.length(). Reordering these adds would break both lookups.
			if (cursorPosition == 0) ((GuiButton) field_146292_n.get(field_146292_n.size() - 2)).field_146124_l = false;
			if (cursorPosition == commandText.length()) ((GuiButton) field_146292_n.get(field_146292_n.size() - 1)).field_146124_l = false;
		}
		// The bar fills the gap between the side buttons: on a 320-wide screen x = 67 and width =
		// 320 - 128 - 6 = 186.
		commandBar = new GuiTextField(this.field_146289_q, field_146294_l / 5 + 3, field_146295_m - 21, (field_146294_l - 2 * (field_146294_l / 5)) - 6, 18);
		commandBar.func_146195_b(false);
		commandBar.func_146203_f(32767);
		commandBar.func_146193_g(5197647);
		// The bar is recreated on every rebuild, so the text and cursor are copied back from the
		// fields to survive it.
		commandBar.func_146180_a(commandText);
		commandBar.func_146190_e(cursorPosition);
	}

	/** Cursor position in the command bar */
	private int cursorPosition = 0;
	private GuiTextField commandBar;
	/** Command shown in the command bar */
	private String commandText = WorldHandlerData.commandUsage;

	/**
	 * Static, so it is shared by every instance of the screen; case 13 keeps it in step with mode.
	 */
	public static String inverted = "";
	/**
	 * Called by the controls from the buttonList when activated. (Mouse pressed
	 * for buttons)
	 */
	protected void func_146284_a(GuiButton button) {

		// Dispatches on the id given to each button when it was created.
		switch (button.field_146127_k) {
		case 0:
			Minecraft.func_71410_x().func_147108_a((GuiScreen) null);
			Minecraft.func_71410_x().func_71381_h();
			break;
		case 1:
			// Builds "/xp " + prefix + amount + "L " + username; in the remove layout button 9
			// sends "/xp -200L " followed by the username.
			Minecraft.func_71410_x().field_71439_g.func_71165_d("/xp " + inverted + "1L " + WorldHandlerData.username);
			break;
		case 2:
			Minecraft.func_71410_x().field_71439_g.func_71165_d("/xp " + inverted + "5L " + WorldHandlerData.username);
			break;
		case 3:
			Minecraft.func_71410_x().field_71439_g.func_71165_d("/xp " + inverted + "10L " + WorldHandlerData.username);
			break;
		case 4:
			Minecraft.func_71410_x().field_71439_g.func_71165_d("/xp " + inverted + "25L " + WorldHandlerData.username);
			break;
		case 5:
			Minecraft.func_71410_x().field_71439_g.func_71165_d("/xp " + inverted + "50L " + WorldHandlerData.username);
			break;
		case 6:
			Minecraft.func_71410_x().field_71439_g.func_71165_d("/xp " + inverted + "75L " + WorldHandlerData.username);
			break;
		case 7:
			Minecraft.func_71410_x().field_71439_g.func_71165_d("/xp " + inverted + "100L " + WorldHandlerData.username);
			break;
		case 8:
			Minecraft.func_71410_x().field_71439_g.func_71165_d("/xp " + inverted + "150L " + WorldHandlerData.username);
			break;
		case 9:
			Minecraft.func_71410_x().field_71439_g.func_71165_d("/xp " + inverted + "200L " + WorldHandlerData.username);
			break;
		case 10:
			Minecraft.func_71410_x().field_71439_g.func_71165_d("/xp " + inverted + "250L " + WorldHandlerData.username);
			break;
		case 11:
			Minecraft.func_71410_x().field_71439_g.func_71165_d("/xp " + inverted + "500L " + WorldHandlerData.username);
			break;
		case 12:
			Minecraft.func_71410_x().field_71439_g.func_71165_d("/xp " + inverted + "1000L " + WorldHandlerData.username);
			break;
		case 13:
			// After the flip, the rebuild swaps the labels, the tab position and the add/remove
			// caption.
			if (mode == 0) {
				mode = 1;
				inverted = "-";
			}else if (mode == 1) {
				mode = 0;
				inverted = "";
			}
			func_73866_w_();
			break;
		case 14:
			// Reads the player's current level so the whole amount can be taken at once; a level
			// of 7 sends "/xp -7L " followed by the username. The chat confirmation is shown
			// locally right after the command is sent.
			int level = Minecraft.func_71410_x().field_71439_g.field_71068_ca;
			if (level > 0) {
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/xp -" + level + "L " + WorldHandlerData.username);
				Minecraft.func_71410_x().field_71439_g.func_145747_a(new ChatComponentText("Taken experience from " + WorldHandlerData.username));
			}else Minecraft.func_71410_x().field_71439_g.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "No experience left to remove"));
			func_73866_w_();
			break;
		case 15:
			// The cast drops any fraction of the slider value, so 37.8 sends 37 levels; the prefix
			// still follows the current mode.
			Minecraft.func_71410_x().field_71439_g.func_71165_d("/xp " + inverted + (int) WorldHandlerData.experience + "L " + WorldHandlerData.username);
			func_73866_w_();
			break;
		case 17:
			Minecraft.func_71410_x().func_147108_a(new GuiWorldHandler());
			break;
		case 39:
			// Sends the command bar text exactly as it stands.
			Minecraft.func_71410_x().field_71439_g.func_71165_d(commandText);
			break;
		case 40:
			this.func_146275_d(commandText);
			break;
		case 41:
			// The rebuild re-checks both ends, so the arrow that reaches a bound is turned off.
			cursorPosition--;
			this.func_73866_w_();
			break;
		case 42:
			cursorPosition++;
			this.func_73866_w_();
			break;

		case 500:
			// The four time buttons send values held in WorldHandlerData.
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
			// The flag is set before the config is written so the saved file records the minimized
			// state; the screen switch comes last.
			WorldHandlerData.minimized=true;
			WorldHandlerSettings settings = new WorldHandlerSettings();
			settings.createConfigFileWithSettings();
			Minecraft.func_71410_x().func_147108_a(new GuiWorldHandlerMinimized());
			break;
		case 516:
			// The button is turned off first, so it stays off even if the browse call fails.
			// Desktop is reached through reflection, and any Throwable, including a missing class,
			// is caught and printed.
			button.field_146124_l = false;
			try {
				Class desktopClass = Class.forName("java.awt.Desktop");
				Object desktop = desktopClass.getMethod("getDesktop").invoke((Object) null);
				desktopClass.getMethod("browse", new Class[] { URI.class }).invoke(desktop, new URI("http://download.example/"));
			}catch (Throwable throwable) {
				throwable.printStackTrace();
			}
			break;
		}

	}

	/**
	 * Called from the main game loop to update the screen.
	 */
	public void func_73876_c() {
		// The superclass update runs first, then this screen replaces the slot arrays with its
		// own.
		super.func_73876_c();

		// Two tabs name the modes, and the flag of the current mode is true; the third slot has no
		// label and is false.
		displaySlot = new String[] { WL22.get("add") + " " + WL22.get("experience"), WL22.get("remove") + " " + WL22.get("experience"), null };
		slotEnabled = new boolean[] { mode == 0, mode != 0, false };

		// The text is built from mode rather than inverted; the two agree because case 13 always
		// sets them together.
		commandText = "/xp " + (mode == 0 ? "" : "-") + "[ammount] " + WorldHandlerData.username;
		commandBar.func_146180_a(commandText);
		commandBar.func_146190_e(cursorPosition);
	}

	public void func_73863_a(int par1, int par2, float par3) {
		// Centres a 248 by 166 panel with a small inset; on a 320 by 240 screen, left = 46 and top
		// = 45 + shiftingValue.
		int left = (this.field_146294_l - 248) / 2 + 10;
		int top = (this.field_146295_m - 166) / 2 + 8 + shiftingValue;

		super.func_73863_a(par1, par2, par3);
		// The bar is drawn only when commandSyntax is on, the same condition that adds its
		// buttons.
		if (WorldHandlerData.commandSyntax) commandBar.func_146194_f();
		this.field_146289_q.func_78276_b("World Handler " + WL22.get("experience"), left, top, 2039583);
		top += 12;

		GameSettings gameSettings = Minecraft.func_71410_x().field_71474_y;
	}

	/**
	 * Returns true if this GUI should pause the game when it is displayed in
	 * single-player
	 */
	public boolean func_73868_f() {
		// Whether the game pauses follows the setting held in WorldHandlerData.
		return WorldHandlerData.pause;
	}

}
