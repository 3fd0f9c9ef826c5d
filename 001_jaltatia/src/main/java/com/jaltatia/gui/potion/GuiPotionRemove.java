/*
 * Builds a screen with one button for each active potion effect; a button removes its effect by
 * sending an /effect command with a duration of 0. The screen also has navigation buttons, a
 * remove-all button and an optional command-template bar. func_73876_c runs on every update: it
 * refreshes the header slots and the template text, then calls func_73866_w_, which clears and
 * re-adds every button from the player's current effects, so a slot's button changes as soon as
 * its effect is gone. func_146284_a maps each button id to one fixed command or screen change, and
 * the arrow buttons move cursorPosition and rebuild at once. func_73863_a draws the base screen,
 * the command bar when enabled, the title and last the icons from icons(); cursorPosition and
 * commandText outlive each rebuild, while commandBar is replaced every time.
 */
package com.jaltatia.gui.potion;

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
import net.minecraft.client.settings.GameSettings;
import net.minecraft.potion.Potion;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Screen listing the player's active potion effects as a grid of buttons; each button removes one
 * effect with an /effect command.
 */
public class GuiPotionRemove extends GuiWorldHandlerCore {
	/**
	 * Replaced with a new GuiTextField on every rebuild, so only the text and caret carry over,
	 * through commandText and cursorPosition.
	 */
	private GuiTextField commandBar;
	/**
	 * Caret index into commandText that survives rebuilds; within this screen only the arrow cases
	 * 30 and 31 change it, by one each click.
	 */
	private int cursorPosition = 0;
	/**
	 * Holds a 14-character placeholder until the first func_73876_c replaces it with the /effect
	 * template; the right arrow's limit is always the current length of this field.
	 */
	private String commandText = "Command Syntax";

