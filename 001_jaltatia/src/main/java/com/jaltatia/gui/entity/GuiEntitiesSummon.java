/*
 * Builds a summon command for the Minecraft client from typed text, effect and attribute sliders,
 * and equipment choices, then sends it, copies it or places a command block in front of the
 * player. func_73866_w_ creates the input fields and then calls drawForegroundLayer, which
 * rebuilds the button list for the current page. func_146284_a handles each click by changing a
 * page index or the static state and then calling func_73866_w_ again. func_73876_c copies field
 * text into static strings on every call and rebuilds the main page so it follows typing.
 * buildCommand reads those strings, the equipment array and WorldHandlerData values to produce the
 * command that the buttons and the command bar use.
 */
package com.jaltatia.gui.entity;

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
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Page selection and sub-page indices are per instance, but the typed strings and equipment
 * choices are static, so they carry over when a new instance of the screen is opened.
 */
public class GuiEntitiesSummon extends GuiWorldHandlerCore
{
	/**
	 * Shows the built command at the bottom when WorldHandlerData.commandSyntax is set;
	 * func_73869_a and func_73864_a never forward events to it, so its text changes only when
	 * drawForegroundLayer rebuilds.
	 */
	private GuiTextField commandBar;
	/**
	 * Each new input field is seeded from the matching static string, and func_73876_c copies the
	 * field's text back into that string on every call.
	 */
	private GuiTextField mobIDField;
	private GuiTextField customNameField;
	/**
	 * Shares its position with customNameField, as customDataField shares mobIDField's; mainPage
	 * decides which pair is enabled and drawn, so the pairs never show at the same time.
	 */
	private GuiTextField mobIDRidingField;
	private GuiTextField customDataField;
	private GuiTextField customSwordDataField;
	private GuiTextField backgroundField;
	private GuiTextField background2Field;

	/**
	 * Cursor index for the command bar, moved by buttons 517 and 518; drawForegroundLayer disables
	 * the left arrow at 0 and the right arrow when the index equals the built command's length.
	 */
	private int cursorPosition = 0;
	/**
	 * mainPage, attributePage and equipmentPage take 0 or 1, and potionPage takes 0 to 6; each
	 * page's left button is disabled at the low end and its right button at the high end, so
	 * clicks cannot move past these ranges.
	 */
	private int mainPage = 0;
	private int potionPage = 0;
	private int attributePage = 0;
	private int equipmentPage = 0;

	/**
	 * Used only as the bar's first text in func_73866_w_; drawForegroundLayer replaces it whenever
	 * commandSyntax is set.
	 */
	private String commandText = WorldHandlerData.commandUsage;
	/**
	 * One of "main", "potionEffects", "attributes" or "equipment", set by buttons 12, 3, 4 and 5;
	 * drawForegroundLayer and func_73863_a choose their panel from it.
	 */
	private String page = "main";

	/**
	 * An empty mobID disables the summon, send and copy buttons and swaps the command bar text for
	 * a usage hint.
	 */
	private static String mobID = "";
	private static String mobIDRiding = "";
	private static String customName = "";
	private static String customData = "";
	private static String customSwordData = "";

	/**
	 * Five compounds written in index order into the command. Index 0 has no closing brace because
	 * buildCommand appends the sword data and the brace after it; indices 1 to 4 hold whole
	 * compounds, with "{}" meaning empty. The rows of equipment page 0 set indices 4, 3 and 2, and
	 * the rows of page 1 set 1 and 0.
	 */
	private static String[] equipment = new String[] { "{", "{}", "{}", "{}", "{}" };

