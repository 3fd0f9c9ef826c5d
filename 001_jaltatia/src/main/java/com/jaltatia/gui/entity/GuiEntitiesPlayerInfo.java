/*
 * Shows the current player's name, score, experience and position beside a player model, with
 * buttons for the world spawn, the position, the inventory and the player. Every update re-reads
 * the floored position into posX, posY and posZ and calls func_73866_w_, which empties and
 * rebuilds the button list, the frame field and the command bar; drawing then reads these fields.
 * The three world commands are not sent here but handed to GuiWorldHandlerContinue, while ids 500
 * to 516 send quick commands, switch screens or minimize. The bottom bar only shows a fixed usage
 * line, whose cursor the left and right buttons move.
 */
package com.jaltatia.gui.entity;

import com.jaltatia.core.WorldHandlerData;
import com.jaltatia.core.WorldHandlerLanguage;
import com.jaltatia.core.WorldHandlerSettings;
import com.jaltatia.gui.button.GuiButtonTab;
import com.jaltatia.gui.button.GuiButtonWorldHandler;
import com.jaltatia.gui.core.GuiWorldHandler;
import com.jaltatia.gui.core.GuiWorldHandlerContinue;
import com.jaltatia.gui.core.GuiWorldHandlerCore;
import com.jaltatia.gui.core.GuiWorldHandlerMinimized;

import java.net.URI;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.util.MathHelper;

/**
 * Player info tab. It shows name, score, experience, floored position and a player model. Its
 * buttons copy the position or pass /setworldspawn, /kill or /clear on to GuiWorldHandlerContinue.
 */
public class GuiEntitiesPlayerInfo extends GuiWorldHandlerCore{
	
	private GuiTextField commandBar;
	private GuiTextField background;
	/**
	 * Never changed here; it is 39 characters long, so cursorPosition stays within 0 to 39 because
	 * the bar's left and right buttons are disabled at the ends.
	 */
	private String commandText = "/worldhandler <help|info|settings|open>";
	/**
	 * Set only in func_73876_c, so the shown and copied position follows the last update, not the
	 * current frame.
	 */
	int posX;
	int posY;
	int posZ;
	/**
	 * Kept across rebuilds because each rebuild reads it into the new command bar.
	 */
	private int cursorPosition = 0;
	
	/**
	 * Runs on every update. It sets the base class tab slots (only slotEnabled[0] set), re-reads the
	 * player's floored coordinates and rebuilds the buttons, so the shown and copied position
	 * follows the player.
	 */
	public void func_73876_c(){
		super.func_73876_c();
		super.displaySlot[0] = WL22.get("playerInfo");
		super.displaySlot[1] = WL22.get("summon");
		super.displaySlot[2] = null;
		super.slotEnabled[0] = true;
		super.slotEnabled[1] = false;
		super.slotEnabled[2] = false;
		// Assumes a player exists. Flooring turns x -29.4 into -30 and 29.4 into 29.
		posX = MathHelper.func_76128_c(Minecraft.func_71410_x().field_71439_g.field_70165_t);
		posY = MathHelper.func_76128_c(Minecraft.func_71410_x().field_71439_g.field_70163_u);
		posZ = MathHelper.func_76128_c(Minecraft.func_71410_x().field_71439_g.field_70161_v);
    	// Rebuilding on each update re-enables buttons that a click disabled, such as copy
    	// position.
    	func_73866_w_();
	}
	
