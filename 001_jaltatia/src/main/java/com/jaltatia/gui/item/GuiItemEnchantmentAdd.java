/*
 * Builds a screen that offers each level of one enchantment as a button and turns a click into
 * chat commands sent as the player. func_73866_w_ lays out one to five level buttons according to
 * the maximum level, labelling each with a cost when WorldHandlerData.consumeExp is set, plus an
 * optional command bar. func_73876_c runs every tick: it refreshes the slot state and the preview
 * command text, then rebuilds the whole layout. func_146284_a sends /enchant and, if costs are on,
 * a matching /xp deduction, then returns to GuiItemEnchantmentHelper; most settings are read from
 * the static WorldHandlerData.
 */
package com.jaltatia.gui.item;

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
import net.minecraft.util.EnumChatFormatting;

public class GuiItemEnchantmentAdd extends GuiWorldHandlerCore
{
	/**
	 * Enchantment id placed after the username in every /enchant command this screen builds.
	 */
	private int enchantmentId;
	/**
	 * Highest level offered; only values 1 to 5 produce level buttons, so any other value leaves
	 * just the navigation and command-bar controls.
	 */
	private int enchantmentMax;
	private String enchantmentName;
	/**
	 * Indexed by level minus one, so it must hold at least enchantmentMax entries or the layout
	 * step throws when reading it.
	 */
	private String[] tooltip;

	/**
	 * Caret index in the command bar, moved by the left and right buttons and kept within 0 to
	 * commandText.length() only by disabling those buttons at the ends.
	 */
	private int cursorPosition = 0;
	/**
	 * Starts as the shared usage text and is replaced by the /enchant preview on the first tick.
	 */
	private String commandText = WorldHandlerData.commandUsage;
	private GuiTextField commandBar;

	public GuiItemEnchantmentAdd(int enchantId, int maxLevel, String enchantName, String tip[])
	{
		enchantmentId = enchantId;
		enchantmentMax = maxLevel;
		enchantmentName = enchantName;
		tooltip = tip;
	}

