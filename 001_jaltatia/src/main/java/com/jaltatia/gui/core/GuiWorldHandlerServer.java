/*
 * Builds a multiplayer administration screen in which a left column of five category buttons
 * decides which action buttons and text fields appear on the right, and each action sends a fixed
 * server command built from the typed player name and reason. The chosen category and the field
 * texts sit in static fields, so they persist when the screen is rebuilt or reopened.
 * drawForegroundLayer throws away and recreates every button from that state; it runs from init
 * and again every tick, so enabled flags follow the current text. Init must call it before placing
 * the text fields, because it sets shiftDown, which moves the fields to suit the category. The
 * click handler dispatches on button ids, including ids added by the shared drawMainButtons.
 */
package com.jaltatia.gui.core;

import com.jaltatia.core.WorldHandlerData;
import com.jaltatia.core.WorldHandlerLanguage;
import com.jaltatia.core.WorldHandlerSettings;
import com.jaltatia.gui.button.GuiButtonTab;
import com.jaltatia.gui.button.GuiButtonWorldHandler;

import java.net.URI;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.settings.GameSettings;

public class GuiWorldHandlerServer extends GuiWorldHandlerCore {
	
	/**
	 * Recreated on every init; the text they show is restored from the static strings below.
	 */
	private GuiTextField commandBar;
	private GuiTextField playerField;
	private GuiTextField reasonField;

	/**
	 * Kept within 0..commandText.length(): the left and right buttons are disabled at those
	 * bounds, and the tick clamps it after the hint text changes.
	 */
	private int cursorPosition = 0;
	/**
	 * Vertical offset added to the text fields and their placeholders; drawForegroundLayer sets it
	 * to 0 for kick/ban and whitelist, 24 for pardon and 12 for permissions, and the runtime
	 * branch leaves it unchanged.
	 */
	private int shiftDown = 0;
	
	/**
	 * One of "kickBan", "pardon", "permissions", "runtime" or "whitelist"; being static, the open
	 * category survives a new instance of this screen.
	 */
	private static String selected = "kickBan";
	
	/**
	 * Only a first value; the first tick replaces it with the hint for the selected category.
	 */
	private String commandText = "/worldhandler <help|info|settings|open>";
	
	/**
	 * Hold the field texts between inits and are what the command buttons read.
	 */
	private static String playerString = "";
	private static String reasonString = "";
	