	/**
	 * Can run many times for one screen: each call clears the list, re-adds every button from the
	 * player's current effects and then creates a fresh commandBar.
	 */
	public void func_73866_w_() {
		// func_73876_c calls this method on every call, so the list is rebuilt from scratch each
		// time; without the clear, buttons would pile up.
		this.field_146292_n.clear();
		// Moves every effect row and the bottom row up by 16 px. Example, height 240 and
		// shiftingValue 0: the bottom row sits at 120 + 62 - 16 = 166.
		final byte rowOffset = -16;

		// If any of these effects is active, the bottom row gets three buttons including
		// remove-all; otherwise two wider ones. Both layouts span 232 px centred: -116..-42,
		// -38..38, 42..116, or -116..-2 and 2..116.
		if (Minecraft.func_71410_x().field_71439_g.func_70660_b(Potion.field_76424_c) != null || Minecraft.func_71410_x().field_71439_g.func_70660_b(Potion.field_76421_d) != null || Minecraft.func_71410_x().field_71439_g.func_70660_b(Potion.field_76422_e) != null || Minecraft.func_71410_x().field_71439_g.func_70660_b(Potion.field_76419_f) != null || Minecraft.func_71410_x().field_71439_g.func_70660_b(Potion.field_76420_g) != null || Minecraft.func_71410_x().field_71439_g.func_70660_b(Potion.field_76430_j) != null || Minecraft.func_71410_x().field_71439_g.func_70660_b(Potion.field_76431_k) != null || Minecraft.func_71410_x().field_71439_g.func_70660_b(Potion.field_76428_l) != null || Minecraft.func_71410_x().field_71439_g.func_70660_b(Potion.field_76429_m) != null || Minecraft.func_71410_x().field_71439_g.func_70660_b(Potion.field_76426_n) != null || Minecraft.func_71410_x().field_71439_g.func_70660_b(Potion.field_76427_o) != null || Minecraft.func_71410_x().field_71439_g.func_70660_b(Potion.field_76441_p) != null || Minecraft.func_71410_x().field_71439_g.func_70660_b(Potion.field_76440_q) != null || Minecraft.func_71410_x().field_71439_g.func_70660_b(Potion.field_76439_r) != null || Minecraft.func_71410_x().field_71439_g.func_70660_b(Potion.field_76438_s) != null || Minecraft.func_71410_x().field_71439_g.func_70660_b(Potion.field_76437_t) != null || Minecraft.func_71410_x().field_71439_g.func_70660_b(Potion.field_76436_u) != null || Minecraft.func_71410_x().field_71439_g.func_70660_b(Potion.field_82731_v) != null || Minecraft.func_71410_x().field_71439_g.func_70660_b(Potion.field_76434_w) != null || Minecraft.func_71410_x().field_71439_g.func_70660_b(Potion.field_76444_x) != null || Minecraft.func_71410_x().field_71439_g.func_70660_b(Potion.field_76443_y) != null) {
			// Reached when any of the 21 effects tested above is active; these are the same 21
			// effects the grid checks one by one below, so a slot added to the grid needs a
			// matching term in that condition.
			this.field_146292_n.add(new GuiButtonWorldHandler(0, this.field_146294_l / 2 + 42, this.field_146295_m / 2 + 62 + rowOffset + this.shiftingValue, 74, 20, WL22.get("backtoGame")));
			// Id 24 runs the clear form of /effect in func_146284_a, so it is offered only when at
			// least one listed effect is present.
			this.field_146292_n.add(new GuiButtonWorldHandler(24, this.field_146294_l / 2 - 38, this.field_146295_m / 2 + 62 + rowOffset + this.shiftingValue, 76, 20, WL22.get("removeAllEffects")));
			this.field_146292_n.add(new GuiButtonWorldHandler(1, this.field_146294_l / 2 - 116, this.field_146295_m / 2 + 62 + rowOffset + this.shiftingValue, 74, 20, WL22.get("back")));
		} else {
			// With nothing to remove, back and backtoGame widen to 114 px each and no remove-all
			// button is created.
			this.field_146292_n.add(new GuiButtonWorldHandler(0, this.field_146294_l / 2 + 2, this.field_146295_m / 2 + 62 + rowOffset + this.shiftingValue, 114, 20, WL22.get("backtoGame")));
			this.field_146292_n.add(new GuiButtonWorldHandler(1, this.field_146294_l / 2 - 116, this.field_146295_m / 2 + 62 + rowOffset + this.shiftingValue, 114, 20, WL22.get("back")));
		}
		// Unlike the effect rows, this tab sits at a fixed height and does not use rowOffset.
		this.field_146292_n.add(new GuiButtonTab(23, this.field_146294_l / 2 - 123, this.field_146295_m / 2 - 101 + this.shiftingValue, 122, 18, "add Effect"));

		// The button id is not the effect id: button 2 sends effect 1. The pairs live only in the
		// switch of func_146284_a, so both places must change together. Columns start at x offsets
		// 0, 47, 94, 141+2 and 188+2 from -116; rows are 24 px apart, at -34, -10, 14 and 38.
		if (Minecraft.func_71410_x().field_71439_g.func_70660_b(Potion.field_76424_c) != null) {
			// Effect buttons get an empty label plus the remove text and a trailing 3 for the
			// GuiButtonWorldHandler constructor. Example, height 240 and shiftingValue 0: this
			// row's top is 120 - 34 - 16 = 70.
			this.field_146292_n.add(new GuiButtonWorldHandler(2, this.field_146294_l / 2 - 116, this.field_146295_m / 2 - 34 + rowOffset + this.shiftingValue, 43, 20, "", WL22.get("remove") + " " + WL22.get("speed"), 3));
		}
		if (Minecraft.func_71410_x().field_71439_g.func_70660_b(Potion.field_76422_e) != null) {
			// Middle-column buttons are 45 px wide and the others 43, so the first four columns
			// end at -73, -26, 23 and 70 from centre, each 4 px before the next column starts, and
			// the last ends at 117.
			this.field_146292_n.add(new GuiButtonWorldHandler(3, this.field_146294_l / 2 - 116 + 94, this.field_146295_m / 2 - 34 + rowOffset + this.shiftingValue, 45, 20, "", WL22.get("remove") + " " + WL22.get("haste"), 3));
		}
		if (Minecraft.func_71410_x().field_71439_g.func_70660_b(Potion.field_76420_g) != null) {
			this.field_146292_n.add(new GuiButtonWorldHandler(4, this.field_146294_l / 2 - 116 + 188 + 2, this.field_146295_m / 2 - 34 + rowOffset + this.shiftingValue, 43, 20, "", WL22.get("remove") + " " + WL22.get("strength"), 3));
		}
		if (Minecraft.func_71410_x().field_71439_g.func_70660_b(Potion.field_76430_j) != null) {
			this.field_146292_n.add(new GuiButtonWorldHandler(5, this.field_146294_l / 2 - 116, this.field_146295_m / 2 - 10 + rowOffset + this.shiftingValue, 43, 20, "", WL22.get("remove") + " " + WL22.get("jumpBoost"), 3));
		}
		if (Minecraft.func_71410_x().field_71439_g.func_70660_b(Potion.field_76428_l) != null) {
			this.field_146292_n.add(new GuiButtonWorldHandler(6, this.field_146294_l / 2 - 116 + 94, this.field_146295_m / 2 - 10 + rowOffset + this.shiftingValue, 45, 20, "", WL22.get("remove") + " " + WL22.get("regeneration"), 3));
		}
		if (Minecraft.func_71410_x().field_71439_g.func_70660_b(Potion.field_76429_m) != null) {
			this.field_146292_n.add(new GuiButtonWorldHandler(7, this.field_146294_l / 2 - 116 + 141 + 2, this.field_146295_m / 2 - 10 + rowOffset + this.shiftingValue, 43, 20, "", WL22.get("remove") + " " + WL22.get("resistance"), 3));
		}
		if (Minecraft.func_71410_x().field_71439_g.func_70660_b(Potion.field_76426_n) != null) {
			this.field_146292_n.add(new GuiButtonWorldHandler(8, this.field_146294_l / 2 - 116 + 188 + 2, this.field_146295_m / 2 - 10 + rowOffset + this.shiftingValue, 43, 20, "", WL22.get("remove") + " " + WL22.get("fireResistance"), 3));
		}
		if (Minecraft.func_71410_x().field_71439_g.func_70660_b(Potion.field_76427_o) != null) {
			this.field_146292_n.add(new GuiButtonWorldHandler(9, this.field_146294_l / 2 - 116, this.field_146295_m / 2 + 14 + rowOffset + this.shiftingValue, 43, 20, "", WL22.get("remove") + " " + WL22.get("breathing"), 3));
		}
		if (Minecraft.func_71410_x().field_71439_g.func_70660_b(Potion.field_76441_p) != null) {
			this.field_146292_n.add(new GuiButtonWorldHandler(10, this.field_146294_l / 2 - 116 + 47, this.field_146295_m / 2 + 14 + rowOffset + this.shiftingValue, 43, 20, "", WL22.get("remove") + " " + WL22.get("invisibility"), 3));
		}
		// Ids 11 to 13 are never created, so the row-3 slot at offset 141 is filled by id 14.
		if (Minecraft.func_71410_x().field_71439_g.func_70660_b(Potion.field_76439_r) != null) {
			this.field_146292_n.add(new GuiButtonWorldHandler(14, this.field_146294_l / 2 - 116 + 141 + 2, this.field_146295_m / 2 + 14 + rowOffset + this.shiftingValue, 43, 20, "", WL22.get("remove") + " " + WL22.get("nightVision"), 3));
		}
		// Id 15 fills row 1, column 2, and ids 16 to 19 fill other gaps, so button ids do not
		// follow grid order; only the x and y in each call decide where a button goes.
		if (Minecraft.func_71410_x().field_71439_g.func_70660_b(Potion.field_76421_d) != null) {
			this.field_146292_n.add(new GuiButtonWorldHandler(15, this.field_146294_l / 2 - 116 + 47, this.field_146295_m / 2 - 34 + rowOffset + this.shiftingValue, 43, 20, "", WL22.get("remove") + " " + WL22.get("slowness"), 3));
		}
		if (Minecraft.func_71410_x().field_71439_g.func_70660_b(Potion.field_76419_f) != null) {
			this.field_146292_n.add(new GuiButtonWorldHandler(16, this.field_146294_l / 2 - 116 + 141 + 2, this.field_146295_m / 2 - 34 + rowOffset + this.shiftingValue, 43, 20, "", WL22.get("remove") + " " + WL22.get("miningFatigue"), 3));
		}
		if (Minecraft.func_71410_x().field_71439_g.func_70660_b(Potion.field_76431_k) != null) {
			this.field_146292_n.add(new GuiButtonWorldHandler(17, this.field_146294_l / 2 - 116 + 47, this.field_146295_m / 2 - 10 + rowOffset + this.shiftingValue, 43, 20, "", WL22.get("remove") + " " + WL22.get("nausea"), 3));
		}
		if (Minecraft.func_71410_x().field_71439_g.func_70660_b(Potion.field_76440_q) != null) {
			// Id 18 sits in the middle column of row 3 and so takes the 45 px width, like ids 3
			// and 6.
			this.field_146292_n.add(new GuiButtonWorldHandler(18, this.field_146294_l / 2 - 116 + 94, this.field_146295_m / 2 + 14 + rowOffset + this.shiftingValue, 45, 20, "", WL22.get("remove") + " " + WL22.get("blindness"), 3));
		}
		if (Minecraft.func_71410_x().field_71439_g.func_70660_b(Potion.field_76438_s) != null) {
			this.field_146292_n.add(new GuiButtonWorldHandler(19, this.field_146294_l / 2 - 116 + 188 + 2, this.field_146295_m / 2 + 14 + rowOffset + this.shiftingValue, 43, 20, "", WL22.get("remove") + " " + WL22.get("hunger"), 3));
		}
		if (Minecraft.func_71410_x().field_71439_g.func_70660_b(Potion.field_76437_t) != null) {
			// The fourth row uses narrower columns, about 35 to 36 px wide, at offsets 0, 40, 78,
			// 117+1, 156+2 and 195+1, so six slots fit.
			this.field_146292_n.add(new GuiButtonWorldHandler(20, this.field_146294_l / 2 - 116, this.field_146295_m / 2 + 38 + rowOffset + this.shiftingValue, 36, 20, "", WL22.get("remove") + " " + WL22.get("weakness"), 3));
		}
		// Example, width 400: row 4 starts at x 84 and this slot at 124; with widths of 35 or 36
		// px the six slots end at 120, 159, 198, 238, 277 and 316.
		if (Minecraft.func_71410_x().field_71439_g.func_70660_b(Potion.field_76436_u) != null) {
			this.field_146292_n.add(new GuiButtonWorldHandler(21, this.field_146294_l / 2 - 116 + 40, this.field_146295_m / 2 + 38 + rowOffset + this.shiftingValue, 35, 20, "", WL22.get("remove") + " " + WL22.get("poison"), 3));
		}
		// From here on each slot always gets a button, disabled when its effect is absent. The
		// earlier slots are left out instead.
		if (Minecraft.func_71410_x().field_71439_g.func_70660_b(Potion.field_82731_v) != null) {
			// When its effect is present, only this slot of the last four gets the remove text;
			// ids 26, 27 and 32 are built with just the empty label in both branches.
			this.field_146292_n.add(new GuiButtonWorldHandler(22, this.field_146294_l / 2 - 116 + 78, this.field_146295_m / 2 + 38 + rowOffset + this.shiftingValue, 36, 20, "", WL22.get("remove") + " " + WL22.get("witherEffect"), 3));
		} else {
			final GuiButtonWorldHandler effectButton22;
			this.field_146292_n.add(effectButton22 = new GuiButtonWorldHandler(22, this.field_146294_l / 2 - 116 + 78, this.field_146295_m / 2 + 38 + rowOffset + this.shiftingValue, 36, 20, ""));
			// The disabled button still fills the slot, so row 4 keeps the same shape whichever of
			// these four effects are active.
			effectButton22.field_146124_l = false;
		}
		if (Minecraft.func_71410_x().field_71439_g.func_70660_b(Potion.field_76434_w) != null) {
			// This branch differs from the else branch only in leaving the button enabled.
			this.field_146292_n.add(new GuiButtonWorldHandler(26, this.field_146294_l / 2 - 116 + 117 + 1, this.field_146295_m / 2 + 38 + rowOffset + this.shiftingValue, 36, 20, ""));
		} else {
			final GuiButtonWorldHandler effectButton26;
			this.field_146292_n.add(effectButton26 = new GuiButtonWorldHandler(26, this.field_146294_l / 2 - 116 + 117 + 1, this.field_146295_m / 2 + 38 + rowOffset + this.shiftingValue, 36, 20, ""));
			effectButton26.field_146124_l = false;
		}
		if (Minecraft.func_71410_x().field_71439_g.func_70660_b(Potion.field_76444_x) != null) {
			this.field_146292_n.add(new GuiButtonWorldHandler(27, this.field_146294_l / 2 - 116 + 156 + 2, this.field_146295_m / 2 + 38 + rowOffset + this.shiftingValue, 35, 20, ""));
		} else {
			final GuiButtonWorldHandler effectButton27;
			this.field_146292_n.add(effectButton27 = new GuiButtonWorldHandler(27, this.field_146294_l / 2 - 116 + 156 + 2, this.field_146295_m / 2 + 38 + rowOffset + this.shiftingValue, 35, 20, ""));
			effectButton27.field_146124_l = false;
		}
		if (Minecraft.func_71410_x().field_71439_g.func_70660_b(Potion.field_76443_y) != null) {
			this.field_146292_n.add(new GuiButtonWorldHandler(32, this.field_146294_l / 2 - 116 + 195 + 1, this.field_146295_m / 2 + 38 + rowOffset + this.shiftingValue, 36, 20, ""));
		} else {
			final GuiButtonWorldHandler effectButton32;
			this.field_146292_n.add(effectButton32 = new GuiButtonWorldHandler(32, this.field_146294_l / 2 - 116 + 195 + 1, this.field_146295_m / 2 + 38 + rowOffset + this.shiftingValue, 36, 20, ""));
			effectButton32.field_146124_l = false;
		}
		// The arrows step cursorPosition by one. They are disabled at 0 and at the text length,
		// and that is the only thing that keeps the cursor in range.
		if (WorldHandlerData.commandSyntax) {
			this.field_146292_n.add(new GuiButtonWorldHandler(28, 1, this.field_146295_m - 22, this.field_146294_l / 5 - 16, 20, WL22.get("send")));
			this.field_146292_n.add(new GuiButtonWorldHandler(29, this.field_146294_l - this.field_146294_l / 5 + 15, this.field_146295_m - 22, this.field_146294_l / 5 - 16, 20, WL22.get("copy")));
			GuiButtonWorldHandler leftButton;
			this.field_146292_n.add(leftButton = new GuiButtonWorldHandler(30, 1 + this.field_146294_l / 5 - 15, this.field_146295_m - 22, 15, 20, WL22.get("left")));
			GuiButtonWorldHandler rightButton;
			this.field_146292_n.add(rightButton = new GuiButtonWorldHandler(31, this.field_146294_l - this.field_146294_l / 5, this.field_146295_m - 22, 15, 20, WL22.get("right")));
			// Both arrow states are worked out from scratch on each rebuild, so they always match
			// the cursorPosition of that moment.
			if (this.cursorPosition == 0) {
				leftButton.field_146124_l = false;
			}
			// Example, username player1: the template "/effect player1 [effectID] [seconds] 0" is
			// 38 characters, so the right arrow is disabled only when cursorPosition is exactly
			// 38.
			if (this.cursorPosition == this.commandText.length()) {
				rightButton.field_146124_l = false;
			}
		}
		// Called on every rebuild with the current width and height, after the clear at the top of
		// this method.
		this.drawMainButtons(this.field_146294_l, this.field_146295_m, this);
		// Rebuilt on every init, so the text and cursor are restored below. Example, width 400:
		// send button 1..65, left arrow 66..81, field at 83 and 234 wide (400 - 160 - 6), right
		// arrow 320..335, copy button 335..399.
		this.commandBar = new GuiTextField(this.field_146289_q, this.field_146294_l / 5 + 3, this.field_146295_m - 21, this.field_146294_l - this.field_146294_l / 5 * 2 - 6, 18);
		this.commandBar.func_146195_b(false);
		this.commandBar.func_146203_f(32767);
		this.commandBar.func_146193_g(5197647);
		this.commandBar.func_146180_a(this.commandText);
		this.commandBar.func_146190_e(this.cursorPosition);
	}

