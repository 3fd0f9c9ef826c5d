/*
 * Offers three tabs (objectives, teams and player points), each with buttons that send one fixed
 * /scoreboard command built from a typed name and the player's username. The static page decides
 * which buttons func_73866_w_ adds and which static string nameField is loaded from. func_73876_c
 * writes the field text back into that same static on every tick, and func_146284_a reads only the
 * statics. A tab click changes page and rebuilds, which swaps the field to the other stored name.
 * The command bar only displays a fixed syntax line.
 */
package com.jaltatia.gui.misc;

import com.jaltatia.core.WorldHandlerData;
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

public class GuiScoreboard extends GuiWorldHandlerCore {

	/**
	 * Index i is the page number, the tab's button ID minus 2, and the WL22 key of the tab label.
	 * Reordering the entries would relabel the tabs without changing what they do.
	 */
	private static final String[] TABS = { "objectives", "teams", "playerPoints" };

	/** 0 objectives, 1 teams, 2 player points; the tab buttons 2 to 4 switch it. */
	private static int page = 0;
	/**
	 * The name field holds the team on the teams page and the objective on the other two. Both
	 * are static, so they survive a rebuild and reopening the screen.
	 */
	private static String objective = "";
	private static String team = "";

	private GuiTextField nameField;
	private GuiTextField commandBar;
	private int cursorPosition = 0;
	/**
	 * This is private and never reassigned in this class, so the bar always shows this
	 * 38-character line.
	 */
	private String commandText = "/scoreboard <objectives|teams|players>";

	public GuiScoreboard() {

	}

