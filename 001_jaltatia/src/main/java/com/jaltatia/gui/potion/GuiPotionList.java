/*
 * Builds and runs a screen with a grid of add-effect buttons, each opening GuiPotionAddEffect for
 * one effect, plus navigation, clear-all and command-bar controls. func_73866_w_ rebuilds every
 * button and a new commandBar from the current commandText and cursorPosition. func_73876_c resets
 * commandText to an /effect template and then calls func_73866_w_ again, so the layout is rebuilt
 * on each call. func_146284_a routes a pressed button by its id: it switches screens, sets
 * GuiPotionAddEffect's static effect fields, or sends a fixed slash command. func_73863_a draws
 * the parent screen, then the optional command bar, the title and the 18x18 icons that sit over
 * the grid buttons.
 */
package com.jaltatia.gui.potion;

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
import net.minecraft.client.settings.GameSettings;
import net.minecraft.potion.Potion;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Screen whose buttons are created with ids that match the cases in func_146284_a; ids outside
 * those cases fall to the default branch and do nothing.
 */
public class GuiPotionList extends GuiWorldHandlerCore {
	
	/**
	 * Created anew on every func_73866_w_ call, so func_73876_c and func_73863_a need
	 * func_73866_w_ to have run at least once or this field is still null.
	 */
	private GuiTextField commandBar;
	/**
	 * Kept across rebuilds. It is only changed by the left and right buttons (ids 30 and 31), and
	 * func_73866_w_ disables those buttons at 0 and at commandText.length(), so the value stays
	 * inside the text.
	 */
	private int cursorPosition = 0;
	/**
	 * Starts as a placeholder of length 14 and is replaced by the /effect template on the first
	 * func_73876_c call.
	 */
	private String commandText = "Command Syntax";