	/** Adds the buttons (and other controls) to the screen in question. Called when the GUI is displayed and when the
	 * window resizes, the buttonList is cleared beforehand. */
	@Override
	public void func_73866_w_()
	{
		this.field_146292_n.clear();
		byte yOffset = -16;
		// Each label suffix is empty when costs are off, so level labels then show only the name
		// and numeral.
		String expI = WorldHandlerData.consumeExp ? EnumChatFormatting.RED + " (-" + WorldHandlerData.expLvlI + "L)" : "";
		String expII = WorldHandlerData.consumeExp ? EnumChatFormatting.RED + " (-" + WorldHandlerData.expLvlII + "L)" : "";
		String expIII = WorldHandlerData.consumeExp ? EnumChatFormatting.RED + " (-" + WorldHandlerData.expLvlIII + "L)" : "";
		String expIV = WorldHandlerData.consumeExp ? EnumChatFormatting.RED + " (-" + WorldHandlerData.expLvlIV + "L)" : "";
		String expV = WorldHandlerData.consumeExp ? EnumChatFormatting.RED + " (-" + WorldHandlerData.expLvlV + "L)" : "";
		this.field_146292_n.add(new GuiButtonWorldHandler(0, this.field_146294_l / 2 - 116, this.field_146295_m / 2 + 62 + yOffset + shiftingValue, 114, 20, WL22.get("back")));
		this.field_146292_n.add(new GuiButtonWorldHandler(1, this.field_146294_l / 2 + 2, this.field_146295_m / 2 + 62 + yOffset + shiftingValue, 114, 20, WL22.get("backtoGame")));

		//Tabs
		this.field_146292_n.add(new GuiButtonTab(7, this.field_146294_l / 2 + 1, this.field_146295_m / 2 - 101 + shiftingValue, 122, 18, "Customize"));

		// Rows are 24 pixels apart; at five levels the last row holds IV and V side by side at
		// half width so the column stays four rows tall.
		if (enchantmentMax == 5)
		{
			this.field_146292_n.add(new GuiButtonWorldHandler(2, this.field_146294_l / 2 - 116, this.field_146295_m / 2 - 34 + yOffset + shiftingValue, 232, 20, (enchantmentName + " I") + expI, tooltip[0], 1));
			this.field_146292_n.add(new GuiButtonWorldHandler(3, this.field_146294_l / 2 - 116, this.field_146295_m / 2 - 10 + yOffset + shiftingValue, 232, 20, (enchantmentName + " II") + expII, tooltip[1], 1));
			this.field_146292_n.add(new GuiButtonWorldHandler(4, this.field_146294_l / 2 - 116, this.field_146295_m / 2 + 14 + yOffset + shiftingValue, 232, 20, (enchantmentName + " III") + expIII, tooltip[2], 1));
			this.field_146292_n.add(new GuiButtonWorldHandler(6, this.field_146294_l / 2 + 2, this.field_146295_m / 2 + 38 + yOffset + shiftingValue, 114, 20, (enchantmentName + " V") + expV, tooltip[4], 1));
			this.field_146292_n.add(new GuiButtonWorldHandler(5, this.field_146294_l / 2 - 116, this.field_146295_m / 2 + 38 + yOffset + shiftingValue, 114, 20, (enchantmentName + " IV") + expIV, tooltip[3], 1));
		}
		else if (enchantmentMax == 4)
		{
			this.field_146292_n.add(new GuiButtonWorldHandler(2, this.field_146294_l / 2 - 116, this.field_146295_m / 2 - 34 + yOffset + shiftingValue, 232, 20, (enchantmentName + " I") + expI, tooltip[0], 1));
			this.field_146292_n.add(new GuiButtonWorldHandler(3, this.field_146294_l / 2 - 116, this.field_146295_m / 2 - 10 + yOffset + shiftingValue, 232, 20, (enchantmentName + " II") + expII, tooltip[1], 1));
			this.field_146292_n.add(new GuiButtonWorldHandler(4, this.field_146294_l / 2 - 116, this.field_146295_m / 2 + 14 + yOffset + shiftingValue, 232, 20, (enchantmentName + " III") + expIII, tooltip[2], 1));
			this.field_146292_n.add(new GuiButtonWorldHandler(5, this.field_146294_l / 2 - 116, this.field_146295_m / 2 + 38 + yOffset + shiftingValue, 232, 20, (enchantmentName + " IV") + expIV, tooltip[3], 1));
		}
		else if (enchantmentMax == 3)
		{
			// The extra 12 pixels moves three rows down by half a row so the shorter column stays
			// roughly centred in the same space.
			this.field_146292_n.add(new GuiButtonWorldHandler(2, this.field_146294_l / 2 - 116, this.field_146295_m / 2 - 34 + yOffset + shiftingValue + 12, 232, 20, (enchantmentName + " I") + expI, tooltip[0], 1));
			this.field_146292_n.add(new GuiButtonWorldHandler(3, this.field_146294_l / 2 - 116, this.field_146295_m / 2 - 10 + yOffset + shiftingValue + 12, 232, 20, (enchantmentName + " II") + expII, tooltip[1], 1));
			this.field_146292_n.add(new GuiButtonWorldHandler(4, this.field_146294_l / 2 - 116, this.field_146295_m / 2 + 14 + yOffset + shiftingValue + 12, 232, 20, (enchantmentName + " III") + expIII, tooltip[2], 1));
		}
		else if (enchantmentMax == 2)
		{
			// One or two levels start a row lower, at -10, for the same centring.
			this.field_146292_n.add(new GuiButtonWorldHandler(2, this.field_146294_l / 2 - 116, this.field_146295_m / 2 - 10 + yOffset + shiftingValue, 232, 20, (enchantmentName + " I") + expI, tooltip[0], 1));
			this.field_146292_n.add(new GuiButtonWorldHandler(3, this.field_146294_l / 2 - 116, this.field_146295_m / 2 + 14 + yOffset + shiftingValue, 232, 20, (enchantmentName + " II") + expII, tooltip[1], 1));
		}
		else if (enchantmentMax == 1)
		{
			this.field_146292_n.add(new GuiButtonWorldHandler(2, this.field_146294_l / 2 - 116, this.field_146295_m / 2 - 10 + yOffset + shiftingValue, 232, 20, (enchantmentName + " I") + expI, tooltip[0], 1));
		}

		drawMainButtons(field_146294_l, field_146295_m, this);

		if (WorldHandlerData.commandSyntax)
		{
			GuiButtonWorldHandler send;
			// Bottom-bar widths interlock: with a width of 400, send spans 1–65, left 66–81, the
			// text field 83–317, right 320–335 and copy 335–399.
			this.field_146292_n.add(send = new GuiButtonWorldHandler(28, 1, this.field_146295_m - 22, this.field_146294_l / 5 - 16, 20, WL22.get("send")));
			GuiButtonWorldHandler copy;
			this.field_146292_n.add(copy = new GuiButtonWorldHandler(29, this.field_146294_l - this.field_146294_l / 5 + 15, this.field_146295_m - 22, this.field_146294_l / 5 - 16, 20, WL22.get("copy")));
			GuiButtonWorldHandler left;
			this.field_146292_n.add(left = new GuiButtonWorldHandler(30, 1 + this.field_146294_l / 5 - 15, this.field_146295_m - 22, 15, 20, WL22.get("left")));
			GuiButtonWorldHandler right;
			this.field_146292_n.add(right = new GuiButtonWorldHandler(31, this.field_146294_l - this.field_146294_l / 5, this.field_146295_m - 22, 15, 20, WL22.get("right")));

			// Disabling left at 0 and right at the text end is the only bound on cursorPosition,
			// since the click handler moves it without checking.
			if (cursorPosition == 0) left.field_146124_l = false;

			if (cursorPosition == commandText.length()) right.field_146124_l = false;
		}

		// The field is recreated on every layout pass from commandText and cursorPosition, so
		// typed changes do not survive the next tick.
		commandBar = new GuiTextField(field_146289_q, this.field_146294_l / 5 + 3, this.field_146295_m - 21, this.field_146294_l - (this.field_146294_l / 5) * 2 - 6, 18);
		commandBar.func_146195_b(false);
		commandBar.func_146203_f(32767);
		commandBar.func_146193_g(5197647);
		commandBar.func_146180_a(commandText);
		commandBar.func_146190_e(cursorPosition);
	}

