/*
 * Builds and runs the main World Handler menu screen: a tab row, a grid of buttons that open other
 * screens or send chat commands, and an optional command bar along the bottom. The button ids
 * created in func_73866_w_ and drawIconButtons are the contract that func_146284_a switches on, so
 * a button's id and its case must change together. The screen is rebuilt from scratch on every
 * tick: func_73876_c first copies the command bar text into message, then calls func_73866_w_,
 * which recreates every button and both text fields from the fields message, commandText and
 * cursorPosition. The areCommandsAllowed string picks either the full layout or a reduced "access
 * denied" layout, and func_73863_a checks it the same way.
 */
package com.jaltatia.gui;

import com.jaltatia.WorldHandler;
import com.jaltatia.core.WorldHandlerData;
import com.jaltatia.gui.button.GuiButtonWorldHandler;
import com.jaltatia.core.WorldHandlerLanguage;
import com.jaltatia.core.WorldHandlerSettings;
import com.jaltatia.gui.button.GuiButtonTab;
import com.jaltatia.gui.core.GuiWorldHandlerAbout;
import com.jaltatia.gui.core.GuiWorldHandlerContainer;
import com.jaltatia.gui.core.GuiWorldHandlerCore;
import com.jaltatia.gui.core.GuiWorldHandlerMinimized;
import com.jaltatia.gui.core.GuiWorldHandlerServer;
import com.jaltatia.gui.core.GuiWorldHandlerSettings;
import com.jaltatia.gui.entity.GuiEntitiesPlayerInfo;
import com.jaltatia.gui.item.GuiItemEnchantmentHelper;
import com.jaltatia.gui.misc.GuiExperience;
import com.jaltatia.gui.misc.GuiPlaySound;
import com.jaltatia.gui.misc.GuiScoreboard;
import com.jaltatia.gui.potion.GuiPotionList;
import com.jaltatia.gui.world.GuiWorldWorldInfo;

import java.net.URI;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiScreenResourcePacks;
import net.minecraft.client.gui.GuiSelectWorld;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.util.ChatComponentTranslation;

/**
 * Main menu screen. The layout is fixed when the constructor sets areCommandsAllowed, and it is
 * redrawn from instance state on each rebuild.
 */
public class GuiWorldHandler extends GuiWorldHandlerCore {

	/**
	 * Bottom text field. It is recreated on every rebuild, so its text and cursor last only
	 * through message and cursorPosition.
	 */
	private GuiTextField commandBar;
	/**
	 * Panel behind the access-denied text. It is drawn only in the reduced layout.
	 */
	private GuiTextField backgroundField;

	/**
	 * Moved by buttons 30 and 31. It stays within 0..commandText.length() because the arrow
	 * buttons are disabled at both ends. Example: commandText has 39 characters, so the range is
	 * 0..39.
	 */
	private int cursorPosition = 0;
	/**
	 * Holds one of "true", "false" or "server". Any value other than "true" or "server" gives the
	 * reduced layout, both in func_73866_w_ and in func_73863_a.
	 */
	public String areCommandsAllowed;
	/**
	 * Fixed text shown in the non-editable bar. Its length is the upper bound for cursorPosition
	 * even when the bar is showing message.
	 */
	private String commandText = "/worldhandler <help|info|settings|open>";
	/**
	 * Copied from the command bar on every tick. Button 32 sends it and button 33 passes it on. It
	 * starts empty, so an untouched bar sends an empty string.
	 */
	private String message = "";

	/**
	 * Fills the three tab slots but enables only slot 0. The label of slot 1 uses the same
	 * func_71356_B check that init uses to choose tab id 49 or 51.
	 */
	public GuiWorldHandler() {

		super();
		this.displaySlot[0] = "World Handler";
		if (Minecraft.func_71410_x().func_71356_B()) {
			this.displaySlot[1] = WL22.get("containers");
		} else {
			this.displaySlot[1] = WL22.get("multiplayer");
		}
		this.displaySlot[2] = WL22.get("about");
		this.slotEnabled[0] = true;
		this.slotEnabled[1] = false;
		this.slotEnabled[2] = false;

		// "true"/"false" reflects whether cheats are enabled in singleplayer; "server" when on multiplayer
		this.areCommandsAllowed = Minecraft.func_71410_x().func_71356_B() ? Boolean.toString(Minecraft.func_71410_x().func_71401_C().func_71218_a(0).func_72912_H().func_76086_u()) : "server";

	}