	public void drawForegroundLayer() {
		// Needed because this runs every tick; without the clear, each call would stack another
		// full set of buttons.
		this.field_146292_n.clear();
	    
		// Shifts every row up by 16, so the back button sits at height/2 + 46 + shiftingValue.
		int buttonPlace = -16;
		int buttonX = 114;
	    int buttonY = 20;
	    int startButtonX = this.field_146294_l / 2 + 2;
	    int addButtonY = this.field_146295_m / 2 + 62 + buttonPlace + this.shiftingValue;
	    
	    this.field_146292_n.add(new GuiButtonWorldHandler(1, startButtonX, addButtonY, buttonX, buttonY, WL22.get("backtoGame")));
	    
	    int tabButtonX = 81;
	    int tabButtonY = 18;
	    int startLeftTabButtonX = this.field_146294_l / 2 - 123;
	    int addTabButtonY = this.field_146295_m / 2- 101 + this.shiftingValue;
	    
	    this.field_146292_n.add(new GuiButtonTab(0, startLeftTabButtonX, addTabButtonY, tabButtonX, tabButtonY, "World Handler"));
	    this.field_146292_n.add(new GuiButtonTab(2, startLeftTabButtonX + 166, addTabButtonY, tabButtonX, tabButtonY, "About"));
	    
	    int standardOne = -34;
	    int standardTwo = -10;
	    int standardThree = 14;
	    int standardFour = 38;
	    buttonY = 20;
	    // The left column starts at width/2 - 116 and, at 114 wide, ends at width/2 - 2; the right
	    // column starts at width/2 + 2, leaving a 4 pixel gap.
	    int startStandardButtonX = this.field_146294_l / 2 - buttonX - 2;
	    
	    // Rows sit at height/2 + {-34, -10, 14, 38} - 16 + shiftingValue, 24 apart: a 20 pixel
	    // button plus a 4 pixel gap.
	    GuiButtonWorldHandler kickBanButton = new GuiButtonWorldHandler(3, startStandardButtonX, this.field_146295_m / 2 + standardOne + buttonPlace + this.shiftingValue, buttonX, buttonY, WL22.get("kick") + " / " + WL22.get("ban"));
 	    this.field_146292_n.add(kickBanButton);
		GuiButtonWorldHandler pardonButton = new GuiButtonWorldHandler(4, startStandardButtonX, this.field_146295_m / 2 + standardTwo + buttonPlace + this.shiftingValue, buttonX, buttonY, WL22.get("pardon"));
	    this.field_146292_n.add(pardonButton);
		GuiButtonWorldHandler permissionsButton = new GuiButtonWorldHandler(5, startStandardButtonX, this.field_146295_m / 2 + standardThree + buttonPlace + this.shiftingValue, buttonX, buttonY, WL22.get("permissions"));
	    this.field_146292_n.add(permissionsButton);
		GuiButtonWorldHandler runtimeButton = new GuiButtonWorldHandler(6, startStandardButtonX, this.field_146295_m / 2 + standardFour + buttonPlace + this.shiftingValue, buttonX, buttonY, WL22.get("runtime"));
	    this.field_146292_n.add(runtimeButton);
	    GuiButtonWorldHandler whitelistButton = new GuiButtonWorldHandler(7, startStandardButtonX, addButtonY, buttonX, buttonY, WL22.get("whitelist"));
		this.field_146292_n.add(whitelistButton);
		
		
		// Each branch adds the right-hand controls for one category and switches off that
		// category's own button, so the disabled button marks the current tab.
		if (this.selected.equals("kickBan")) {
			this.shiftDown = 0;
			int innerX = 114;
			int standardX = this.field_146294_l / 2 + 2;
			int standardTwoY = this.field_146295_m / 2 + standardThree + buttonPlace + this.shiftingValue;
			int kickStandardTwoY = this.field_146295_m / 2 + standardFour + buttonPlace + this.shiftingValue;
			
			GuiButtonWorldHandler kickButton = new GuiButtonWorldHandler(8, standardX, standardTwoY, innerX, 20, WL22.get("kick"));
	 	    this.field_146292_n.add(kickButton);
			GuiButtonWorldHandler banButton = new GuiButtonWorldHandler(9, standardX, kickStandardTwoY, innerX, 20, WL22.get("ban"));
		    this.field_146292_n.add(banButton);
		    
		    // Since buttons are rebuilt each tick, these become usable as soon as a name is typed
		    // and go dark again when the field is emptied.
		    if (this.playerString.equals("")) {
		    	kickButton.field_146124_l = false;
			    banButton.field_146124_l = false;
		    }
		    
		    kickBanButton.field_146124_l = false;
		} else if (this.selected.equals("pardon")) {
			// 14 - (-10) = 24 moves the player field from the -34 row to the -10 row, directly
			// above the pardon button on the 14 row.
			this.shiftDown = standardThree - standardTwo;
			int innerX = 114;
			int standardX = this.field_146294_l / 2 + 2;
			int standardTwoY = this.field_146295_m / 2 + standardThree + buttonPlace + this.shiftingValue;
			
			GuiButtonWorldHandler pardonButtonTwo = new GuiButtonWorldHandler(10, standardX, standardTwoY, innerX, 20, WL22.get("pardon"));
	 	    this.field_146292_n.add(pardonButtonTwo);
	 	    
	 	    if (this.playerString.equals("")) {
	 	    	pardonButtonTwo.field_146124_l = false;
	 	    }
	 	    
	 	    pardonButton.field_146124_l = false;
		} else if (this.selected.equals("permissions")) {
			// (14 - (-10)) / 2 = 12 puts the field at row -22 and the two buttons at -10 + 12 = 2
			// and 14 + 12 = 26, keeping the 24 pixel spacing.
			this.shiftDown = (standardThree - standardTwo) / 2;
			int innerX = 114;
			int standardX = this.field_146294_l / 2 + 2;
			int standardTwoY = this.field_146295_m / 2 + standardThree + buttonPlace + this.shiftingValue + (standardFour - standardThree) / 2;
			int kickStandardTwoY = this.field_146295_m / 2 + standardTwo + buttonPlace + this.shiftingValue + (standardFour - standardThree) / 2;
			
			GuiButtonWorldHandler removeButton = new GuiButtonWorldHandler(12, standardX, standardTwoY, innerX, 20, WL22.get("takePermissions"), WL22.get("operator"), 2);
	 	    this.field_146292_n.add(removeButton);
			GuiButtonWorldHandler addButton = new GuiButtonWorldHandler(11, standardX, kickStandardTwoY, innerX, 20, WL22.get("givePermissions"), WL22.get("operator"), 2);
		    this.field_146292_n.add(addButton);
		    
		    if (this.playerString.equals("")) {
		    	addButton.field_146124_l = false;
		    	removeButton.field_146124_l = false;
		    }
		    
		    permissionsButton.field_146124_l = false;
		} else if (this.selected.equals("runtime")) {
			// Runtime commands take no player, so there is no empty-name check, and shiftDown is
			// not touched because no field is drawn here.
			int innerX = 114;
			int innerY = 20;
			int standardX = this.field_146294_l / 2 + 2;
			int standardTwoY = this.field_146295_m / 2 + standardOne + buttonPlace + this.shiftingValue;
			int kickStandardTwoY = this.field_146295_m / 2 + standardTwo + buttonPlace + this.shiftingValue;
			int kickStandardTwoYExtra = this.field_146295_m / 2 + (standardThree + buttonPlace + this.shiftingValue);
			int kickStandardTwoYExtraExtra = this.field_146295_m / 2 + (standardFour + buttonPlace + this.shiftingValue);
			
			this.field_146292_n.add(new GuiButtonWorldHandler(13, standardX, standardTwoY, innerX, innerY, WL22.get("saveWorld")));
			this.field_146292_n.add(new GuiButtonWorldHandler(14, standardX, kickStandardTwoY, innerX, innerY, WL22.get("autosave") + ": " + WL22.get("on")));
			this.field_146292_n.add(new GuiButtonWorldHandler(15, standardX, kickStandardTwoYExtra, innerX, innerY, "§c" + WL22.get("autosave") + ": " + WL22.get("off")));
			this.field_146292_n.add(new GuiButtonWorldHandler(16, standardX, kickStandardTwoYExtraExtra, innerX, innerY, "§c" + WL22.get("stopServer")));
			
		    runtimeButton.field_146124_l = false;
		} else if (this.selected.equals("whitelist")) {
			this.shiftDown = 0;
			int innerX = 114;
			int innerXTwo = 44;
			int innerY = 20;
			int standardX = this.field_146294_l / 2 + 2;
			// The remove button starts 44 + 3 to the right of add, giving two half-width buttons
			// on one row.
			int standardTwoX = this.field_146294_l / 2 + 2 + (innerXTwo + 3);
			int standardTwoY = this.field_146295_m / 2 + standardTwo + buttonPlace + this.shiftingValue;
			int kickStandardTwoY = this.field_146295_m / 2 + standardThree + buttonPlace + this.shiftingValue;
			int kickStandardTwoYExtra = this.field_146295_m / 2 + standardFour + buttonPlace + this.shiftingValue;
			
			GuiButtonWorldHandler addButton = new GuiButtonWorldHandler(17, standardX, standardTwoY,innerXTwo, innerY, WL22.get("add"));
	 	    this.field_146292_n.add(addButton);
			GuiButtonWorldHandler removeButton = new GuiButtonWorldHandler(18, standardTwoX, standardTwoY, innerXTwo, innerY, WL22.get("remove"));
		    this.field_146292_n.add(removeButton);
		    this.field_146292_n.add(new GuiButtonWorldHandler(19, standardX, kickStandardTwoY, innerX, innerY, WL22.get("whitelist") + ": " + WL22.get("on")));
		    this.field_146292_n.add(new GuiButtonWorldHandler(20, standardX, kickStandardTwoYExtra, innerX, innerY, WL22.get("whitelist") + ": " + WL22.get("off")));
		    // Placed at width/2 + 96 so this 20 pixel square ends at width/2 + 116, flush with the
		    // right edge of the 114-wide buttons that start at width/2 + 2.
		    this.field_146292_n.add(new GuiButtonWorldHandler(21, this.field_146294_l /2 + 116 - innerY, standardTwoY, innerY, innerY, "", WL22.get("reload") + " " + WL22.get("whitelist"), 2, 15));
		    
		    if (this.playerString.equals("")) {
		    	addButton.field_146124_l = false;
			    removeButton.field_146124_l = false;
		    }
		    
		    whitelistButton.field_146124_l = false;
		}
	    
		// A bottom bar at height - 22 showing the command hint with send, copy and cursor-step
		// buttons.
		if (WorldHandlerData.commandSyntax) { 	
			int copyX = 520;
		    int left = 517;
		    int right = 518;
		    
		    GuiButtonWorldHandler sendButton = new GuiButtonWorldHandler(519, 1, this.field_146295_m - 22, this.field_146294_l/5 - 16, 20, WL22.get("send"));
		    this.field_146292_n.add(sendButton);
		    GuiButtonWorldHandler copyButton = new GuiButtonWorldHandler(copyX, this.field_146294_l - this.field_146294_l/5 + 15, this.field_146295_m - 22, this.field_146294_l/5 - 16, 20, WL22.get("copy"));
		    this.field_146292_n.add(copyButton);
		    // With width 400: send spans 1..65, left 66..81, the text bar 83..317 (set in init),
		    // right 320..335 and copy 335..399.
		    GuiButtonWorldHandler leftButton = new GuiButtonWorldHandler(left, 1 + this.field_146294_l/5 - 15, this.field_146295_m - 22, 15, 20, WL22.get("left"));
		    this.field_146292_n.add(leftButton);
		    GuiButtonWorldHandler rightButton = new GuiButtonWorldHandler(right, this.field_146294_l - this.field_146294_l/5, this.field_146295_m - 22, 15, 20, WL22.get("right"));
		    this.field_146292_n.add(rightButton);
		    
		    // Disabling at the ends is what stops cases 517 and 518 from moving the cursor past 0
		    // or past the text length.
		    if (this.cursorPosition == 0) {
				   leftButton.field_146124_l = false;
			}
			
		    if (this.cursorPosition == this.commandText.length()) {
		    	rightButton.field_146124_l = false;
		    }
		}
	    
	    this.drawMainButtons(this.field_146294_l, this.field_146295_m, this);
	}
	