	/**
	 * Dispatch on button id. Effect buttons send "/effect <name> <id> 0"; a duration of 0 clears
	 * that effect.
	 */
	protected void func_146284_a(final GuiButton button) {
		// Ids that have no case do nothing. Each effect case sends a fixed effect number that
		// differs from the button id, so the two must be read together with the grid in
		// func_73866_w_.
		switch (button.field_146127_k) {
		case 0:
			// Id 0 sets a null screen, which closes this one, and then calls func_71381_h on the
			// game instance.
			Minecraft.func_71410_x().func_147108_a((GuiScreen) null);
			Minecraft.func_71410_x().func_71381_h();

			break;
		case 1:
			// Opens a new GuiWorldHandler; a later instance of this screen starts again with
			// cursorPosition 0 and the placeholder text.
			Minecraft.func_71410_x().func_147108_a(new GuiWorldHandler());
			break;
		case 2:
			// This disable lasts only until the next rebuild. The rebuild re-adds the button,
			// enabled, while the effect is still active.
			button.field_146124_l = false;
			// Example, username player1: the command sent is "/effect player1 1 0". The username
			// is read from WorldHandlerData at click time, not stored in the button.
			Minecraft.func_71410_x().field_71439_g.func_71165_d("/effect " + WorldHandlerData.username + " 1" + " 0");

			break;
		case 3:
			button.field_146124_l = false;
			Minecraft.func_71410_x().field_71439_g.func_71165_d("/effect " + WorldHandlerData.username + " 3" + " 0");
			break;
		case 4:
			button.field_146124_l = false;
			Minecraft.func_71410_x().field_71439_g.func_71165_d("/effect " + WorldHandlerData.username + " 5" + " 0");

			break;
		case 5:
			button.field_146124_l = false;
			Minecraft.func_71410_x().field_71439_g.func_71165_d("/effect " + WorldHandlerData.username + " 8" + " 0");
			break;
		case 6:
			button.field_146124_l = false;
			Minecraft.func_71410_x().field_71439_g.func_71165_d("/effect " + WorldHandlerData.username + " 10" + " 0");
			break;
		case 7:
			button.field_146124_l = false;
			Minecraft.func_71410_x().field_71439_g.func_71165_d("/effect " + WorldHandlerData.username + " 11" + " 0");
			break;
		case 8:
			button.field_146124_l = false;
			Minecraft.func_71410_x().field_71439_g.func_71165_d("/effect " + WorldHandlerData.username + " 12" + " 0");
			break;
		case 9:
			button.field_146124_l = false;
			Minecraft.func_71410_x().field_71439_g.func_71165_d("/effect " + WorldHandlerData.username + " 13" + " 0");
			break;
		case 10:
			button.field_146124_l = false;
			Minecraft.func_71410_x().field_71439_g.func_71165_d("/effect " + WorldHandlerData.username + " 14" + " 0");
			break;
		case 14:
			button.field_146124_l = false;
			Minecraft.func_71410_x().field_71439_g.func_71165_d("/effect " + WorldHandlerData.username + " 16" + " 0");

			break;
		// Ids 17, 18, 15, 16 and 19 send effects 9, 15, 2, 4 and 17; the order of cases does not
		// matter because every case ends with break.
		case 17:
			button.field_146124_l = false;
			Minecraft.func_71410_x().field_71439_g.func_71165_d("/effect " + WorldHandlerData.username + " 9" + " 0");
			break;
		case 18:
			button.field_146124_l = false;
			Minecraft.func_71410_x().field_71439_g.func_71165_d("/effect " + WorldHandlerData.username + " 15" + " 0");
			break;
		case 15:
			button.field_146124_l = false;
			Minecraft.func_71410_x().field_71439_g.func_71165_d("/effect " + WorldHandlerData.username + " 2" + " 0");
			break;
		case 16:
			button.field_146124_l = false;
			Minecraft.func_71410_x().field_71439_g.func_71165_d("/effect " + WorldHandlerData.username + " 4" + " 0");
			break;
		case 20:
			button.field_146124_l = false;
			Minecraft.func_71410_x().field_71439_g.func_71165_d("/effect " + WorldHandlerData.username + " 18" + " 0");
			break;
		case 21:
			button.field_146124_l = false;
			Minecraft.func_71410_x().field_71439_g.func_71165_d("/effect " + WorldHandlerData.username + " 19" + " 0");
			break;
		case 19:
			button.field_146124_l = false;
			Minecraft.func_71410_x().field_71439_g.func_71165_d("/effect " + WorldHandlerData.username + " 17" + " 0");
			break;
		case 22:
			button.field_146124_l = false;
			Minecraft.func_71410_x().field_71439_g.func_71165_d("/effect " + WorldHandlerData.username + " 20" + " 0");
			break;
		case 23:
			// Id 23 is the tab built in func_73866_w_ and switches to GuiPotionList.
			Minecraft.func_71410_x().func_147108_a(new GuiPotionList());
			break;
		case 24:
			// "clear" removes every effect at once, so this button needs no effect id.
			Minecraft.func_71410_x().field_71439_g.func_71165_d("/effect " + WorldHandlerData.username + " clear");
			break;
		case 25:
			button.field_146124_l = false;
			// java.awt.Desktop is looked up by reflection. Any failure, such as a missing class, a
			// headless desktop or no browser, is caught and printed, and the button stays
			// disabled.
			try {
				final Class desktopClass = Class.forName("java.awt.Desktop");
				final Object desktop = desktopClass.getMethod("getDesktop", new Class[0]).invoke((Object) null, new Object[0]);
				desktopClass.getMethod("browse", new Class[] { URI.class }).invoke(desktop, new Object[] { new URI("http://mod-page.example/") });
			} catch (final Throwable throwable) {
				throwable.printStackTrace();
			}

			break;
		case 26:
			button.field_146124_l = false;
			Minecraft.func_71410_x().field_71439_g.func_71165_d("/effect " + WorldHandlerData.username + " 21" + " 0");

			break;
		case 27:
			button.field_146124_l = false;
			Minecraft.func_71410_x().field_71439_g.func_71165_d("/effect " + WorldHandlerData.username + " 22" + " 0");

			break;
		case 28:
			// Sends the template text as is. In func_73876_c it still holds the placeholders
			// [effectID] and [seconds].
			Minecraft.func_71410_x().field_71439_g.func_71165_d(this.commandText);
			break;
		case 29:
			// Passes commandText, not anything read back from commandBar, to func_146275_d, so it
			// is the template as of the last update.
			this.func_146275_d(this.commandText);
			break;
		case 30:
			// Assumes the left arrow was disabled at 0. The re-init then refreshes both arrow
			// states for the new position.
			--this.cursorPosition;
			this.func_73866_w_();
			break;
		case 31:
			// The rebuild right after this puts the caret of the new commandBar at the new
			// position.
			++this.cursorPosition;
			this.func_73866_w_();
			break;
		case 32:
			button.field_146124_l = false;
			Minecraft.func_71410_x().field_71439_g.func_71165_d("/effect " + WorldHandlerData.username + " 23" + " 0");

			break;
		// Ids 500 to 516 come from the shared main buttons added by drawMainButtons.
		case 500:
			// The four time buttons send values held in WorldHandlerData, so the exact times come
			// from there and not from this screen.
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
			// Set before the settings are written, so the saved config already records the
			// minimized state.
			WorldHandlerData.minimized = true;
			// A new WorldHandlerSettings is made on each click, and createConfigFileWithSettings
			// runs before the switch to GuiWorldHandlerMinimized.
			final WorldHandlerSettings worldHandlerSettings = new WorldHandlerSettings();
			worldHandlerSettings.createConfigFileWithSettings();
			Minecraft.func_71410_x().func_147108_a(new GuiWorldHandlerMinimized());
			break;
		case 516:
			// Id 516 repeats the lookup of case 25: the button is disabled before the attempt, and
			// any failure is caught and its stack trace printed.
			button.field_146124_l = false;
			try {
				final Class desktopClass = Class.forName("java.awt.Desktop");
				final Object desktop = desktopClass.getMethod("getDesktop", new Class[0]).invoke((Object) null, new Object[0]);
				desktopClass.getMethod("browse", new Class[] { URI.class }).invoke(desktop, new Object[] { new URI("http://mod-page.example/") });
			} catch (final Throwable throwable) {
				throwable.printStackTrace();
			}
			break;
		}
	}

