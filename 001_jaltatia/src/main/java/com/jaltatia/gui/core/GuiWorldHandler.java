/*
 * Builds and runs the main World Handler screen: a grid of buttons that either open other screens
 * or send commands through the player, plus an optional command bar along the bottom edge.
 * func_73866_w_ lays out the buttons and text fields from the shared WorldHandlerData flags.
 * func_73876_c first copies the bar text into message and then calls func_73866_w_ again, so the
 * layout always follows the current flags and cursor. func_146284_a maps each button id to its
 * action, and ids 30 to 32 change state and rebuild at once. When areCommandsAllowed is neither
 * "true" nor "server", the grid is replaced by a single back button and func_73863_a draws an
 * access-denied notice.
 */
package com.jaltatia.gui.core;

import com.jaltatia.core.WorldHandlerData;
import com.jaltatia.core.WorldHandlerSettings;
import com.jaltatia.gui.button.GuiButtonTab;
import com.jaltatia.gui.button.GuiButtonWorldHandler;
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
import net.minecraft.client.gui.GuiScreenResourcePacks;
import net.minecraft.client.gui.GuiSelectWorld;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.util.ChatComponentText;

import org.lwjgl.opengl.GL11;

public class GuiWorldHandler extends GuiWorldHandlerCore
{
	/**
	 * func_73866_w_ creates a new bar on each call, and func_73876_c and the key and mouse
	 * handlers all read this field, so func_73866_w_ must run before any of them or they hit a
	 * null field.
	 */
	private GuiTextField commandBar;
	/**
	 * Drawn only on the access-denied path in func_73863_a, where it is the 232 by 88 panel behind
	 * the notice text; it is never focused.
	 */
	private GuiTextField backgroundField;
	/**
	 * Kept between 0 and commandText.length(). Buttons 30 and 31 only move it by one, and the
	 * checks at the end of func_73866_w_ disable them at each end.
	 */
	private int cursorPosition = 0;
	/**
	 * Number of title characters the typewriter effect shows next; it grows by one per update
	 * until it reaches worldHandler.length() and then stays there.
	 */
	private int updateCounter = 0;
	/**
	 * One typewriter counter per tab label, indexed like displayTab; each stops at the length of
	 * its own label, so the three labels finish at different times.
	 */
	private int[] updateCounterSlot = {0,0,0};
	/**
	 * Text the command bar shows when the quick bar setting is off or missing; the right cursor
	 * button measures its limit against this length.
	 */
	private String commandText = WorldHandlerData.commandUsage;
	/**
	 * Copy of the command bar text, taken at the start of each func_73876_c call. Buttons 32 and
	 * 33 send and copy it, and the bar is refilled from it when the quick bar is on. It starts
	 * empty, so the first quick-bar layout shows an empty bar.
	 */
	private String message = "";
	/**
	 * The second tab label follows the same func_71356_B check that picks tab button 49 or 51 in
	 * func_73866_w_, so label and button stay in step.
	 */
	private String[] displayTab = {"World Handler", (Minecraft.func_71410_x().func_71356_B()) ? WL22.get("containers") : WL22.get("multiplayer"), WL22.get("about")};
	/**
	 * Full title text, which gains a multiplayer suffix only when areCommandsAllowed is exactly
	 * "server"; the typewriter effect walks through this string, so the suffix also lengthens the
	 * animation.
	 */
	private String worldHandler = (WorldHandlerData.areCommandsAllowed.equals("server")) ? "World Handler 1.7.10 | 2.5 - " + WL22.get("multiplayer") : "World Handler 1.7.10 | 2.5";
	/**
	 * What func_73863_a actually draws as the title: the whole title from the constructor, or the
	 * growing prefix while hidden features are on.
	 */
	private String displayWorldHandler = "";
	