	/**
	 * Rebuilds the whole screen. It is called by the framework and also by func_73876_c and
	 * buttons 30, 31 and 32. Because of this, all derived state such as enabled flags and the
	 * bar's text must be recomputed from fields here, not kept on the widgets.
	 */
	@Override
	public void func_73866_w_() {

		// Cleared first because this runs every tick. Without the clear, each rebuild would add
		// another full copy of every button.
		this.field_146292_n.clear();

		// Shifts every row up by 16 pixels. drawIconButtons declares its own copy, so both must
		// change together.
		byte offsetY = -16;

		// The tabs are 81 wide and sit at width/2 - 123 plus 83 and 166. The second tab's id
		// follows the same check as displaySlot[1]: 49 opens containers and 51 opens the multiplayer
		// screen.
		this.field_146292_n.add(new GuiButtonTab(50, this.field_146294_l / 2 - 123 + 166, this.field_146295_m / 2 - 101 + this.shiftingValue, 81, 18, "About"));

		if (Minecraft.func_71410_x().func_71356_B()) {
			this.field_146292_n.add(new GuiButtonTab(49, this.field_146294_l / 2 - 123 + 83, this.field_146295_m / 2 - 101 + this.shiftingValue, 81, 18, "Containers"));
		} else {
			this.field_146292_n.add(new GuiButtonTab(51, this.field_146294_l / 2 - 123 + 83, this.field_146295_m / 2 - 101 + this.shiftingValue, 81, 18, "Multiplayer"));
		}

		// Added before the grid in both layouts, so the tabs and main buttons stay reachable even
		// when access is denied.
		this.drawMainButtons(this.field_146294_l, this.field_146295_m, this);

		// Reduced layout: a single 232-wide button, id 25, on the bottom row, and no icon buttons.
		// Ids 25 and 21 do the same thing, so either layout can leave the screen.
		if (!this.areCommandsAllowed.equals("true") && !this.areCommandsAllowed.equals("server")) {
			this.field_146292_n.add(new GuiButtonWorldHandler(25, this.field_146294_l / 2 - 116, this.field_146295_m / 2 + 62 + offsetY + this.shiftingValue, 232, 20, WL22.get("backtoGame")));

		} else {
			// Full layout grid. The columns start at width/2 - 116, - 38 and + 42, with widths 74,
			// 76 and 74. The rows sit at height/2 + 38, + 14, - 10 and + 62, plus offsetY and
			// shiftingValue. Example: with height 240 and shiftingValue 0, the +38 row lands at y
			// = 120 + 38 - 16 = 142.
			this.field_146292_n.add(new GuiButtonWorldHandler(0, this.field_146294_l / 2 - 116, this.field_146295_m / 2 + 38 + offsetY + this.shiftingValue, 74, 20, WL22.get("entities")));
			this.field_146292_n.add(new GuiButtonWorldHandler(1, this.field_146294_l / 2 - 38, this.field_146295_m / 2 + 38 + offsetY + this.shiftingValue, 76, 20, WL22.get("resourcepack")));
			this.field_146292_n.add(new GuiButtonWorldHandler(2, this.field_146294_l / 2 + 42, this.field_146295_m / 2 + 38 + offsetY + this.shiftingValue, 74, 20, WL22.get("changeWorld")));
			this.field_146292_n.add(new GuiButtonWorldHandler(3, this.field_146294_l / 2 - 116, this.field_146295_m / 2 + 14 + offsetY + this.shiftingValue, 74, 20, WL22.get("scoreboard")));
			this.field_146292_n.add(new GuiButtonWorldHandler(12, this.field_146294_l / 2 + 42, this.field_146295_m / 2 + 14 + offsetY + this.shiftingValue, 74, 20, WL22.get("experience")));
			this.field_146292_n.add(new GuiButtonWorldHandler(13, this.field_146294_l / 2 - 38, this.field_146295_m / 2 + 14 + offsetY + this.shiftingValue, 76, 20, WL22.get("items")));
			this.field_146292_n.add(new GuiButtonWorldHandler(14, this.field_146294_l / 2 - 38, this.field_146295_m / 2 - 10 + offsetY + this.shiftingValue, 76, 20, WL22.get("potions")));
			this.field_146292_n.add(new GuiButtonWorldHandler(21, this.field_146294_l / 2 + 42, this.field_146295_m / 2 + 62 + offsetY + this.shiftingValue, 74, 20, WL22.get("backtoGame")));
			this.field_146292_n.add(new GuiButtonWorldHandler(27, this.field_146294_l / 2 - 38, this.field_146295_m / 2 + 62 + offsetY + this.shiftingValue, 76, 20, WL22.get("playSound")));
			this.field_146292_n.add(new GuiButtonWorldHandler(22, this.field_146294_l / 2 - 116, this.field_146295_m / 2 + 62 + offsetY + this.shiftingValue, 74, 20, WL22.get("theWorld")));

			// Icon buttons are added only in this branch, so ids 4 to 11 and 15 to 20 cannot be
			// clicked in the reduced layout.
			this.drawIconButtons();

		}

		// Created in both layouts so func_73863_a can draw it without a null check. It is only
		// drawn when access is denied.
		this.backgroundField = new GuiTextField(this.field_146289_q, this.field_146294_l / 2 - 116, this.field_146295_m / 2 - 34 + offsetY + 4 + this.shiftingValue, 232, 88);
		this.backgroundField.func_146195_b(false);

		// The bar spans the middle three fifths of the width, leaving one fifth on each side for
		// the buttons. Example: with width 400, the bar starts at x = 83 and is 400 - 160 - 6 =
		// 234 wide. Send sits at x = 1 and left at 66 on its left; right sits at 320 and copy at
		// 335 on its right.
		this.commandBar = new GuiTextField(this.field_146289_q, this.field_146294_l / 5 + 3, this.field_146295_m - 21, this.field_146294_l - (this.field_146294_l / 5) * 2 - 6, 18);
		this.commandBar.func_146203_f(100);
		this.commandBar.func_146193_g(5197647);

		// The field is created above in any case, but its four buttons exist only when this
		// setting is on. func_73863_a draws the bar under the same check.
		if (WorldHandlerData.commandSyntax) {
			GuiButtonWorldHandler sendButton;
			GuiButtonWorldHandler copyButton;
			GuiButtonWorldHandler leftButton;
			GuiButtonWorldHandler rightButton;
			// Each button is kept in a local so the checks below can set its field_146124_l after
			// adding it to the list.
			this.field_146292_n.add(sendButton = new GuiButtonWorldHandler(32, 1, this.field_146295_m - 22, this.field_146294_l / 5 - 16, 20, WL22.get("send")));
			this.field_146292_n.add(copyButton = new GuiButtonWorldHandler(33, this.field_146294_l - (this.field_146294_l / 5) + 15, this.field_146295_m - 22, this.field_146294_l / 5 - 16, 20, WL22.get("copy")));
			this.field_146292_n.add(leftButton = new GuiButtonWorldHandler(30, 1 + (this.field_146294_l / 5) - 15, this.field_146295_m - 22, 15, 20, WL22.get("left")));
			this.field_146292_n.add(rightButton = new GuiButtonWorldHandler(31, this.field_146294_l - (this.field_146294_l / 5), this.field_146295_m - 22, 15, 20, WL22.get("right")));

			// Only when realUsername equals this literal does the bar become editable and show
			// message. For everyone else it shows the fixed commandText, and send and copy
			// are disabled.
			if (WorldHandlerData.realUsername.equals("exampleuser")) {
				this.commandBar.func_146180_a(this.message);
				this.commandBar.func_146195_b(true);
				this.commandBar.func_146205_d(false);
				this.commandBar.func_146202_e();
			} else {
				sendButton.field_146124_l = false;
				copyButton.field_146124_l = false;

				this.commandBar.func_146180_a(this.commandText);
				this.commandBar.func_146195_b(false);
				this.commandBar.func_146205_d(false);
				this.commandBar.func_146190_e(this.cursorPosition);
			}

			// Disabling left at 0 and right at commandText.length() keeps cursorPosition in range.
			// This depends on init rerunning right after each move.
			if (this.cursorPosition == 0) {
				leftButton.field_146124_l = false;
			}

			if (this.cursorPosition == this.commandText.length()) {
				rightButton.field_146124_l = false;
			}

		}

	}