	@Override
	@SuppressWarnings({ "unchecked", "deprecation" })
	public void func_73866_w_() {
		// The list is cleared first because this method is called again after each cursor move and
		// from func_73876_c; without clearing, every rebuild would stack duplicate buttons.
		field_146292_n.clear();
		// Vertical shift shared by every grid and bottom-row button; drawIcons uses -15 instead,
		// so the icons land one pixel lower than the button rows.
		byte row5 = -16;

		// True only when func_70660_b returns null for all 21 Potion fields listed, and then no
		// remove-all button is added. If any one returns non-null, the else branch narrows the two
		// buttons to make room for id 24.
		if (Minecraft.func_71410_x().field_71439_g.func_70660_b(Potion.field_76424_c) == null && Minecraft.func_71410_x().field_71439_g.func_70660_b(Potion.field_76421_d) == null && Minecraft.func_71410_x().field_71439_g.func_70660_b(Potion.field_76422_e) == null && Minecraft.func_71410_x().field_71439_g.func_70660_b(Potion.field_76419_f) == null && Minecraft.func_71410_x().field_71439_g.func_70660_b(Potion.field_76420_g) == null && Minecraft.func_71410_x().field_71439_g.func_70660_b(Potion.field_76430_j) == null && Minecraft.func_71410_x().field_71439_g.func_70660_b(Potion.field_76431_k) == null && Minecraft.func_71410_x().field_71439_g.func_70660_b(Potion.field_76428_l) == null && Minecraft.func_71410_x().field_71439_g.func_70660_b(Potion.field_76429_m) == null && Minecraft.func_71410_x().field_71439_g.func_70660_b(Potion.field_76426_n) == null && Minecraft.func_71410_x().field_71439_g.func_70660_b(Potion.field_76427_o) == null && Minecraft.func_71410_x().field_71439_g.func_70660_b(Potion.field_76441_p) == null && Minecraft.func_71410_x().field_71439_g.func_70660_b(Potion.field_76440_q) == null && Minecraft.func_71410_x().field_71439_g.func_70660_b(Potion.field_76439_r) == null && Minecraft.func_71410_x().field_71439_g.func_70660_b(Potion.field_76438_s) == null && Minecraft.func_71410_x().field_71439_g.func_70660_b(Potion.field_76437_t) == null
				&& Minecraft.func_71410_x().field_71439_g.func_70660_b(Potion.field_76436_u) == null && Minecraft.func_71410_x().field_71439_g.func_70660_b(Potion.field_82731_v) == null && Minecraft.func_71410_x().field_71439_g.func_70660_b(Potion.field_76434_w) == null && Minecraft.func_71410_x().field_71439_g.func_70660_b(Potion.field_76444_x) == null && Minecraft.func_71410_x().field_71439_g.func_70660_b(Potion.field_76443_y) == null) {
			// With two 114-wide buttons and 4 pixels of gap: back spans centre-116 to centre-2,
			// and this one spans centre+2 to centre+116.
			field_146292_n.add(new GuiButtonWorldHandler(0, field_146294_l / 2 + 2, field_146295_m / 2 + 62 + row5 + shiftingValue, 114, 20, WL22.get("backtoGame")));
			field_146292_n.add(new GuiButtonWorldHandler(1, field_146294_l / 2 - 116, field_146295_m / 2 + 62 + row5 + shiftingValue, 114, 20, WL22.get("back")));
		} else {
			// Three buttons fill the same 232-pixel span with 4-pixel gaps: back at centre-116 to
			// -42, remove-all at -38 to +38, and this one at +42 to +116.
			field_146292_n.add(new GuiButtonWorldHandler(0, field_146294_l / 2 + 42, field_146295_m / 2 + 62 + row5 + shiftingValue, 74, 20, WL22.get("backtoGame")));
			field_146292_n.add(new GuiButtonWorldHandler(1, field_146294_l / 2 - 116, field_146295_m / 2 + 62 + row5 + shiftingValue, 74, 20, WL22.get("back")));
			field_146292_n.add(new GuiButtonWorldHandler(24, field_146294_l / 2 - 38, field_146295_m / 2 + 62 + row5 + shiftingValue, 76, 20, WL22.get("removeAllEffects")));
		}

		// Tab button id 23; func_146284_a opens GuiPotionRemove for it.
		field_146292_n.add(new GuiButtonTab(23, field_146294_l / 2 + 1, field_146295_m / 2 - 101 + shiftingValue, 122, 18, "remove Effect"));

		// Grid of add buttons, five per row in the first three rows. Columns sit at x offsets 0,
		// 47, 94, 143 and 190 from centre-116, and rows are 24 pixels apart (y -34, -10, 14, 38
		// plus row5). The empty label and the tooltip-like second string are passed with a
		// trailing 3 whose meaning is set in GuiButtonWorldHandler.
		field_146292_n.add(new GuiButtonWorldHandler(2, field_146294_l / 2 - 116, field_146295_m / 2 - 34 + row5 + shiftingValue, 43, 20, "", WL22.get("add") + " " + WL22.get("speed"), 3));

		field_146292_n.add(new GuiButtonWorldHandler(15, field_146294_l / 2 - 116 + 47, field_146295_m / 2 - 34 + row5 + shiftingValue, 43, 20, "", WL22.get("add") + " " + WL22.get("slowness"), 3));

		field_146292_n.add(new GuiButtonWorldHandler(3, field_146294_l / 2 - 116 + 94, field_146295_m / 2 - 34 + row5 + shiftingValue, 45, 20, "", WL22.get("add") + " " + WL22.get("haste"), 3));

		field_146292_n.add(new GuiButtonWorldHandler(16, field_146294_l / 2 - 116 + 47 * 3 + 2, field_146295_m / 2 - 34 + row5 + shiftingValue, 43, 20, "", WL22.get("add") + " " + WL22.get("miningFatigue"), 3));

		field_146292_n.add(new GuiButtonWorldHandler(4, field_146294_l / 2 - 116 + 94 * 2 + 2, field_146295_m / 2 - 34 + row5 + shiftingValue, 43, 20, "", WL22.get("add") + " " + WL22.get("strength"), 3));

		field_146292_n.add(new GuiButtonWorldHandler(5, field_146294_l / 2 - 116, field_146295_m / 2 - 10 + row5 + shiftingValue, 43, 20, "", WL22.get("add") + " " + WL22.get("jumpBoost"), 3));

		field_146292_n.add(new GuiButtonWorldHandler(17, field_146294_l / 2 - 116 + 47, field_146295_m / 2 - 10 + row5 + shiftingValue, 43, 20, "", WL22.get("add") + " " + WL22.get("nausea"), 3));

		field_146292_n.add(new GuiButtonWorldHandler(6, field_146294_l / 2 - 116 + 94, field_146295_m / 2 - 10 + row5 + shiftingValue, 45, 20, "", WL22.get("add") + " " + WL22.get("regeneration"), 3));

		field_146292_n.add(new GuiButtonWorldHandler(7, field_146294_l / 2 - 116 + 47 * 3 + 2, field_146295_m / 2 - 10 + row5 + shiftingValue, 43, 20, "", WL22.get("add") + " " + WL22.get("resistance"), 3));

		field_146292_n.add(new GuiButtonWorldHandler(8, field_146294_l / 2 - 116 + 94 * 2 + 2, field_146295_m / 2 - 10 + row5 + shiftingValue, 43, 20, "", WL22.get("add") + " " + WL22.get("fireResistance"), 3));

		field_146292_n.add(new GuiButtonWorldHandler(9, field_146294_l / 2 - 116, field_146295_m / 2 + 14 + row5 + shiftingValue, 43, 20, "", WL22.get("add") + " " + WL22.get("breathing"), 3));

		field_146292_n.add(new GuiButtonWorldHandler(10, field_146294_l / 2 - 116 + 47, field_146295_m / 2 + 14 + row5 + shiftingValue, 43, 20, "", WL22.get("add") + " " + WL22.get("invisibility"), 3));

		field_146292_n.add(new GuiButtonWorldHandler(18, field_146294_l / 2 - 116 + 94, field_146295_m / 2 + 14 + row5 + shiftingValue, 45, 20, "", WL22.get("add") + " " + WL22.get("blindness"), 3));

		field_146292_n.add(new GuiButtonWorldHandler(14, field_146294_l / 2 - 116 + 47 * 3 + 2, field_146295_m / 2 + 14 + row5 + shiftingValue, 43, 20, "", WL22.get("add") + " " + WL22.get("nightVision"), 3));

		field_146292_n.add(new GuiButtonWorldHandler(19, field_146294_l / 2 - 116 + 94 * 2 + 2, field_146295_m / 2 + 14 + row5 + shiftingValue, 43, 20, "", WL22.get("add") + " " + WL22.get("hunger"), 3));

		// The last row holds six narrower buttons (35 or 36 wide) at x offsets 0, 40, 78, 118, 158
		// and 196, so it reaches slightly further right than the five-column rows.
		field_146292_n.add(new GuiButtonWorldHandler(20, field_146294_l / 2 - 116, field_146295_m / 2 + 38 + row5 + shiftingValue, 36, 20, "", WL22.get("add") + " " + WL22.get("weakness"), 3));

		field_146292_n.add(new GuiButtonWorldHandler(21, field_146294_l / 2 - 116 + 40, field_146295_m / 2 + 38 + row5 + shiftingValue, 35, 20, "", WL22.get("add") + " " + WL22.get("poison"), 3));

		field_146292_n.add(new GuiButtonWorldHandler(22, field_146294_l / 2 - 116 + 39 * 2, field_146295_m / 2 + 38 + row5 + shiftingValue, 36, 20, "", WL22.get("add") + " " + WL22.get("witherEffect"), 3));

		field_146292_n.add(new GuiButtonWorldHandler(26, field_146294_l / 2 - 116 + 39 * 3 + 1, field_146295_m / 2 + 38 + row5 + shiftingValue, 36, 20, "", WL22.get("add") + " " + WL22.get("healthboost"), 3));

		field_146292_n.add(new GuiButtonWorldHandler(27, field_146294_l / 2 - 116 + 39 * 4 + 2, field_146295_m / 2 + 38 + row5 + shiftingValue, 35, 20, "", WL22.get("add") + " " + WL22.get("absorption"), 3));

		field_146292_n.add(new GuiButtonWorldHandler(32, field_146294_l / 2 - 116 + 39 * 5 + 1, field_146295_m / 2 + 38 + row5 + shiftingValue, 36, 20, "", WL22.get("add") + " " + WL22.get("saturation"), 3));

		// Bottom command row, shown only when WorldHandlerData.commandSyntax is set. With a width
		// of 400 (400 / 5 = 80): send covers 1 to 65, left 66 to 81, the text field 83 to 317,
		// right 320 to 335 and copy 335 to 399.
		if (WorldHandlerData.commandSyntax) {
			field_146292_n.add(new GuiButtonWorldHandler(28, 1, field_146295_m - 22, field_146294_l / 5 - 16, 20, WL22.get("send")));
			field_146292_n.add(new GuiButtonWorldHandler(29, field_146294_l - (field_146294_l / 5) + 15, field_146295_m - 22, field_146294_l / 5 - 16, 20, WL22.get("copy")));
			GuiButtonWorldHandler leftButton;
			field_146292_n.add(leftButton = new GuiButtonWorldHandler(30, 1 + field_146294_l / 5 - 15, field_146295_m - 22, 15, 20, WL22.get("left")));
			GuiButtonWorldHandler rightButton;
			field_146292_n.add(rightButton = new GuiButtonWorldHandler(31, field_146294_l - (field_146294_l / 5), field_146295_m - 22, 15, 20, WL22.get("right")));
			// Disabling the arrows at the ends is what keeps cursorPosition in range. For example,
			// with the 14-character placeholder, the right button is disabled once cursorPosition
			// reaches 14.
			if (cursorPosition == 0)
				leftButton.field_146124_l = false;
			if (cursorPosition == this.commandText.length())
				rightButton.field_146124_l = false;
		}
		// Called after the screen's own buttons are added, and passed this screen together with
		// the two dimensions used for layout.
		drawMainButtons(field_146294_l, field_146295_m, this);

		// Width is the full width minus two fifths minus 6, so the field sits between the left and
		// right arrow buttons.
		commandBar = new GuiTextField(field_146289_q, field_146294_l / 5 + 3, field_146295_m - 21, field_146294_l - field_146294_l / 5 * 2 - 6, 18);
		commandBar.func_146195_b(false);
		// Length limit set large enough that the template text is never cut.
		commandBar.func_146203_f(32767);
		commandBar.func_146193_g(5197647);
		// The text and cursor are restored from the fields, because the field object itself is
		// discarded on each rebuild.
		commandBar.func_146180_a(this.commandText);
		commandBar.func_146190_e(cursorPosition);
	}