	/**
	 * yDiff moves the lower buttons and the info box up 16 px. shiftingValue moves everything by
	 * the same amount.
	 */
	public void func_73866_w_(){
		// Emptied first; otherwise each update would add another full set of buttons.
		field_146292_n.clear();
		int yDiff = -16;
		// The two bottom buttons are 114 wide on each side of the center with a 4 px gap; at width
		// 400, back spans 84 to 198 and backtoGame 202 to 316. With yDiff they sit at height/2 +
		// 46.
		field_146292_n.add(new GuiButtonWorldHandler(0, this.field_146294_l / 2 + 2, this.field_146295_m / 2 + 62 + yDiff + this.shiftingValue, 114, 20, WL22.get("backtoGame")));
		field_146292_n.add(new GuiButtonWorldHandler(1, this.field_146294_l / 2 - 116, this.field_146295_m / 2 + 62 + yDiff + this.shiftingValue, 114, 20, WL22.get("back")));
		// The Summon tab is the only tab button here, and its label is not looked up in WL22.
		field_146292_n.add(new GuiButtonTab(7, this.field_146294_l / 2 + 1, this.field_146295_m / 2 - 101 + this.shiftingValue, 122, 18, "Summon"));
		// The four action buttons share x width/2 + 42 and stand 24 px apart, from height/2 - 50
		// to height/2 + 22 before shiftingValue; their ids are 2, 8, 6 and 5 from top to bottom.
		field_146292_n.add(new GuiButtonWorldHandler(2, this.field_146294_l / 2 + 42, this.field_146295_m / 2 - 34 + yDiff + this.shiftingValue, 74, 20, WL22.get("setSpawn")));
		field_146292_n.add(new GuiButtonWorldHandler(8, this.field_146294_l / 2 + 42, this.field_146295_m / 2 - 10 + yDiff + this.shiftingValue, 74, 20, WL22.get("copyPosition")));
		field_146292_n.add(new GuiButtonWorldHandler(6, this.field_146294_l / 2 + 42, this.field_146295_m / 2 + 14 + yDiff + this.shiftingValue, 74, 20, WL22.get("clearInv")));
		field_146292_n.add(new GuiButtonWorldHandler(5, this.field_146294_l / 2 + 42, this.field_146295_m / 2 + 38 + yDiff + this.shiftingValue, 74, 20, WL22.get("kill")));
		// This field is set unfocused and is only ever drawn here. It serves as the frame behind
		// the info text.
		background = new GuiTextField(field_146289_q, this.field_146294_l / 2 - 116, this.field_146295_m / 2 - 34 + yDiff + this.shiftingValue, 74, 94);
		// The frame set up above is 94 px tall: four 20 px buttons and three 4 px gaps make 92, so
		// it spans the right column with 2 px more.
		background.func_146195_b(false);
        background.func_146203_f(32767);
		// drawMainButtons runs after this screen's own buttons, so whatever it adds comes later in
		// field_146292_n.
		drawMainButtons(this.field_146294_l, this.field_146295_m, this);
		if(WorldHandlerData.commandSyntax){
			GuiButtonWorldHandler send;
			// Bottom bar layout with width 400: send 1 to 65, left 66 to 81, command bar 83 to
			// 317, right 320 to 335, copy 335 to 399. Each side takes width/5.
			field_146292_n.add(send = new GuiButtonWorldHandler(28, 1, this.field_146295_m - 22, this.field_146294_l / 5 - 16, 20, WL22.get("send")));
			GuiButtonWorldHandler copy;
			field_146292_n.add(copy = new GuiButtonWorldHandler(29, this.field_146294_l - this.field_146294_l / 5 + 15, this.field_146295_m - 22, this.field_146294_l / 5 - 16, 20, WL22.get("copy")));
			GuiButtonWorldHandler left;
			field_146292_n.add(left = new GuiButtonWorldHandler(30, 1 + this.field_146294_l / 5 - 15, this.field_146295_m - 22, 15, 20, WL22.get("left")));
			GuiButtonWorldHandler right;
			field_146292_n.add(right = new GuiButtonWorldHandler(31, this.field_146294_l - this.field_146294_l / 5, this.field_146295_m - 22, 15, 20, WL22.get("right")));
			// Send and copy are always built disabled, and the switch has no case 28 or 29, so the
			// bar here only shows commandText.
			send.field_146124_l = false;
			copy.field_146124_l = false;
			// Disabling left at zero keeps case 30 from taking cursorPosition below zero.
			if(cursorPosition == 0){
				left.field_146124_l = false;
			}
			// Disabled at the end so that case 31 never moves the cursor past commandText's
			// length.
			if(cursorPosition == commandText.length()){
				right.field_146124_l = false;
			}
		}
    	// Recreated on every rebuild, so its text and cursor always come from commandText and
    	// cursorPosition, never from the previous field.
    	commandBar = new GuiTextField(field_146289_q, this.field_146294_l / 5 + 3, this.field_146295_m - 21, this.field_146294_l - this.field_146294_l / 5 * 2 - 6, 18);
        commandBar.func_146195_b(false);
        commandBar.func_146203_f(32767);
        commandBar.func_146193_g(0x4F4F4F);
        commandBar.func_146180_a(commandText);
        // The cursor is placed after the text is set, so any position from 0 to the text's length
        // is valid.
        commandBar.func_146190_e(cursorPosition);
	}
	