	/**
	 * Runs on every update. It resets the header slots and command template, then rebuilds all
	 * buttons so their states follow the player's current effects.
	 */
	public void func_73876_c() {
		// The superclass update runs first, so the header values written next are the last ones
		// set during this update.
		super.func_73876_c();
		this.displaySlot[0] = WL22.get("add") + " " + WL22.get("effect");
		this.displaySlot[1] = WL22.get("remove") + " " + WL22.get("effect");
		this.displaySlot[2] = null;
		// Of the three header slots only the second, the remove label, is enabled; the third also
		// has no text.
		this.slotEnabled[0] = false;
		this.slotEnabled[1] = true;
		this.slotEnabled[2] = false;
		// The template's length depends on the username, and it sets the limit of the right arrow.
		this.commandText = "/effect " + WorldHandlerData.username + " [effectID] [seconds] 0";
		// The text field must already exist here; it is first created by func_73866_w_.
		this.commandBar.func_146180_a(this.commandText);
		// The cursor is not reset when the template changes, so it keeps the same index into the
		// new text.
		this.commandBar.func_146190_e(this.cursorPosition);
		// Every update ends with a full rebuild, so buttons appear and disappear as effects change
		// without reopening the screen.
		this.func_73866_w_();
	}

	/**
	 * Draws the effect icons from the inventory texture in the same grid as the buttons. rowOffset
	 * is -15 against -16 for the buttons, so an icon drawn at -33 lands at -48, 2 px below its
	 * button's top at -50.
	 */
	protected void icons() {
		final byte rowOffset = -15;

		// Resets the colour first so a tint left by earlier drawing does not carry over to the
		// icons.
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		// Every icon below comes from this one texture, and all 21 slots are drawn on each frame
		// without checking which effects are active.
		Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("textures/gui/container/inventory.png"));