	/**
	 * Only the first tab slot is marked enabled, and the slot labels start as the full tab names,
	 * so they show at once when the typewriter effect is off or its setting is missing.
	 */
	public GuiWorldHandler()
	{
		super();
		this.slotEnabled = new boolean[] {true,false,false};
		this.displaySlot = new String[] {this.displayTab[0],this.displayTab[1],this.displayTab[2]};
		this.displayWorldHandler = this.worldHandler;
	}
	@Override
	public void func_73866_w_()
	{
		// The method runs again on each update and after buttons 30 to 32, so the list must be
		// emptied first or every call would stack another full set of buttons.
		this.field_146292_n.clear();
		// Moves the main grid, the background panel and the icon rows 16 pixels up together; the
		// command bar row does not use it.
		byte yOffset = -16;
		this.field_146292_n.add(new GuiButtonTab(50, this.field_146294_l / 2 - 123 + 166, this.field_146295_m / 2 - 98 - 3 + this.shiftingValue, 81, 18, "About"));
		// Both candidates sit in the same slot, 83 pixels right of the tab row's start, with About
		// at 166; the branch only decides which screen the slot opens.
		if(Minecraft.func_71410_x().func_71356_B()){this.field_146292_n.add(new GuiButtonTab(49, this.field_146294_l / 2 - 123 + 83, this.field_146295_m / 2 - 98 - 3 + this.shiftingValue, 81, 18, "Containers"));}
		else{this.field_146292_n.add(new GuiButtonTab(51, this.field_146294_l / 2 - 123 + 83, this.field_146295_m / 2 - 98 - 3 + this.shiftingValue, 81, 18, "Multiplayer"));}
		this.drawMainButtons(this.field_146294_l,this.field_146295_m,this);
		// Any value other than exactly "true" or "server", including a different letter case,
		// counts as no access; func_73863_a repeats this test to draw the notice, so the two must
		// change together.
		if(!WorldHandlerData.areCommandsAllowed.equals("true") && !WorldHandlerData.areCommandsAllowed.equals("server"))
		{
			// With no access, one full-width back button (id 25) takes the bottom grid row where
			// ids 22, 27 and 21 would otherwise sit.
			this.field_146292_n.add(new GuiButtonWorldHandler(25, this.field_146294_l / 2 - 116, this.field_146295_m / 2 + 62 + yOffset + this.shiftingValue, 232, 20, WL22.get("backtoGame")));
		}
		else
		{
			// Three columns, 74, 76 and 74 pixels wide at offsets -116, -38 and +42 from the
			// centre, on rows at +38, +14, -10 and +62 from the middle before yOffset. Example
			// with height 240 and shiftingValue 0: the +38 row lands at y 142. Potions is the only
			// grid button on the -10 row; the icon buttons fill that row's outer columns.
			this.field_146292_n.add(new GuiButtonWorldHandler(0, this.field_146294_l / 2 - 116, this.field_146295_m / 2 + 38 + yOffset + this.shiftingValue, 74, 20, WL22.get("entities")));
			this.field_146292_n.add(new GuiButtonWorldHandler(1, this.field_146294_l / 2 - 38, this.field_146295_m / 2 + 38 + yOffset + this.shiftingValue, 76, 20, WL22.get("resourcepack")));
			this.field_146292_n.add(new GuiButtonWorldHandler(2, this.field_146294_l / 2 + 42, this.field_146295_m / 2 + 38 + yOffset + this.shiftingValue, 74, 20, WL22.get("changeWorld")));
			this.field_146292_n.add(new GuiButtonWorldHandler(3, this.field_146294_l / 2 - 116, this.field_146295_m / 2 + 14 + yOffset + this.shiftingValue, 74, 20, WL22.get("scoreboard")));
			this.field_146292_n.add(new GuiButtonWorldHandler(12, this.field_146294_l / 2 + 42, this.field_146295_m / 2 + 14 + yOffset + this.shiftingValue, 74, 20, WL22.get("experience")));
			this.field_146292_n.add(new GuiButtonWorldHandler(13, this.field_146294_l / 2 - 38, this.field_146295_m / 2 + 14 + yOffset + this.shiftingValue, 76, 20, WL22.get("items")));
			this.field_146292_n.add(new GuiButtonWorldHandler(14, this.field_146294_l / 2 - 38, this.field_146295_m / 2 - 10 + yOffset + this.shiftingValue, 76, 20, WL22.get("potions")));
			this.field_146292_n.add(new GuiButtonWorldHandler(21, this.field_146294_l / 2 + 42, this.field_146295_m / 2 + 62 + yOffset + this.shiftingValue, 74, 20, WL22.get("backtoGame")));
			this.field_146292_n.add(new GuiButtonWorldHandler(27, this.field_146294_l / 2 - 38, this.field_146295_m / 2 + 62 + yOffset + this.shiftingValue, 76, 20, WL22.get("playSound")));
			this.field_146292_n.add(new GuiButtonWorldHandler(22, this.field_146294_l / 2 - 116, this.field_146295_m / 2 + 62 + yOffset + this.shiftingValue, 74, 20, WL22.get("theWorld")));
			// Icon buttons are added only when access is granted, so ids 4 to 11, 15 to 20 and 26
			// never exist on the denied screen.
			this.drawIconButtons();
		}
		// Covers the grid area: 232 wide from the centre minus 116, and 88 high, starting 4 pixels
		// below the top icon row.
		this.backgroundField = new GuiTextField(this.field_146289_q, this.field_146294_l / 2 - 116, this.field_146295_m / 2 - 34 + yOffset + 4 + this.shiftingValue, 232, 88);
		this.backgroundField.func_146195_b(false);
		// The bar spans the middle three fifths of the width less 6 pixels, on the bottom row.
		// Example with width 400: x is 83 and the width is 234, so it covers 83 to 317, between
		// the left button (66 to 81) and the right button (320 to 335).
		this.commandBar = new GuiTextField(this.field_146289_q, this.field_146294_l / 5 + 3, this.field_146295_m - 21, this.field_146294_l - (this.field_146294_l / 5) * 2 - 6, 18);
		// Both set-up calls are repeated on every rebuild because the field object is new each
		// time.
		this.commandBar.func_146203_f(100);
		this.commandBar.func_146193_g(5197647);
		
		// Buttons 30-33 only exist here, so cases 30-33 are reachable only when commandSyntax is
		// true. The bar itself is always created, because func_73876_c, func_73869_a and
		// func_73864_a use it.
		if(WorldHandlerData.commandSyntax == true)
		{
			GuiButtonWorldHandler sendButton;
			// Send sits at the far left (x 1) and copy at the far right, each width/5 - 16 wide;
			// with width 400 that is 64 pixels, so copy runs from 335 to 399.
			this.field_146292_n.add(sendButton = new GuiButtonWorldHandler(32, 1 ,this.field_146295_m - 22, this.field_146294_l / 5 - 16, 20, WL22.get("send")));
			GuiButtonWorldHandler copyButton;
			this.field_146292_n.add(copyButton = new GuiButtonWorldHandler(33, this.field_146294_l - this.field_146294_l/5 + 15 ,this.field_146295_m - 22, this.field_146294_l / 5 - 16, 20, WL22.get("copy")));
			GuiButtonWorldHandler leftButton;
			this.field_146292_n.add(leftButton = new GuiButtonWorldHandler(30, 1 + this.field_146294_l / 5 - 15,this.field_146295_m - 22, 15, 20, WL22.get("left")));
			GuiButtonWorldHandler rightButton;
			this.field_146292_n.add(rightButton = new GuiButtonWorldHandler(31, this.field_146294_l - this.field_146294_l / 5, this.field_146295_m - 22, 15, 20, WL22.get("right")));
			try
			{
				// With the quick bar on, the bar is refilled from message and focused on every
				// rebuild, so typed text carries over from one update to the next.
				if(WorldHandlerData.cheatMap.get("quickBar").equals("true"))
				{
					this.commandBar.func_146180_a(this.message);
					this.commandBar.func_146195_b(true);
					this.commandBar.func_146205_d(false);
					this.commandBar.func_146202_e();
				}
				else
				{
					// Quick bar off: send and copy are disabled and the bar shows commandText
					// unfocused, with its cursor at cursorPosition, so the left and right buttons
					// are what move through that text.
					sendButton.field_146124_l = false;
					copyButton.field_146124_l = false;
					this.commandBar.func_146180_a(this.commandText);
					this.commandBar.func_146195_b(false);
					this.commandBar.func_146205_d(false);
					this.commandBar.func_146190_e(this.cursorPosition);
				}
			}
			catch(NullPointerException error) //The setting is missing: behave as if the quick bar were off
			{
				sendButton.field_146124_l = false;
				copyButton.field_146124_l = false;
				this.commandBar.func_146180_a(this.commandText);
				this.commandBar.func_146195_b(false);
				this.commandBar.func_146205_d(false);
				this.commandBar.func_146190_e(this.cursorPosition);
			}
			// Placed after both branches so the ends are checked on the fallback path too; in
			// quick-bar mode the limits are still measured against commandText, not the typed
			// text.
			if(this.cursorPosition == 0)
			{
				leftButton.field_146124_l = false;
			}
			if(this.cursorPosition == this.commandText.length())
			{
				rightButton.field_146124_l = false;
			}
		}
	}
    protected void func_146284_a(GuiButton button)
    {
        // Ids 0 to 27 and 49 to 51 belong to buttons built in this class; ids 500 to 516 are not
        // given to any button built here, so they run only when some other caller passes a button
        // with that id.
        switch (button.field_146127_k)
        {
        	case 0: //Open entities GUI
        		Minecraft.func_71410_x().func_147108_a(new GuiEntitiesPlayerInfo());
        		break;
        	case 1: //Load the resource pack screen
        		Minecraft.func_71410_x().field_71474_y.func_74303_b();
        		// The resource pack screen gets this screen as its parent, as does world selection
        		// in case 2.
        		Minecraft.func_71410_x().func_147108_a(new GuiScreenResourcePacks(this));
        		break;
        	case 2: //Open world selection
        		Minecraft.func_71410_x().func_147108_a(new GuiSelectWorld(this));
        		break;
        	case 3: //Open scoreboard GUI
        		Minecraft.func_71410_x().func_147108_a(new GuiScoreboard());
        		break;
        	case 7: //Set night middle time
        		// Time values come from WorldHandlerData, the same values drawIconButtons puts in
        		// the tooltips, so changing them changes both the command and the label.
        		Minecraft.func_71410_x().field_71439_g.func_71165_d("/time set " + WorldHandlerData.nightMiddle);
        		break;
        	case 6: //Set night time
        		Minecraft.func_71410_x().field_71439_g.func_71165_d("/time set " + WorldHandlerData.nightStart);
        		break;
        	case 4: //Set day time
        		Minecraft.func_71410_x().field_71439_g.func_71165_d("/time set " + WorldHandlerData.dayStart);
        		break;
        	case 5: //Set day middle time
        		Minecraft.func_71410_x().field_71439_g.func_71165_d("/time set " + WorldHandlerData.dayMiddle);
        		break;
        	case 8: //Set peaceful difficulty
        		Minecraft.func_71410_x().field_71439_g.func_71165_d("/difficulty peaceful");
        		break;
        	case 9: //Set easy difficulty
        		Minecraft.func_71410_x().field_71439_g.func_71165_d("/difficulty easy");
        		break;
        	case 10: //Set normal difficulty
        		Minecraft.func_71410_x().field_71439_g.func_71165_d("/difficulty normal");
        		break;
        	case 11: //Set hard difficulty
        		Minecraft.func_71410_x().field_71439_g.func_71165_d("/difficulty hard");
        		break;
        	case 12: //Open experience GUI
        		Minecraft.func_71410_x().func_147108_a(new GuiExperience());
        		break;
        	case 13: //Open enchantment helper
        		Minecraft.func_71410_x().func_147108_a(new GuiItemEnchantmentHelper());
        		break;
        	case 14: //Open potion list
        		Minecraft.func_71410_x().func_147108_a(new GuiPotionList());
        		break;
        	case 15: //Set survival
        		Minecraft.func_71410_x().field_71439_g.func_71165_d("/gamemode survival");
        		break;
        	case 16: //Set creative
        		Minecraft.func_71410_x().field_71439_g.func_71165_d("/gamemode creative");
        		break;
        	case 17: //Set adventure
        		Minecraft.func_71410_x().field_71439_g.func_71165_d("/gamemode adventure");
        		break;
        	case 18: //weather clear
        		// With constantWeather set, clear and rain only flip the shared sun flag and print
        		// a chat line instead of sending a command, and thunder has no such branch. This
        		// test does not check func_71356_B, unlike drawIconButtons, so in multiplayer with
        		// constantWeather set these two buttons also take the flag path.
        		if(WorldHandlerData.constantWeather){WorldHandlerData.sun = true; Minecraft.func_71410_x().field_71439_g.func_145747_a(new ChatComponentText("Changing constant weather to sun"));}
        		else{Minecraft.func_71410_x().field_71439_g.func_71165_d("/weather clear");}
        		break;
        	case 19: //weather rain
        		if(WorldHandlerData.constantWeather){WorldHandlerData.sun = false; Minecraft.func_71410_x().field_71439_g.func_145747_a(new ChatComponentText("Changing constant weather to rain"));}
        		else{Minecraft.func_71410_x().field_71439_g.func_71165_d("/weather rain");}
        		break;
        	case 20: //weather thunder
        		Minecraft.func_71410_x().field_71439_g.func_71165_d("/weather thunder");
        		break;
        	case 21: //Return to game
        		// Id 21 is the back button on the granted grid and id 25 the one on the denied
        		// screen; both close the screen with null before calling func_71381_h.
        		Minecraft.func_71410_x().func_147108_a(null);
        		Minecraft.func_71410_x().func_71381_h();
        		break;
        	case 22: //Open world info
        		Minecraft.func_71410_x().func_147108_a(new GuiWorldWorldInfo());
        		break;
        	case 25: //Return to game
        		Minecraft.func_71410_x().func_147108_a(null);
        		Minecraft.func_71410_x().func_71381_h();
        		break;
        	case 26: //Open settings
    			Minecraft.func_71410_x().func_147108_a(new GuiWorldHandlerSettings(this));
    			break;
        	case 27: //Open sound menu
    			Minecraft.func_71410_x().func_147108_a(new GuiPlaySound());
    			break;
        	case 30: //Move the slide to the left
        		// Rebuilding right away reapplies the cursor on the quick-bar-off path and
        		// re-checks both ends, so a button that has reached its end is disabled before it
        		// can be pressed again.
        		this.cursorPosition--;
        		this.func_73866_w_();
        		break;
        	case 31: //Move the slide to the right
        		this.cursorPosition++;
        		this.func_73866_w_();
        		break;
        	case 32: //Send the content of the label on the server
        		// Sends message as captured at the last update, not the bar text at this instant;
        		// the rebuild then refills or resets the bar depending on the quick bar setting.
        		Minecraft.func_71410_x().field_71439_g.func_71165_d(this.message);
        		this.func_73866_w_();
        		break;
        	case 33: //Copy the data from the label to the clipboard
        		// Copies message as captured at the last update; no rebuild follows, so the bar is
        		// left as it is.
        		func_146275_d(this.message);
        		break;
        	case 49: //Show the containers tab
        		Minecraft.func_71410_x().func_147108_a(new GuiWorldHandlerContainer());
        		break;
        	case 50: //Show the about tab
        		Minecraft.func_71410_x().func_147108_a(new GuiWorldHandlerAbout());
        		break;
        	case 51: //Show the server tab
        		Minecraft.func_71410_x().func_147108_a(new GuiWorldHandlerServer());
        		break;
        	case 500: //Keyboard: Set day time
        		Minecraft.func_71410_x().field_71439_g.func_71165_d("/time set " + WorldHandlerData.dayStart);
        		break;
        	case 501: //Keyboard: Set day middle time
        		Minecraft.func_71410_x().field_71439_g.func_71165_d("/time set " + WorldHandlerData.dayMiddle);
        		break;
        	case 502: //Keyboard: Set night time
        		Minecraft.func_71410_x().field_71439_g.func_71165_d("/time set " + WorldHandlerData.nightStart);
        		break;
        	case 503: //Keyboard: Set night middle time
        		Minecraft.func_71410_x().field_71439_g.func_71165_d("/time set " + WorldHandlerData.nightMiddle);
        		break;
        	case 504: //Keyboard: weather clear
        		Minecraft.func_71410_x().field_71439_g.func_71165_d("/weather clear");
        		break;
        	case 505: //Keyboard: weather rain
        		Minecraft.func_71410_x().field_71439_g.func_71165_d("/weather rain");
        		break;
        	case 506: //Keyboard: weather thunder
        		Minecraft.func_71410_x().field_71439_g.func_71165_d("/weather thunder");
        		break;
        	case 507: //Keyboard: Set peaceful difficulty
        		Minecraft.func_71410_x().field_71439_g.func_71165_d("/difficulty peaceful");
        		break;
        	case 508: //Keyboard: Set easy difficulty
        		Minecraft.func_71410_x().field_71439_g.func_71165_d("/difficulty easy");
        		break;
        	case 509: //Keyboard: Set normal difficulty
        		Minecraft.func_71410_x().field_71439_g.func_71165_d("/difficulty normal");
        		break;
        	case 510: //Keyboard: Set hard difficulty
        		Minecraft.func_71410_x().field_71439_g.func_71165_d("/difficulty hard");
        		break;
        	case 511: //Keyboard: Set survival
        		Minecraft.func_71410_x().field_71439_g.func_71165_d("/gamemode survival");
        		break;
        	case 512: //Keyboard: Set creative
        		Minecraft.func_71410_x().field_71439_g.func_71165_d("/gamemode creative");
        		break;
        	case 513: //Keyboard: Set adventure
        		Minecraft.func_71410_x().field_71439_g.func_71165_d("/gamemode adventure");
        		break;
        	case 514: //Keyboard: Reopen the World Handler GUI
        		Minecraft.func_71410_x().func_147108_a(new GuiWorldHandler());
        		break;
        	case 515: //Keyboard: Minimize the World Handler GUI
        		WorldHandlerData.minimized = true;
        		// A new settings object is made only to write the config file; nothing else is
        		// kept from it.
        		WorldHandlerSettings settings = new WorldHandlerSettings();
        		settings.createConfigFileWithSettings();
        		Minecraft.func_71410_x().func_147108_a(new GuiWorldHandlerMinimized());
        		break;
        	case 516: //Open the link in the system browser
        		// The button is disabled before the attempt, so a second press on it does nothing
        		// whether or not the browser opens.
        		button.field_146124_l=false;
        		
        		try
        		  {
        		    // java.awt.Desktop is reached by reflection, and getDesktop is static, hence
        		    // the null target; a runtime without that class, or a failed browse, ends in
        		    // the catch, which prints a stack trace and leaves the screen open.
        		    Class<?> desktopClass = Class.forName("java.awt.Desktop");
        		    Object desktop = desktopClass.getMethod("getDesktop").invoke((Object) null);
        		    desktopClass.getMethod("browse", new Class[] { URI.class }).invoke(desktop, new Object[] { new URI("http://link.example/a1b2c3")});
        		  }catch(Throwable e)
        		  {e.printStackTrace();}
        		break;
        }
    }
    @Override
    public void func_73876_c()
    {
    	super.func_73876_c();
    	this.message = this.commandBar.func_146179_b();
    	// Set on every update rather than once, so the flag is set again on the next update if
    	// something clears it while this screen stays open.
    	WorldHandlerData.isOpened = true;
    	
    	try
    	{
	    	// A missing hiddenFeatures setting throws inside the try and is swallowed, and any
	    	// value other than "true" skips the block; either way the title and tab labels keep
	    	// the full text set in the constructor.
	    	if(WorldHandlerData.cheatMap.get("hiddenFeatures").equals("true"))
	    	{
    	    	String bufferWorldHandlerVersion = "";
    			String[] bufferSlot = {"","",""};
    			// Typewriter effect: the title shows one more character per call. The counter
    			// stops at the title length (checked below), so charAt stays in range. Example: "World
    			// Handler 1.7.10 | 2.5" has 26 characters, so the full title appears after 26
    			// calls.
    			for(int x = 0; this.updateCounter - x > 0; x++)
    			{
    				bufferWorldHandlerVersion += this.worldHandler.charAt(x);
    			}
    			// Tab labels are built the same way, each from its own counter, into bufferSlot.
    			for(int y = 0; y < this.updateCounterSlot.length; y++)
    			{
    				for(int x = 0; this.updateCounterSlot[y] - x > 0; x++)
        			{
    					bufferSlot[y] += this.displayTab[y].charAt(x);
        			}
    			}
    			// Counters grow after the prefixes are built, so the first call shows nothing and
    			// each later call shows one more character than the one before.
    			if(this.updateCounter < this.worldHandler.length())
    			{
    				this.updateCounter++;
    			}
    			for(int x = 0; x < 3; x++)
    			{
    				if(this.updateCounterSlot[x] < this.displayTab[x].length())
	    			{
    					this.updateCounterSlot[x]++;
	    			}
    			}
    			this.displayWorldHandler = bufferWorldHandlerVersion;
    			this.displaySlot = new String[] {bufferSlot[0], bufferSlot[1], bufferSlot[2]};
	    	}
    	}
    	catch (NullPointerException error) {}
    	// Rebuilds every button and both text fields on each call, so enabled states and the
    	// command bar text always reflect the current fields. The bar gets its text back from
    	// this.message, so the copy at the top must run before this, or typed text is lost every
    	// call.
    	this.func_73866_w_();
    }
    /**
     * Adds the icon rows above and beside the main grid. The top row sits at height/2 - 50: time
     * buttons 4 to 7 at 26-pixel steps from the centre minus 116, difficulty buttons 8 to 11 from
     * +104, and settings (26) at +94, ending at +116, the right edge of the 232-wide grid. The
     * second row sits at height/2 - 26, with weather buttons on the left and game mode buttons 15
     * to 17 from the centre plus 42, also ending at +116.
     */
    private void drawIconButtons()
   {
	   // Must match the yOffset in func_73866_w_, or the icon rows would drift away from the grid
	   // and background panel.
	   byte yOffset = -16;
	   this.field_146292_n.add(new GuiButtonWorldHandler(26, this.field_146294_l / 2 - 116 + 208 + 2, this.field_146295_m / 2 - 34 + yOffset + this.shiftingValue, 22, 20, "", WL22.get("settings"), 1, 8));
	   this.field_146292_n.add(new GuiButtonWorldHandler(11, this.field_146294_l / 2 - 116 + 182 + 2, this.field_146295_m / 2 - 34 + yOffset + this.shiftingValue, 22, 20, "", WL22.get("difficulty") + ": " + WL22.get("hard"), 1, 7));
	   this.field_146292_n.add(new GuiButtonWorldHandler(10, this.field_146294_l / 2 - 116 + 156 + 2, this.field_146295_m / 2 - 34 + yOffset + this.shiftingValue, 22, 20, "", WL22.get("difficulty") + ": " + WL22.get("normal"), 1, 6));
	   this.field_146292_n.add(new GuiButtonWorldHandler(9, this.field_146294_l / 2 - 116 + 130 + 2, this.field_146295_m / 2 - 34 + yOffset + this.shiftingValue, 23, 20, "", WL22.get("difficulty") + ": " + WL22.get("easy"), 1, 5));
	   this.field_146292_n.add(new GuiButtonWorldHandler(8, this.field_146294_l / 2 - 116 + 104, this.field_146295_m / 2 - 34 + yOffset + this.shiftingValue, 24, 20, "", WL22.get("difficulty") + ": " + WL22.get("peaceful"), 1, 4));
	   this.field_146292_n.add(new GuiButtonWorldHandler(7, this.field_146294_l / 2 - 116 + 78, this.field_146295_m / 2 - 34 + yOffset + this.shiftingValue, 23, 20, "", WL22.get("setTimeTo") + " " + WorldHandlerData.nightMiddle, 1, 3));
	   this.field_146292_n.add(new GuiButtonWorldHandler(6, this.field_146294_l / 2 - 116 + 52, this.field_146295_m / 2 - 34 + yOffset + this.shiftingValue, 22, 20, "", WL22.get("setTimeTo") + " " + WorldHandlerData.nightStart, 1, 2));
	   this.field_146292_n.add(new GuiButtonWorldHandler(5, this.field_146294_l / 2 - 116 + 26, this.field_146295_m / 2 - 34 + yOffset + this.shiftingValue, 22, 20, "", WL22.get("setTimeTo") + " " + WorldHandlerData.dayMiddle, 1, 1));
	   this.field_146292_n.add(new GuiButtonWorldHandler(4, this.field_146294_l / 2 - 116, this.field_146295_m / 2 - 34 + yOffset + this.shiftingValue, 22, 20, "", WL22.get("setTimeTo") + " " + WorldHandlerData.dayStart, 1, 0));
	   this.field_146292_n.add(new GuiButtonWorldHandler(17, this.field_146294_l / 2 + 42 + 54 - 2, this.field_146295_m / 2 - 10 + yOffset + this.shiftingValue, 22, 20, "", WL22.get("adventure"), 1, 11));
	   this.field_146292_n.add(new GuiButtonWorldHandler(16, this.field_146294_l / 2 + 42 + 27 - 1, this.field_146295_m / 2 - 10 + yOffset + this.shiftingValue, 22, 20, "", WL22.get("creative"), 1, 10));
	   this.field_146292_n.add(new GuiButtonWorldHandler(15, this.field_146294_l / 2 + 42, this.field_146295_m / 2 - 10 + yOffset + this.shiftingValue, 22, 20, "", WL22.get("survival"), 1, 9));
	   // Constant weather in single player shows only clear and rain, widened to 36 and 35 pixels
	   // so the pair spans 0 to 75, about the same slot the three 22-pixel buttons fill otherwise
	   // (0 to 74).
	   if(WorldHandlerData.constantWeather && Minecraft.func_71410_x().func_71356_B())
	   {
		   this.field_146292_n.add(new GuiButtonWorldHandler(19, this.field_146294_l / 2 - 116 + 40, this.field_146295_m / 2 - 10 + yOffset + this.shiftingValue, 35, 20, "", WL22.get("rainyWeather"), 1, 13));
		   this.field_146292_n.add(new GuiButtonWorldHandler(18, this.field_146294_l / 2 - 116, this.field_146295_m / 2 - 10 + yOffset + this.shiftingValue, 36, 20, "", WL22.get("clearWeather"), 1, 12));
	   }
	   else
	   {
		   this.field_146292_n.add(new GuiButtonWorldHandler(20, this.field_146294_l / 2 - 116 + 52, this.field_146295_m / 2 - 10 + yOffset + this.shiftingValue, 22, 20, "", WL22.get("thunder"), 1, 14));
		   this.field_146292_n.add(new GuiButtonWorldHandler(19, this.field_146294_l / 2 - 116 + 26, this.field_146295_m / 2 - 10 + yOffset + this.shiftingValue, 22, 20, "", WL22.get("rainyWeather"), 1, 13));
		   this.field_146292_n.add(new GuiButtonWorldHandler(18, this.field_146294_l / 2 - 116, this.field_146295_m / 2 - 10 + yOffset + this.shiftingValue, 22, 20, "", WL22.get("clearWeather"), 1, 12));
	   }
   }
    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
    	// All positions start from a 248 by 166 box centred on the screen, with text 10 pixels in.
    	// Example with width 400, height 240 and shiftingValue 0: x is 86, the title sits at y 45,
    	// the denied heading at 62 and the first notice line at 76.
    	int titleX = (this.field_146294_l - 248) / 2 + 10;
    	int titleY = (this.field_146295_m - 166) / 2 + 8 + this.shiftingValue;
    	int deniedX = (this.field_146294_l - 248) / 2 + 10;
    	int deniedY = (this.field_146295_m - 140 + 8) / 2 + 8 + this.shiftingValue;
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
    	super.func_73863_a(mouseX, mouseY, partialTicks);
    	GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    	// Both branches draw the same title at the same place; the multiplayer difference already
    	// lives inside worldHandler.
    	if(WorldHandlerData.areCommandsAllowed.equals("server"))
    	{
    		this.field_146289_q.func_78276_b(this.displayWorldHandler, titleX, titleY, 2039583);
    	}
    	else
    	{
    		this.field_146289_q.func_78276_b(this.displayWorldHandler, titleX, titleY, 2039583);
    	}
    	// Drawn only when commandSyntax is set, matching the test that adds buttons 30 to 33,
    	// though the handlers below pass keys and clicks to the bar either way.
    	if(WorldHandlerData.commandSyntax){commandBar.func_146194_f();}
		// Same access test as in func_73866_w_; the background field is drawn first, so the notice
		// text lands on top of it.
		if(!WorldHandlerData.areCommandsAllowed.equals("true") && !WorldHandlerData.areCommandsAllowed.equals("server"))
 		{
 			this.backgroundField.func_146194_f();
			this.field_146289_q.func_78276_b("§nAccess denied", deniedX, deniedY, 5197647);
			this.field_146289_q.func_78261_a(" Sorry but you don't have access to use", line1X, line1Y, 14737632);
			this.field_146289_q.func_78261_a(" the \"World Handler GUI\"", line2X, line2Y, 14737632);
			this.field_146289_q.func_78261_a(" The cheats in this world had been", line3X, line3Y, 14737632);
			this.field_146289_q.func_78261_a(" disabled as it was created.", line4X, line4Y, 14737632);
			this.field_146289_q.func_78261_a(" ", line5X, line5Y, 14737632);
			this.field_146289_q.func_78261_a(" ", line6X, line6Y, 14737632);
			this.field_146289_q.func_78261_a(" Unfortunately you can't change this.", line7X, line7Y, 14737632);
 		}
    }
    @Override
    public void func_73869_a(char typedChar, int keyCode)
    {
    	super.func_73869_a(typedChar, keyCode);
	    // Every key goes to the superclass first and then to the bar, whether or not commandSyntax
	    // put the bar on screen.
	    commandBar.func_146201_a(typedChar, keyCode);
    }
    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton)
    {
    	super.func_73864_a(mouseX, mouseY, mouseButton);
    	// Clicks also reach the bar; any focus a click gives it lasts only until the next update,
    	// which replaces the bar with a new one.
    	commandBar.func_146192_a(mouseX, mouseY, mouseButton);
    }
    @Override
    public boolean func_73868_f()
    {return WorldHandlerData.pause;}
}
