/*
 * Builds an information screen with a back button, two link buttons, a changelog button and two
 * tab buttons, plus a command bar when WorldHandlerData.commandSyntax is set. func_73876_c fills
 * the three tab labels, sets slotEnabled only for slot 2, and then calls func_73866_w_. That call
 * clears the button list and recreates the buttons, backgroundField and commandBar from
 * cursorPosition and commandText. func_146284_a maps ids to screen changes, browser opens, cursor
 * steps and the same game commands as GuiWorldHandlerBase. func_73863_a draws the superclass, then
 * backgroundField, the heading, seven text rows and the bar.
 */
package com.jaltatia.gui.core;

import com.jaltatia.core.WorldHandlerData;
import com.jaltatia.core.WorldHandlerLanguage;
import com.jaltatia.core.WorldHandlerSettings;
import com.jaltatia.gui.button.GuiButtonTab;
import com.jaltatia.gui.button.GuiButtonWorldHandler;
import com.jaltatia.gui.entity.GuiEntitiesPlayerInfo;

import java.net.URI;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.util.EnumChatFormatting;

public class GuiWorldHandlerAbout extends GuiWorldHandlerCore {
	private GuiTextField commandBar;
	/**
	 * Never given text in this class. It is drawn before the about rows, and most of them fall
	 * inside its bounds.
	 */
	private GuiTextField backgroundField;
	/**
	 * Carries over rebuilds; ids 30 and 31 step it by one.
	 */
	private int cursorPosition = 0;
	private String commandText = WorldHandlerData.commandUsage;

	@Override
	public void func_73866_w_() {
		// Add the buttons
		this.field_146292_n.clear();
		byte textBoxPos = -16;
		// Leaving to the game takes id 0 here, whereas in GuiWorldHandlerBase id 0 opens
		// GuiWorldHandler and id 1 leaves.
		this.field_146292_n.add(new GuiButtonWorldHandler(0, this.field_146294_l / 2 + 2,
				this.field_146295_m / 2 + 62 + textBoxPos + shiftingValue,
				114, 20,
				WL22.get("backtoGame")));
		this.field_146292_n.add(new GuiButtonWorldHandler(6, this.field_146294_l / 2 - 116,
				this.field_146295_m / 2 + 62 + textBoxPos + shiftingValue,
				114, 20, "Changelog"));
		// The link row sits 24 pixels above the bottom row (38 against 62) and uses the same two x
		// columns, 44 and 162 at width 320.
		this.field_146292_n
				.add(new GuiButtonWorldHandler(
						5,
						this.field_146294_l / 2 + 2,
						this.field_146295_m / 2 + 38 + textBoxPos
								+ shiftingValue, 114,
						20, EnumChatFormatting.UNDERLINE
								+ "Beta forum"));
		this.field_146292_n.add(new GuiButtonWorldHandler(2, this.field_146294_l / 2 - 116,
				this.field_146295_m / 2 + 38 + textBoxPos + shiftingValue,
				114, 20, EnumChatFormatting.UNDERLINE
						+ "Goto forum"));

		// Tabs are 81 wide and 83 apart, leaving a 2-pixel gap; at width 320 they start at x 37
		// and 120.
		this.field_146292_n.add(new GuiButtonTab(4, this.field_146294_l / 2 - 123,
				this.field_146295_m / 2 - 101 + shiftingValue, 81, 18,
				"World Handler"));
		// Uses the same func_71356_B test as func_73876_c, so the second tab's id (3 for
		// containers, 7 for multiplayer) matches the label put in displaySlot[1].
		if (Minecraft.func_71410_x().func_71356_B()) {
			this.field_146292_n.add(new GuiButtonTab(3, this.field_146294_l / 2 - 123
					+ 83, this.field_146295_m / 2 - 101
					+ shiftingValue, 81, 18,
					"Containers"));
		} else {
			this.field_146292_n.add(new GuiButtonTab(7, this.field_146294_l / 2 - 123
					+ 83, this.field_146295_m / 2 - 101
					+ shiftingValue, 81, 18,
					"Multiplayer"));
		}
		// y = height / 2 - 34 - 16 + 4 + shiftingValue. Width 320 and height 240 give a box from x
		// 44 to 276 and from y 74 to 139.
		backgroundField = new GuiTextField(this.field_146289_q, this.field_146294_l / 2
				- 116, this.field_146295_m / 2 - 34 + textBoxPos + 4
				+ shiftingValue, 232, 65);
		backgroundField.func_146195_b(false);

		drawMainButtons(this.field_146294_l, this.field_146295_m, this);
		if (WorldHandlerData.commandSyntax) {
			GuiButtonWorldHandler sendRequestButton;
			this.field_146292_n.add(sendRequestButton = new GuiButtonWorldHandler(28,
					1, this.field_146295_m - 22, this.field_146294_l / 5
							- 16, 20,
					WL22.get("send")));
			GuiButtonWorldHandler copyRequestButton;
			this.field_146292_n.add(copyRequestButton = new GuiButtonWorldHandler(29,
					this.field_146294_l - this.field_146294_l / 5 + 15, this.field_146295_m
							- 22, this.field_146294_l / 5 - 16,
					20, WL22.get("copy")));
			GuiButtonWorldHandler leftArrowButton;
			this.field_146292_n.add(leftArrowButton = new GuiButtonWorldHandler(30, 1
					+ this.field_146294_l / 5 - 15, this.field_146295_m - 22, 15, 20,
					WL22.get("left")));
			GuiButtonWorldHandler rightArrowButton;
			this.field_146292_n.add(rightArrowButton = new GuiButtonWorldHandler(31,
					this.field_146294_l - this.field_146294_l / 5, this.field_146295_m - 22,
					15, 20,
					WL22.get("right")));
			// Ids 28 to 31 take the place of 517 to 520 in GuiWorldHandlerBase. The arrow flags
			// follow the same end checks on cursorPosition against 0 and commandText.length().
			sendRequestButton.field_146124_l = false;
			copyRequestButton.field_146124_l = false;
			if (cursorPosition == 0)
				leftArrowButton.field_146124_l = false;
			if (cursorPosition == commandText.length())
				rightArrowButton.field_146124_l = false;
		}

		// Same bar geometry as GuiWorldHandlerBase: at width 320 it starts at x 67 and is 186
		// wide, because width / 5 * 2 is worked out before the subtraction.
		commandBar = new GuiTextField(this.field_146289_q, this.field_146294_l / 5 + 3,
				this.field_146295_m - 21, this.field_146294_l - this.field_146294_l / 5
						* 2 - 6, 18);
		commandBar.func_146195_b(false);
		commandBar.func_146203_f(Short.MAX_VALUE);
		commandBar.func_146193_g(0x4F4F4F);
		commandBar.func_146180_a(commandText);
		commandBar.func_146190_e(cursorPosition);
	}

