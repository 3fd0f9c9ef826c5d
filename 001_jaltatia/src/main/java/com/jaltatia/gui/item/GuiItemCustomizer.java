/*
 * Builds a /give command from five text fields and 28 sliders, then sends or copies it. The typed
 * texts live in the static values array and the slider values in WorldHandlerData, so
 * func_73866_w_ can rebuild every button and field from them at any time. Each update copies the
 * fields' text into values and recomputes commandText with buildCommand. page picks the group
 * (fields, enchantments or attributes) and subPage picks three rows of it; SLIDERS, OPTIONS,
 * levels() and, for the first 24, IDS are parallel arrays indexed by the same slider number.
 */
package com.jaltatia.gui.item;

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

/**
 * Builds a /give command for one item with a damage value, a custom name, two lore lines, the
 * enchantment levels and the attribute modifiers. Like GuiEntitiesSummon, the left column picks a
 * page and the right column shows three rows of it at a time, paged with left and right.
 */
public class GuiItemCustomizer extends GuiWorldHandlerCore
{
	/** Language keys of the text fields: item id, damage, custom name, lore lines 1 and 2. */
	private static final String[] FIELDS = {"itemID", "itemDamage", "customName", "loreLine1", "loreLine2"};
	/**
	 * Language keys of the 24 enchantment sliders, then the 4 attribute sliders. The attribute
	 * keys are also the names of the attributes after "generic.".
	 */
	private static final String[] SLIDERS = {"protection", "fireProtection", "featherFalling", "blastProtection", "projectileProtection", "respiration", "aquaAffinity", "thorns", "sharpness", "smite", "arthropods", "knockback", "fireAspect", "looting", "efficiency", "silkTouch", "unbreaking", "fortune", "power", "punch", "flame", "infinity", "luckOfTheSea", "lure", "maxHealth", "knockbackResistance", "movementSpeed", "attackDamage"};
	/**
	 * Entry i is what slider i writes through GuiButtonSlider, while levels()[i] is what it starts
	 * from; if the two disagree, a slider shows one value and stores another.
	 */
	private static final EnumSliderOptions[] OPTIONS = {EnumSliderOptions.PROTECTION_LEVEL, EnumSliderOptions.FIREPROTECTION_LEVEL, EnumSliderOptions.FEATHERFALLING_LEVEL, EnumSliderOptions.BLASTPROTECTION_LEVEL, EnumSliderOptions.PROJECTILEPROTECTION_LEVEL, EnumSliderOptions.RESPIRATION_LEVEL, EnumSliderOptions.AQUAAFFINITY_LEVEL, EnumSliderOptions.THORNS_LEVEL, EnumSliderOptions.SHARPNESS_LEVEL, EnumSliderOptions.SMITE_LEVEL, EnumSliderOptions.BANEOFARTHROPODS_LEVEL, EnumSliderOptions.KNOCKBACK_LEVEL, EnumSliderOptions.FIREASPECT_LEVEL, EnumSliderOptions.LOOTING_LEVEL, EnumSliderOptions.EFFICIENCY_LEVEL, EnumSliderOptions.SILKTOUCH_LEVEL, EnumSliderOptions.UNBREAKING_LEVEL, EnumSliderOptions.FORTUNE_LEVEL, EnumSliderOptions.POWER_LEVEL, EnumSliderOptions.PUNCH_LEVEL, EnumSliderOptions.FLAME_LEVEL, EnumSliderOptions.INFINITY_LEVEL, EnumSliderOptions.LUCKOFTHESEA_LEVEL, EnumSliderOptions.LURE_LEVEL, EnumSliderOptions.ATTRIBUTE_MAXHEALTH, EnumSliderOptions.ATTRIBUTE_KNOCKBACKRESISTANCE, EnumSliderOptions.ATTRIBUTE_MOVEMENTSPEED, EnumSliderOptions.ATTRIBUTE_ATTACKDAMAGE};
	/** The 1.7.10 ids of the 24 enchantments, in slider order. */
	private static final int[] IDS = {0, 1, 2, 3, 4, 5, 6, 7, 16, 17, 18, 19, 20, 21, 32, 33, 34, 35, 48, 49, 50, 51, 61, 62};