	/**
	 * Creates fresh text fields at positions taken from field_146294_l and field_146295_m, seeds
	 * them from the static strings, then builds the buttons. Most clicks call it again, so the
	 * fields are recreated each time and keep their text only through the static copies.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void func_73866_w_()
	{
		field_146292_n.clear();

		// Every row is raised by 16 pixels. Rows sit 24 pixels apart at offsets -34, -10, +14, +38
		// and +62 from half of field_146295_m; with field_146295_m 240 and shiftingValue 0, the
		// first row starts at y 70 and the second at y 94.
		int shiftYLevel = -16;

		// The right column starts 2 pixels right of the centre and is 114 wide. The left column
		// runs from centre-116 to centre-2, so the two columns are 4 pixels apart.
		mobIDField = new GuiTextField(this.field_146289_q, field_146294_l / 2 + 2, field_146295_m / 2 - 34 + shiftYLevel + shiftingValue, 114, 20);
		mobIDField.func_146195_b(false);
		mobIDField.func_146203_f(32767);
		mobIDField.func_146193_g(14737632);
		mobIDField.func_146180_a(mobID);

		customNameField = new GuiTextField(this.field_146289_q, field_146294_l / 2 + 2, field_146295_m / 2 - 10 + shiftYLevel + shiftingValue, 114, 20);
		customNameField.func_146195_b(false);
		customNameField.func_146203_f(32767);
		customNameField.func_146193_g(14737632);
		customNameField.func_146180_a(customName);

		mobIDRidingField = new GuiTextField(this.field_146289_q, field_146294_l / 2 + 2, field_146295_m / 2 - 10 + shiftYLevel + shiftingValue, 114, 20);
		mobIDRidingField.func_146195_b(false);
		mobIDRidingField.func_146203_f(32767);
		mobIDRidingField.func_146193_g(14737632);
		mobIDRidingField.func_146180_a(mobIDRiding);

		customDataField = new GuiTextField(this.field_146289_q, field_146294_l / 2 + 2, field_146295_m / 2 - 34 + shiftYLevel + shiftingValue, 114, 20);
		customDataField.func_146195_b(false);
		customDataField.func_146203_f(32767);
		customDataField.func_146193_g(14737632);
		customDataField.func_146180_a(customData);

		customSwordDataField = new GuiTextField(this.field_146289_q, field_146294_l / 2 + 2, field_146295_m / 2 + 14 + shiftYLevel + shiftingValue, 114, 20);
		customSwordDataField.func_146195_b(false);
		customSwordDataField.func_146203_f(32767);
		customSwordDataField.func_146193_g(14737632);
		customSwordDataField.func_146180_a(customSwordData);

		// Both background fields are given a position and size here.
		backgroundField = new GuiTextField(this.field_146289_q, field_146294_l / 2 - 116, field_146295_m / 2 - 34 + shiftYLevel + shiftingValue, 232, 68);
		backgroundField.func_146195_b(false);

		background2Field = new GuiTextField(this.field_146289_q, field_146294_l / 2 - 116, field_146295_m / 2 - 34 + shiftYLevel + shiftingValue, 232, 92);
		background2Field.func_146195_b(false);

		// Spans the middle three fifths of the width at the bottom. With field_146294_l 400 it
		// starts at x 83 and is 234 wide, so it ends at 317, between the left arrow (66 to 81) and
		// the right arrow (320 to 335).
		commandBar = new GuiTextField(this.field_146289_q, field_146294_l / 5 + 3, field_146295_m - 21, field_146294_l - (field_146294_l / 5 * 2) - 6, 18);
		commandBar.func_146195_b(false);
		commandBar.func_146203_f(32767);
		commandBar.func_146193_g(5197647);
		commandBar.func_146180_a(commandText);
		// The bar is recreated on every rebuild, so the cursor index kept in cursorPosition is
		// applied again here.
		commandBar.func_146190_e(cursorPosition);

		// Buttons are built last because drawForegroundLayer calls func_146184_c on text fields,
		// which must already exist.
		drawForegroundLayer();
	}

	/**
	 * Rebuilds field_146292_n for the current page. The buttons shared by every page come first,
	 * then the page's own buttons, then those from drawMainButtons, then the command-bar buttons.
	 * The button for the page or item already chosen gets field_146124_l false, which marks the
	 * current choice on screen.
	 */
	public void drawForegroundLayer()
	{
		// Clearing first means that repeated calls, which func_73876_c makes on the main page,
		// start from an empty list instead of adding to the previous one.
		field_146292_n.clear();

		int shiftYLevel = -16;

		// The tab and the two bottom buttons lead to other screens through cases 0, 1 and 2 of
		// func_146284_a.
		field_146292_n.add(new GuiButtonTab(0, field_146294_l / 2 - 123, field_146295_m / 2 - 101 + shiftingValue, 122, 18, "Player Info"));
		field_146292_n.add(new GuiButtonWorldHandler(1, field_146294_l / 2 + 2, field_146295_m / 2 + 62 + shiftYLevel + shiftingValue, 114, 20, WL22.get("backtoGame")));

		field_146292_n.add(new GuiButtonWorldHandler(2, field_146294_l / 2 - 116, field_146295_m / 2 + 62 + shiftYLevel + shiftingValue, 114, 20, WL22.get("back")));
		// These four left-column buttons switch the page through ids 12, 3, 4 and 5; each page
		// branch below sets field_146124_l false on its own button.
		GuiButtonWorldHandler button12 = new GuiButtonWorldHandler(12, field_146294_l / 2 - 116, field_146295_m / 2 - 34 + shiftYLevel + shiftingValue, 114, 20, WL22.get("start"));
		GuiButtonWorldHandler button3 = new GuiButtonWorldHandler(3, field_146294_l / 2 - 116, field_146295_m / 2 - 10 + shiftYLevel + shiftingValue, 114, 20, WL22.get("potionEffects"));
		GuiButtonWorldHandler button4 = new GuiButtonWorldHandler(4, field_146294_l / 2 - 116, field_146295_m / 2 + 14 + shiftYLevel + shiftingValue, 114, 20, WL22.get("attributes"));
		GuiButtonWorldHandler button5 = new GuiButtonWorldHandler(5, field_146294_l / 2 - 116, field_146295_m / 2 + 38 + shiftYLevel + shiftingValue, 114, 20, WL22.get("equipment"));
		field_146292_n.add(button12);
		field_146292_n.add(button3);
		field_146292_n.add(button4);
		field_146292_n.add(button5);
		if (page.equals("main"))
		{
			button12.field_146124_l = false;
			field_146292_n.add(new GuiButtonWorldHandler(2, field_146294_l / 2 - 116, field_146295_m / 2 + 62 + shiftYLevel + shiftingValue, 114, 20, WL22.get("back")));
			GuiButtonWorldHandler button6 = new GuiButtonWorldHandler(6, field_146294_l / 2 + 2, field_146295_m / 2 + 38 + shiftYLevel + shiftingValue, 56, 20, WL22.get("left"));
			GuiButtonWorldHandler button7 = new GuiButtonWorldHandler(7, field_146294_l / 2 + 2 + 60, field_146295_m / 2 + 38 + shiftYLevel + shiftingValue, 55, 20, WL22.get("right"));
			field_146292_n.add(button6);
			field_146292_n.add(button7);
			button6.field_146124_l = mainPage == 1;
			button7.field_146124_l = mainPage == 0;
			// Page 0 enables the mob ID and name fields, and page 1 enables the other pair;
			// func_73876_c disables whichever pair is not on the current page.
			if (mainPage == 0)
			{
				mobIDField.func_146184_c(true);
				customNameField.func_146184_c(true);
				// Commands of up to 100 characters get one summon button. Longer ones get a
				// narrower copy button plus a "+" button (id 9), because case 8 then copies
				// instead of sending. Example: "/summon Zombie ~ ~ ~2 {}" is 24 characters, so it
				// takes the first branch.
				if (buildCommand().length() <= 100)
				{
					GuiButtonWorldHandler button8 = new GuiButtonWorldHandler(8, field_146294_l / 2 + 2, field_146295_m / 2 + 14 + shiftYLevel + shiftingValue, 114, 20, WL22.get("summon"));
					field_146292_n.add(button8);
					// Stays disabled until a mob ID has been typed.
					button8.field_146124_l = !mobID.equals("");
				}
				else
				{
					GuiButtonWorldHandler button8 = new GuiButtonWorldHandler(8, field_146294_l / 2 + 2, field_146295_m / 2 + 14 + shiftYLevel + shiftingValue, 91, 20, WL22.get("copyCommand"));
					// 20 wide at centre+96, so it ends at the column's right edge (centre+116),
					// just right of the 91-wide copy button, which ends at centre+93.
					GuiButtonWorldHandler button9 = new GuiButtonWorldHandler(9, field_146294_l / 2 + 116 - 20, field_146295_m / 2 + 14 + shiftYLevel + shiftingValue, 20, 20, "+",
							WL22.get("placesACommandBlockInFrontOfYou"), 2);
					field_146292_n.add(button8);
					field_146292_n.add(button9);
					button8.field_146124_l = !mobID.equals("");
				}
			}
			if (mainPage == 1)
			{
				customDataField.func_146184_c(true);
				mobIDRidingField.func_146184_c(true);
				// Button 13 opens the entity format page in the system browser through case 13.
				field_146292_n.add(new GuiButtonWorldHandler(13, field_146294_l / 2 + 2, field_146295_m / 2 + 14 + shiftYLevel + shiftingValue, 114, 20, WL22.get("jsonData")));
			}
		}
		else if (page.equals("potionEffects"))
		{
			button3.field_146124_l = false;
			GuiButtonWorldHandler button14 = new GuiButtonWorldHandler(14, field_146294_l / 2 + 2, field_146295_m / 2 + 38 + shiftYLevel + shiftingValue, 56, 20, WL22.get("left"));
			GuiButtonWorldHandler button15 = new GuiButtonWorldHandler(15, field_146294_l / 2 + 2 + 60, field_146295_m / 2 + 38 + shiftYLevel + shiftingValue, 55, 20, WL22.get("right"));
			field_146292_n.add(button14);
			field_146292_n.add(button15);
			// Seven pages of three sliders, ids 10000 to 10020, cover the 21 effect values that
			// buildCommand checks; each slider is given its EnumSliderOptions value, the current
			// WorldHandlerData value and this screen.
			if (potionPage == 0)
			{
				button14.field_146124_l = false;
				field_146292_n.add(
						new GuiButtonSlider(10000, field_146294_l / 2 + 2, field_146295_m / 2 - 34 + shiftYLevel + shiftingValue, 114, 20, WL22.get("speed") + ":", EnumSliderOptions.POTION_SPEED_AMPLIFIER,
								127, 0, WorldHandlerData.potionSpeed, this));
				field_146292_n.add(
						new GuiButtonSlider(10001, field_146294_l / 2 + 2, field_146295_m / 2 - 10 + shiftYLevel + shiftingValue, 114, 20, WL22.get("slowness") + ":",
								EnumSliderOptions.POTION_SLOWNESS_AMPLIFIER, 127, 0, WorldHandlerData.potionSlowness, this));
				field_146292_n.add(
						new GuiButtonSlider(10002, field_146294_l / 2 + 2, field_146295_m / 2 + 14 + shiftYLevel + shiftingValue, 114, 20, WL22.get("haste") + ":",
								EnumSliderOptions.POTION_HASTE_AMPLIFIER, 127, 0, WorldHandlerData.potionHaste, this));
			}
			else if (potionPage == 1)
			{
				field_146292_n.add(
						new GuiButtonSlider(10003, field_146294_l / 2 + 2, field_146295_m / 2 - 34 + shiftYLevel + shiftingValue, 114, 20, WL22.get("miningFatigue") + ":",
								EnumSliderOptions.POTION_MININGFATIGUE_AMPLIFIER, 127, 0, WorldHandlerData.potionMiningfatigue, this));
				field_146292_n.add(
						new GuiButtonSlider(10004, field_146294_l / 2 + 2, field_146295_m / 2 - 10 + shiftYLevel + shiftingValue, 114, 20, WL22.get("strength") + ":",
								EnumSliderOptions.POTION_STRENGTH_AMPLIFIER, 127, 0, WorldHandlerData.potionStrength, this));
				field_146292_n.add(
						new GuiButtonSlider(10005, field_146294_l / 2 + 2, field_146295_m / 2 + 14 + shiftYLevel + shiftingValue, 114, 20, WL22.get("jumpBoost") + ":",
								EnumSliderOptions.POTION_JUMPBOOST_AMPLIFIER, 127, 0, WorldHandlerData.potionJumpboost, this));
			}
			else if (potionPage == 2)
			{
				field_146292_n.add(
						new GuiButtonSlider(10006, field_146294_l / 2 + 2, field_146295_m / 2 - 34 + shiftYLevel + shiftingValue, 114, 20, WL22.get("nausea") + ":", EnumSliderOptions.POTION_NAUSEA_AMPLIFIER, 127,
								0, WorldHandlerData.potionNausea, this));
				field_146292_n.add(
						new GuiButtonSlider(10007, field_146294_l / 2 + 2, field_146295_m / 2 - 10 + shiftYLevel + shiftingValue, 114, 20, WL22.get("regeneration") + ":",
								EnumSliderOptions.POTION_REGENERATION_AMPLIFIER, 127, 0, WorldHandlerData.potionRegeneration, this));
				field_146292_n.add(
						new GuiButtonSlider(10008, field_146294_l / 2 + 2, field_146295_m / 2 + 14 + shiftYLevel + shiftingValue, 114, 20, WL22.get("resistance") + ":",
								EnumSliderOptions.POTION_RESISTANCE_AMPLIFIER, 127, 0, WorldHandlerData.potionResistance, this));
			}
			else if (potionPage == 3)
			{
				field_146292_n.add(
						new GuiButtonSlider(10009, field_146294_l / 2 + 2, field_146295_m / 2 - 34 + shiftYLevel + shiftingValue, 114, 20, WL22.get("fireResistance") + ":",
								EnumSliderOptions.POTION_FIRERESISTANCE_AMPLIFIER, 127, 0, WorldHandlerData.potionFireresistance, this));
				field_146292_n.add(
						new GuiButtonSlider(10010, field_146294_l / 2 + 2, field_146295_m / 2 - 10 + shiftYLevel + shiftingValue, 114, 20, WL22.get("breathing") + ":",
								EnumSliderOptions.POTION_WATERBREATHING_AMPLIFIER, 127, 0, WorldHandlerData.potionWaterbreathing, this));
				field_146292_n.add(
						new GuiButtonSlider(10011, field_146294_l / 2 + 2, field_146295_m / 2 + 14 + shiftYLevel + shiftingValue, 114, 20, WL22.get("invisibility") + ":",
								EnumSliderOptions.POTION_INVISIBILITY_AMPLIFIER, 127, 0, WorldHandlerData.potionInvisibility, this));
			}
			else if (potionPage == 4)
			{
				field_146292_n.add(
						new GuiButtonSlider(10012, field_146294_l / 2 + 2, field_146295_m / 2 - 34 + shiftYLevel + shiftingValue, 114, 20, WL22.get("blindness") + ":",
								EnumSliderOptions.POTION_BLINDNESS_AMPLIFIER, 127, 0, WorldHandlerData.potionBlindness, this));
				field_146292_n.add(
						new GuiButtonSlider(10013, field_146294_l / 2 + 2, field_146295_m / 2 - 10 + shiftYLevel + shiftingValue, 114, 20, WL22.get("nightVision") + ":",
								EnumSliderOptions.POTION_NIGHTVISION_AMPLIFIER, 127, 0, WorldHandlerData.potionNightvision, this));
				field_146292_n.add(
						new GuiButtonSlider(10014, field_146294_l / 2 + 2, field_146295_m / 2 + 14 + shiftYLevel + shiftingValue, 114, 20, WL22.get("hunger") + ":", EnumSliderOptions.POTION_HUNGER_AMPLIFIER,
								127, 0, WorldHandlerData.potionHunger, this));
			}
			else if (potionPage == 5)
			{
				field_146292_n.add(
						new GuiButtonSlider(10015, field_146294_l / 2 + 2, field_146295_m / 2 - 34 + shiftYLevel + shiftingValue, 114, 20, WL22.get("weakness") + ":", EnumSliderOptions.POTION_WEAKNESS_AMPLIFIER,
								127, 0, WorldHandlerData.potionWeakness, this));
				field_146292_n.add(
						new GuiButtonSlider(10016, field_146294_l / 2 + 2, field_146295_m / 2 - 10 + shiftYLevel + shiftingValue, 114, 20, WL22.get("poison") + ":", EnumSliderOptions.POTION_POISON_AMPLIFIER, 127,
								0, WorldHandlerData.potionPoison, this));
				field_146292_n.add(new GuiButtonSlider(10017, field_146294_l / 2 + 2, field_146295_m / 2 + 14 + shiftYLevel + shiftingValue, 114, 20, WL22.get("wither") + ":",
						EnumSliderOptions.POTION_WITHER_AMPLIFIER, 127, 0, WorldHandlerData.potionWither, this));
			}
			else if (potionPage == 6)
			{
				button15.field_146124_l = false;
				field_146292_n.add(
						new GuiButtonSlider(10018, field_146294_l / 2 + 2, field_146295_m / 2 - 34 + shiftYLevel + shiftingValue, 114, 20, WL22.get("healthboost") + ":",
								EnumSliderOptions.POTION_HEALTHBOOST_AMPLIFIER, 127, 0, WorldHandlerData.potionHealthboost, this));
				field_146292_n.add(
						new GuiButtonSlider(10019, field_146294_l / 2 + 2, field_146295_m / 2 - 10 + shiftYLevel + shiftingValue, 114, 20, WL22.get("absorption") + ":",
								EnumSliderOptions.POTION_ABSORPTION_AMPLIFIER, 127, 0, WorldHandlerData.potionAbsorption, this));
				field_146292_n.add(
						new GuiButtonSlider(10020, field_146294_l / 2 + 2, field_146295_m / 2 + 14 + shiftYLevel + shiftingValue, 114, 20, WL22.get("saturation") + ":",
								EnumSliderOptions.POTION_SATURATION_AMPLIFIER, 127, 0, WorldHandlerData.potionSaturation, this));
			}
		}
		else if (page.equals("attributes"))
		{
			button4.field_146124_l = false;
			GuiButtonWorldHandler button10 = new GuiButtonWorldHandler(10, field_146294_l / 2 + 2, field_146295_m / 2 + 38 + shiftYLevel + shiftingValue, 56, 20, WL22.get("left"));
			GuiButtonWorldHandler button11 = new GuiButtonWorldHandler(11, field_146294_l / 2 + 2 + 60, field_146295_m / 2 + 38 + shiftYLevel + shiftingValue, 55, 20, WL22.get("right"));
			field_146292_n.add(button10);
			field_146292_n.add(button11);
			// Two pages of sliders, ids 10021 to 10025, cover the same five values that
			// buildCommand writes as attributes.
			if (attributePage == 0)
			{
				button10.field_146124_l = false;
				field_146292_n.add(
						new GuiButtonSlider(10021, field_146294_l / 2 + 2, field_146295_m / 2 - 34 + shiftYLevel + shiftingValue, 114, 20, WL22.get("maxHealth") + ":",
								EnumSliderOptions.MOB_ATTRIBUTE_MAXHEALTH, 100, -50, WorldHandlerData.mobMaxHealth, this));
				field_146292_n.add(
						new GuiButtonSlider(10022, field_146294_l / 2 + 2, field_146295_m / 2 - 10 + shiftYLevel + shiftingValue, 114, 20, WL22.get("followRange") + ":",
								EnumSliderOptions.MOB_ATTRIBUTE_FOLLOWRANGE, 100, -50, WorldHandlerData.mobFollowRange, this));
				field_146292_n.add(
						new GuiButtonSlider(10023, field_146294_l / 2 + 2, field_146295_m / 2 + 14 + shiftYLevel + shiftingValue, 114, 20, WL22.get("knockbackResistance") + ":",
								EnumSliderOptions.MOB_ATTRIBUTE_KNOCKBACKRESISTANCE, 100, -50, WorldHandlerData.mobKnockbackResistance, this));
			}
			else if (attributePage == 1)
			{
				button11.field_146124_l = false;
				field_146292_n.add(
						new GuiButtonSlider(10024, field_146294_l / 2 + 2, field_146295_m / 2 - 34 + shiftYLevel + shiftingValue, 114, 20, WL22.get("movementSpeed") + ":",
								EnumSliderOptions.MOB_ATTRIBUTE_MOVEMENTSPEED, 100, -50, WorldHandlerData.mobMovementSpeed, this));
				field_146292_n.add(
						new GuiButtonSlider(10025, field_146294_l / 2 + 2, field_146295_m / 2 - 10 + shiftYLevel + shiftingValue, 114, 20, WL22.get("attackDamage") + ":",
								EnumSliderOptions.MOB_ATTRIBUTE_ATTACKDAMAGE, 100, -50, WorldHandlerData.mobAttackDamage, this));
				// A blank, disabled button takes the third row on the second attribute page, which
				// has only two sliders.
				GuiButtonWorldHandler button26 = new GuiButtonWorldHandler(10026, field_146294_l / 2 + 2, field_146295_m / 2 + 14 + shiftYLevel + shiftingValue, 114, 20, "");
				field_146292_n.add(button26);
				button26.field_146124_l = false;
			}
		}
		else if (page.equals("equipment"))
		{
			GuiButtonWorldHandler button16 = new GuiButtonWorldHandler(16, field_146294_l / 2 + 2, field_146295_m / 2 + 38 + shiftYLevel + shiftingValue, 56, 20, WL22.get("left"));
			GuiButtonWorldHandler button17 = new GuiButtonWorldHandler(17, field_146294_l / 2 + 2 + 60, field_146295_m / 2 + 38 + shiftYLevel + shiftingValue, 54, 20, WL22.get("right"));
			field_146292_n.add(button16);
			field_146292_n.add(button17);
			// Three rows of six buttons, five item choices and then a reset at the right end.
			// Button k of a row sits at centre+2+19k, so 18-wide buttons leave a 1-pixel gap; the
			// reset is 20 wide at centre+97. drawIcons draws the icons on these columns.
			if (equipmentPage == 0)
			{
				button16.field_146124_l = false;
				GuiButtonWorldHandler button18 = new GuiButtonWorldHandler(18, field_146294_l / 2 + 2, field_146295_m / 2 - 34 + shiftYLevel + shiftingValue, 18, 20, "");
				GuiButtonWorldHandler button19 = new GuiButtonWorldHandler(19, field_146294_l / 2 + 2 + 20 - 1, field_146295_m / 2 - 34 + shiftYLevel + shiftingValue, 18, 20, "");
				GuiButtonWorldHandler button20 = new GuiButtonWorldHandler(20, field_146294_l / 2 + 2 + 40 - 2, field_146295_m / 2 - 34 + shiftYLevel + shiftingValue, 18, 20, "");
				GuiButtonWorldHandler button21 = new GuiButtonWorldHandler(21, field_146294_l / 2 + 2 + 60 - 3, field_146295_m / 2 - 34 + shiftYLevel + shiftingValue, 18, 20, "");
				GuiButtonWorldHandler button22 = new GuiButtonWorldHandler(22, field_146294_l / 2 + 2 + 80 - 4, field_146295_m / 2 - 34 + shiftYLevel + shiftingValue, 18, 20, "");
				GuiButtonWorldHandler button23 = new GuiButtonWorldHandler(23, field_146294_l / 2 + 2 + 100 - 5, field_146295_m / 2 - 34 + shiftYLevel + shiftingValue, 20, 20, "");
				GuiButtonWorldHandler button24 = new GuiButtonWorldHandler(24, field_146294_l / 2 + 2, field_146295_m / 2 - 10 + shiftYLevel + shiftingValue, 18, 20, "");
				GuiButtonWorldHandler button25 = new GuiButtonWorldHandler(25, field_146294_l / 2 + 2 + 20 - 1, field_146295_m / 2 - 10 + shiftYLevel + shiftingValue, 18, 20, "");
				GuiButtonWorldHandler button26 = new GuiButtonWorldHandler(26, field_146294_l / 2 + 2 + 40 - 2, field_146295_m / 2 - 10 + shiftYLevel + shiftingValue, 18, 20, "");
				GuiButtonWorldHandler button27 = new GuiButtonWorldHandler(27, field_146294_l / 2 + 2 + 60 - 3, field_146295_m / 2 - 10 + shiftYLevel + shiftingValue, 18, 20, "");
				GuiButtonWorldHandler button28 = new GuiButtonWorldHandler(28, field_146294_l / 2 + 2 + 80 - 4, field_146295_m / 2 - 10 + shiftYLevel + shiftingValue, 18, 20, "");
				GuiButtonWorldHandler button29 = new GuiButtonWorldHandler(29, field_146294_l / 2 + 2 + 100 - 5, field_146295_m / 2 - 10 + shiftYLevel + shiftingValue, 20, 20, "");
				GuiButtonWorldHandler button30 = new GuiButtonWorldHandler(30, field_146294_l / 2 + 2, field_146295_m / 2 + 14 + shiftYLevel + shiftingValue, 18, 20, "");
				GuiButtonWorldHandler button31 = new GuiButtonWorldHandler(31, field_146294_l / 2 + 2 + 20 - 1, field_146295_m / 2 + 14 + shiftYLevel + shiftingValue, 18, 20, "");
				GuiButtonWorldHandler button32 = new GuiButtonWorldHandler(32, field_146294_l / 2 + 2 + 40 - 2, field_146295_m / 2 + 14 + shiftYLevel + shiftingValue, 18, 20, "");
				GuiButtonWorldHandler button33 = new GuiButtonWorldHandler(33, field_146294_l / 2 + 2 + 60 - 3, field_146295_m / 2 + 14 + shiftYLevel + shiftingValue, 18, 20, "");
				GuiButtonWorldHandler button34 = new GuiButtonWorldHandler(34, field_146294_l / 2 + 2 + 80 - 4, field_146295_m / 2 + 14 + shiftYLevel + shiftingValue, 18, 20, "");
				GuiButtonWorldHandler button35 = new GuiButtonWorldHandler(35, field_146294_l / 2 + 2 + 100 - 5, field_146295_m / 2 + 14 + shiftYLevel + shiftingValue, 20, 20, "");
				field_146292_n.add(button18);
				field_146292_n.add(button19);
				field_146292_n.add(button20);
				field_146292_n.add(button21);
				field_146292_n.add(button22);
				field_146292_n.add(button23);
				field_146292_n.add(button24);
				field_146292_n.add(button25);
				field_146292_n.add(button26);
				field_146292_n.add(button27);
				field_146292_n.add(button28);
				field_146292_n.add(button29);
				field_146292_n.add(button30);
				field_146292_n.add(button31);
				field_146292_n.add(button32);
				field_146292_n.add(button33);
				field_146292_n.add(button34);
				field_146292_n.add(button35);

				// A button is disabled when its string is already in the slot. The six strings of
				// a row all differ and the slots are only set by these buttons or their defaults,
				// so exactly one button per row is disabled.
				button18.field_146124_l = !equipment[4].equals("{id:298}");
				button19.field_146124_l = !equipment[4].equals("{id:306}");
				button20.field_146124_l = !equipment[4].equals("{id:302}");
				button21.field_146124_l = !equipment[4].equals("{id:314}");
				button22.field_146124_l = !equipment[4].equals("{id:310}");
				button23.field_146124_l = !equipment[4].equals("{}");
				button24.field_146124_l = !equipment[3].equals("{id:299}");
				button25.field_146124_l = !equipment[3].equals("{id:307}");
				button26.field_146124_l = !equipment[3].equals("{id:303}");
				button27.field_146124_l = !equipment[3].equals("{id:315}");
				button28.field_146124_l = !equipment[3].equals("{id:311}");
				button29.field_146124_l = !equipment[3].equals("{}");
				button30.field_146124_l = !equipment[2].equals("{id:300}");
				button31.field_146124_l = !equipment[2].equals("{id:308}");
				button32.field_146124_l = !equipment[2].equals("{id:304}");
				button33.field_146124_l = !equipment[2].equals("{id:316}");
				button34.field_146124_l = !equipment[2].equals("{id:312}");
				button35.field_146124_l = !equipment[2].equals("{}");
			}
			else if (equipmentPage == 1)
			{
				button17.field_146124_l = false;
				GuiButtonWorldHandler button36 = new GuiButtonWorldHandler(36, field_146294_l / 2 + 2, field_146295_m / 2 - 34 + shiftYLevel + shiftingValue, 18, 20, "");
				GuiButtonWorldHandler button37 = new GuiButtonWorldHandler(37, field_146294_l / 2 + 2 + 20 - 1, field_146295_m / 2 - 34 + shiftYLevel + shiftingValue, 18, 20, "");
				GuiButtonWorldHandler button38 = new GuiButtonWorldHandler(38, field_146294_l / 2 + 2 + 40 - 2, field_146295_m / 2 - 34 + shiftYLevel + shiftingValue, 18, 20, "");
				GuiButtonWorldHandler button39 = new GuiButtonWorldHandler(39, field_146294_l / 2 + 2 + 60 - 3, field_146295_m / 2 - 34 + shiftYLevel + shiftingValue, 18, 20, "");
				GuiButtonWorldHandler button40 = new GuiButtonWorldHandler(40, field_146294_l / 2 + 2 + 80 - 4, field_146295_m / 2 - 34 + shiftYLevel + shiftingValue, 18, 20, "");
				GuiButtonWorldHandler button41 = new GuiButtonWorldHandler(41, field_146294_l / 2 + 2 + 100 - 5, field_146295_m / 2 - 34 + shiftYLevel + shiftingValue, 20, 20, "");
				GuiButtonWorldHandler button42 = new GuiButtonWorldHandler(42, field_146294_l / 2 + 2, field_146295_m / 2 - 10 + shiftYLevel + shiftingValue, 18, 20, "");
				GuiButtonWorldHandler button43 = new GuiButtonWorldHandler(43, field_146294_l / 2 + 2 + 20 - 1, field_146295_m / 2 - 10 + shiftYLevel + shiftingValue, 18, 20, "");
				GuiButtonWorldHandler button44 = new GuiButtonWorldHandler(44, field_146294_l / 2 + 2 + 40 - 2, field_146295_m / 2 - 10 + shiftYLevel + shiftingValue, 18, 20, "");
				GuiButtonWorldHandler button45 = new GuiButtonWorldHandler(45, field_146294_l / 2 + 2 + 60 - 3, field_146295_m / 2 - 10 + shiftYLevel + shiftingValue, 18, 20, "");
				GuiButtonWorldHandler button46 = new GuiButtonWorldHandler(46, field_146294_l / 2 + 2 + 80 - 4, field_146295_m / 2 - 10 + shiftYLevel + shiftingValue, 18, 20, "");
				GuiButtonWorldHandler button47 = new GuiButtonWorldHandler(47, field_146294_l / 2 + 2 + 100 - 5, field_146295_m / 2 - 10 + shiftYLevel + shiftingValue, 20, 20, "");
				field_146292_n.add(button36);
				field_146292_n.add(button37);
				field_146292_n.add(button38);
				field_146292_n.add(button39);
				field_146292_n.add(button40);
				field_146292_n.add(button41);
				field_146292_n.add(button42);
				field_146292_n.add(button43);
				field_146292_n.add(button44);
				field_146292_n.add(button45);
				field_146292_n.add(button46);
				field_146292_n.add(button47);
				
				button36.field_146124_l = !equipment[1].equals("{id:301}");
				button37.field_146124_l = !equipment[1].equals("{id:309}");
				button38.field_146124_l = !equipment[1].equals("{id:305}");
				button39.field_146124_l = !equipment[1].equals("{id:317}");
				button40.field_146124_l = !equipment[1].equals("{id:313}");
				button41.field_146124_l = !equipment[1].equals("{}");
				// Slot 0 is compared with the brace-less strings that cases 42 to 47 store, and
				// its reset value is "{" rather than "{}".
				button42.field_146124_l = !equipment[0].equals("{id:268");
				button43.field_146124_l = !equipment[0].equals("{id:272");
				button44.field_146124_l = !equipment[0].equals("{id:267");
				button45.field_146124_l = !equipment[0].equals("{id:283");
				button46.field_146124_l = !equipment[0].equals("{id:276");
				button47.field_146124_l = !equipment[0].equals("{");
			}
			// The equipment tab is disabled after both sub-pages have been built.
			button5.field_146124_l = false;
		}

		// drawMainButtons receives the screen size and this screen, and its buttons go after the
		// page's own buttons.
		drawMainButtons(field_146294_l, field_146295_m, this);

		// The bottom bar exists only while WorldHandlerData.commandSyntax is set; its ids 517 to
		// 520 are handled in func_146284_a.
		if (WorldHandlerData.commandSyntax)
		{
			GuiButtonWorldHandler sendButton = new GuiButtonWorldHandler(519, 1, field_146295_m - 22, (field_146294_l / 5) - 16, 20, WL22.get("send"));
			GuiButtonWorldHandler copyButton = new GuiButtonWorldHandler(520, field_146294_l - (field_146294_l / 5) + 15, field_146295_m - 22, (field_146294_l / 5) - 16, 20, WL22.get("copy"));
			GuiButtonWorldHandler button517 = new GuiButtonWorldHandler(517, 1 + (field_146294_l / 5) - 15, field_146295_m - 22, 15, 20, WL22.get("left"));
			GuiButtonWorldHandler button518 = new GuiButtonWorldHandler(518, field_146294_l - (field_146294_l / 5), field_146295_m - 22, 15, 20, WL22.get("right"));
			field_146292_n.add(sendButton);
			field_146292_n.add(copyButton);
			field_146292_n.add(button517);
			field_146292_n.add(button518);

			// Send is disabled at 100 characters or more; copy does not depend on length.
			if (buildCommand().length() >= 100)
			{
				sendButton.field_146124_l = false;
			}

			// With no mob ID the bar shows a fixed usage hint and both arrows are disabled, since
			// there is no command to move through.
			if (mobID.equals(""))
			{
				button517.field_146124_l = false;
				button518.field_146124_l = false;
				commandBar.func_146180_a("/summon <EntityName>");
			}
			else
			{
				if (cursorPosition == 0)
				{
					button517.field_146124_l = false;
				}
				// The right-arrow bound is the length of the command shown in the bar.
				if (cursorPosition == buildCommand().length())
				{
					button518.field_146124_l = false;
				}
				// The bar gets the current command on each rebuild, so on the main page, where
				// func_73876_c rebuilds on every call, it follows the fields as they are typed.
				commandBar.func_146180_a(buildCommand());
			}
			
			// Sending or copying needs a mob ID whatever the command length.
			if (mobID.equals(""))
			{
				sendButton.field_146124_l = false;
				copyButton.field_146124_l = false;
			}
		}
	}