	@Override
	public void func_73876_c() {
		// The label and flag writes come after super.func_73876_c, so they replace any values it
		// set, and the rebuild below then reads them.
		super.func_73876_c();
		displaySlot[0] = "World Handler";
		if (Minecraft.func_71410_x().func_71356_B())
			displaySlot[1] = WL22.get("containers");
		else
			displaySlot[1] = WL22.get("multiplayer");
		displaySlot[2] = WL22.get("about");
		slotEnabled[0] = false;
		slotEnabled[1] = false;
		slotEnabled[2] = true;

		func_73866_w_();
	}

	@Override
	protected void func_146284_a(GuiButton par1GuiButton) {
		// Cases 0 to 7, 30 and 31 belong to buttons built in func_73866_w_. Cases 500 to 516
		// repeat GuiWorldHandlerBase's handling and must be kept in step with it.
		switch (par1GuiButton.field_146127_k) {
		case 0:
			Minecraft.func_71410_x().func_147108_a((GuiScreen) null);
			Minecraft.func_71410_x().func_71381_h();
			break;
		case 1:
			Minecraft.func_71410_x().func_147108_a(new GuiEntitiesPlayerInfo());
			break;
		case 2:
			// Clears field_146124_l on this button object and then tries to browse through
			// reflection; any Throwable is printed and the screen stays. The next rebuild replaces
			// the button, so the cleared flag lasts only until then.
			par1GuiButton.field_146124_l = false;
			try {
				Class<?> oclass = Class.forName("java.awt.Desktop");
				Object object = oclass.getMethod("getDesktop", new Class[0])
						.invoke((Object) null, new Object[0]);
				oclass.getMethod("browse", new Class[] { URI.class }).invoke(
						object, new Object[] { new URI("http://forum.example/goto") });
			} catch (Throwable throwable) {
				throwable.printStackTrace();
			}
			break;
		case 3:
			Minecraft.func_71410_x().func_147108_a(new GuiWorldHandlerContainer());
			break;
		case 4:
			Minecraft.func_71410_x().func_147108_a(new GuiWorldHandler());
			break;
		case 5:
			// Same flow as case 2 with a different target.
			par1GuiButton.field_146124_l = false;
			try {
				Class<?> oclass = Class.forName("java.awt.Desktop");
				Object object = oclass.getMethod("getDesktop", new Class[0])
						.invoke((Object) null, new Object[0]);
				oclass.getMethod("browse", new Class[] { URI.class }).invoke(
						object, new Object[] { new URI("http://forum.example/beta") });
			} catch (Throwable throwable) {
				throwable.printStackTrace();
			}
			break;
		case 6:
			Minecraft.func_71410_x().func_147108_a(new GuiWorldHandlerChangelog());
			break;
		case 7:
			Minecraft.func_71410_x().func_147108_a(new GuiWorldHandlerServer());
			break;
		case 30:
			// Rebuilding at once lets the arrow end checks and the bar cursor use the new value.
			cursorPosition--;
			func_73866_w_();
			break;
		case 31:
			cursorPosition++;
			func_73866_w_();
			break;
		case 500:
			Minecraft.func_71410_x().field_71439_g
					.func_71165_d("/time set " + WorldHandlerData.dayStart);
			break;
		case 501:
			Minecraft.func_71410_x().field_71439_g.func_71165_d("/time set "
					+ WorldHandlerData.dayMiddle);
			break;
		case 502:
			Minecraft.func_71410_x().field_71439_g.func_71165_d("/time set "
					+ WorldHandlerData.nightStart);
			break;
		case 503:
			Minecraft.func_71410_x().field_71439_g.func_71165_d("/time set "
					+ WorldHandlerData.nightMiddle);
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
			// Set before createConfigFileWithSettings runs, as in GuiWorldHandlerBase.
			WorldHandlerData.minimized = true;
			WorldHandlerSettings settings = new WorldHandlerSettings();
			settings.createConfigFileWithSettings();
			Minecraft.func_71410_x().func_147108_a(new GuiWorldHandlerMinimized());
			break;
		case 516:
			par1GuiButton.field_146124_l = false;
			try {
				Class<?> oclass = Class.forName("java.awt.Desktop");
				Object object = oclass.getMethod("getDesktop", new Class[0])
						.invoke((Object) null, new Object[0]);
				oclass.getMethod("browse", new Class[] { URI.class }).invoke(
						object, new Object[] { new URI("http://forum.example/goto") });
			} catch (Throwable throwable) {
				throwable.printStackTrace();
			}
			break;
		default:
			break;
		}
	}