	/**
	 * Dispatches on the button's field_146127_k id. The effect cases (2 to 10, 14 to 22, 26, 27
	 * and 32) store a localized name and an effect ID string, then show GuiPotionAddEffect. Button
	 * ids and effect IDs differ; for example, button 15 sets effectID "2".
	 */
	protected void func_146284_a(GuiButton button) {
		switch (button.field_146127_k) {
		case 0:
			// Sets the current screen to null before calling func_71381_h.
			Minecraft.func_71410_x().func_147108_a((GuiScreen) null);
			Minecraft.func_71410_x().func_71381_h();
			break;
		case 1:
			Minecraft.func_71410_x().func_147108_a(new GuiWorldHandler());
			break;
		case 2:
			// effect and effectID are static fields of GuiPotionAddEffect, written before the new
			// screen is constructed. Each press overwrites whatever the previous press stored.
			GuiPotionAddEffect.effect = WL22.get("speed");
			GuiPotionAddEffect.effectID = "1";
			Minecraft.func_71410_x().func_147108_a(new GuiPotionAddEffect());
			break;
		case 3:
			GuiPotionAddEffect.effect = WL22.get("haste");
			GuiPotionAddEffect.effectID = "3";
			Minecraft.func_71410_x().func_147108_a(new GuiPotionAddEffect());
			break;
		case 4:
			GuiPotionAddEffect.effect = WL22.get("strength");
			GuiPotionAddEffect.effectID = "5";
			Minecraft.func_71410_x().func_147108_a(new GuiPotionAddEffect());
			break;
		case 5:
			GuiPotionAddEffect.effect = WL22.get("jumpBoost");
			GuiPotionAddEffect.effectID = "8";
			Minecraft.func_71410_x().func_147108_a(new GuiPotionAddEffect());
			break;
		case 6:
			GuiPotionAddEffect.effect = WL22.get("regeneration");
			GuiPotionAddEffect.effectID = "10";
			Minecraft.func_71410_x().func_147108_a(new GuiPotionAddEffect());
			break;
		case 7:
			GuiPotionAddEffect.effect = WL22.get("resistance");
			GuiPotionAddEffect.effectID = "11";
			Minecraft.func_71410_x().func_147108_a(new GuiPotionAddEffect());
			break;
		case 8:
			GuiPotionAddEffect.effect = WL22.get("fireResistance");
			GuiPotionAddEffect.effectID = "12";
			Minecraft.func_71410_x().func_147108_a(new GuiPotionAddEffect());
			break;
		case 9:
			GuiPotionAddEffect.effect = WL22.get("breathing");
			GuiPotionAddEffect.effectID = "13";
			Minecraft.func_71410_x().func_147108_a(new GuiPotionAddEffect());
			break;
		case 10:
			GuiPotionAddEffect.effect = WL22.get("invisibility");
			GuiPotionAddEffect.effectID = "14";
			Minecraft.func_71410_x().func_147108_a(new GuiPotionAddEffect());
			break;
		case 14:
			GuiPotionAddEffect.effect = WL22.get("nightVision");
			GuiPotionAddEffect.effectID = "16";
			Minecraft.func_71410_x().func_147108_a(new GuiPotionAddEffect());
			break;
		case 15:
			GuiPotionAddEffect.effect = WL22.get("slowness");
			GuiPotionAddEffect.effectID = "2";
			Minecraft.func_71410_x().func_147108_a(new GuiPotionAddEffect());
			break;
		case 16:
			GuiPotionAddEffect.effect = WL22.get("miningFatigue");
			GuiPotionAddEffect.effectID = "4";
			Minecraft.func_71410_x().func_147108_a(new GuiPotionAddEffect());
			break;
		case 17:
			GuiPotionAddEffect.effect = WL22.get("nausea");
			GuiPotionAddEffect.effectID = "9";
			Minecraft.func_71410_x().func_147108_a(new GuiPotionAddEffect());
			break;
		case 18:
			GuiPotionAddEffect.effect = WL22.get("blindness");
			GuiPotionAddEffect.effectID = "15";
			Minecraft.func_71410_x().func_147108_a(new GuiPotionAddEffect());
			break;
		case 19:
			GuiPotionAddEffect.effect = WL22.get("hunger");
			GuiPotionAddEffect.effectID = "17";
			Minecraft.func_71410_x().func_147108_a(new GuiPotionAddEffect());
			break;
		case 20:
			GuiPotionAddEffect.effect = WL22.get("weakness");
			GuiPotionAddEffect.effectID = "18";
			Minecraft.func_71410_x().func_147108_a(new GuiPotionAddEffect());
			break;
		case 21:
			GuiPotionAddEffect.effect = WL22.get("poison");
			GuiPotionAddEffect.effectID = "19";
			Minecraft.func_71410_x().func_147108_a(new GuiPotionAddEffect());
			break;
		case 22:
			GuiPotionAddEffect.effect = WL22.get("witherEffect");
			GuiPotionAddEffect.effectID = "20";
			Minecraft.func_71410_x().func_147108_a(new GuiPotionAddEffect());
			break;
		case 23:
			Minecraft.func_71410_x().func_147108_a(new GuiPotionRemove());
			break;
		case 24:
			// Sends the /effect command with WorldHandlerData.username and "clear" through the
			// same func_71165_d call used for every fixed command here.
			Minecraft.func_71410_x().field_71439_g.func_71165_d("/effect " + WorldHandlerData.username + " clear");
			break;
		case 26:
			GuiPotionAddEffect.effect = WL22.get("healthboost");
			GuiPotionAddEffect.effectID = "21";
			Minecraft.func_71410_x().func_147108_a(new GuiPotionAddEffect());
			break;
		case 27:
			GuiPotionAddEffect.effect = WL22.get("absorption");
			GuiPotionAddEffect.effectID = "22";
			Minecraft.func_71410_x().func_147108_a(new GuiPotionAddEffect());
			break;
		case 28:
			// Sends commandText exactly as it stands, so before any func_73876_c call that is the
			// placeholder text.
			Minecraft.func_71410_x().field_71439_g.func_71165_d(this.commandText);
			break;
		case 29:
			func_146275_d(this.commandText);
			break;
		case 30:
			// No bound check is needed here, because the button is disabled at 0; func_73866_w_ is
			// called to move the text field's cursor and to update which arrows are enabled.
			cursorPosition--;
			func_73866_w_();
			break;
		case 31:
			cursorPosition++;
			func_73866_w_();
			break;
		case 32:
			GuiPotionAddEffect.effect = WL22.get("saturation");
			GuiPotionAddEffect.effectID = "23";
			Minecraft.func_71410_x().func_147108_a(new GuiPotionAddEffect());
			break;

		// Ids 500 to 516 are not added by func_73866_w_ in this class. They send fixed time,
		// weather, difficulty and game-mode commands, or switch screens.
		case 500:
			// The tick values come from WorldHandlerData and are appended directly after "/time
			// set ".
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
			// The minimized flag is set before createConfigFileWithSettings runs, so the saved
			// settings include it before the minimized screen is shown.
			WorldHandlerData.minimized = true;
			WorldHandlerSettings settings = new WorldHandlerSettings();
			settings.createConfigFileWithSettings();
			Minecraft.func_71410_x().func_147108_a(new GuiWorldHandlerMinimized());
			break;
		
		case 516:
			// The button is disabled before the browser is opened. It stays disabled only until
			// the next func_73866_w_ rebuild, which creates it again.
			button.field_146124_l = false;
			// java.awt.Desktop is reached by reflection to open the page in the system browser
			try {
				Class<?> desktopClass = Class.forName("java.awt.Desktop");
				Object desktop = desktopClass.getMethod("getDesktop").invoke((Object) null);
				desktopClass.getMethod("browse", URI.class).invoke(desktop, new URI("http://mod-homepage.example/"));
			} catch (Throwable e) {
				e.printStackTrace();
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Runs the parent update, then sets the slot labels and commandText, and then rebuilds the
	 * whole screen through func_73866_w_. commandBar must already exist, because it is written to
	 * before the rebuild replaces it.
	 */
	@Override
	public void func_73876_c() {
		super.func_73876_c();
		// Three slot labels: the add label is enabled, while the remove label and the null third
		// slot are disabled by the matching enabled array.
		this.displaySlot = new String[] { ( WL22.get("add") + " " + WL22.get("effect")), ( WL22.get("remove") + " " + WL22.get("effect")), null };
		boolean[] enabled = { true, false, false };
		this.slotEnabled = enabled;

		// Built from WorldHandlerData.username on every call, so a change of username appears in
		// the command bar on the next update.
		this.commandText = "/effect " + WorldHandlerData.username + " [effectID] [seconds] [amplifier]";

		commandBar.func_146180_a(this.commandText);
		commandBar.func_146190_e(cursorPosition);
		func_73866_w_();
	}

	/**
	 * Whether this screen pauses is taken directly from WorldHandlerData.pause.
	 */
	@Override
	public boolean func_73868_f() {
		return WorldHandlerData.pause;
	}

	/**
	 * Binds the inventory texture once, then copies one 18x18 region per effect onto the matching
	 * grid button. Each x is the button column plus a 9 to 14 pixel inset, which roughly centres
	 * the icon on its button. The source u,v pairs step in 18-pixel cells within rows 198, 216 and
	 * 234 of the texture.
	 */
	private void drawIcons() {
		byte row5 = -15;

		// The colour is reset to opaque white so the icons are drawn with their texture colours,
		// unaffected by any tint set earlier.
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("textures/gui/container/inventory.png"));
		
		// Speed
		func_73729_b(field_146294_l / 2 - 116 + 10, field_146295_m / 2 - 33 + row5 + shiftingValue, 0, 198, 18, 18);

		// Slowness
		func_73729_b(field_146294_l / 2 - 116 + 47 + 10, field_146295_m / 2 - 33 + row5 + shiftingValue, 18, 198, 18, 18);

		// Haste
		func_73729_b(field_146294_l / 2 - 116 + 94 + 13, field_146295_m / 2 - 34 + row5 + shiftingValue, 36, 198, 18, 18);

		// Mining Fatigue
		func_73729_b(field_146294_l / 2 - 116 + 141 + 14, field_146295_m / 2 - 34 + row5 + shiftingValue, 54, 198, 18, 18);

		// Damage
		func_73729_b(field_146294_l / 2 - 116 + 188 + 14, field_146295_m / 2 - 34 + row5 + shiftingValue, 72, 198, 18, 18);

		// Jump
		func_73729_b(field_146294_l / 2 - 116 + 10, field_146295_m / 2 - 9 + row5 + shiftingValue, 36, 216, 18, 18);

		// Nausea
		func_73729_b(field_146294_l / 2 - 116 + 47 + 10, field_146295_m / 2 - 10 + row5 + shiftingValue, 54, 216, 18, 18);

		// Regen
		func_73729_b(field_146294_l / 2 - 116 + 94 + 13, field_146295_m / 2 - 10 + row5 + shiftingValue, 126, 198, 18, 18);

		// Resistance
		func_73729_b(field_146294_l / 2 - 116 + 141 + 14, field_146295_m / 2 - 10 + row5 + shiftingValue, 108, 216, 18, 18);

		// Fire Resistance
		func_73729_b(field_146294_l / 2 - 116 + 188 + 14, field_146295_m / 2 - 10 + row5 + shiftingValue, 126, 216, 18, 18);

		// Water Breathing
		func_73729_b(field_146294_l / 2 - 116 + 10, field_146295_m / 2 + 14 + row5 + shiftingValue, 0, 234, 18, 18);

		// Invisibility
		func_73729_b(field_146294_l / 2 - 116 + 47 + 10, field_146295_m / 2 + 14 + row5 + shiftingValue, 0, 216, 18, 18);

		// Blindness
		func_73729_b(field_146294_l / 2 - 116 + 94 + 13, field_146295_m / 2 + 14 + row5 + shiftingValue, 90, 216, 18, 18);

		// Night Vision
		func_73729_b(field_146294_l / 2 - 116 + 141 + 14, field_146295_m / 2 + 14 + row5 + shiftingValue, 72, 216, 18, 18);

		// Hunger
		func_73729_b(field_146294_l / 2 - 116 + 188 + 14, field_146295_m / 2 + 14 + row5 + shiftingValue, 18, 216, 18, 18);

		// Weakness
		func_73729_b(field_146294_l / 2 - 116 + 10, field_146295_m / 2 + 38 + row5 + shiftingValue, 90, 198, 18, 18);

		// Poison
		func_73729_b(field_146294_l / 2 - 116 + 39 + 9, field_146295_m / 2 + 38 + row5 + shiftingValue, 108, 198, 18, 18);

		// Wither
		func_73729_b(field_146294_l / 2 - 116 + 78 + 9, field_146295_m / 2 + 38 + row5 + shiftingValue, 18, 234, 18, 18);

		// Health Boost
		func_73729_b(field_146294_l / 2 - 116 + 117 + 10, field_146295_m / 2 + 38 + row5 + shiftingValue, 36, 234, 18, 18);

		// Absorption
		func_73729_b(field_146294_l / 2 - 116 + 156 + 10, field_146295_m / 2 + 38 + row5 + shiftingValue, 36, 234, 18, 18);

		// Saturation
		func_73729_b(field_146294_l / 2 - 116 + 195 + 10, field_146295_m / 2 + 38 + row5 + shiftingValue, 18, 216, 18, 18);

	}

	/**
	 * The title is placed relative to a 248x166 panel centred on screen. With a width of 428,
	 * guiLeft is (428 - 248) / 2 + 10 = 100. shiftingValue moves the title by the same amount as
	 * the buttons.
	 */
	@Override
	public void func_73863_a(int i, int j, float f) {
		int guiLeft = (this.field_146294_l - 248) / 2 + 10;
		int guiTop = (this.field_146295_m - 166) / 2 + 8 + shiftingValue;
		int half = (this.field_146295_m - 166) / 2 + 22 + shiftingValue;

		// The parent is drawn first, so the command bar, title and icons appear on top of what it
		// draws.
		super.func_73863_a(i, j, f);

		// The field is drawn only under the same commandSyntax flag that adds its send, copy and
		// arrow buttons in func_73866_w_.
		if (WorldHandlerData.commandSyntax)
			commandBar.func_146194_f();
		field_146289_q.func_78276_b("World Handler " + WL22.get("add") + " " + WL22.get("potionEffects"), guiLeft , guiTop, 0x1f1f1f);
		guiTop = guiTop + 12;

		GameSettings gameSettings = Minecraft.func_71410_x().field_71474_y;

		// Icons are drawn last, so they cover the empty-labelled grid buttons beneath them.
		drawIcons();
	}
}