		// level 1st row
		this.func_73729_b(this.field_146294_l / 2 - 116 + 10, this.field_146295_m / 2 - 33 + rowOffset + this.shiftingValue, 0, 198, 18, 18);
		// Icons in the first two columns sit 10 px into their 43 px buttons; the later columns use
		// 13 or 14 px.
		this.func_73729_b(this.field_146294_l / 2 - 116 + 47 + 10, this.field_146295_m / 2 - 33 + rowOffset + this.shiftingValue, 18, 198, 18, 18);
		// Columns 3 to 5 of the first row use -34 rather than -33, so they sit 1 px higher than
		// the first two.
		this.func_73729_b(this.field_146294_l / 2 - 116 + 94 + 13, this.field_146295_m / 2 - 34 + rowOffset + this.shiftingValue, 36, 198, 18, 18);
		// Like the icon before it, this one uses -34, so its top is at -49 from centre while its
		// button's top is at -50.
		this.func_73729_b(this.field_146294_l / 2 - 116 + 141 + 14, this.field_146295_m / 2 - 34 + rowOffset + this.shiftingValue, 54, 198, 18, 18);
		this.func_73729_b(this.field_146294_l / 2 - 116 + 188 + 14, this.field_146295_m / 2 - 34 + rowOffset + this.shiftingValue, 72, 198, 18, 18);