	@Override
	public boolean func_73868_f() {
		return WorldHandlerData.pause;
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		// The heading goes at x 46, y 45 + shiftingValue when the screen is 320 by 240.
		int posX = (this.field_146294_l - 248) / 2 + 10;
		int posY = (this.field_146295_m - 166) / 2 + 8 + shiftingValue;
		int buttonPos = (this.field_146294_l - 248) / 2 + 10;
		// Each row has its own offset from the height, and integer division makes the spacing
		// uneven. At height 240 the seven rows fall at y 62, 76, 86, 97, 108, 118 and 129 plus
		// shiftingValue, all at x 46.
		int buttonPos2 = (this.field_146295_m - 140 + 8) / 2 + 8
				+ shiftingValue;
		int buttonPosX1 = (this.field_146294_l - 248) / 2 + 10;
		int buttonPosY1 = (this.field_146295_m - 120 + 12) / 2 + 8
				+ shiftingValue + 2;

		int buttonPosX2 = (this.field_146294_l - 248) / 2 + 10;
		int buttonPosY2 = (this.field_146295_m - 100 + 15 - 4) / 2 + 9
				+ shiftingValue + 2;

		int buttonPosX3 = (this.field_146294_l - 248) / 2 + 10;
		int buttonPosY3 = (this.field_146295_m - 80 + 18 - 4) / 2 + 8
				+ shiftingValue + 2;

		int buttonPosX4 = (this.field_146294_l - 248) / 2 + 10;
		int buttonPosY4 = (this.field_146295_m - 60 + 21 - 5) / 2 + 8
				+ shiftingValue + 2;

		int buttonPosX5 = (this.field_146294_l - 248) / 2 + 10;
		int buttonPosY5 = (this.field_146295_m - 40 + 24 - 5) / 2 + 8
				+ shiftingValue + 1;

		int buttonPosX6 = (this.field_146294_l - 248) / 2 + 10;
		int buttonPosY6 = (this.field_146295_m - 20 + 27 - 6) / 2 + 8
				+ shiftingValue + 1;
		GameSettings gamesettings = Minecraft.func_71410_x().field_71474_y;

		// Called after the positions are worked out and before any drawing in this class, so
		// everything below comes after the superclass output.
		super.func_73863_a(mouseX, mouseY, partialTicks);

		// backgroundField must already exist, so func_73866_w_ has to run before the first draw.
		// The first row at y 62 sits above its top edge at 74, and the other six rows, 76 to 129,
		// lie inside it.
		backgroundField.func_146194_f();
		this.field_146289_q.func_78276_b("World Handler " + WL22.get("about"),
				posX, posY, 2039583);

		this.field_146289_q.func_78276_b("§nWorld Handler GUI Minecraft modification:", buttonPos, buttonPos2, 0x4F4F4F);
		this.field_146289_q.func_78261_a(" You want to see more features ?", buttonPosX1, buttonPosY1,
				0xE0E0E0);
		this.field_146289_q.func_78261_a(" Just click the \"goto forum\" button", buttonPosX2, buttonPosY2,
				0xE0E0E0);
		this.field_146289_q.func_78261_a(" and you can leave your ideas !", buttonPosX3, buttonPosY3,
				0xE0E0E0);
		this.field_146289_q.func_78261_a(" Or you want to see upcoming features ?", buttonPosX4, buttonPosY4,
				0xE0E0E0);
		this.field_146289_q.func_78261_a(" Take part of the beta tests !", buttonPosX5, buttonPosY5,
				0xE0E0E0);
		this.field_146289_q.func_78261_a(" NOTE:§r This mod is currently in BETA", buttonPosX6, buttonPosY6,
				0xE0E0E0);
		posY += 12;
		// Drawn last, and only when commandSyntax is set.
		if (WorldHandlerData.commandSyntax)
			commandBar.func_146194_f();
	}
}
