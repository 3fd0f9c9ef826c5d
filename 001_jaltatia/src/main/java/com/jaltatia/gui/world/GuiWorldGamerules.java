/*
 * Shows a paged screen for switching nine game rules on or off, three rules a page, by sending
 * "/gamerule" chat commands as the player. The page number and the command bar's cursor position
 * live in fields. Each change to either calls func_73866_w_ again to rebuild every button, so
 * button ids, their enabled flags and the text field always match the current state. Drawing reads
 * the same page field to label the rows. Button ids 500 to 516 are handled by the same switch as
 * the page's own buttons.
 */
package com.jaltatia.gui.world;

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

public class GuiWorldGamerules extends GuiWorldHandlerCore
{
	/** The game rules of 1.7.10, each also its language key. Rule i has "on" id 10 + i and "off" id 19 + i. */
	private static final String[] RULES = {"commandblockMessages", "doFireTick", "doMobLoot", "doMobSpawning", "doTileDrops", "keepInventory", "mobGriefing", "doDaylightCycle", "naturalRegeneration"};

	/** Three rules a page, so pages 0 to 2. */
	private int page = 0;

	private GuiTextField commandBar;

	private int cursorPosition = 0;

	private String commandText = "/gamerule <rule> <true|false>";

	@Override
	public void func_73866_w_()
	{
		this.field_146292_n.clear();
		byte yOffset = -16;

		this.field_146292_n.add(new GuiButtonWorldHandler(0, this.field_146294_l / 2 + 2, this.field_146295_m / 2 + 62 + yOffset + shiftingValue, 114, 20, WL22.get("backtoGame")));
		this.field_146292_n.add(new GuiButtonWorldHandler(1, this.field_146294_l / 2 - 116, this.field_146295_m / 2 + 62 + yOffset + shiftingValue, 114, 20, WL22.get("back")));
		this.field_146292_n.add(new GuiButtonTab(2, this.field_146294_l / 2 - 123, this.field_146295_m / 2 - 101 + shiftingValue, 122, 18, WL22.get("worldInfo")));

		for (int row = 0; row < 3; row++)
		{
			// Ids come from the rule index, not the row, so the handler needs no page. For
			// example, page 1 row 2 gives "on" id 10 + 3 + 2 = 15 and "off" id 24, both for rule
			// 5.
			this.field_146292_n.add(new GuiButtonWorldHandler(10 + page * 3 + row, this.field_146294_l / 2 + 2, this.field_146295_m / 2 - 34 + row * 24 + yOffset + shiftingValue, 56, 20, WL22.get("on")));
			this.field_146292_n.add(new GuiButtonWorldHandler(19 + page * 3 + row, this.field_146294_l / 2 + 62, this.field_146295_m / 2 - 34 + row * 24 + yOffset + shiftingValue, 55, 20, WL22.get("off")));
		}

		GuiButtonWorldHandler leftPage;
		this.field_146292_n.add(leftPage = new GuiButtonWorldHandler(3, this.field_146294_l / 2 + 2, this.field_146295_m / 2 + 38 + yOffset + shiftingValue, 56, 20, WL22.get("left")));
		GuiButtonWorldHandler rightPage;
		this.field_146292_n.add(rightPage = new GuiButtonWorldHandler(4, this.field_146294_l / 2 + 62, this.field_146295_m / 2 + 38 + yOffset + shiftingValue, 55, 20, WL22.get("right")));
		// Disabling the arrows at the ends keeps page in 0 to 2, so RULES[page * 3 + row] never
		// goes past index 8.
		leftPage.field_146124_l = page > 0;
		rightPage.field_146124_l = page < 2;

		drawMainButtons(field_146294_l, field_146295_m, this);

		if (WorldHandlerData.commandSyntax)
		{
			GuiButtonWorldHandler send;
			this.field_146292_n.add(send = new GuiButtonWorldHandler(28, 1, this.field_146295_m - 22, this.field_146294_l / 5 - 16, 20, WL22.get("send")));
			GuiButtonWorldHandler copy;
			this.field_146292_n.add(copy = new GuiButtonWorldHandler(29, this.field_146294_l - this.field_146294_l / 5 + 15, this.field_146295_m - 22, this.field_146294_l / 5 - 16, 20, WL22.get("copy")));
			GuiButtonWorldHandler left;
			this.field_146292_n.add(left = new GuiButtonWorldHandler(30, 1 + this.field_146294_l / 5 - 15, this.field_146295_m - 22, 15, 20, WL22.get("left")));
			GuiButtonWorldHandler right;
			this.field_146292_n.add(right = new GuiButtonWorldHandler(31, this.field_146294_l - this.field_146294_l / 5, this.field_146295_m - 22, 15, 20, WL22.get("right")));

			// The bar only shows the syntax, as on the World Info tab, so there is nothing to send
			// or copy.
			send.field_146124_l = false;
			copy.field_146124_l = false;
			// Disabling these at each end is the only thing that keeps cursorPosition between 0
			// and the text length. The arrows exist only while commandSyntax is set.
			if (cursorPosition == 0) left.field_146124_l = false;
			if (cursorPosition == commandText.length()) right.field_146124_l = false;
		}

		// The field is rebuilt on every rebuild of the screen, so its text and cursor are put back
		// from commandText and cursorPosition, not kept in the old field.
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
		super.func_73876_c();
		// Runs after super.func_73876_c() on every call, so these arrays are set again each time.
		displaySlot = new String[] {WL22.get("worldInfo"), WL22.get("gamerules"), null};
		slotEnabled = new boolean[] {false, true, false};
	}