		// level 2nd row
		this.func_73729_b(this.field_146294_l / 2 - 116 + 10, this.field_146295_m / 2 - 9 + rowOffset + this.shiftingValue, 36, 216, 18, 18);
		// The first icon of this row, just above, uses -9 while the rest use -10, so it sits 1 px
		// lower.
		this.func_73729_b(this.field_146294_l / 2 - 116 + 47 + 10, this.field_146295_m / 2 - 10 + rowOffset + this.shiftingValue, 54, 216, 18, 18);
		this.func_73729_b(this.field_146294_l / 2 - 116 + 94 + 13, this.field_146295_m / 2 - 10 + rowOffset + this.shiftingValue, 126, 198, 18, 18);
		this.func_73729_b(this.field_146294_l / 2 - 116 + 141 + 14, this.field_146295_m / 2 - 10 + rowOffset + this.shiftingValue, 108, 216, 18, 18);
		this.func_73729_b(this.field_146294_l / 2 - 116 + 188 + 14, this.field_146295_m / 2 - 10 + rowOffset + this.shiftingValue, 126, 216, 18, 18);

		// level 3rd row
		this.func_73729_b(this.field_146294_l / 2 - 116 + 10, this.field_146295_m / 2 + 14 + rowOffset + this.shiftingValue, 0, 234, 18, 18);
		// Example, height 240 and shiftingValue 0: icons of this row are drawn at y 120 + 14 - 15
		// = 119, one pixel below the buttons' 118.
		this.func_73729_b(this.field_146294_l / 2 - 116 + 47 + 10, this.field_146295_m / 2 + 14 + rowOffset + this.shiftingValue, 0, 216, 18, 18);
		this.func_73729_b(this.field_146294_l / 2 - 116 + 94 + 13, this.field_146295_m / 2 + 14 + rowOffset + this.shiftingValue, 90, 216, 18, 18);
		this.func_73729_b(this.field_146294_l / 2 - 116 + 141 + 14, this.field_146295_m / 2 + 14 + rowOffset + this.shiftingValue, 72, 216, 18, 18);
		this.func_73729_b(this.field_146294_l / 2 - 116 + 188 + 14, this.field_146295_m / 2 + 14 + rowOffset + this.shiftingValue, 18, 216, 18, 18);