	protected void func_146284_a(GuiButton button){
		// Each case handles one id; ids without a case, such as 28 and 29, do nothing.
		switch(button.field_146127_k){
		case 0:
			// Closes the screen first, then calls func_71381_h.
			Minecraft.func_71410_x().func_147108_a((GuiScreen)null);
			Minecraft.func_71410_x().func_71381_h();
			break;
		case 1:
			// A new GuiWorldHandler opens, and this screen's cursorPosition is not carried over.
			Minecraft.func_71410_x().func_147108_a(new GuiWorldHandler());
			break;
		case 2:
			// Nothing is sent from this screen. The command goes to GuiWorldHandlerContinue
			// together with this screen and its slot state.
			Minecraft.func_71410_x().func_147108_a(new GuiWorldHandlerContinue("/setworldspawn", this, this.displaySlot, this.slotEnabled));
			break;
		case 5:
			Minecraft.func_71410_x().func_147108_a(new GuiWorldHandlerContinue("/kill", this, this.displaySlot, this.slotEnabled));
			break;
		case 6:
			Minecraft.func_71410_x().func_147108_a(new GuiWorldHandlerContinue("/clear", this, this.displaySlot, this.slotEnabled));
			break;
		case 7:
			// The Summon tab opens a new GuiEntitiesSummon.
			Minecraft.func_71410_x().func_147108_a(new GuiEntitiesSummon());
			break;
		case 8:
			// Disabled only until the next rebuild, which func_73876_c triggers. The clipboard
			// receives something like "12 64 -30".
			button.field_146124_l = false;
			func_146275_d(posX + " " + posY + " " + posZ);
			break;
		case 30:
			// Rebuilding straight away lets the command bar show the moved cursor.
			cursorPosition--;
			func_73866_w_();
			break;			
		case 31:
			cursorPosition++;
			func_73866_w_();
			break;
		case 500:
			// Cases 500 to 513 send the same commands as ids 1 to 14 in GuiWorldHandlerMinimized.
			Minecraft.func_71410_x().field_71439_g.func_71165_d("/time set " + WorldHandlerData.dayStart);
			break;
		case 501:
			// dayStart, dayMiddle, nightStart and nightMiddle are settings read from the config
			// file, so with dayMiddle 6000 this sends /time set 6000.
			Minecraft.func_71410_x().field_71439_g.func_71165_d("/time set " + WorldHandlerData.dayMiddle);
			break;
		case 502:
			Minecraft.func_71410_x().field_71439_g.func_71165_d("/time set " + WorldHandlerData.nightStart);
			break;
		case 503:
			Minecraft.func_71410_x().field_71439_g.func_71165_d("/time set " + WorldHandlerData.nightMiddle);
			break;
		case 504:
			// The weather, difficulty and game mode commands are fixed texts that depend on no
			// setting.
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
			// Id 514 opens the main screen, just as id 1 does.
			Minecraft.func_71410_x().func_147108_a(new GuiWorldHandler());
			break;
		case 515:
			// Set before the settings are written so the write includes it. Only then does the
			// minimized screen open.
			WorldHandlerData.minimized = true;
			WorldHandlerSettings worldhandlerSettings = new WorldHandlerSettings();
			// The file now holds minimized true, so the setting survives a restart.
			worldhandlerSettings.createConfigFileWithSettings();
			Minecraft.func_71410_x().func_147108_a(new GuiWorldHandlerMinimized());
			break;
		case 516:
			// Disabled only until the next update rebuilds the list.
			button.field_146124_l = false;
			// opens the link in the system browser, reached through reflection
			try{
				Object desktop;
				Class d = Class.forName("java.awt.Desktop");
				desktop = d.getMethod("getDesktop").invoke((Object)null);
				// Because the class is looked up by name, a missing java.awt.Desktop becomes a
				// caught ClassNotFoundException; every failure only prints a stack trace.
				d.getMethod("browse", new Class[]{URI.class}).invoke(desktop, new Object[]{new URI("http://link.example/worldtool")});
			}catch(Throwable e){e.printStackTrace();}
			break;
		}
	}
	
	public boolean func_73868_f(){
		// The screen pauses the game exactly when the pause setting is true.
		return WorldHandlerData.pause;
	}
	