	public void func_73866_w_() {
		field_146292_n.clear();
		int line = -16;

		field_146292_n.add(new GuiButtonWorldHandler(0, (field_146294_l / 2) + 2, (field_146295_m / 2) + 62 + line + shiftingValue, 114, 20, WL22.get("backtoGame")));
		field_146292_n.add(new GuiButtonWorldHandler(1, (field_146294_l / 2) - 116, (field_146295_m / 2) + 62 + line + shiftingValue, 114, 20, WL22.get("back")));
		for (int i = 0; i < 3; i++) {
			// Tabs are 81 wide on an 83-pixel step. With width 480 they start at x 117, 200 and
			// 283, leaving 2 pixels between them.
			GuiButtonTab tab = new GuiButtonTab(2 + i, (field_146294_l / 2) - 123 + 83 * i, (field_146295_m / 2) - 101 + shiftingValue, 81, 18, WL22.get(TABS[i]));
			// Only the current page's tab is disabled, which marks it as selected and blocks a
			// click on it.
			tab.field_146124_l = page != i;
			field_146292_n.add(tab);
		}

		nameField = new GuiTextField(this.field_146289_q, (field_146294_l / 2) - 116, (field_146295_m / 2) - 34 + line + shiftingValue, 232, 20);
		nameField.func_146195_b(false);
		nameField.func_146203_f(32767);
		nameField.func_146193_g(14737632);
		// The text comes from the static that matches the page, so switching tabs shows the name
		// last stored for that page. Objectives and player points share objective.
		nameField.func_146180_a(page == 1 ? team : objective);

		// Page buttons use IDs 5–8 on page 0, 9–12 on page 1 and 13–14 on page 2. func_146284_a
		// handles each ID without checking page, because only the current page's buttons exist.
		if (page == 0) {
			field_146292_n.add(new GuiButtonWorldHandler(5, (field_146294_l / 2) - 116, (field_146295_m / 2) - 10 + line + shiftingValue, 114, 20, WL22.get("create")));
			field_146292_n.add(new GuiButtonWorldHandler(6, (field_146294_l / 2) + 2, (field_146295_m / 2) - 10 + line + shiftingValue, 114, 20, WL22.get("display")));
			field_146292_n.add(new GuiButtonWorldHandler(7, (field_146294_l / 2) - 116, (field_146295_m / 2) + 14 + line + shiftingValue, 114, 20, WL22.get("undisplay")));
			field_146292_n.add(new GuiButtonWorldHandler(8, (field_146294_l / 2) + 2, (field_146295_m / 2) + 14 + line + shiftingValue, 114, 20, WL22.get("remove")));
		}else if (page == 1) {
			field_146292_n.add(new GuiButtonWorldHandler(9, (field_146294_l / 2) - 116, (field_146295_m / 2) - 10 + line + shiftingValue, 114, 20, WL22.get("createTeam")));
			field_146292_n.add(new GuiButtonWorldHandler(10, (field_146294_l / 2) + 2, (field_146295_m / 2) - 10 + line + shiftingValue, 114, 20, WL22.get("join")));
			field_146292_n.add(new GuiButtonWorldHandler(11, (field_146294_l / 2) - 116, (field_146295_m / 2) + 14 + line + shiftingValue, 114, 20, WL22.get("leave")));
			field_146292_n.add(new GuiButtonWorldHandler(12, (field_146294_l / 2) + 2, (field_146295_m / 2) + 14 + line + shiftingValue, 114, 20, WL22.get("removeTeam")));
		}else {
			field_146292_n.add(new GuiButtonWorldHandler(13, (field_146294_l / 2) - 116, (field_146295_m / 2) - 10 + line + shiftingValue, 114, 20, WL22.get("add") + " 1"));
			field_146292_n.add(new GuiButtonWorldHandler(14, (field_146294_l / 2) + 2, (field_146295_m / 2) - 10 + line + shiftingValue, 114, 20, WL22.get("remove") + " 1"));
		}

		drawMainButtons(field_146294_l, field_146295_m, this);

		if (WorldHandlerData.commandSyntax) {
			GuiButtonWorldHandler send = new GuiButtonWorldHandler(28, 1, field_146295_m - 22, field_146294_l / 5 - 16, 20, WL22.get("send"));
			GuiButtonWorldHandler copy = new GuiButtonWorldHandler(29, field_146294_l - (field_146294_l / 5) + 15, field_146295_m - 22, field_146294_l / 5 - 16, 20, WL22.get("copy"));
			GuiButtonWorldHandler left = new GuiButtonWorldHandler(30, (1 + (field_146294_l / 5)) - 15, field_146295_m - 22, 15, 20, WL22.get("left"));
			GuiButtonWorldHandler right = new GuiButtonWorldHandler(31, field_146294_l - (field_146294_l / 5), field_146295_m - 22, 15, 20, WL22.get("right"));
			field_146292_n.add(send);
			field_146292_n.add(copy);
			field_146292_n.add(left);
			field_146292_n.add(right);
			// The bar only shows the syntax; each button above sends its own command.
			send.field_146124_l = false;
			copy.field_146124_l = false;
			if (cursorPosition == 0) left.field_146124_l = false;
			// The limits are 0 and 38, the length of the fixed syntax line, so the cursor always
			// stays inside it.
			if (cursorPosition == commandText.length()) right.field_146124_l = false;
		}
		// With width 600, the bar starts at x 123 and is 354 wide, ending at 477. That places it
		// between the left arrow (x 106 to 121) and the right arrow at x 480.
		commandBar = new GuiTextField(this.field_146289_q, field_146294_l / 5 + 3, field_146295_m - 21, (field_146294_l - 2 * (field_146294_l / 5)) - 6, 18);
		commandBar.func_146195_b(false);
		commandBar.func_146203_f(32767);
		commandBar.func_146193_g(5197647);
		commandBar.func_146180_a(commandText);
		commandBar.func_146190_e(cursorPosition);
	}

