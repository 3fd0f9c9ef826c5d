/*
 * Builds a screen with two buttons at the bottom. When WorldHandlerData.commandSyntax is set, it
 * also builds a command bar flanked by send, copy and arrow buttons. Each button id leads to a
 * screen change, a game command or a cursor step. func_73876_c marks slot 0 and then calls
 * func_73866_w_. That call clears the button list and recreates every button and the command bar
 * from cursorPosition and commandText, so the whole layout is rebuilt on each call. func_73863_a
 * draws after the superclass and relies on func_73866_w_ having created commandBar.
 */
package com.jaltatia.gui;

import com.jaltatia.core.WorldHandlerData;
import com.jaltatia.gui.button.GuiButtonWorldHandler;
import com.jaltatia.core.WorldHandlerLanguage;
import com.jaltatia.core.WorldHandlerSettings;
import com.jaltatia.gui.core.GuiWorldHandler;
import com.jaltatia.gui.core.GuiWorldHandlerCore;
import com.jaltatia.gui.core.GuiWorldHandlerMinimized;

import java.net.URI;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.settings.GameSettings;

/**
 * A blank screen: two bottom buttons and the optional command bar, with slotEnabled[0] as the
 * only tab flag set.
 */
public class GuiWorldHandlerBase extends GuiWorldHandlerCore {
	/**
	 * Recreated on every func_73866_w_ call, so only what is copied back from commandText and
	 * cursorPosition carries over a rebuild.
	 */
	private GuiTextField commandBar;
	/**
	 * The one position value that carries over rebuilds. Ids 517 and 518 step it by one, and the
	 * layout reads it to set the arrows and the bar.
	 */
	private int cursorPosition = 0;
	/**
	 * Read from WorldHandlerData.commandUsage once, when the screen object is built, and not
	 * reassigned in this class. A later change to that field does not reach an open screen.
	 */
	private String commandText = WorldHandlerData.commandUsage;

	@Override
	public void func_73866_w_() {
		// Add the buttons
		this.field_146292_n.clear();
		// Shared vertical offset for the bottom pair. At height 240 they sit at y = 120 + 62 - 16
		// + shiftingValue = 166 + shiftingValue.
		byte textBoxPos = -16;
		// At width 320 the two 114-wide buttons start at x 44 and 162, with a 4-pixel gap at the
		// centre. Here id 0 opens GuiWorldHandler, while id 1 runs the sequence that id 0 runs in
		// GuiWorldHandlerAbout.
		this.field_146292_n.add(new GuiButtonWorldHandler(0, this.field_146294_l / 2 - 116,
				this.field_146295_m / 2 + 62 + textBoxPos + shiftingValue,
				114, 20, WL22.get("back")));
		this.field_146292_n.add(new GuiButtonWorldHandler(1, this.field_146294_l / 2 + 2,
				this.field_146295_m / 2 + 62 + textBoxPos + shiftingValue,
				114, 20,
				WL22.get("backtoGame")));

		drawMainButtons(this.field_146294_l, this.field_146295_m, this);
		if (WorldHandlerData.commandSyntax) {
			GuiButtonWorldHandler sendRequestButton;
			// Bar row at width 320 (width / 5 = 64): send spans 1..49, left arrow 50..65, the bar
			// starts at 67, right arrow spans 256..271 and copy 271..319.
			this.field_146292_n.add(sendRequestButton = new GuiButtonWorldHandler(519,
					1, this.field_146295_m - 22, this.field_146294_l / 5
							- 16, 20,
					WL22.get("send")));
			GuiButtonWorldHandler copyRequestButton;
			this.field_146292_n.add(copyRequestButton = new GuiButtonWorldHandler(520,
					this.field_146294_l - this.field_146294_l / 5 + 15, this.field_146295_m
							- 22, this.field_146294_l / 5 - 16,
					20, WL22.get("copy")));
			GuiButtonWorldHandler leftArrowButton;
			this.field_146292_n.add(leftArrowButton = new GuiButtonWorldHandler(517, 1
					+ this.field_146294_l / 5 - 15, this.field_146295_m - 22, 15, 20,
					WL22.get("left")));
			GuiButtonWorldHandler rightArrowButton;
			this.field_146292_n.add(rightArrowButton = new GuiButtonWorldHandler(518,
					this.field_146294_l - this.field_146294_l / 5, this.field_146295_m - 22,
					15, 20,
					WL22.get("right")));
			// Send and copy are cleared here every time. The arrows are cleared only at the ends
			// of commandText: left at 0 and right at commandText.length(), the limits of the range
			// the single steps of ids 517 and 518 move within.
			sendRequestButton.field_146124_l = false;
			copyRequestButton.field_146124_l = false;
			if (cursorPosition == 0)
				leftArrowButton.field_146124_l = false;
			if (cursorPosition == commandText.length())
				rightArrowButton.field_146124_l = false;
		}

		// Built whether or not commandSyntax is set, but drawn only when it is. In width - width /
		// 5 * 2 - 6 the multiplication runs first, so 320 gives 320 - 128 - 6 = 186.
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
		super.func_73876_c();
		// Slot labels are null here and only slotEnabled[0] is true. The layout is then rebuilt on
		// every call.
		displaySlot[0] = null;
		displaySlot[1] = null;
		displaySlot[2] = null;
		slotEnabled[0] = true;
		slotEnabled[1] = false;
		slotEnabled[2] = false;

		func_73866_w_();
	}