	/** Static, so the typed texts survive a rebuild and reopening the screen. */
	private static String[] values = {"", "", "", "", ""};
	/** 0 the item's fields, 1 enchantments, 2 attributes; subPage is the group of three rows shown. */
	private static int page = 0;
	/**
	 * Both stay static, so reopening the screen returns to the last page and group; subPage 1
	 * shows rows 3 to 5.
	 */
	private static int subPage = 0;

	/**
	 * Recreated on every rebuild and filled from values, so no text is kept in the fields
	 * themselves.
	 */
	private GuiTextField[] fields = new GuiTextField[5];
	private int cursorPosition = 0;
	/**
	 * Only a starting text; the first update replaces it.
	 */
	private String commandText = WorldHandlerData.commandUsage;
	private GuiTextField commandBar;

	@Override
	public void func_73866_w_()
	{
		// Emptied first so that a rebuild never doubles the buttons.
		this.field_146292_n.clear();
		byte yOffset = -16;
		// The fields, enchantments and attributes fill 5, 24 and 4 rows, three a page.
		int rows = page == 0 ? 5 : page == 1 ? 24 : 4;
		// The attribute sliders start at index 24 of SLIDERS.
		int first = page == 2 ? 24 : 0;

		this.field_146292_n.add(new GuiButtonWorldHandler(0, this.field_146294_l / 2 + 2, this.field_146295_m / 2 + 62 + yOffset + shiftingValue, 114, 20, WL22.get("backtoGame")));
		this.field_146292_n.add(new GuiButtonWorldHandler(1, this.field_146294_l / 2 - 116, this.field_146295_m / 2 + 62 + yOffset + shiftingValue, 114, 20, WL22.get("back")));
		this.field_146292_n.add(new GuiButtonTab(8, this.field_146294_l / 2 - 123, this.field_146295_m / 2 - 101 + shiftingValue, 122, 18, WL22.get("enchantment")));

		GuiButtonWorldHandler item;
		this.field_146292_n.add(item = new GuiButtonWorldHandler(2, this.field_146294_l / 2 - 116, this.field_146295_m / 2 - 34 + yOffset + shiftingValue, 114, 20, WL22.get("selectItem")));
		GuiButtonWorldHandler enchantments;
		this.field_146292_n.add(enchantments = new GuiButtonWorldHandler(3, this.field_146294_l / 2 - 116, this.field_146295_m / 2 - 10 + yOffset + shiftingValue, 114, 20, WL22.get("enchantments")));
		GuiButtonWorldHandler attributes;
		this.field_146292_n.add(attributes = new GuiButtonWorldHandler(4, this.field_146294_l / 2 - 116, this.field_146295_m / 2 + 14 + yOffset + shiftingValue, 114, 20, WL22.get("attributes")));
		this.field_146292_n.add(new GuiButtonWorldHandler(5, this.field_146294_l / 2 - 116, this.field_146295_m / 2 + 38 + yOffset + shiftingValue, 114, 20, WL22.get("giveItem")));
		// The button of the page already shown is disabled.
		item.field_146124_l = page != 0;
		enchantments.field_146124_l = page != 1;
		attributes.field_146124_l = page != 2;

		GuiButtonWorldHandler left;
		this.field_146292_n.add(left = new GuiButtonWorldHandler(6, this.field_146294_l / 2 + 2, this.field_146295_m / 2 + 38 + yOffset + shiftingValue, 56, 20, WL22.get("left")));
		GuiButtonWorldHandler right;
		this.field_146292_n.add(right = new GuiButtonWorldHandler(7, this.field_146294_l / 2 + 62, this.field_146295_m / 2 + 38 + yOffset + shiftingValue, 55, 20, WL22.get("right")));
		left.field_146124_l = subPage > 0;
		// Right stays enabled while rows remain past this group. For the enchantments (24 rows),
		// subPage 6 gives 21 < 24 and subPage 7 gives 24, which is not less, so right turns off;
		// the fields (5 rows) allow only subPage 0 and 1.
		right.field_146124_l = (subPage + 1) * 3 < rows;

		for (int i = 0; i < 5; i++)
		{
			// i % 3 puts field 3 on the row of field 0 and field 4 on the row of field 1; only the
			// fields of the shown group are drawn, so they never appear together.
			fields[i] = new GuiTextField(field_146289_q, this.field_146294_l / 2 + 2, this.field_146295_m / 2 - 34 + (i % 3) * 24 + yOffset + shiftingValue, 114, 20);
			fields[i].func_146195_b(false);
			fields[i].func_146203_f(32767);
			fields[i].func_146193_g(14737632);
			// Text comes back from values, which keeps the typing across rebuilds.
			fields[i].func_146180_a(values[i]);
		}

		// Slider ids are 100 plus the slider's index and have no case of their own. Enchantment
		// levels run from 0 to 10, attributes from -50 to 100 like the mob attributes of the summon
		// screen.
		float[] levels = levels();
		// On page 2 with subPage 1, the loop starts at 27 and stops at first + rows, 28, so only
		// the last attribute shows; on page 0 it adds no slider.
		for (int i = first + subPage * 3; page != 0 && i < first + rows && i < first + subPage * 3 + 3; i++)
		{
			// Because first is 24, a multiple of 3, i % 3 also puts the attributes in rows 0 to 2.
			this.field_146292_n.add(new GuiButtonSlider(100 + i, this.field_146294_l / 2 + 2, this.field_146295_m / 2 - 34 + (i % 3) * 24 + yOffset + shiftingValue, 114, 20, WL22.get(SLIDERS[i]) + ":", OPTIONS[i], i < 24 ? 10 : 100, i < 24 ? 0 : -50, levels[i], this));
		}

		drawMainButtons(field_146294_l, field_146295_m, this);

		if (WorldHandlerData.commandSyntax)
		{
			this.field_146292_n.add(new GuiButtonWorldHandler(28, 1, this.field_146295_m - 22, this.field_146294_l / 5 - 16, 20, WL22.get("send")));
			this.field_146292_n.add(new GuiButtonWorldHandler(29, this.field_146294_l - this.field_146294_l / 5 + 15, this.field_146295_m - 22, this.field_146294_l / 5 - 16, 20, WL22.get("copy")));
			GuiButtonWorldHandler barLeft;
			this.field_146292_n.add(barLeft = new GuiButtonWorldHandler(30, 1 + this.field_146294_l / 5 - 15, this.field_146295_m - 22, 15, 20, WL22.get("left")));
			GuiButtonWorldHandler barRight;
			this.field_146292_n.add(barRight = new GuiButtonWorldHandler(31, this.field_146294_l - this.field_146294_l / 5, this.field_146295_m - 22, 15, 20, WL22.get("right")));

			// These two checks keep the bar's cursor between 0 and the length of commandText.
			if (cursorPosition == 0) barLeft.field_146124_l = false;

			if (cursorPosition == commandText.length()) barRight.field_146124_l = false;
		}

		commandBar = new GuiTextField(field_146289_q, this.field_146294_l / 5 + 3, this.field_146295_m - 21, this.field_146294_l - (this.field_146294_l / 5) * 2 - 6, 18);
		commandBar.func_146195_b(false);
		commandBar.func_146203_f(32767);
		commandBar.func_146193_g(5197647);
		commandBar.func_146180_a(commandText);
		commandBar.func_146190_e(cursorPosition);
	}