	/**
	 * Dispatches on button id. Ids 500 to 513 repeat the time, weather, difficulty and gamemode
	 * commands of lower ids. Unlike 18 and 19, ids 504 to 506 send /weather unconditionally. Ids
	 * with no case, such as 23 and 24, do nothing.
	 */
	protected void func_146284_a(GuiButton guibutton) {
		switch (guibutton.field_146127_k) {

		case 0:
			Minecraft.func_71410_x().func_147108_a(new GuiEntitiesPlayerInfo());
			break;
		case 1:
			// Called before the resource pack screen opens. That screen gets this screen as its
			// parent.
			Minecraft.func_71410_x().field_71474_y.func_74303_b();
			Minecraft.func_71410_x().func_147108_a(new GuiScreenResourcePacks(this));
			break;
		case 2:
			// Also passes this screen as parent, unlike the mod's own screens, which are created
			// without one.
			Minecraft.func_71410_x().func_147108_a(new GuiSelectWorld(this));
			break;
		case 3:
			Minecraft.func_71410_x().func_147108_a(new GuiScoreboard());
			break;
		case 4:
			Minecraft.func_71410_x().field_71439_g.func_71165_d("/time set " + WorldHandlerData.dayStart);
			break;
		case 5:
			Minecraft.func_71410_x().field_71439_g.func_71165_d("/time set " + WorldHandlerData.dayMiddle);
			break;
		case 6:
			Minecraft.func_71410_x().field_71439_g.func_71165_d("/time set " + WorldHandlerData.nightStart);
			break;
		case 7:
			Minecraft.func_71410_x().field_71439_g.func_71165_d("/time set " + WorldHandlerData.nightMiddle);
			break;
		case 8:
			Minecraft.func_71410_x().field_71439_g.func_71165_d("/difficulty peaceful");
			break;
		case 9:
			Minecraft.func_71410_x().field_71439_g.func_71165_d("/difficulty easy");
			break;
		case 10:
			Minecraft.func_71410_x().field_71439_g.func_71165_d("/difficulty normal");
			break;
		case 11:
			Minecraft.func_71410_x().field_71439_g.func_71165_d("/difficulty hard");
			break;
		case 12:
			Minecraft.func_71410_x().func_147108_a(new GuiExperience());
			break;
		case 13:
			Minecraft.func_71410_x().func_147108_a(new GuiItemEnchantmentHelper());
			break;
		case 14:
			Minecraft.func_71410_x().func_147108_a(new GuiPotionList());
			break;
		case 15:
			Minecraft.func_71410_x().field_71439_g.func_71165_d("/gamemode survival");
			break;
		case 16:
			Minecraft.func_71410_x().field_71439_g.func_71165_d("/gamemode creative");
			break;
		case 17:
			Minecraft.func_71410_x().field_71439_g.func_71165_d("/gamemode adventure");
			break;
		case 18:

			// Only the setting is checked here, not the world type used by drawIconButtons. With
			// constant weather on, the click changes WorldHandlerData.sun and rainValue locally and
			// sends no /weather command.
			if (WorldHandlerData.constantWeather) {
				WorldHandlerData.sun = true;
				WorldHandler.rainValue = 0.0F;
				Minecraft.func_71410_x().field_71439_g.func_146105_b(new ChatComponentTranslation("Changing constant weather to sun", new Object[0]));
			} else {
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/weather clear");
			}
			break;
		case 19:
			// Same rule as case 18, with the values reversed: sun false and rainValue 1.0F.
			if (WorldHandlerData.constantWeather) {
				WorldHandlerData.sun = false;
				WorldHandler.rainValue = 1.0F;
				Minecraft.func_71410_x().field_71439_g.func_146105_b(new ChatComponentTranslation("Changing constant weather to rain", new Object[0]));
			} else {
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/weather rain");
			}
			break;
		case 20:
			Minecraft.func_71410_x().field_71439_g.func_71165_d("/weather thunder");
			break;
		case 21:
			// Closing the screen with null and then calling func_71381_h is duplicated in case 25.
			Minecraft.func_71410_x().func_147108_a((GuiScreen) null);
			Minecraft.func_71410_x().func_71381_h();
			break;
		case 22:
			Minecraft.func_71410_x().func_147108_a(new GuiWorldWorldInfo());
			break;
		case 25:
			Minecraft.func_71410_x().func_147108_a((GuiScreen) null);
			Minecraft.func_71410_x().func_71381_h();
			break;
		case 26:
			Minecraft.func_71410_x().func_147108_a(new GuiWorldHandlerSettings(this));
			break;
		case 27:
			Minecraft.func_71410_x().func_147108_a(new GuiPlaySound());
			break;
		case 30:

			// The rebuild that follows re-evaluates the arrow buttons' enabled flags at the new
			// position.
			--this.cursorPosition;
			this.func_73866_w_();

			break;
		case 31:
			++this.cursorPosition;
			this.func_73866_w_();

			break;
		case 32:

			// Sends the text read from the bar on the last tick, then rebuilds. The bar text
			// itself comes from message again, so it is not cleared here.
			Minecraft.func_71410_x().field_71439_g.func_71165_d(this.message);
			this.func_73866_w_();

			break;
		case 33:
			this.func_146275_d(this.message);
			break;
		case 49:
			Minecraft.func_71410_x().func_147108_a(new GuiWorldHandlerContainer());
			break;
		case 50:
			Minecraft.func_71410_x().func_147108_a(new GuiWorldHandlerAbout());
			break;
		case 51:
			Minecraft.func_71410_x().func_147108_a(new GuiWorldHandlerServer());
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
			// Fully qualified because this class has the same simple name. The screen it opens is
			// the one in the core package.
			Minecraft.func_71410_x().func_147108_a(new com.jaltatia.gui.core.GuiWorldHandler());
			break;
		case 515:
			// The flag is set before the config is written, so the write happens after the change.
			// The minimized screen opens last.
			WorldHandlerData.minimized = true;
			WorldHandlerSettings worldhandlersettings = new WorldHandlerSettings();
			worldhandlersettings.createConfigFileWithSettings();
			Minecraft.func_71410_x().func_147108_a(new GuiWorldHandlerMinimized());
			break;
        case 516:
            // Disabled before the attempt. Any failure in the reflective lookup or browse call,
            // including a headless or missing desktop, is caught as Throwable and only printed.
            guibutton.field_146124_l = false;

            // opened via reflection so java.awt is only loaded when needed
            try {
                Class<?> oclass = Class.forName("java.awt.Desktop");
                Object object = oclass.getMethod("getDesktop", new Class[0]).invoke((Object)null, new Object[0]);
                oclass.getMethod("browse", new Class[] {URI.class}).invoke(object, new Object[] {new URI("http://worldhandler-mod.example/")});
            }
            catch (Throwable throwable)
            {
                throwable.printStackTrace();
            }
        }

    }