	/**
	 * Every change to a page, index or equipment slot is stored before func_73866_w_ runs, so the
	 * rebuild sees the new state.
	 */
	@Override
	protected void func_146284_a(GuiButton par1GuiButton)
	{
		// Ids 0-47 belong to this screen's own buttons, and 517-520 are the command-bar buttons
		// added in drawForegroundLayer. Cases that change a page or an equipment slot call
		// func_73866_w_, which rebuilds both fields and buttons.
		switch (par1GuiButton.field_146127_k)
		{
		case 0:
			// Opens the player info screen, the same target as the tab button.
			Minecraft.func_71410_x().func_147108_a(new GuiEntitiesPlayerInfo());
			break;
		case 1:
			// Closes this screen by setting a null screen, then calls func_71381_h.
			Minecraft.func_71410_x().func_147108_a((GuiScreen) null);
			Minecraft.func_71410_x().func_71381_h();
			break;
		case 2:
			Minecraft.func_71410_x().func_147108_a(new GuiWorldHandler());
			break;
		case 3:
			// Sub-page indices are not reset when the page changes, so coming back to a page shows
			// the sub-page last viewed there.
			page = "potionEffects";
			func_73866_w_();
			break;
		case 4:
			page = "attributes";
			func_73866_w_();
			break;
		case 5:
			page = "equipment";
			func_73866_w_();
			break;
		case 6:
			// Can only run from mainPage 1, because button 6 is enabled only there.
			mainPage--;
			func_73866_w_();
			break;
		case 7:
			mainPage++;
			func_73866_w_();
			break;
		case 8:
			// Uses the same 100-character limit as drawForegroundLayer: shorter commands go to
			// func_71165_d, and longer ones are passed to func_146275_d.
			if (buildCommand().length() <= 100)
			{
				Minecraft.func_71410_x().field_71439_g.func_71165_d(buildCommand());
			}
			else
			{
				func_146275_d(buildCommand());
			}
			break;
		case 9:
			// Player facing as 0-3 (south, west, north, east)
			int facing = MathHelper.func_76128_c(Minecraft.func_71410_x().field_71439_g.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;
			// Worked example: field_70177_z 90 gives 90*4/360+0.5 = 1.5, floored to 1, so case 1.
			// -90 gives -0.5, floored to -1, and -1 & 3 is 3. 350 gives 4.39, floored to 4, which
			// wraps to 0. The & 3 keeps any yaw in 0..3.
			switch (facing)
			{
			// The command block goes two blocks ahead, where buildCommand places the mob, and the
			// wooden button one block ahead, between it and the player; "keep" leaves an occupied
			// position as it is. The offsets are +z for 0, -x for 1, -z for 2 and +x for 3, as in
			// buildCommand. The "+" button exists only for commands over 100 characters.
			case 0:
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~ ~ ~2 minecraft:command_block 0 keep");
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~ ~ ~1 minecraft:wooden_button 4 keep");
				break;
			case 1:
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~-2 ~ ~ minecraft:command_block 0 keep");
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~-1 ~ ~ minecraft:wooden_button 1 keep");
				break;
			case 2:
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~ ~ ~-2 minecraft:command_block 0 keep");
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~ ~ ~-1 minecraft:wooden_button 3 keep");
				break;
			case 3:
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~2 ~ ~ minecraft:command_block 0 keep");
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/setblock ~1 ~ ~ minecraft:wooden_button 2 keep");
				break;
			default:
				break;
			}
			break;
		case 10:
			// Buttons 10 and 11 are enabled only where the step stays within 0 and 1.
			attributePage--;
			func_73866_w_();
			break;
		case 11:
			attributePage++;
			func_73866_w_();
			break;
		case 12:
			page = "main";
			func_73866_w_();
			break;
		case 13:
			// The clicked button stays disabled only until the button list is next rebuilt, which
			// on the main page happens at the next func_73876_c call.
			par1GuiButton.field_146124_l = false;
			try
			{
				// java.awt.Desktop is looked up by reflection; any Throwable, for example when the
				// class or browsing is not available, is caught and printed, so the click handling
				// ends normally.
				Class<?> oclass = Class.forName("java.awt.Desktop");
				Object object = oclass.getMethod("getDesktop", new Class[0]).invoke(null, new Object[0]);
				oclass.getMethod("browse", new Class[] { URI.class }).invoke(object, new Object[] { new URI("http://minecraft.gamepedia.com/Chunk_format#Entity_Format") });
			}
			catch (Throwable throwable1)
			{
				throwable1.printStackTrace();
			}
			break;
		case 14:
			// potionPage moves within 0 to 6, since button 14 is disabled at 0 and button 15 at 6.
			potionPage--;
			func_73866_w_();
			break;
		case 15:
			potionPage++;
			func_73866_w_();
			break;
		case 16:
			equipmentPage--;
			func_73866_w_();
			break;
		case 17:
			equipmentPage++;
			func_73866_w_();
			break;
		// Each equipment case stores a literal compound and rebuilds, which disables the chosen
		// button and changes the command text.
		case 18:
			equipment[4] = "{id:298}";
			func_73866_w_();
			break;
		case 19:
			equipment[4] = "{id:306}";
			func_73866_w_();
			break;
		case 20:
			equipment[4] = "{id:302}";
			func_73866_w_();
			break;
		case 21:
			equipment[4] = "{id:314}";
			func_73866_w_();
			break;
		case 22:
			equipment[4] = "{id:310}";
			func_73866_w_();
			break;
		case 23:
			equipment[4] = "{}";
			func_73866_w_();
			break;
		case 24:
			equipment[3] = "{id:299}";
			func_73866_w_();
			break;
		case 25:
			equipment[3] = "{id:307}";
			func_73866_w_();
			break;
		case 26:
			equipment[3] = "{id:303}";
			func_73866_w_();
			break;
		case 27:
			equipment[3] = "{id:315}";
			func_73866_w_();
			break;
		case 28:
			equipment[3] = "{id:311}";
			func_73866_w_();
			break;
		case 29:
			equipment[3] = "{}";
			func_73866_w_();
			break;
		case 30:
			equipment[2] = "{id:300}";
			func_73866_w_();
			break;
		case 31:
			equipment[2] = "{id:308}";
			func_73866_w_();
			break;
		case 32:
			equipment[2] = "{id:304}";
			func_73866_w_();
			break;
		case 33:
			equipment[2] = "{id:316}";
			func_73866_w_();
			break;
		case 34:
			equipment[2] = "{id:312}";
			func_73866_w_();
			break;
		case 35:
			equipment[2] = "{}";
			func_73866_w_();
			break;
		case 36:
			equipment[1] = "{id:301}";
			func_73866_w_();
			break;
		case 37:
			equipment[1] = "{id:309}";
			func_73866_w_();
			break;
		case 38:
			equipment[1] = "{id:305}";
			func_73866_w_();
			break;
		case 39:
			equipment[1] = "{id:317}";
			func_73866_w_();
			break;
		case 40:
			equipment[1] = "{id:313}";
			func_73866_w_();
			break;
		case 41:
			equipment[1] = "{}";
			func_73866_w_();
			break;
		case 42:
			// Slot 0 values have no closing brace; buildCommand adds it after customSwordData.
			equipment[0] = "{id:268";
			func_73866_w_();
			break;
		case 43:
			equipment[0] = "{id:272";
			func_73866_w_();
			break;
		case 44:
			equipment[0] = "{id:267";
			func_73866_w_();
			break;
		case 45:
			equipment[0] = "{id:283";
			func_73866_w_();
			break;
		case 46:
			equipment[0] = "{id:276";
			func_73866_w_();
			break;
		case 47:
			// Resetting slot 0 restores "{", the value buildCommand checks when deciding whether
			// to write any equipment.
			equipment[0] = "{";
			func_73866_w_();
			break;
		case 500:
			// Ids 500 to 513 each send one fixed command; the four time values come from
			// WorldHandlerData.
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
			// The minimized flag is set before the settings file is written and the minimized
			// screen is opened.
			WorldHandlerData.minimized = true;
			WorldHandlerSettings settings = new WorldHandlerSettings();
			settings.createConfigFileWithSettings();
			Minecraft.func_71410_x().func_147108_a(new GuiWorldHandlerMinimized());
			break;
		case 516:
			par1GuiButton.field_146124_l = false;
			try
			{
				Class<?> oclass = Class.forName("java.awt.Desktop");
				Object object = oclass.getMethod("getDesktop", new Class[0]).invoke(null, new Object[0]);
				// Works like case 13, with a different page.
				oclass.getMethod("browse", new Class[] { URI.class }).invoke(object, new Object[] { new URI("http://minecraft.gamepedia.com/Chunk_format") });
			}
			catch (Throwable throwable1)
			{
				throwable1.printStackTrace();
			}
			break;
		case 517:
			// Only reachable above 0, since drawForegroundLayer disables button 517 at index 0;
			// the rebuild then applies the new index to the bar.
			cursorPosition--;
			func_73866_w_();
			break;
		case 518:
			cursorPosition++;
			func_73866_w_();
			break;
		case 519:
			// Sends without a length check; drawForegroundLayer already disables this button at
			// 100 characters or more and whenever mobID is empty.
			Minecraft.func_71410_x().field_71439_g.func_71165_d(buildCommand());
			break;
		case 520:
			// Copy has no length limit, so it is the way to take out commands too long to send.
			func_146275_d(buildCommand());
			break;
		}
	}

	public boolean func_73868_f()
	{
		// Returns the shared WorldHandlerData.pause flag, so every screen reading it follows the
		// same setting.
		return WorldHandlerData.pause;
	}

	/**
	 * Runs repeatedly while the screen is open. It sets the inherited slot labels, copies each
	 * field's text into the static strings that buildCommand reads, disables fields that are not
	 * on the current main sub-page, and rebuilds the main page so that the summon button, its
	 * label and the command bar follow typing.
	 */
	@Override
	public void func_73876_c()
	{
		super.func_73876_c();

		// The inherited displaySlot and slotEnabled arrays get three entries, and only the middle
		// one is enabled.
		displaySlot = new String[] { WL22.get("playerInfo"), WL22.get("summon"), null };
		slotEnabled = new boolean[] { false, true, false };

		mobID = mobIDField.func_146179_b();
		mobIDField.func_146202_e();

		customName = customNameField.func_146179_b();
		customNameField.func_146202_e();

		mobIDRiding = mobIDRidingField.func_146179_b();
		mobIDRidingField.func_146202_e();

		customData = customDataField.func_146179_b();
		customDataField.func_146202_e();

		// The sword data field is read every call even though it is shown only on equipment page
		// 1, so the command uses its last text on any page.
		customSwordData = customSwordDataField.func_146179_b();

		// drawForegroundLayer enables the current pair, and this method disables the other;
		// together they leave only the visible fields enabled.
		if (mainPage != 0)
		{
			mobIDField.func_146184_c(false);
			customNameField.func_146184_c(false);
		}

		if (mainPage != 1)
		{
			mobIDRidingField.func_146184_c(false);
			customDataField.func_146184_c(false);
		}

		// Other pages are rebuilt only by clicks, so their buttons do not refresh on their own.
		if (page.equals("main"))
		{
			drawForegroundLayer();
		}
	}

	/**
	 * Draws item icons over the equipment choice buttons and a 16x16 region of beacon.png over
	 * each reset button. Icons are 16 pixels and drawn 2 pixels below each row's top, inside the
	 * 20-high buttons. The x offsets +3, +22, +41, +60 and +79 are 1 pixel inside the button
	 * columns at +2, +21, +40, +59 and +78, and the beacon region at +99 is 2 pixels inside the
	 * reset button at +97.
	 */
	private void drawIcons()
	{
		int shiftYLevel = -16;

		// Resets the GL colour to opaque white before binding the texture, so the region is drawn
		// untinted.
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("textures/gui/container/beacon.png"));
		// The first two reset icons are drawn on both sub-pages, since each has at least two rows;
		// the third is drawn only on page 0, which has a third row.
		func_73729_b(field_146294_l / 2 + 100 - 1, field_146295_m / 2 - 34 + shiftYLevel + shiftingValue + 2, 112, 221, 16, 16);
		func_73729_b(field_146294_l / 2 + 100 - 1, field_146295_m / 2 - 10 + shiftYLevel + shiftingValue + 2, 112, 221, 16, 16);
		if (equipmentPage == 0)
		{
			func_73729_b(field_146294_l / 2 + 100 - 1, field_146295_m / 2 + 14 + shiftYLevel + shiftingValue + 2, 112, 221, 16, 16);
			// Each row draws five item stacks in its buttons' column order, one per choice button.
			field_146296_j.func_82406_b(this.field_146289_q, Minecraft.func_71410_x().func_110434_K(), new ItemStack(
					Items.field_151024_Q), field_146294_l / 2 + 3, field_146295_m / 2 - 34 + shiftYLevel + shiftingValue + 2);
			field_146296_j.func_82406_b(this.field_146289_q, Minecraft.func_71410_x().func_110434_K(), new ItemStack(
					Items.field_151028_Y), field_146294_l / 2 + 20 + 2, field_146295_m / 2 - 34 + shiftYLevel + shiftingValue + 2);
			field_146296_j.func_82406_b(this.field_146289_q, Minecraft.func_71410_x().func_110434_K(), new ItemStack(
					Items.field_151020_U), field_146294_l / 2 + 40 + 1, field_146295_m / 2 - 34 + shiftYLevel + shiftingValue + 2);
			field_146296_j.func_82406_b(this.field_146289_q, Minecraft.func_71410_x().func_110434_K(), new ItemStack(
					Items.field_151169_ag), field_146294_l / 2 + 60, field_146295_m / 2 - 34 + shiftYLevel + shiftingValue + 2);
			field_146296_j.func_82406_b(this.field_146289_q, Minecraft.func_71410_x().func_110434_K(), new ItemStack(
					Items.field_151161_ac), field_146294_l / 2 + 80 - 1, field_146295_m / 2 - 34 + shiftYLevel + shiftingValue + 2);

			field_146296_j.func_82406_b(this.field_146289_q, Minecraft.func_71410_x().func_110434_K(), new ItemStack(
					Items.field_151027_R), field_146294_l / 2 + 3, field_146295_m / 2 - 10 + shiftYLevel + shiftingValue + 2);
			field_146296_j.func_82406_b(this.field_146289_q, Minecraft.func_71410_x().func_110434_K(), new ItemStack(
					Items.field_151030_Z), field_146294_l / 2 + 20 + 2, field_146295_m / 2 - 10 + shiftYLevel + shiftingValue + 2);
			field_146296_j.func_82406_b(this.field_146289_q, Minecraft.func_71410_x().func_110434_K(), new ItemStack(
					Items.field_151023_V), field_146294_l / 2 + 40 + 1, field_146295_m / 2 - 10 + shiftYLevel + shiftingValue + 2);
			field_146296_j.func_82406_b(this.field_146289_q, Minecraft.func_71410_x().func_110434_K(), new ItemStack(
					Items.field_151171_ah), field_146294_l / 2 + 60, field_146295_m / 2 - 10 + shiftYLevel + shiftingValue + 2);
			field_146296_j.func_82406_b(this.field_146289_q, Minecraft.func_71410_x().func_110434_K(), new ItemStack(
					Items.field_151163_ad), field_146294_l / 2 + 80 - 1, field_146295_m / 2 - 10 + shiftYLevel + shiftingValue + 2);

			field_146296_j.func_82406_b(this.field_146289_q, Minecraft.func_71410_x().func_110434_K(), new ItemStack(
					Items.field_151026_S), field_146294_l / 2 + 3, field_146295_m / 2 + 14 + shiftYLevel + shiftingValue + 2);
			field_146296_j.func_82406_b(this.field_146289_q, Minecraft.func_71410_x().func_110434_K(), new ItemStack(
					Items.field_151165_aa), field_146294_l / 2 + 20 + 2, field_146295_m / 2 + 14 + shiftYLevel + shiftingValue + 2);
			field_146296_j.func_82406_b(this.field_146289_q, Minecraft.func_71410_x().func_110434_K(), new ItemStack(
					Items.field_151022_W), field_146294_l / 2 + 40 + 1, field_146295_m / 2 + 14 + shiftYLevel + shiftingValue + 2);
			field_146296_j.func_82406_b(this.field_146289_q, Minecraft.func_71410_x().func_110434_K(), new ItemStack(
					Items.field_151149_ai), field_146294_l / 2 + 60, field_146295_m / 2 + 14 + shiftYLevel + shiftingValue + 2);
			field_146296_j.func_82406_b(this.field_146289_q, Minecraft.func_71410_x().func_110434_K(), new ItemStack(
					Items.field_151173_ae), field_146294_l / 2 + 80 - 1, field_146295_m / 2 + 14 + shiftYLevel + shiftingValue + 2);
		}
		else if (equipmentPage == 1)
		{
			// Page 1 has two rows of icons, matching its buttons 36 to 41 and 42 to 47.
			field_146296_j.func_82406_b(this.field_146289_q, Minecraft.func_71410_x().func_110434_K(), new ItemStack(
					Items.field_151021_T), field_146294_l / 2 + 3, field_146295_m / 2 - 34 + shiftYLevel + shiftingValue + 2);
			field_146296_j.func_82406_b(this.field_146289_q, Minecraft.func_71410_x().func_110434_K(), new ItemStack(
					Items.field_151167_ab), field_146294_l / 2 + 20 + 2, field_146295_m / 2 - 34 + shiftYLevel + shiftingValue + 2);
			field_146296_j.func_82406_b(this.field_146289_q, Minecraft.func_71410_x().func_110434_K(), new ItemStack(
					Items.field_151029_X), field_146294_l / 2 + 40 + 1, field_146295_m / 2 - 34 + shiftYLevel + shiftingValue + 2);
			field_146296_j.func_82406_b(this.field_146289_q, Minecraft.func_71410_x().func_110434_K(), new ItemStack(
					Items.field_151151_aj), field_146294_l / 2 + 60, field_146295_m / 2 - 34 + shiftYLevel + shiftingValue + 2);
			field_146296_j.func_82406_b(this.field_146289_q, Minecraft.func_71410_x().func_110434_K(), new ItemStack(
					Items.field_151175_af), field_146294_l / 2 + 80 - 1, field_146295_m / 2 - 34 + shiftYLevel + shiftingValue + 2);

			field_146296_j.func_82406_b(this.field_146289_q, Minecraft.func_71410_x().func_110434_K(), new ItemStack(
					Items.field_151041_m), field_146294_l / 2 + 3, field_146295_m / 2 - 10 + shiftYLevel + shiftingValue + 2);
			field_146296_j.func_82406_b(this.field_146289_q, Minecraft.func_71410_x().func_110434_K(), new ItemStack(
					Items.field_151052_q), field_146294_l / 2 + 20 + 2, field_146295_m / 2 - 10 + shiftYLevel + shiftingValue + 2);
			field_146296_j.func_82406_b(this.field_146289_q, Minecraft.func_71410_x().func_110434_K(), new ItemStack(
					Items.field_151040_l), field_146294_l / 2 + 40 + 1, field_146295_m / 2 - 10 + shiftYLevel + shiftingValue + 2);
			field_146296_j.func_82406_b(this.field_146289_q, Minecraft.func_71410_x().func_110434_K(), new ItemStack(
					Items.field_151010_B), field_146294_l / 2 + 60, field_146295_m / 2 - 10 + shiftYLevel + shiftingValue + 2);
			field_146296_j.func_82406_b(this.field_146289_q, Minecraft.func_71410_x().func_110434_K(), new ItemStack(
					Items.field_151048_u), field_146294_l / 2 + 80 - 1, field_146295_m / 2 - 10 + shiftYLevel + shiftingValue + 2);
		}
	}