	/** The current values of the 28 sliders, in the order of SLIDERS. */
	private static float[] levels()
	{
		// The order must match SLIDERS, since the slider buttons and buildCommand index this array
		// by slider number.
		return new float[] {WorldHandlerData.protectionLevel, WorldHandlerData.fireProtectionLevel, WorldHandlerData.featherFallingLevel, WorldHandlerData.blastProtectionLevel, WorldHandlerData.projectileProtectionLevel, WorldHandlerData.respirationLevel, WorldHandlerData.aquaAffinityLevel, WorldHandlerData.thornsLevel, WorldHandlerData.sharpnessLevel, WorldHandlerData.smiteLevel, WorldHandlerData.baneOfArthropodsLevel, WorldHandlerData.knockbackLevel, WorldHandlerData.fireAspectLevel, WorldHandlerData.lootingLevel, WorldHandlerData.efficiencyLevel, WorldHandlerData.silkTouchLevel, WorldHandlerData.unbreakingLevel, WorldHandlerData.fortuneLevel, WorldHandlerData.powerLevel, WorldHandlerData.punchLevel, WorldHandlerData.flameLevel, WorldHandlerData.infinityLevel, WorldHandlerData.luckOfTheSeaLevel, WorldHandlerData.lureLevel,
				WorldHandlerData.maxHealth, WorldHandlerData.knockbackResistance, WorldHandlerData.movementSpeed, WorldHandlerData.attackDamage};
	}