    /**
     * Per-tick update. Reading the bar text must come before the rebuild, because func_73866_w_
     * replaces commandBar with a new field and typed text would otherwise be lost.
     */
    @Override
    public void func_73876_c()
    {
        super.func_73876_c();

        this.message = this.commandBar.func_146179_b();
        this.func_73866_w_();
    }

    /**
     * Adds the icon-only buttons: time and difficulty on the top row (step 26), gamemode at the
     * right of the -10 row (step 27), and weather at its left. Each passes an empty label, a hover
     * text, 1 and a distinct index from 0 to 14.
     */
    private void drawIconButtons() {

        byte offsetY = -16;
        
        // The settings icon ends the top row at width/2 - 116 + 210, the rightmost slot of the
        // 232-wide area.
        this.field_146292_n.add(new GuiButtonWorldHandler(26, this.field_146294_l / 2 - 116 + 208 + 2, this.field_146295_m / 2 - 34 + offsetY + this.shiftingValue, 22, 20, "", WL22.get("settings"), 1, 8));
        this.field_146292_n.add(new GuiButtonWorldHandler(11, this.field_146294_l / 2 - 116 + 182 + 2, this.field_146295_m / 2 - 34 + offsetY + this.shiftingValue, 22, 20, "", WL22.get("difficulty") + ": " + WL22.get("hard"), 1, 7));
        this.field_146292_n.add(new GuiButtonWorldHandler(10, this.field_146294_l / 2 - 116 + 156 + 2, this.field_146295_m / 2 - 34 + offsetY + this.shiftingValue, 22, 20, "", WL22.get("difficulty") + ": " + WL22.get("normal"), 1, 6));
        this.field_146292_n.add(new GuiButtonWorldHandler(9, this.field_146294_l / 2 - 116 + 130 + 2, this.field_146295_m / 2 - 34 + offsetY + this.shiftingValue, 23, 20, "", WL22.get("difficulty") + ": " + WL22.get("easy"), 1, 5));
        this.field_146292_n.add(new GuiButtonWorldHandler(8, this.field_146294_l / 2 - 116 + 104, this.field_146295_m / 2 - 34 + offsetY + this.shiftingValue, 24, 20, "", WL22.get("difficulty") + ": " + WL22.get("peaceful"), 1, 4));
        this.field_146292_n.add(new GuiButtonWorldHandler(7, this.field_146294_l / 2 - 116 + 78, this.field_146295_m / 2 - 34 + offsetY + this.shiftingValue, 23, 20, "", WL22.get("setTimeTo") + " " + WorldHandlerData.nightMiddle, 1, 3));
        this.field_146292_n.add(new GuiButtonWorldHandler(6, this.field_146294_l / 2 - 116 + 52, this.field_146295_m / 2 - 34 + offsetY + this.shiftingValue, 22, 20, "", WL22.get("setTimeTo") + " " + WorldHandlerData.nightStart, 1, 2));
        this.field_146292_n.add(new GuiButtonWorldHandler(5, this.field_146294_l / 2 - 116 + 26, this.field_146295_m / 2 - 34 + offsetY + this.shiftingValue, 22, 20, "", WL22.get("setTimeTo") + " " + WorldHandlerData.dayMiddle, 1, 1));
        this.field_146292_n.add(new GuiButtonWorldHandler(4, this.field_146294_l / 2 - 116, this.field_146295_m / 2 - 34 + offsetY + this.shiftingValue, 22, 20, "", WL22.get("setTimeTo") + " " + WorldHandlerData.dayStart, 1, 0));
        this.field_146292_n.add(new GuiButtonWorldHandler(17, this.field_146294_l / 2 + 42 + 54 - 2, this.field_146295_m / 2 - 10 + offsetY + this.shiftingValue, 22, 20, "", WL22.get("adventure"), 1, 11));
        this.field_146292_n.add(new GuiButtonWorldHandler(16, this.field_146294_l / 2 + 42 + 27 - 1, this.field_146295_m / 2 - 10 + offsetY + this.shiftingValue, 22, 20, "", WL22.get("creative"), 1, 10));
        this.field_146292_n.add(new GuiButtonWorldHandler(15, this.field_146294_l / 2 + 42, this.field_146295_m / 2 - 10 + offsetY + this.shiftingValue, 22, 20, "", WL22.get("survival"), 1, 9));


        // With constant weather in the func_71356_B case, thunder is dropped and clear and rain
        // widen to 36 and 35. Otherwise three 22-wide buttons are shown. Case 18 checks only the
        // setting, not this second condition.
        if (WorldHandlerData.constantWeather && Minecraft.func_71410_x().func_71356_B()) {
            this.field_146292_n.add(new GuiButtonWorldHandler(19, this.field_146294_l / 2 - 116 + 40, this.field_146295_m / 2 - 10 + offsetY + this.shiftingValue, 35, 20, "", WL22.get("rainyWeather"), 1, 13));
            this.field_146292_n.add(new GuiButtonWorldHandler(18, this.field_146294_l / 2 - 116, this.field_146295_m / 2 - 10 + offsetY + this.shiftingValue, 36, 20, "", WL22.get("clearWeather"), 1, 12));
        } else {
            this.field_146292_n.add(new GuiButtonWorldHandler(20, this.field_146294_l / 2 - 116 + 52, this.field_146295_m / 2 - 10 + offsetY + this.shiftingValue, 22, 20, "", WL22.get("thunder"), 1, 14));
            this.field_146292_n.add(new GuiButtonWorldHandler(19, this.field_146294_l / 2 - 116 + 26, this.field_146295_m / 2 - 10 + offsetY + this.shiftingValue, 22, 20, "", WL22.get("rainyWeather"), 1, 13));
            this.field_146292_n.add(new GuiButtonWorldHandler(18, this.field_146294_l / 2 - 116, this.field_146295_m / 2 - 10 + offsetY + this.shiftingValue, 22, 20, "", WL22.get("clearWeather"), 1, 12));
        }
        
    }


    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {

        // Text positions are taken from a 248 by 166 box centred on screen, with a 10 pixel left
        // margin.
        int titleX = (this.field_146294_l - 248) / 2 + 10;
        int titleY = (this.field_146295_m - 166) / 2 + 8 + this.shiftingValue;
        
    	int headerX = (this.field_146294_l - 248) / 2 + 10;
    	// The access-denied lines step down about ten pixels each. Example: with height 240 and
    	// shiftingValue 0, headerY is 62, line1Y is 76, line2Y is 86 and line3Y is 97.
    	int headerY = (this.field_146295_m - 140 + 8) / 2 + 8 + this.shiftingValue;

    	int line1X = (this.field_146294_l - 248) / 2 + 10;
    	int line1Y = (this.field_146295_m - 120 + 12) / 2 + 8 + this.shiftingValue + 2;

    	int line2X = (this.field_146294_l - 248) / 2 + 10;
    	int line2Y = (this.field_146295_m - 100 + 15 - 4) / 2 + 9 + this.shiftingValue + 2;

    	int line3X = (this.field_146294_l - 248) / 2 + 10;
    	int line3Y = (this.field_146295_m - 80 + 18 - 4) / 2 + 8 + this.shiftingValue + 2;

    	int line4X = (this.field_146294_l - 248) / 2 + 10;
    	int line4Y = (this.field_146295_m - 60 + 21 - 5) / 2 + 8 + this.shiftingValue + 2;

    	int line5X = (this.field_146294_l - 248) / 2 + 10;
    	int line5Y = (this.field_146295_m - 40 + 24 - 5) / 2 + 8 + this.shiftingValue + 1;

    	int line6X = (this.field_146294_l - 248) / 2 + 10;
    	int line6Y = (this.field_146295_m - 20 + 27 - 6) / 2 + 8 + this.shiftingValue + 1;

        int line7X = (this.field_146294_l - 248) / 2 + 10;
        int line7Y = (this.field_146295_m - 0 + 30 - 6) / 2 + 8 + this.shiftingValue + 1;
        
        // Called before the text below, so the title and messages are drawn after whatever super
        // draws.
        super.func_73863_a(mouseX, mouseY, partialTicks);

        // The title gains a suffix only for the "server" value set by the constructor.
        if (this.areCommandsAllowed.equals("server")) {
        this.field_146289_q.func_78276_b("World Handler v.1.7.2.2.2 - " + WL22.get("multiplayer"), titleX, titleY, 2039583);
        } else {
            this.field_146289_q.func_78276_b("World Handler v.1.7.2.2.2", titleX, titleY, 2039583);
        }
        if (WorldHandlerData.commandSyntax) {
        this.commandBar.func_146194_f();
        }
		
		// Same test as in func_73866_w_, so the denial text appears exactly when the reduced
		// button set was built.
		if (!this.areCommandsAllowed.equals("true") && !this.areCommandsAllowed.equals("server")) {

			this.backgroundField.func_146194_f();
			
			this.field_146289_q.func_78276_b("\u00A7nAccess denied", headerX, headerY, 5197647);
			this.field_146289_q.func_78261_a(" Sorry but you don\'t have access to use", line1X, line1Y, 14737632);
			this.field_146289_q.func_78261_a(" the \"World Handler GUI\"", line2X, line2Y, 14737632);
			this.field_146289_q.func_78261_a(" The cheats in this world had been", line3X, line3Y, 14737632);
			this.field_146289_q.func_78261_a(" disabled as it was created.", line4X, line4Y, 14737632);
			this.field_146289_q.func_78261_a(" ", line5X, line5Y, 14737632);
			this.field_146289_q.func_78261_a(" ", line6X, line6Y, 14737632);
			this.field_146289_q.func_78261_a(" Unfortunately you can\'t change this.", line7X, line7Y, 14737632);

		}

    }

    /**
     * Keys go to the command bar after super. commandBar exists because init creates it in both
     * layouts.
     */
    @Override
    public void func_73869_a(char typedChar, int keyCode) {
    	
    	super.func_73869_a(typedChar, keyCode);
    	
    	this.commandBar.func_146201_a(typedChar, keyCode);

    }
    
    /**
     * Forwards clicks to the command bar so it can take focus. Button clicks are left to super.
     */
    protected void func_73864_a(int x, int y, int button) {
        
    	super.func_73864_a(x, y, button);
        
    	this.commandBar.func_146192_a(x, y, button);

    }

	/**
	 * Whether the game pauses behind this screen comes straight from the shared setting.
	 */
	@Override
	public boolean func_73868_f() {
		return WorldHandlerData.pause;
	}

}