	/**
	 * Initializes the GUI Overlay
	 */
	@Override
	public void func_73866_w_() {
		int buttonPlace = -16;
		
		// Must come first: it sets shiftDown, which the field positions below depend on.
		this.drawForegroundLayer();
		
		// Top at height/2 - 50 + shiftingValue + shiftDown, the first right-hand row; with
		// pardon's shiftDown of 24 it moves to the second row.
		this.playerField = new GuiTextField(this.field_146289_q, this.field_146294_l / 2 + 2, this.field_146295_m / 2 + (-34) + buttonPlace + this.shiftingValue + this.shiftDown, 114, 20);
		this.playerField.func_146195_b(false);
		this.playerField.func_146203_f(Short.MAX_VALUE);
		// Restores the text kept from the previous init or instance.
		this.playerField.func_146180_a(this.playerString);
		
		this.reasonField = new GuiTextField(this.field_146289_q, this.field_146294_l / 2 + 2, this.field_146295_m / 2 + (-10) + buttonPlace + this.shiftingValue + this.shiftDown, 114, 20);
		this.reasonField.func_146195_b(false);
		this.reasonField.func_146203_f(Short.MAX_VALUE);
		this.reasonField.func_146180_a(this.reasonString);
		
		// Fills the space between the arrow buttons: x = width/5 + 3, width = width - 2 *
		// (width/5) - 6.
		this.commandBar = new GuiTextField(this.field_146289_q, this.field_146294_l/5 + 3, this.field_146295_m - 21, this.field_146294_l - ((this.field_146294_l/5) * 2) - 6, 18);
		this.commandBar.func_146195_b(false);
		this.commandBar.func_146203_f(Short.MAX_VALUE);
		this.commandBar.func_146193_g(5197647);
		this.commandBar.func_146180_a(commandText);
		// Reapplies the stored cursor so that steps made with the arrow buttons carry over into
		// the new bar.
		this.commandBar.func_146190_e(this.cursorPosition);
	}
	