	/**
	 * Only levels above 0 and attributes other than 0 are written, cast to int like the summon
	 * screen's amplifiers. Every part ends with a comma, and the commas before a closing bracket
	 * are removed at the end, as GuiEntitiesSummon does. Without any part the tag is left out.
	 */
	private static String buildCommand()
	{
		float[] levels = levels();
		String ench = "";
		String modifiers = "";

		// The enchantments are indices 0 to 23, and IDS gives the id written, so sharpness, index
		// 8, writes id 16.
		for (int i = 0; i < 24; i++)
		{
			// With sharpness 5 and nothing else, ench is {id:16,lvl:5}, and after the comma
			// removal the tag ends as {ench:[{id:16,lvl:5}]}.
			if ((int)levels[i] > 0) ench += "{id:" + IDS[i] + ",lvl:" + (int)levels[i] + "},";
		}

		for (int i = 24; i < 28; i++)
		{
			// (i - 23) gives 1 to 4, so each attribute gets its own UUIDLeast and UUIDMost;
			// maxHealth 20 writes Amount:20 with both set to 1.
			if ((int)levels[i] != 0) modifiers += "{AttributeName:\"generic." + SLIDERS[i] + "\",Name:\"generic." + SLIDERS[i] + "\",Amount:" + (int)levels[i] + ",Operation:0,UUIDLeast:" + (i - 23) + ",UUIDMost:" + (i - 23) + "},";
		}

		String lore = (values[3].equals("") ? "" : "\"" + values[3] + "\",") + (values[4].equals("") ? "" : "\"" + values[4] + "\",");
		// Name and Lore go inside display, which is left out when both are empty.
		String display = (values[2].equals("") ? "" : "Name:\"" + values[2] + "\",") + (lore.equals("") ? "" : "Lore:[" + lore + "],");
		String tag = "{" + (ench.equals("") ? "" : "ench:[" + ench + "],") + (display.equals("") ? "" : "display:{" + display + "},") + (modifiers.equals("") ? "" : "AttributeModifiers:[" + modifiers + "],") + "}";
		tag = tag.replace(",]", "]").replace(",}", "}");

		// The count is always 1 and an empty damage becomes 0; with item stone and the tag above,
		// this gives /give <username> stone 1 0 {ench:[{id:16,lvl:5}]}, where the name is
		// WorldHandlerData.username.
		return "/give " + WorldHandlerData.username + " " + values[0] + " 1 " + (values[1].equals("") ? "0" : values[1]) + (tag.equals("{}") ? "" : " " + tag);
	}

	@Override
	public void func_73876_c()
	{
		// Needs func_73866_w_ to have run, since fields and commandBar are created there.
		super.func_73876_c();
		// The base class slots are replaced with new arrays on each update.
		displaySlot = new String[] {WL22.get("enchantment"), WL22.get("giveCustomItem"), null};
		slotEnabled = new boolean[] {false, true, false};

		for (int i = 0; i < 5; i++)
		{
			// values is read from the fields before commandText is built, so the command follows
			// the latest typing.
			values[i] = fields[i].func_146179_b();
		}

		// With no item id, the bar shows the /give line ending in <ID> rather than a built
		// command.
		commandText = values[0].equals("") ? "/give " + WorldHandlerData.username + " <ID>" : buildCommand();
		commandBar.func_146180_a(commandText);
		commandBar.func_146190_e(cursorPosition);
	}