		// level 4th row
		this.func_73729_b(this.field_146294_l / 2 - 116 + 10, this.field_146295_m / 2 + 38 + rowOffset + this.shiftingValue, 90, 198, 18, 18);
		// Row 4 icons sit 9 or 10 px into buttons 35 or 36 px wide; this one is at 48 from the
		// grid start while its button starts at 40.
		this.func_73729_b(this.field_146294_l / 2 - 116 + 39 + 9, this.field_146295_m / 2 + 38 + rowOffset + this.shiftingValue, 108, 198, 18, 18);
		this.func_73729_b(this.field_146294_l / 2 - 116 + 78 + 9, this.field_146295_m / 2 + 38 + rowOffset + this.shiftingValue, 18, 234, 18, 18);
		// Slots at 117 and 156 draw the same texture cell (36, 234).
		this.func_73729_b(this.field_146294_l / 2 - 116 + 117 + 10, this.field_146295_m / 2 + 38 + rowOffset + this.shiftingValue, 36, 234, 18, 18);
		this.func_73729_b(this.field_146294_l / 2 - 116 + 156 + 10, this.field_146295_m / 2 + 38 + rowOffset + this.shiftingValue, 36, 234, 18, 18);
		// The last icon is at 205 from the grid start, 9 px inside its button at 196.
		this.func_73729_b(this.field_146294_l / 2 - 116 + 195 + 10, this.field_146295_m / 2 + 38 + rowOffset + this.shiftingValue, 18, 216, 18, 18);

	}

	public void func_73863_a(final int par1, final int par2, final float par3) {
		// Centres a 248 x 166 panel. Example, width 400: titleX = (400 - 248) / 2 + 10 = 86.
		final int titleX = (this.field_146294_l - 248) / 2 + 10;
		// Example, height 300 and shiftingValue 0: titleY = (300 - 166) / 2 + 8 = 75, and the
		// subtitle position is 14 px lower, at 89.
		int titleY = (this.field_146295_m - 166) / 2 + 8 + this.shiftingValue;
		final int subtitleX = (this.field_146294_l - 248) / 2 + 10;
		int subtitleY = (this.field_146295_m - 166) / 2 + 22 + this.shiftingValue;
		// The base drawing comes before the command bar and title, so they are drawn over it.
		super.func_73863_a(par1, par2, par3);
		// The text field is rebuilt on every init whatever the setting; this flag only decides
		// whether it is drawn.
		if (WorldHandlerData.commandSyntax) {
			this.commandBar.func_146194_f();
		}
		// The title is built from WL22 lookups on every frame, so it always shows whatever WL22
		// returns at the time.
		this.field_146289_q.func_78276_b("World Handler " + WL22.get("remove") + " " + WL22.get("potionEffects"), titleX, titleY, 2039583);
		titleY += 12;
		@SuppressWarnings("unused")
		final GameSettings gameSettings = Minecraft.func_71410_x().field_71474_y;
		// Icons are drawn after the superclass drawing and title, so they appear on top of the
		// buttons.
		this.icons();
	}

	/**
	 * Whether the game pauses while this screen is open follows the stored pause setting.
	 */
	public boolean func_73868_f() {
		return WorldHandlerData.pause;
	}
}