	/**
	 * Syncs the text fields, the command bar and the buttons every tick
	 */
	@Override
	public void func_73876_c() {
		super.func_73876_c();
		
		// Tab labels and flags stored in inherited arrays; only slot 1 is set true.
		this.displaySlot[0] ="World Handler";
		this.displaySlot[1] = WL22.get("multiplayer");
		this.displaySlot[2] = WL22.get("about");
		this.slotEnabled[0] = false;
		this.slotEnabled[1] = true;
		this.slotEnabled[2] = false;
		
		// Copies the typed text into the statics read by the command buttons and by the empty-name
		// checks, then writes the same text back so field and string match.
		playerString = this.playerField.func_146179_b();
		this.playerField.func_146180_a(playerString);
		reasonString = this.reasonField.func_146179_b();
		this.reasonField.func_146180_a(reasonString);
		
		// Shows the syntax hint for the selected category in the command bar.
		if (this.selected.equals("kickBan")) {
			this.commandText ="/kick [player] <reason> | /ban [player] <reason>";
		} else if (this.selected.equals("pardon")) {
			this.commandText ="/pardon [player]";
		} else if (this.selected.equals("permissions")) {
			this.commandText ="/op [player] | /deop [player]";
		} else if (this.selected.equals("runtime")) {
			this.commandText ="/save-all | /save-on | /save-off | /stop";
		} else if (this.selected.equals("whitelist")) {
			this.commandText ="/whitelist add|remove|reload|on|off <player>";
		}
		// Another tab's hint may be shorter, so the cursor is kept within this one.
		this.cursorPosition = Math.min(this.cursorPosition, this.commandText.length());
		
		this.commandBar.func_146180_a(commandText);
		this.commandBar.func_146190_e(this.cursorPosition);
		
		// Rebuilding every tick keeps the enabled states in step with the latest field text.
		this.drawForegroundLayer();
	}
	