	protected void func_146284_a(GuiButton button)
	{
		switch (button.field_146127_k)
		{
			case 0:
			{
				Minecraft.func_71410_x().func_147108_a((GuiScreen)null);
				Minecraft.func_71410_x().func_71381_h();
				break;
			}
			case 1:
			{
				Minecraft.func_71410_x().func_147108_a(new GuiWorldHandler());
				break;
			}
			case 2:
			case 3:
			case 4:
			{
				// Ids 2, 3 and 4 select pages 0, 1 and 2. subPage goes back to 0 because a group
				// that exists on one page may be past the end of another, such as group 5 of the
				// enchantments on the attributes page.
				page = button.field_146127_k - 2;
				subPage = 0;
				func_73866_w_();
				break;
			}
			case 5:
			// The give button and the bar's send button send the same buildCommand result.
			case 28:
			{
				// An empty item id sends nothing.
				if (!values[0].equals(""))
				{
					Minecraft.func_71410_x().field_71439_g.func_71165_d(buildCommand());
				}
				break;
			}
			case 6:
			{
				// Left and right are disabled at the ends, which keeps subPage within the page's
				// groups.
				subPage--;
				func_73866_w_();
				break;
			}
			case 7:
			{
				subPage++;
				func_73866_w_();
				break;
			}
			case 8:
			{
				Minecraft.func_71410_x().func_147108_a(new GuiItemEnchantmentHelper());
				break;
			}
			case 29:
			{
				// The copy holds commandText as of the last update.
				this.func_146275_d(commandText);
				break;
			}
			case 30:
			{
				// The cursor moves one place, and the rebuild shows it in the new command bar.
				cursorPosition--;
				func_73866_w_();
				break;
			}
			case 31:
			{
				cursorPosition++;
				func_73866_w_();
				break;
			}
			case 500:
				// Cases 500 to 516 behave as in GuiEntitiesPlayerInfo.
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
				// Set before the write below, so the saved file already holds it.
				WorldHandlerData.minimized = true;
				WorldHandlerSettings settings = new WorldHandlerSettings();
				settings.createConfigFileWithSettings();
				Minecraft.func_71410_x().func_147108_a(new GuiWorldHandlerMinimized());
				break;
			case 516:
				// Disabled only until the next rebuild; any failure to reach java.awt.Desktop or
				// the browser only prints a stack trace.
				button.field_146124_l = false;

				try
				{
					Class<?> desktopClass = Class.forName("java.awt.Desktop");
					Object desktop = desktopClass.getMethod("getDesktop", new Class[0]).invoke((Object)null, new Object[0]);
					desktopClass.getMethod("browse", new Class[] {URI.class}).invoke(desktop, new Object[] {new URI("http://download.example/")});
				}
				catch (Throwable throwable)
				{
					throwable.printStackTrace();
				}
		}
	}

	/** Only the fields of the shown page take keys and clicks. */
	private boolean shown(int field)
	{
		// Fields 0 to 2 belong to group 0 and fields 3 and 4 to group 1, and no field is shown on
		// pages 1 and 2.
		return page == 0 && field / 3 == subPage;
	}

	@Override
	public void func_73869_a(char par1, int par2)
	{
		// The base screen handles the key first; then only the shown fields get it, so hidden
		// fields never change.
		super.func_73869_a(par1, par2);

		for (int i = 0; i < 5; i++)
		{
			if (shown(i)) fields[i].func_146201_a(par1, par2);
		}
	}

	@Override
	protected void func_73864_a(int par1, int par2, int par3)
	{
		super.func_73864_a(par1, par2, par3);

		for (int i = 0; i < 5; i++)
		{
			// Hidden fields get no click.
			if (shown(i)) fields[i].func_146192_a(par1, par2, par3);
		}
	}

	@Override
	public void func_73863_a(int par1, int par2, float par3)
	{
		int x = (this.field_146294_l - 248) / 2 + 10;
		int y = (this.field_146295_m - 166) / 2 + 8 + shiftingValue;
		super.func_73863_a(par1, par2, par3);

		if (WorldHandlerData.commandSyntax)
		{
			commandBar.func_146194_f();
		}

		field_146289_q.func_78276_b("World Handler " + WL22.get("giveCustomItem"), x, y, 2039583);
		// The count is 8 on the enchantments page (24 rows of 3) and 2 on the others, since 5 rows
		// and 4 rows both need two groups.
		field_146289_q.func_78276_b(WL22.get("page") + " " + (subPage + 1) + "/" + (page == 1 ? 8 : 2), x + 116, y + 14, 0x4F4F4F);

		for (int i = 0; i < 5; i++)
		{
			if (shown(i))
			{
				fields[i].func_146194_f();

				// The hint shows only while the text is empty and the field is unfocused; it sits
				// 4 px right of and 6 px below the field's corner.
				if (values[i].equals("") && !fields[i].func_146206_l())
				{
					field_146289_q.func_78261_a(WL22.get(FIELDS[i]), this.field_146294_l / 2 + 6, this.field_146295_m / 2 - 28 + (i % 3) * 24 - 16 + shiftingValue, 0x7F7F7F);
				}
			}
		}
	}

	@Override
	public boolean func_73868_f()
	{
		// Pausing follows the pause setting, as on the player info screen.
		return WorldHandlerData.pause;
	}
}