	protected void func_146284_a(GuiButton button)
	{
		switch (button.field_146127_k)
		{
			case 0:
				// Setting a null screen closes this one before the client call that follows.
				Minecraft.func_71410_x().func_147108_a((GuiScreen)null);
				Minecraft.func_71410_x().func_71381_h();
				break;

			case 1:
				Minecraft.func_71410_x().func_147108_a(new GuiWorldHandler());
				break;

			case 2:
				Minecraft.func_71410_x().func_147108_a(new GuiWorldWorldInfo());
				break;

			// Rebuilding right after the change gives the new page's rule ids and arrow states.
			case 3: page--; func_73866_w_(); break;
			case 4: page++; func_73866_w_(); break;

			case 30: cursorPosition--; func_73866_w_(); break;
			case 31: cursorPosition++; func_73866_w_(); break;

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
				// The flag is set before the config file is written, so the saved settings include
				// it before the minimized screen opens.
				WorldHandlerData.minimized = true;
				WorldHandlerSettings settings = new WorldHandlerSettings();
				settings.createConfigFileWithSettings();
				Minecraft.func_71410_x().func_147108_a(new GuiWorldHandlerMinimized());
				break;

			case 516:
				// The button stays disabled even when opening the page fails, until the screen is
				// rebuilt.
				button.field_146124_l = false;

				try
				{
					// Desktop is reached through reflection, and any Throwable, including a
					// missing class, is only printed, so the screen keeps running.
					Class desktopClass = Class.forName("java.awt.Desktop");
					Object desktop = desktopClass.getMethod("getDesktop", new Class[0]).invoke(null, new Object[0]);
					desktopClass.getMethod("browse", new Class[] {URI.class}).invoke(desktop, new Object[] {new URI("http://download.example/")});
				}
				catch (Throwable e)
				{
					e.printStackTrace();
				}

				break;

			default:
				// The on and off buttons of the rules: 10 to 18 send true, 19 to 27 send false.
				if (button.field_146127_k >= 10 && button.field_146127_k < 28)
				{
					// (id - 10) % 9 maps both ranges onto the same rule: "off" id 24 gives 14 % 9
					// = 5, the same rule as "on" id 15, and 24 ≥ 19 selects " false".
					Minecraft.func_71410_x().field_71439_g.func_71165_d("/gamerule " + RULES[(button.field_146127_k - 10) % 9] + (button.field_146127_k < 19 ? " true" : " false"));
				}
		}
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		// Centres a 248 by 166 panel and insets the text origin by 10 and 8, moved down by
		// shiftingValue like the buttons.
		int x = (this.field_146294_l - 248) / 2 + 10;
		int y = (this.field_146295_m - 166) / 2 + 8 + shiftingValue;

		super.func_73863_a(mouseX, mouseY, partialTicks);

		if (WorldHandlerData.commandSyntax)
			commandBar.func_146194_f();

		// Drawn after super.func_73863_a, so the text sits on top of whatever the parent draws.
		field_146289_q.func_78276_b("World Handler " + WL22.get("gamerules"), x, y, 2039583);
		field_146289_q.func_78276_b(WL22.get("page") + " " + (page + 1) + "/3", x + 116, y + 14, 0x4F4F4F);

		// Each rule's name sits to the left of its on and off buttons.
		for (int row = 0; row < 3; row++)
		{
			// The y here equals the row's button y (with yOffset -16) plus 6, so each name lines
			// up beside its buttons.
			field_146289_q.func_78276_b(WL22.get(RULES[page * 3 + row]), this.field_146294_l / 2 - 112, this.field_146295_m / 2 - 34 + row * 24 - 16 + 6 + shiftingValue, 0x4F4F4F);
		}
	}

	@Override
	public boolean func_73868_f()
	{
		// The shared pause flag decides whether the game is paused while this screen is open.
		return WorldHandlerData.pause;
	}
}