	protected void func_146284_a(GuiButton par1GuiButton) {
		switch (par1GuiButton.field_146127_k) {
			case 0:
				// Ids 0 and 2 are the side tabs, which swap to another screen.
				Minecraft.func_71410_x().func_147108_a(new GuiWorldHandler());
				break;
			case 1:
				// Sets no screen, then calls func_71381_h on the client.
				Minecraft.func_71410_x().func_147108_a((GuiScreen)null);
	            Minecraft.func_71410_x().func_71381_h();
	            break;
	        case 2:
	        	Minecraft.func_71410_x().func_147108_a(new GuiWorldHandlerAbout());
				break;
			case 3:
				// Ids 3 to 7 set the category and re-run init so both the buttons and the field
				// positions are rebuilt for it.
				this.selected = "kickBan";
				func_73866_w_();
				break;
			case 4:
				this.selected = "pardon";
				func_73866_w_();
				break;
			case 5:
				this.selected = "permissions";
				func_73866_w_();
				break;
			case 6:
				this.selected = "runtime";
				func_73866_w_();
				break;
			case 7:
				this.selected = "whitelist";
				func_73866_w_();
				break;
			case 8:
				// With an empty reason the command ends in a trailing space; the player name can't
				// be empty here since the button is disabled then.
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/kick " + playerString + " " + reasonString);
				break;
			case 9:
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/ban " + playerString + " " + reasonString);
				break;
			case 10:
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/pardon " + playerString);
				break;
			case 11:
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/op " + playerString);
				break;
			case 12:
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/deop " + playerString);
				break;
			case 13:
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/save-all");
				break;
			case 14:
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/save-on");
				break;
			case 15:
				// These two commands are not sent here; they go to GuiWorldHandlerContinue along
				// with this screen and the tab arrays.
				Minecraft.func_71410_x().func_147108_a(new GuiWorldHandlerContinue("/save-off", this, this.displaySlot, this.slotEnabled));
				break;
			case 16:
				Minecraft.func_71410_x().func_147108_a(new GuiWorldHandlerContinue("/stop", this, this.displaySlot, this.slotEnabled));
				break;
			case 17:
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/whitelist add " + playerString);
				break;
			case 18:
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/whitelist remove " + playerString);
				break;
			case 19:
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/whitelist on");
				break;
			case 20:
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/whitelist off");
				break;
			case 21:
				Minecraft.func_71410_x().field_71439_g.func_71165_d("/whitelist reload");
				break;
			// Ids 500 to 514 are the shortcut buttons drawMainButtons adds at the end of
			// drawForegroundLayer. These cases send fixed commands.
			case 500:
				// The tick values come from WorldHandlerData.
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
			// The minimize button of drawMainButtons. It sets minimized, writes the
			// config file, then opens GuiWorldHandlerMinimized.
			case 515:
				WorldHandlerData.minimized = true;
				WorldHandlerSettings settings = new WorldHandlerSettings();
				settings.createConfigFileWithSettings();
				
				Minecraft.func_71410_x().func_147108_a(new GuiWorldHandlerMinimized());
				break;
			// The update tab of drawMainButtons opens a URI in the browser. The flag set on it is
			// lost when the buttons are rebuilt next tick.
			case 516:
				par1GuiButton.field_146124_l = false;
				
				try {
		            // Desktop is reached by reflection, and any Throwable, including a missing
		            // class or an unsupported browse action, is only printed, so the screen stays
		            // open.
		            Class<?> clazz = Class.forName("java.awt.Desktop");
		            Object object = clazz.getMethod("getDesktop", new Class[0]).invoke((Object)null, new Object[0]);
		            clazz.getMethod("browse", new Class[] {URI.class}).invoke(object, new Object[] {new URI("http://bit.ly/175YTRZ")});
		        }
		        catch (Throwable ex) {
		            ex.printStackTrace();
		        }
				
				break;
			case 517:
				// Re-running init pushes the new cursor into a freshly built command bar at once
				// rather than on the next tick.
				this.cursorPosition--;
				
				func_73866_w_();
				
				break;
			case 518:
				this.cursorPosition++;
				
				func_73866_w_();
				
				break;
			case 519:
				// Sends the hint text exactly as shown, placeholders included, for example
				// "/pardon [player]".
				Minecraft.func_71410_x().field_71439_g.func_71165_d(this.commandText);
				break;
			case 520:
				// The copy button hands the current hint text to the inherited func_146275_d.
				func_146275_d(this.commandText);
				break;
		    default:
		    	break;
		}
    }