	/**
	 * Each part is appended with a trailing comma, and the replaceAll calls at the end remove any
	 * comma left before a closing bracket or brace. The player's facing is read on every call, so
	 * the text, and with it the 100-character checks, can change as the player turns.
	 */
	private String buildCommand()
	{
		// mobID is appended exactly as typed; an empty one leaves "/summon " followed directly by
		// the position.
		String string = "/summon " + mobID;

		// Player facing as 0-3; the mob is placed two blocks in front
		int facing = MathHelper.func_76128_c(Minecraft.func_71410_x().field_71439_g.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;

		// Worked example: facing 1 with mobID "Pig" gives "/summon Pig ~-2 ~ ~ {" before any tags.
		switch (facing)
		{
		case 0:
			string += " ~ ~ ~2 {";
			break;
		case 1:
			string += " ~-2 ~ ~ {";
			break;
		case 2:
			string += " ~ ~ ~-2 {";
			break;
		case 3:
			string += " ~2 ~ ~ {";
			break;
		}

		// Written only for non-empty text, without quotes: "Bob" adds "CustomName:Bob,".
		if (customName != null && !customName.equals(""))
		{
			string += "CustomName:" + customName + ",";
		}

		if (mobIDRiding != null && !mobIDRiding.equals(""))
		{
			// Wraps only an id compound around the second mob ID, so "Pig" adds
			// "Riding:{id:Pig},".
			string += "Riding:{id:" + mobIDRiding + "},";
		}

		// The ActiveEffects list is opened only if at least one of the 21 values is above zero, so
		// an empty list is never written.
		if (WorldHandlerData.potionSpeed > 0 || WorldHandlerData.potionSlowness > 0 || WorldHandlerData.potionHaste > 0 || WorldHandlerData.potionMiningfatigue > 0
				|| WorldHandlerData.potionStrength > 0 || WorldHandlerData.potionJumpboost > 0 || WorldHandlerData.potionNausea > 0 || WorldHandlerData.potionRegeneration > 0
				|| WorldHandlerData.potionResistance > 0 || WorldHandlerData.potionFireresistance > 0 || WorldHandlerData.potionWaterbreathing > 0 || WorldHandlerData.potionInvisibility > 0
				|| WorldHandlerData.potionBlindness > 0 || WorldHandlerData.potionNightvision > 0 || WorldHandlerData.potionHunger > 0 || WorldHandlerData.potionWeakness > 0
				|| WorldHandlerData.potionPoison > 0 || WorldHandlerData.potionWither > 0 || WorldHandlerData.potionHealthboost > 0 || WorldHandlerData.potionAbsorption > 0
				|| WorldHandlerData.potionSaturation > 0)
		{
			string += "ActiveEffects:[";
			// The int cast truncates: 2.9 writes Amplifier:2, and 0.5 passes the > 0 test but
			// writes Amplifier:0. Every effect gets Duration:1000000.
			if (WorldHandlerData.potionSpeed > 0)
			{
				string += "{Id:1,Amplifier:" + (int) WorldHandlerData.potionSpeed + ",Duration:1000000},";
			}
			if (WorldHandlerData.potionSlowness > 0)
			{
				string += "{Id:2,Amplifier:" + (int) WorldHandlerData.potionSlowness + ",Duration:1000000},";
			}
			if (WorldHandlerData.potionHaste > 0)
			{
				string += "{Id:3,Amplifier:" + (int) WorldHandlerData.potionHaste + ",Duration:1000000},";
			}
			if (WorldHandlerData.potionMiningfatigue > 0)
			{
				string += "{Id:4,Amplifier:" + (int) WorldHandlerData.potionMiningfatigue + ",Duration:1000000},";
			}
			if (WorldHandlerData.potionStrength > 0)
			{
				string += "{Id:5,Amplifier:" + (int) WorldHandlerData.potionStrength + ",Duration:1000000},";
			}
			if (WorldHandlerData.potionJumpboost > 0)
			{
				string += "{Id:8,Amplifier:" + (int) WorldHandlerData.potionJumpboost + ",Duration:1000000},";
			}
			if (WorldHandlerData.potionNausea > 0)
			{
				string += "{Id:9,Amplifier:" + (int) WorldHandlerData.potionNausea + ",Duration:1000000},";
			}
			if (WorldHandlerData.potionRegeneration > 0)
			{
				string += "{Id:10,Amplifier:" + (int) WorldHandlerData.potionRegeneration + ",Duration:1000000},";
			}
			if (WorldHandlerData.potionResistance > 0)
			{
				string += "{Id:11,Amplifier:" + (int) WorldHandlerData.potionResistance + ",Duration:1000000},";
			}
			if (WorldHandlerData.potionFireresistance > 0)
			{
				string += "{Id:12,Amplifier:" + (int) WorldHandlerData.potionFireresistance + ",Duration:1000000},";
			}
			if (WorldHandlerData.potionWaterbreathing > 0)
			{
				string += "{Id:13,Amplifier:" + (int) WorldHandlerData.potionWaterbreathing + ",Duration:1000000},";
			}
			if (WorldHandlerData.potionInvisibility > 0)
			{
				string += "{Id:14,Amplifier:" + (int) WorldHandlerData.potionInvisibility + ",Duration:1000000},";
			}
			if (WorldHandlerData.potionBlindness > 0)
			{
				string += "{Id:15,Amplifier:" + (int) WorldHandlerData.potionBlindness + ",Duration:1000000},";
			}
			if (WorldHandlerData.potionNightvision > 0)
			{
				string += "{Id:16,Amplifier:" + (int) WorldHandlerData.potionNightvision + ",Duration:1000000},";
			}
			if (WorldHandlerData.potionHunger > 0)
			{
				string += "{Id:17,Amplifier:" + (int) WorldHandlerData.potionHunger + ",Duration:1000000},";
			}
			if (WorldHandlerData.potionWeakness > 0)
			{
				string += "{Id:18,Amplifier:" + (int) WorldHandlerData.potionWeakness + ",Duration:1000000},";
			}
			if (WorldHandlerData.potionPoison > 0)
			{
				string += "{Id:19,Amplifier:" + (int) WorldHandlerData.potionPoison + ",Duration:1000000},";
			}
			if (WorldHandlerData.potionWither > 0)
			{
				string += "{Id:20,Amplifier:" + (int) WorldHandlerData.potionWither + ",Duration:1000000},";
			}
			if (WorldHandlerData.potionHealthboost > 0)
			{
				string += "{Id:21,Amplifier:" + (int) WorldHandlerData.potionHealthboost + ",Duration:1000000},";
			}
			if (WorldHandlerData.potionAbsorption > 0)
			{
				string += "{Id:22,Amplifier:" + (int) WorldHandlerData.potionAbsorption + ",Duration:1000000},";
			}
			if (WorldHandlerData.potionSaturation > 0)
			{
				string += "{Id:23,Amplifier:" + (int) WorldHandlerData.potionSaturation + ",Duration:1000000},";
			}
			// Closes the list as "...},],"; the cleanup turns "},]" into "}]", so the comma after
			// the last effect goes away.
			string += "],";
		}

		// Like the effects, only attributes whose slider is not at 0 are written, each with the
		// slider's value as its base.
		String[] attributeNames = {"maxHealth", "followRange", "knockbackResistance", "movementSpeed", "attackDamage"};
		// Names and values are matched by index, so the two arrays must keep the same order and
		// length.
		float[] attributeValues = {WorldHandlerData.mobMaxHealth, WorldHandlerData.mobFollowRange, WorldHandlerData.mobKnockbackResistance, WorldHandlerData.mobMovementSpeed, WorldHandlerData.mobAttackDamage};
		String attributes = "";
		for (int i = 0; i < attributeNames.length; i++)
		{
			// The test uses the truncated value, so -3.7 writes Base:-3 while 0.9 is left out.
			// Negative values are kept here, unlike effects, which need a value above zero.
			if ((int) attributeValues[i] != 0)
			{
				attributes += "{Name:generic." + attributeNames[i] + ",Base:" + (int) attributeValues[i] + "},";
			}
		}
		// No Attributes tag is written when every value truncates to 0.
		if (!attributes.equals(""))
		{
			string += "Attributes:[" + attributes + "],";
		}

		// When every slot still holds its default, no Equipment tag is written; choosing anything
		// in any slot writes all five entries, with the untouched ones as empty compounds.
		if (equipment[0].equals("{") && equipment[1].equals("{}") && equipment[2].equals("{}") && equipment[3].equals("{}") && equipment[4].equals("{}"))
		{
			;
		}
		else
		{
			// Slot 0 is stored without its closing brace, so the sword data text lands inside the
			// same compound, before the "}" added here. With equipment[0] "{id:268" and empty
			// sword data this gives "{id:268}", and with the default "{" it gives "{}". Slots are
			// written in index order 0 to 4, and the cleanup below removes the comma before the "]".
			string += "Equipment:[" + equipment[0] + "," + customSwordData + "},"
					+ equipment[1] + ","
					+ equipment[2] + ","
					+ equipment[3] + ","
					+ equipment[4] + ",],";
		}

		// customData is appended raw before the final brace, as tags inside the entity compound:
		// with CustomName "Bob" and custom data "Foo:1" the end becomes "{CustomName:Bob,Foo:1}".
		// A comma left before it by an earlier part stays between the tags.
		string += customData + "}";

		// Strip trailing commas before closing brackets
		string = string.replaceAll("],]", "]]");
		string = string.replaceAll("],}", "]}");
		string = string.replaceAll("},]", "}]");
		string = string.replaceAll("},}", "}}");
		// Order matters: the four bracket-and-brace pairs are handled first, and the plain ",]"
		// and ",}" then catch what is left. The patterns are regular expressions, but each of
		// these characters matches itself here. Every occurrence is replaced, including any inside
		// the typed name or data.
		string = string.replaceAll(",]", "]");
		// Example: only slot 4 chosen gives "[{,},{},{},{},{id:298},]," and, after the final brace
		// and the cleanup, "[{},{},{},{},{id:298}]}", since "{,}" becomes "{}" here.
		string = string.replaceAll(",}", "}");

		return string;
	}

	/**
	 * Draws the title, then the command bar if commandSyntax is set, then the headings of the
	 * current page and its visible fields. An empty field that is not focused gets a grey hint at
	 * its own position. Only the current page's fields are drawn, so fields that share a position
	 * do not overlap on screen.
	 */
	public void func_73863_a(int par1, int par2, float par3)
	{
		super.func_73863_a(par1, par2, par3);

		// Positions come from a 248 by 166 area centred on the screen; titleY already includes
		// shiftingValue, and labelY adds it where it is used.
		int titleX = (field_146294_l - 248) / 2 + 10;
		int titleY = (field_146295_m - 166) / 2 + 8 + shiftingValue;
		int labelX = (field_146294_l - 248) / 2 + 10;
		int labelY = (field_146295_m - 166) / 2 + 22;
		int subtitleX = (field_146294_l - 248) / 2 + 10;
		int subtitleY = (field_146295_m - 166) / 2 + 8 + 13 + shiftingValue;

		int row1X = (field_146294_l - 248) / 2 + 10;
		int row1Y = (field_146295_m - 120 + 12 + 10) / 2 + 8 + shiftingValue - 5;

		int row2X = (field_146294_l - 248) / 2 + 10;
		int row2Y = (field_146295_m - 100 + 15 + 10) / 2 + 8 + shiftingValue - 7;

		int row3X = (field_146294_l - 248) / 2 + 10;
		int row3Y = (field_146295_m - 80 + 18 + 10) / 2 + 8 + shiftingValue - 9;

		int row4X = (field_146294_l - 248) / 2 + 10;
		int row4Y = (field_146295_m - 60 + 21 + 10) / 2 + 8 + shiftingValue - 11;

		int row5X = (field_146294_l - 248) / 2 + 10;
		int row5Y = (field_146295_m - 40 + 24 + 10) / 2 + 8 + shiftingValue - 13;

		int row6X = (field_146294_l - 248) / 2 + 10;
		int row6Y = (field_146295_m - 20 + 27 + 10) / 2 + 8 + shiftingValue - 15;

		int row7X = (field_146294_l - 248) / 2 + 10;
		int row7Y = (field_146295_m - 0 + 30 + 10) / 2 + 8 + shiftingValue - 17;

		int row8X = (field_146294_l - 248) / 2 + 10;
		int row8Y = (field_146295_m + 20 + 33 + 10) / 2 + 8 + shiftingValue - 19;

		int row9X = (field_146294_l - 248) / 2 + 10;
		int row9Y = (field_146295_m + 40 + 36 + 10) / 2 + 8 + shiftingValue - 20;

		field_146289_q.func_78276_b("World Handler " + WL22.get("summon"), titleX, titleY, 0x1F1F1F);

		if (WorldHandlerData.commandSyntax)
		{
			commandBar.func_146194_f();
		}

		if (!page.equals("mobIDs"))
		{
			// The "browse" heading labels the left column; on main and the sliding pages the right
			// column gets "options" or a page counter at labelX + 116.
			field_146289_q.func_78276_b(WL22.get("browse"), labelX, labelY + shiftingValue, 0x4F4F4F);
		}

		if (page.equals("main"))
		{
			field_146289_q.func_78276_b(WL22.get("options"), labelX + 116, labelY + shiftingValue, 0x4F4F4F);

			if (mainPage == 0)
			{
				mobIDField.func_146194_f();
				// The hint is drawn only while the field is empty and func_146206_l returns false.
				// It sits 4 pixels right of and 6 pixels below the field's corner: with
				// shiftingValue 0 the field is at centre-50 and the hint at centre-44.
				if (mobID.equals("") && !mobIDField.func_146206_l())
				{
					field_146289_q.func_78261_a(WL22.get("mobID") + " (" + WL22.get("name") + ")", field_146294_l / 2 + 6, field_146295_m / 2 - 28 + shiftingValue - 16, 0x7F7F7F);
				}

				customNameField.func_146194_f();
				if (customName.equals("") && !customNameField.func_146206_l())
				{
					field_146289_q.func_78261_a(WL22.get("customName"), field_146294_l / 2 + 6, field_146295_m / 2 - 4 + shiftingValue - 16, 0x7F7F7F);
				}
			}
			else if (mainPage == 1)
			{
				customDataField.func_146194_f();
				if ((customData.equals("")) && !customDataField.func_146206_l())
				{
					field_146289_q.func_78261_a(WL22.get("additionalJsonData"), field_146294_l / 2 + 6, field_146295_m / 2 - 28 + shiftingValue - 16, 0x7F7F7F);
				}

				mobIDRidingField.func_146194_f();
				if (mobIDRiding.equals("") && !mobIDRidingField.func_146206_l())
				{
					field_146289_q.func_78261_a(WL22.get("mobIDRiding") + " (" + WL22.get("name") + ")", field_146294_l / 2 + 6, field_146295_m / 2 - 4 + shiftingValue - 16, 0x7F7F7F);
				}
			}
		}
		else if (page.equals("potionEffects"))
		{
			// potionPage 0 to 6 is shown as 1/7 to 7/7.
			field_146289_q.func_78276_b(WL22.get("page") + " " + (potionPage + 1) + "/7", labelX + 116, labelY + shiftingValue, 0x4F4F4F);
		}
		else if (page.equals("attributes"))
		{
			// attributePage 0 or 1 is shown as 1/2 or 2/2.
			field_146289_q.func_78276_b(WL22.get("page") + " " + (attributePage + 1) + "/2", labelX + 116, labelY + shiftingValue, 0x4F4F4F);
		}
		else if (page.equals("equipment"))
		{
			if (equipmentPage == 1)
			{
				// The sword data field is drawn only on equipment page 1, in the third row that
				// page 1 leaves free of buttons.
				customSwordDataField.func_146194_f();
				if ((customSwordData.equals("")) && !customSwordDataField.func_146206_l())
				{
					field_146289_q.func_78261_a(WL22.get("additionalJsonData"), field_146294_l / 2 + 6, field_146295_m / 2 + 20 + shiftingValue - 16, 0x7F7F7F);
				}
			}
			// drawIcons runs after super.func_73863_a, so the icons are painted over whatever it
			// draws.
			drawIcons();
		}

		titleY = titleY + 12;

		GameSettings gameSettings = Minecraft.func_71410_x().field_71474_y;
	}

	/**
	 * Every key goes to all five input fields whatever the page; commandBar gets none, so it
	 * cannot be edited directly.
	 */
	public void func_73869_a(char par1, int par2)
	{
		super.func_73869_a(par1, par2);
		mobIDField.func_146201_a(par1, par2);
		customNameField.func_146201_a(par1, par2);
		mobIDRidingField.func_146201_a(par1, par2);
		customDataField.func_146201_a(par1, par2);
		customSwordDataField.func_146201_a(par1, par2);
	}

	/**
	 * Every mouse click goes to all five input fields after the inherited handling; commandBar is
	 * left out here too.
	 */
	protected void func_73864_a(int par1, int par2, int par3)
	{
		super.func_73864_a(par1, par2, par3);
		mobIDField.func_146192_a(par1, par2, par3);
		customNameField.func_146192_a(par1, par2, par3);
		mobIDRidingField.func_146192_a(par1, par2, par3);
		customDataField.func_146192_a(par1, par2, par3);
		customSwordDataField.func_146192_a(par1, par2, par3);
	}
}