	@Override
	public void func_73876_c()
	{
		// Calls the parent tick first, then overwrites the slot arrays it exposes so only the
		// first slot, titled with the enchantment name, is enabled.
		super.func_73876_c();
		displaySlot = new String[] {enchantmentName, WL22.get("giveCustomItem"), null};
		slotEnabled = new boolean[] {true, false, false};
		// The preview keeps the literal "<ID>" placeholder; the send button posts this text
		// unchanged.
		commandText = "/enchant " + WorldHandlerData.username + " " + enchantmentId + " <ID>";
		// Rebuilding every tick keeps the cost labels and the cursor button states in step with
		// the shared settings.
		func_73866_w_();
	}

	/** Fired when a control is clicked. This is the equivalent of ActionListener.actionPerformed(ActionEvent e). */
	protected void func_146284_a(GuiButton button)
	{
		// Ids 2 to 6 map to levels 1 to 5 (id minus one); clicking id 4 sends "/enchant <username>
		// <enchantmentId> 3" and then, if costs are on, "/xp -<expLvlIII>L <username>".
		switch (button.field_146127_k)
		{
			case 0:
			{
				Minecraft.func_71410_x().func_147108_a(new GuiItemEnchantmentHelper());
				break;
			}
			case 1:
			{
				// Setting a null screen closes this GUI before control returns to the game.
				Minecraft.func_71410_x().func_147108_a((GuiScreen)null);
				Minecraft.func_71410_x().func_71381_h();
				break;
			}
			case 2:
			{
				// The enchant command is sent before the experience deduction, and the deduction
				// is skipped entirely when costs are off.
				Minecraft.func_71410_x().field_71439_g.func_71165_d(("/enchant " + WorldHandlerData.username + " " + enchantmentId + " " + 1));

				if (WorldHandlerData.consumeExp)
				{
					Minecraft.func_71410_x().field_71439_g.func_71165_d(("/xp -" + WorldHandlerData.expLvlI + "L " + WorldHandlerData.username));
				}

				Minecraft.func_71410_x().func_147108_a(new GuiItemEnchantmentHelper());
				break;
			}
			case 3:
			{
				Minecraft.func_71410_x().field_71439_g.func_71165_d(("/enchant " + WorldHandlerData.username + " " + enchantmentId + " " + 2));

				if (WorldHandlerData.consumeExp)
				{
					Minecraft.func_71410_x().field_71439_g.func_71165_d(("/xp -" + WorldHandlerData.expLvlII + "L " + WorldHandlerData.username));
				}

				Minecraft.func_71410_x().func_147108_a(new GuiItemEnchantmentHelper());
				break;
			}
			case 4:
			{
				Minecraft.func_71410_x().field_71439_g.func_71165_d(("/enchant " + WorldHandlerData.username + " " + enchantmentId + " " + 3));

				if (WorldHandlerData.consumeExp)
				{
					Minecraft.func_71410_x().field_71439_g.func_71165_d(("/xp -" + WorldHandlerData.expLvlIII + "L " + WorldHandlerData.username));
				}

				Minecraft.func_71410_x().func_147108_a(new GuiItemEnchantmentHelper());
				break;
			}
			case 5:
			{
				Minecraft.func_71410_x().field_71439_g.func_71165_d(("/enchant " + WorldHandlerData.username + " " + enchantmentId + " " + 4));

				if (WorldHandlerData.consumeExp)
				{
					Minecraft.func_71410_x().field_71439_g.func_71165_d(("/xp -" + WorldHandlerData.expLvlIV + "L " + WorldHandlerData.username));
				}

				Minecraft.func_71410_x().func_147108_a(new GuiItemEnchantmentHelper());
				break;
			}
			case 6:
			{
				Minecraft.func_71410_x().field_71439_g.func_71165_d(("/enchant " + WorldHandlerData.username + " " + enchantmentId + " " + 5));

				if (WorldHandlerData.consumeExp)
				{
					Minecraft.func_71410_x().field_71439_g.func_71165_d(("/xp -" + WorldHandlerData.expLvlV + "L " + WorldHandlerData.username));
				}

				Minecraft.func_71410_x().func_147108_a(new GuiItemEnchantmentHelper());
				break;
			}
			case 7:
			{
				Minecraft.func_71410_x().func_147108_a(new GuiItemCustomizer());
				break;
			}
			case 28:
			{
				// Sends the preview text exactly as built, including its placeholder.
				Minecraft.func_71410_x().field_71439_g.func_71165_d(commandText);
				break;
			}
			case 29:
			{
				func_146275_d(commandText);
				break;
			}
			case 30:
			{
				// Rebuilding after the move re-runs the end checks that disable the arrow buttons.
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
				// Ids 500 to 516 send fixed time, weather, difficulty and game-mode commands, or
				// switch screens, using values held in WorldHandlerData.
				Minecraft.func_71410_x().field_71439_g.func_71165_d(("/time set " + WorldHandlerData.dayStart));
				break;

			case 501:
				Minecraft.func_71410_x().field_71439_g.func_71165_d(("/time set " + WorldHandlerData.dayMiddle));
				break;

			case 502:
				Minecraft.func_71410_x().field_71439_g.func_71165_d(("/time set " + WorldHandlerData.nightStart));
				break;

			case 503:
				Minecraft.func_71410_x().field_71439_g.func_71165_d(("/time set " + WorldHandlerData.nightMiddle));
				break;

			case 504:
				Minecraft.func_71410_x().field_71439_g.func_71165_d(("/weather clear"));
				break;

			case 505:
				Minecraft.func_71410_x().field_71439_g.func_71165_d(("/weather rain"));
				break;

			case 506:
				Minecraft.func_71410_x().field_71439_g.func_71165_d(("/weather thunder"));
				break;

			case 507:
				Minecraft.func_71410_x().field_71439_g.func_71165_d(("/difficulty peaceful"));
				break;

			case 508:
				Minecraft.func_71410_x().field_71439_g.func_71165_d(("/difficulty easy"));
				break;

			case 509:
				Minecraft.func_71410_x().field_71439_g.func_71165_d(("/difficulty normal"));
				break;

			case 510:
				Minecraft.func_71410_x().field_71439_g.func_71165_d(("/difficulty hard"));
				break;

			case 511:
				Minecraft.func_71410_x().field_71439_g.func_71165_d(("/gamemode survival"));
				break;

			case 512:
				Minecraft.func_71410_x().field_71439_g.func_71165_d(("/gamemode creative"));
				break;

			case 513:
				Minecraft.func_71410_x().field_71439_g.func_71165_d(("/gamemode adventure"));
				break;

			case 514:
				Minecraft.func_71410_x().func_147108_a(new GuiWorldHandler());
				break;
			case 515:
				// The minimized flag is set before the settings object writes its config file, and
				// only then is the minimized screen opened.
				WorldHandlerData.minimized = true;
				WorldHandlerSettings settings = new WorldHandlerSettings();
				settings.createConfigFileWithSettings();
				Minecraft.func_71410_x().func_147108_a(new GuiWorldHandlerMinimized());
				break;
			case 516:
				// The button is disabled as soon as it is clicked, so it cannot be pressed again
				// until the layout is rebuilt.
				button.field_146124_l = false;

				try
				{
					// java.awt.Desktop is looked up by name at runtime; any failure, including a
					// missing class or no browser support, is caught and printed rather than
					// thrown.
					Class<?> desktopClass = Class.forName("java.awt.Desktop");
					Object desktop = desktopClass.getMethod("getDesktop", new Class[0]).invoke((Object)null, new Object[0]);
					desktopClass.getMethod("browse", new Class[] {URI.class}).invoke(desktop, new Object[] {new URI("http://downloads.example/")});
				}
				catch (Throwable throwable)
				{
					throwable.printStackTrace();
				}
		}
	}

	/** Draws the screen and all the components in it. */
	@Override
	public void func_73863_a(int par1, int par2, float par3)
	{
		// Centres a 248 by 166 area; with a width of 400 and a height of 240 the title starts at x
		// = 76 + 10 = 86 and y = 37 + 8 = 45.
		int x = (this.field_146294_l - 248) / 2 + 10;
		int y = (this.field_146295_m - 166) / 2 + 8 + shiftingValue;
		super.func_73863_a(par1, par2, par3);
        // The command bar is created on every layout pass but drawn only when command syntax
        // display is on.
        if (WorldHandlerData.commandSyntax)
        {
		commandBar.func_146194_f();
        }
		field_146289_q.func_78276_b("World Handler " + WL22.get("add") + " " + enchantmentName, x, y, 2039583);
		y += 12;
		GameSettings settings = Minecraft.func_71410_x().field_71474_y;
	}

	@Override
	public boolean func_73868_f()
	{
		// Whether the game pauses while this screen is open follows the shared pause setting.
		return WorldHandlerData.pause;
	}
}