	/**
	 * Draws the screen with its text fields and labels.
	 */
	@Override
	public void func_73863_a(int par1, int par2, float par3) {	    
		super.func_73863_a(par1, par2, par3);
		
	    // Left and top of a 248 by 166 box centred on the screen, plus a small inset.
	    int titleX = (this.field_146294_l - 248) / 2 + 10;
	    int titleY = (this.field_146295_m - 166) / 2 + 8 + this.shiftingValue;
	    int labelX = (this.field_146294_l - 248) / 2 + 10;
	    // Unlike titleY this leaves out shiftingValue, which is added at each draw call below.
	    int labelY = (this.field_146295_m - 166) / 2 + 22;
	    
	    if (WorldHandlerData.commandSyntax) {
	    	this.commandBar.func_146194_f();
	    }
	    
	    // Only the fields used by the category are drawn; runtime draws neither.
	    if (this.selected.equals("kickBan")) {		
	    	this.playerField.func_146194_f();
	    	this.reasonField.func_146194_f();
	    
	    	// Placeholder for an unfocused, empty field at height/2 - 44 + shiftingValue +
	    	// shiftDown, which is 6 pixels below the field's top of height/2 - 50 + shiftingValue
	    	// + shiftDown.
	    	if (!this.playerField.func_146206_l() && this.playerString.equals("")) {
	    		this.field_146289_q.func_78261_a("Username", this.field_146294_l / 2 + 6, this.field_146295_m / 2 + -16 + this.shiftingValue - 28 + this.shiftDown, 8355711);
	    	}
	    	
	    	if (!this.reasonField.func_146206_l() && this.reasonString.equals("")) {
	    		// The extra 24 matches the gap between the player row (-34) and the reason row
	    		// (-10).
	    		this.field_146289_q.func_78261_a("Reason", this.field_146294_l / 2 + 6, this.field_146295_m / 2 + -16 + this.shiftingValue - 28 + this.shiftDown + 24, 8355711);
	    	}
	    } else if (this.selected.equals("pardon") || this.selected.equals("permissions") || this.selected.equals("whitelist")) {	
	    	this.playerField.func_146194_f();
	    
	    	if (!this.playerField.func_146206_l() && this.playerString.equals("")) {
	    		this.field_146289_q.func_78261_a("Username", this.field_146294_l / 2 + 6, this.field_146295_m / 2 + -16 + this.shiftingValue - 28 + this.shiftDown, 8355711);
	    	}
	    }
	    
		this.field_146289_q.func_78276_b("World Handler " + WL22.get("multiplayer"), titleX, titleY, 2039583);
		this.field_146289_q.func_78276_b(WL22.get("browse"), labelX, labelY + this.shiftingValue, 5197647);
		this.field_146289_q.func_78276_b(WL22.get("options"), labelX + 116, labelY + this.shiftingValue, 5197647);
		titleY += 12;
		
		GameSettings gamesettings = Minecraft.func_71410_x().field_71474_y;
	}
	
	/**
	 * Called when a key is pressed and calls it on all the text boxes. Args : key, data
	 */
	@Override
	public void func_73869_a(char par1, int par2) {
	    super.func_73869_a(par1, par2);
	    
	    // Both fields get every key whatever the tab; the mouse handler below limits which fields
	    // can take focus.
	    this.playerField.func_146201_a(par1, par2);
	    this.reasonField.func_146201_a(par1, par2);
	}
	
	 /**
     * Called when the mouse is clicked. Args : mouseX, mouseY, clickedButton
     */
    @Override
    protected void func_73864_a(int par1, int par2, int par3)
    {
    	super.func_73864_a(par1, par2, par3);
    	
    	// Clicks reach only the fields drawn on the current tab, so a hidden field cannot take focus.
    	if (!this.selected.equals("runtime")) this.playerField.func_146192_a(par1, par2, par3);
    	if (this.selected.equals("kickBan")) this.reasonField.func_146192_a(par1, par2, par3);
    }
    
	/**
     * Returns true if this GUI should pause the game when it is displayed in single-player
     */
    @Override
    public boolean func_73868_f() {
        // The pause choice comes from the WorldHandlerData setting rather than being fixed.
        return WorldHandlerData.pause;
    }
}