	@Override
	protected void func_146284_a(GuiButton par1GuiButton) {
		// Case values match the first constructor argument of the buttons built in func_73866_w_.
		// Unlisted ids reach default and do nothing.
		switch (par1GuiButton.field_146127_k) {
		case 0:
			Minecraft.func_71410_x().func_147108_a(new GuiWorldHandler());
			break;
		case 1:
			Minecraft.func_71410_x().func_147108_a((GuiScreen) null);
			Minecraft.func_71410_x().func_71381_h();
			break;
		// Cases 500 to 516 are repeated unchanged in GuiWorldHandlerAbout, so a change to one of
		// these commands has to be made in both screens.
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
			// The flag is set before createConfigFileWithSettings runs, so anything that call
			// reads from WorldHandlerData already sees the minimized state.
			WorldHandlerData.minimized = true;
			WorldHandlerSettings settings = new WorldHandlerSettings();
			settings.createConfigFileWithSettings();
			Minecraft.func_71410_x().func_147108_a(new GuiWorldHandlerMinimized());
			break;
		case 516:
			par1GuiButton.field_146124_l = false;
			try {
				// java.awt.Desktop is reached by reflection. Any Throwable (class absent, method
				// missing, browse failure) is printed and swallowed, and the screen stays open.
				Class<?> oclass = Class.forName("java.awt.Desktop");
				Object object = oclass.getMethod("getDesktop", new Class[0])
						.invoke((Object) null, new Object[0]);
				oclass.getMethod("browse", new Class[] { URI.class }).invoke(
						object, new Object[] { new URI("http://forum.example/goto") });
			} catch (Throwable throwable) {
				throwable.printStackTrace();
			}
			break;
		case 517:
			// Rebuilding right after the step refreshes the arrow flags and the bar cursor.
			// Example: with commandText of length 5 and cursorPosition 5 the right arrow is
			// cleared; a left step gives 4, and neither end check then clears an arrow.
			cursorPosition--;
			func_73866_w_();
			break;
		case 518:
			cursorPosition++;
			func_73866_w_();
			break;
		case 519:
			// Sends commandText, not the bar's current contents.
			Minecraft.func_71410_x().field_71439_g.func_71165_d(commandText);
			break;
		case 520:
			func_146275_d(commandText);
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
		// With width 320 and height 240 the heading lands at x 46, y 45 + shiftingValue.
		super.func_73863_a(mouseX, mouseY, partialTicks);

		int posX = (this.field_146294_l - 248) / 2 + 10;
		int posY = (this.field_146295_m - 166) / 2 + 8 + shiftingValue;
		// commandBar exists only once func_73866_w_ has run, so the screen has to be set up before
		// its first draw.
		if (WorldHandlerData.commandSyntax)
			commandBar.func_146194_f();
		this.field_146289_q.func_78276_b("World Handler ",
				posX, posY, 2039583);
		posY += 12;
		GameSettings gamesettings = Minecraft.func_71410_x().field_71474_y;

	}
}
