/*
 * Lets the player type a sound name and send a /playsound command aimed at their own username.
 * func_73866_w_ builds the buttons and two text fields, and it runs again whenever the command-bar
 * cursor moves. func_73876_c copies the typed text into the static sound on every tick and
 * rebuilds the preview shown in commandBar. Key presses and clicks go to the base class first and
 * then to soundField. func_146284_a reads only sound and WorldHandlerData, so it sends whatever
 * the last tick stored; IDs 500 and up are the shared world buttons added by drawMainButtons.
 */
package com.jaltatia.gui.misc;

import com.jaltatia.core.WorldHandlerData;
import com.jaltatia.core.WorldHandlerSettings;
import com.jaltatia.gui.button.GuiButtonWorldHandler;
import com.jaltatia.gui.core.GuiWorldHandler;
import com.jaltatia.gui.core.GuiWorldHandlerCore;
import com.jaltatia.gui.core.GuiWorldHandlerMinimized;

import java.net.URI;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;

public class GuiPlaySound extends GuiWorldHandlerCore {

	/** Static, so the typed sound name survives a rebuild and reopening the screen. */
	private static String sound = "";

	private GuiTextField soundField;
	private GuiTextField commandBar;
	/**
	 * Kept between 0 and the preview length only by disabling the arrow buttons at init. The
	 * arrows move it one step per click.
	 */
	private int cursorPosition = 0;
	/**
	 * The starting preview comes from WorldHandlerData.commandUsage. The first tick replaces it
	 * with the /playsound line, so until then it is also the length the right arrow is checked
	 * against.
	 */
	private String commandText = WorldHandlerData.commandUsage;

	public GuiPlaySound() {

	}

	public void func_73866_w_() {
		// Cases 30 and 31 call this method again, so the list is emptied before it is refilled.
		field_146292_n.clear();
		int line = -16;

		field_146292_n.add(new GuiButtonWorldHandler(0, (field_146294_l / 2) + 2, (field_146295_m / 2) + 62 + line + shiftingValue, 114, 20, WL22.get("backtoGame")));
		field_146292_n.add(new GuiButtonWorldHandler(1, (field_146294_l / 2) - 116, (field_146295_m / 2) + 62 + line + shiftingValue, 114, 20, WL22.get("back")));
		field_146292_n.add(new GuiButtonWorldHandler(2, (field_146294_l / 2) - 116, (field_146295_m / 2) + 14 + line + shiftingValue, 232, 20, WL22.get("playSound")));

		soundField = new GuiTextField(this.field_146289_q, (field_146294_l / 2) - 116, (field_146295_m / 2) - 10 + line + shiftingValue, 232, 20);
		soundField.func_146195_b(false);
		soundField.func_146203_f(32767);
		soundField.func_146193_g(14737632);
		soundField.func_146180_a(sound);

		drawMainButtons(field_146294_l, field_146295_m, this);

		if (WorldHandlerData.commandSyntax) {
			field_146292_n.add(new GuiButtonWorldHandler(28, 1, field_146295_m - 22, field_146294_l / 5 - 16, 20, WL22.get("send")));
			field_146292_n.add(new GuiButtonWorldHandler(29, field_146294_l - (field_146294_l / 5) + 15, field_146295_m - 22, field_146294_l / 5 - 16, 20, WL22.get("copy")));
			field_146292_n.add(new GuiButtonWorldHandler(30, (1 + (field_146294_l / 5)) - 15, field_146295_m - 22, 15, 20, WL22.get("left")));
			field_146292_n.add(new GuiButtonWorldHandler(31, field_146294_l - (field_146294_l / 5), field_146295_m - 22, 15, 20, WL22.get("right")));
			// The arrows are the last two buttons added: left (30) is at size() - 2 and right (31)
			// at size() - 1. Adding another button after them would make these lines disable the
			// wrong one.
			if (cursorPosition == 0) ((GuiButton) field_146292_n.get(field_146292_n.size() - 2)).field_146124_l = false;
			// With username abc, the preview "/playsound <sound> abc" is 22 characters long, so
			// the right arrow is disabled once the cursor reaches 22.
			if (cursorPosition == commandText.length()) ((GuiButton) field_146292_n.get(field_146292_n.size() - 1)).field_146124_l = false;
		}
		// With width 400, the bar starts at x 83 and is 234 wide, ending at 317. That places it
		// between the left arrow (x 66 to 81) and the right arrow at x 320.
		commandBar = new GuiTextField(this.field_146289_q, field_146294_l / 5 + 3, field_146295_m - 21, (field_146294_l - 2 * (field_146294_l / 5)) - 6, 18);
		commandBar.func_146195_b(false);
		commandBar.func_146203_f(32767);
		commandBar.func_146193_g(5197647);
		commandBar.func_146180_a(commandText);
		commandBar.func_146190_e(cursorPosition);
	}