	/**
	 * Each button sends one command. Those that need a name send nothing while the name is empty.
	 */
	protected void func_146284_a(GuiButton button) {

		switch (button.field_146127_k) {
		case 0:
			Minecraft.func_71410_x().func_147108_a((GuiScreen) null);
			Minecraft.func_71410_x().func_71381_h();
			break;
		case 1:
			Minecraft.func_71410_x().func_147108_a(new GuiWorldHandler());
			break;
		case 2:
		case 3:
		case 4:
			// For example, the player points tab (ID 4) sets page 2. The rebuild then loads
			// nameField from objective, so a name typed on page 1 stays in team but is no longer
			// shown.
			page = button.field_146127_k - 2;
			func_73866_w_();
			break;
		case 5:
			// After "kills" is typed on page 0, the next tick stores it in objective, and this
			// button then sends "/scoreboard objectives add kills dummy".
			if (!objective.equals("")) Minecraft.func_71410_x().field_71439_g.func_71165_d("/scoreboard objectives add " + objective + " dummy");
			break;
		case 6:
			if (!objective.equals("")) Minecraft.func_71410_x().field_71439_g.func_71165_d("/scoreboard objectives setdisplay sidebar " + objective);
			break;
		case 7:
			// Sends setdisplay sidebar without an objective, so this runs even while the name is
			// empty.
			Minecraft.func_71410_x().field_71439_g.func_71165_d("/scoreboard objectives setdisplay sidebar");
			break;
		case 8:
			if (!objective.equals("")) Minecraft.func_71410_x().field_71439_g.func_71165_d("/scoreboard objectives remove " + objective);
			break;
		case 9:
			if (!team.equals("")) Minecraft.func_71410_x().field_71439_g.func_71165_d("/scoreboard teams add " + team);
			break;
		case 10:
			if (!team.equals("")) Minecraft.func_71410_x().field_71439_g.func_71165_d("/scoreboard teams join " + team + " " + WorldHandlerData.username);
			break;
		case 11:
			// Uses only the username, so it also runs while the team name is empty.
			Minecraft.func_71410_x().field_71439_g.func_71165_d("/scoreboard teams leave " + WorldHandlerData.username);
			break;
		case 12:
			if (!team.equals("")) Minecraft.func_71410_x().field_71439_g.func_71165_d("/scoreboard teams remove " + team);
			break;
		case 13:
			// Adds one point to the player's own score in the objective; case 14 is identical but
			// removes one point.
			if (!objective.equals("")) Minecraft.func_71410_x().field_71439_g.func_71165_d("/scoreboard players add " + WorldHandlerData.username + " " + objective + " 1");
			break;
		case 14:
			if (!objective.equals("")) Minecraft.func_71410_x().field_71439_g.func_71165_d("/scoreboard players remove " + WorldHandlerData.username + " " + objective + " 1");
			break;
		// Only the arrows are handled here. Send (28) and Copy (29) are added disabled and have no
		// case in this switch.
		case 30:
			cursorPosition--;
			this.func_73866_w_();
			break;
		case 31:
			cursorPosition++;
			this.func_73866_w_();
			break;

		// These shared cases appear unchanged in each of these screens, so changing a main-button
		// command means changing every handler.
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
			WorldHandlerData.minimized=true;
			WorldHandlerSettings settings = new WorldHandlerSettings();
			settings.createConfigFileWithSettings();
			Minecraft.func_71410_x().func_147108_a(new GuiWorldHandlerMinimized());
			break;
		case 516:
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

	public void func_73876_c() {
		super.func_73876_c();

		displaySlot = new String[] { WL22.get("objectives"), WL22.get("teams"), WL22.get("playerPoints") };
		// Slot i is enabled exactly when it is the current page.
		slotEnabled = new boolean[] { page == 0, page == 1, page == 2 };

		// Only the current page's static is refreshed. The other keeps its last value until its
		// tab is opened again.
		if (page == 1) team = nameField.func_146179_b();
		else objective = nameField.func_146179_b();
	}

	public void func_73863_a(int par1, int par2, float par3) {
		int left = (this.field_146294_l - 248) / 2 + 10;
		int top = (this.field_146295_m - 166) / 2 + 8 + shiftingValue;

		super.func_73863_a(par1, par2, par3);
		if (WorldHandlerData.commandSyntax) commandBar.func_146194_f();
		this.field_146289_q.func_78276_b("World Handler " + WL22.get("scoreboard"), left, top, 2039583);

		nameField.func_146194_f();
		// Unlike the stored statics, this checks the field text itself, so the hint disappears on
		// the same frame the first character is typed. It sits 4 pixels in from and 6 below the
		// field's corner at w/2 - 116, h/2 - 50 + shiftingValue.
		if (nameField.func_146179_b().equals("") && !nameField.func_146206_l()) {
			this.field_146289_q.func_78261_a(WL22.get(page == 1 ? "team" : "objective") + " (" + WL22.get("name") + ")", (field_146294_l / 2) - 112, (field_146295_m / 2) - 28 - 16 + shiftingValue, 0x7F7F7F);
		}
	}

	public void func_73869_a(char par1, int par2) {
		super.func_73869_a(par1, par2);
		nameField.func_146201_a(par1, par2);
	}

	protected void func_73864_a(int par1, int par2, int par3) {
		super.func_73864_a(par1, par2, par3);
		nameField.func_146192_a(par1, par2, par3);
	}

	public boolean func_73868_f() {
		return WorldHandlerData.pause;
	}

}