	public void func_73863_a(int mouseX, int mouseY, float partialTicks){
		// Each row is (height - a)/2 + 8. With height 240 and shiftingValue 0, top is 45 and the
		// rows after it fall at 72, 84, 95, 107, 117, 130, 141 and 153.
		int left = (this.field_146294_l - 248) / 2 + 10;
		int top = (this.field_146295_m - 166) / 2 + 8 + this.shiftingValue;
		// left1 to left8 all equal left, so every line starts at the same x.
		int left1 = (this.field_146294_l - 248) / 2 + 10;
		int top2 = (this.field_146295_m - 140 + 8 + 20) / 2 + 8 + this.shiftingValue;
		int left2 = (this.field_146294_l - 248) / 2 + 10;
		int top4 = (this.field_146295_m - 120 + 12 + 20) / 2 + 8 + this.shiftingValue;
		int left3 = (this.field_146294_l - 248) / 2 + 10;
		int top6 = (this.field_146295_m - 100 + 15 + 20) / 2 + 8 + this.shiftingValue;
		int left4 = (this.field_146294_l - 248) / 2 + 10;
		int top8 = (this.field_146295_m - 80 + 18 + 20) / 2 + 8 + this.shiftingValue;
		int left5 = (this.field_146294_l - 248) / 2 + 10;
		int top10 = (this.field_146295_m - 60 + 21 + 20) / 2 + 8 + this.shiftingValue;
		int left6 = (this.field_146294_l - 248) / 2 + 10;
		int top12 = (this.field_146295_m - 40 + 24 + 20) / 2 + 8 + this.shiftingValue;
		int left7 = (this.field_146294_l - 248) / 2 + 10;
		int top14 = (this.field_146295_m - 20 + 27 + 20) / 2 + 8 + this.shiftingValue;
		int left8 = (this.field_146294_l - 248) / 2 + 10;
		int top15 = (this.field_146295_m + 30 + 20) / 2 + 8 + this.shiftingValue;
		// The base screen is drawn first so that the frame, bar, texts and model cover it.
		super.func_73863_a(mouseX, mouseY, partialTicks);
		// The frame and command bar are drawn before the text so the text sits on top. The bar is
		// drawn only when commandSyntax is on.
		this.background.func_146194_f();
		if(WorldHandlerData.commandSyntax){
			commandBar.func_146194_f();
		}
    	this.field_146289_q.func_78276_b("World Handler " + WL22.get("playerInfo"), left, top, 0x1F1F1F);
        // realUsername comes from WorldHandlerCore.preInit; the name is centered on the screen 5
        // px above the score value.
        func_73732_a(field_146289_q, "\u00a7q" + WorldHandlerData.realUsername, field_146294_l / 2, top4 - 5, 14737632);
        this.field_146289_q.func_78261_a(WL22.get("score") + ":", left1, top2, 14737632);
        // func_71037_bA fills the line under the score label; the leading space indents each value
        // under its label.
        this.field_146289_q.func_78261_a(" " + Minecraft.func_71410_x().field_71439_g.func_71037_bA(), left2, top4, 14737632);
        this.field_146289_q.func_78261_a(WL22.get("expCoins") + ":", left3, top6, 14737632);
        // field_71067_cb is shown first and field_71068_ca in parentheses with an l, such as "350
        // (12l)".
        this.field_146289_q.func_78261_a(" " + Minecraft.func_71410_x().field_71439_g.field_71067_cb + " (" + Minecraft.func_71410_x().field_71439_g.field_71068_ca + "l)", left4, top8, 14737632);
        this.field_146289_q.func_78261_a(WL22.get("position") + ":", left5, top10, 14737632);
        // X, Y and Z share left6 and come from the last update.
        this.field_146289_q.func_78261_a(" X: " + posX, left6, top12, 14737632);
        this.field_146289_q.func_78261_a(" Y: " + posY, left6, top14, 14737632);
        this.field_146289_q.func_78261_a(" Z: " + posZ, left6, top15, 14737632);
        int top16 = top;
        top16 += 12;
        GameSettings gameSettings = Minecraft.func_71410_x().field_71474_y;
        float f = mouseX;
        float f1 = mouseY;
        // top16 is top + 12, so the model is placed at width/2, top + 102. The two float arguments
        // before the player change with the mouse position.
        GuiInventory.func_147046_a(field_146294_l / 2, top16 + 75 + 15, 30, (float)(left + 51) - f + 65F, (float)(top16 + 75 - 50) - f1 + shiftingValue + 15F, Minecraft.func_71410_x().field_71439_g);
	}
}