	protected void func_146284_a(GuiButton button) {

		switch (button.field_146127_k) {
		case 0:
			Minecraft.func_71410_x().func_147108_a((GuiScreen) null);
			Minecraft.func_71410_x().func_71381_h();
			break;
		case 1:
			Minecraft.func_71410_x().func_147108_a(new GuiWorldHandler());
			break;
		// Button 2 and Send (28) share this branch. Both build the command from the static sound,
		// not from commandText, so the preview's "<sound>" placeholder is never sent.
		case 2:
		case 28:
			// An empty sound name sends nothing.
			if (!sound.equals("")) Minecraft.func_71410_x().field_71439_g.func_71165_d("/playsound " + sound + " " + WorldHandlerData.username);
			break;
		case 29:
			this.func_146275_d(commandText);
			break;
		case 30:
			cursorPosition--;
			// The rebuild applies cursorPosition to the new bar and checks again which arrow must
			// be disabled.
			this.func_73866_w_();
			break;
		case 31:
			cursorPosition++;
			this.func_73866_w_();
			break;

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

		displaySlot = new String[] { WL22.get("playSound"), null, null };
		slotEnabled = new boolean[] { true, false, false };

		// Because the copy happens every tick, func_146284_a and the hint in func_73863_a see text
		// that is at most one tick old.
		sound = soundField.func_146179_b();
		// With sound empty and username abc, this yields "/playsound <sound> abc". After typing
		// x.y it becomes "/playsound x.y abc".
		commandText = "/playsound " + (sound.equals("") ? "<sound>" : sound) + " " + WorldHandlerData.username;
		commandBar.func_146180_a(commandText);
		commandBar.func_146190_e(cursorPosition);
	}

	public void func_73863_a(int par1, int par2, float par3) {
		int left = (this.field_146294_l - 248) / 2 + 10;
		int top = (this.field_146295_m - 166) / 2 + 8 + shiftingValue;

		super.func_73863_a(par1, par2, par3);
		if (WorldHandlerData.commandSyntax) commandBar.func_146194_f();
		this.field_146289_q.func_78276_b("World Handler " + WL22.get("playSound"), left, top, 2039583);

		soundField.func_146194_f();
		// The hint is drawn at x w/2 - 112 and y h/2 - 20 + shiftingValue. That is 4 pixels right
		// of and 6 below the field's corner at w/2 - 116, h/2 - 26 + shiftingValue, so it sits
		// inside the empty field.
		if (sound.equals("") && !soundField.func_146206_l()) {
			this.field_146289_q.func_78261_a(WL22.get("sounds") + " (" + WL22.get("name") + ")", (field_146294_l / 2) - 112, (field_146295_m / 2) - 4 - 16 + shiftingValue, 0x7F7F7F);
		}
	}

	public void func_73869_a(char par1, int par2) {
		super.func_73869_a(par1, par2);
		soundField.func_146201_a(par1, par2);
	}

	protected void func_73864_a(int par1, int par2, int par3) {
		super.func_73864_a(par1, par2, par3);
		soundField.func_146192_a(par1, par2, par3);
	}

	public boolean func_73868_f() {
		return WorldHandlerData.pause;
	}

}
