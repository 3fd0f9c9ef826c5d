/*
 * Draws a minimized control bar: a row of fifteen small buttons along the bottom edge, a large
 * in-game clock near the top, and version text in both top corners. Clicks are dispatched by
 * button id in the action handler, which sends slash commands through the player, reopens the full
 * GuiWorldHandler, or opens the settings screen. Colors, background texture, time values and the
 * pause flag are read from static fields in WorldHandlerData. The button list is rebuilt on every
 * tick, so labels built from those fields follow their current values.
 */
package com.jaltatia.gui.core;

import com.jaltatia.core.WorldHandlerCore;
import com.jaltatia.core.WorldHandlerData;
import com.jaltatia.core.WorldHandlerLanguage;
import com.jaltatia.core.WorldHandlerSettings;
import com.jaltatia.gui.button.GuiButtonMinimize;
import com.jaltatia.gui.button.GuiButtonWorldHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.util.EnumChatFormatting;

import org.lwjgl.opengl.GL11;

public class GuiWorldHandlerMinimized extends GuiScreen{
	
	private int shiftingValue;
	
	/**
	 * Clears and refills the button list, so it can be called repeatedly without duplicating
	 * buttons. Fifteen 22-pixel buttons are centred on the screen at a 24-pixel pitch, leaving
	 * 2-pixel gaps. The row sits 23 pixels above the bottom edge.
	 */
	public void func_73866_w_(){
		super.field_146292_n.clear();
		int buttonVerticalSpacing = -16;
		if(WorldHandlerData.shortcuts){
			shiftingValue = 0;
		}else{
			shiftingValue = 0;
		}
		// Id 0 is the small maximize box in the top-left corner, outside the bottom row.
		field_146292_n.add(new GuiButtonMinimize(0, 2, 2, 7, 7, "Maximize"));
		// For a screen 400 wide, the centre is 200, so this rightmost button starts at 200 - 11 +
		// 168 + 1 = 358 and ends at 380. The leftmost button, with offset -168, starts at 22.
		field_146292_n.add(new GuiButtonWorldHandler(15, this.field_146294_l / 2 - 11 + 168 + 1, this.field_146295_m - 23, 22, 20, "", GuiWorldHandlerCore.WL22.get("settings"), 1, 8));
		field_146292_n.add(new GuiButtonWorldHandler(14, this.field_146294_l / 2 - 11 + 144 + 1, this.field_146295_m - 23, 22, 20, "", GuiWorldHandlerCore.WL22.get("adventure"), 1, 11));
		field_146292_n.add(new GuiButtonWorldHandler(13, this.field_146294_l / 2 - 11 + 120 + 1, this.field_146295_m - 23, 22, 20, "", GuiWorldHandlerCore.WL22.get("creative"), 1, 10));
		field_146292_n.add(new GuiButtonWorldHandler(12, this.field_146294_l / 2 - 11 + 96 + 1, this.field_146295_m - 23, 22, 20, "", GuiWorldHandlerCore.WL22.get("survival"), 1, 9));
		field_146292_n.add(new GuiButtonWorldHandler(11, this.field_146294_l / 2 - 11 + 72 + 1, this.field_146295_m - 23, 22, 20, "", GuiWorldHandlerCore.WL22.get("difficulty") + ": " + GuiWorldHandlerCore.WL22.get("hard"), 1, 7));
		field_146292_n.add(new GuiButtonWorldHandler(10, this.field_146294_l / 2 - 11 + 48 + 1, this.field_146295_m - 23, 22, 20, "", GuiWorldHandlerCore.WL22.get("difficulty") + ": " + GuiWorldHandlerCore.WL22.get("normal"), 1, 6));
		field_146292_n.add(new GuiButtonWorldHandler(9, this.field_146294_l / 2 - 11 + 24 + 1, this.field_146295_m - 23, 22, 20, "", GuiWorldHandlerCore.WL22.get("difficulty") + ": " + GuiWorldHandlerCore.WL22.get("easy"), 1, 5));
		field_146292_n.add(new GuiButtonWorldHandler(8, this.field_146294_l / 2 - 11 + 1, this.field_146295_m - 23, 22, 20, "", GuiWorldHandlerCore.WL22.get("difficulty") + ": " + GuiWorldHandlerCore.WL22.get("peaceful"), 1, 4));
		field_146292_n.add(new GuiButtonWorldHandler(7, this.field_146294_l / 2 - 11 - 24 + 1, this.field_146295_m - 23, 22, 20, "", GuiWorldHandlerCore.WL22.get("thunder"), 1, 14));
		field_146292_n.add(new GuiButtonWorldHandler(6, this.field_146294_l / 2 - 11 - 48 + 1, this.field_146295_m - 23, 22, 20, "", GuiWorldHandlerCore.WL22.get("rainyWeather"), 1, 13));
		field_146292_n.add(new GuiButtonWorldHandler(5, this.field_146294_l / 2 - 11 - 72 + 1, this.field_146295_m - 23, 22, 20, "", GuiWorldHandlerCore.WL22.get("clearWeather"), 1, 12));
		field_146292_n.add(new GuiButtonWorldHandler(4, this.field_146294_l / 2 - 11 - 96 + 1, this.field_146295_m - 23, 22, 20, "", GuiWorldHandlerCore.WL22.get("setTimeTo") + " " + WorldHandlerData.nightMiddle, 1, 3));
		field_146292_n.add(new GuiButtonWorldHandler(3, this.field_146294_l / 2 - 11 - 120 + 1, this.field_146295_m - 23, 22, 20, "", GuiWorldHandlerCore.WL22.get("setTimeTo") + " " + WorldHandlerData.nightStart, 1, 2));
		field_146292_n.add(new GuiButtonWorldHandler(2, this.field_146294_l / 2 - 11 - 144 + 1, this.field_146295_m - 23, 22, 20, "", GuiWorldHandlerCore.WL22.get("setTimeTo") + " " + WorldHandlerData.dayMiddle, 1, 1));
		field_146292_n.add(new GuiButtonWorldHandler(1, this.field_146294_l / 2 - 11 - 168 + 1, this.field_146295_m - 23, 22, 20, "", GuiWorldHandlerCore.WL22.get("setTimeTo") + " " + WorldHandlerData.dayStart, 1, 0));
	}
	
	/**
	 * Whether this screen pauses the game is taken straight from the shared WorldHandlerData.pause
	 * setting.
	 */
	public boolean func_73868_f(){
		return WorldHandlerData.pause;
	}
	
	/**
	 * Running the button setup on each tick recreates every button, so the time and label text
	 * rebuilt from WorldHandlerData and WL22 are refreshed.
	 */
	public void func_73876_c(){
		super.func_73876_c();
		func_73866_w_();
	}
	
	protected void func_146284_a(GuiButton button){
		// Each case matches the id given to a button in the setup method. Any other id does
		// nothing.
		switch(button.field_146127_k){
		case 0:
			// The minimized flag is cleared and the config file is written before the full screen
			// replaces this one.
			WorldHandlerData.minimized = false;
			WorldHandlerSettings worldhandlerSettings = new WorldHandlerSettings();
			worldhandlerSettings.createConfigFileWithSettings();
			Minecraft.func_71410_x().func_147108_a(new GuiWorldHandler());
			break;
		case 1:
			// The time values sent here are the same WorldHandlerData fields shown in the matching
			// button labels, so label and command agree.
			Minecraft.func_71410_x().field_71439_g.func_71165_d("/time set " + WorldHandlerData.dayStart);
			break;
		case 2:
			Minecraft.func_71410_x().field_71439_g.func_71165_d("/time set " + WorldHandlerData.dayMiddle);
			break;
		case 3:
			Minecraft.func_71410_x().field_71439_g.func_71165_d("/time set " + WorldHandlerData.nightStart);
			break;
		case 4:
			Minecraft.func_71410_x().field_71439_g.func_71165_d("/time set " + WorldHandlerData.nightMiddle);
			break;
		case 5:
			Minecraft.func_71410_x().field_71439_g.func_71165_d("/weather clear");
			break;
		case 6:
			Minecraft.func_71410_x().field_71439_g.func_71165_d("/weather rain");
			break;
		case 7:
			Minecraft.func_71410_x().field_71439_g.func_71165_d("/weather thunder");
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
			Minecraft.func_71410_x().field_71439_g.func_71165_d("/gamemode survival");
			break;
		case 13:
			Minecraft.func_71410_x().field_71439_g.func_71165_d("/gamemode creative");
			break;
		case 14:
			Minecraft.func_71410_x().field_71439_g.func_71165_d("/gamemode adventure");
			break;
		case 15:
			// This screen is passed to the settings screen as a constructor argument.
			Minecraft.func_71410_x().func_147108_a(new GuiWorldHandlerSettings(this));
			break;
		}
	}
	
	public void func_146276_q_(){
		super.func_146276_q_();
		// The background is tinted with the configured RGB values, each scaled from 0-255 to 0-1.
		GL11.glColor4f(WorldHandlerData.colorRed / 255.0F, WorldHandlerData.colorGreen / 255.0F, WorldHandlerData.colorBlue / 255.0F, 1F);
		Minecraft.func_71410_x().field_71446_o.func_110577_a(WorldHandlerData.background);
		// The bar is drawn in two overlapping pieces from the same texture. The first spans
		// width/2 - 184 to width/2 + 64. The second starts at width/2 - 14, runs 200 pixels to
		// width/2 + 186, and samples from u = 48. Together they cover 370 pixels, wider than the
		// 358-pixel button row.
		this.func_73729_b(this.field_146294_l / 2 - 10 - 168 - 6, this.field_146295_m - 28, 0, 0, 248, 32);
		this.func_73729_b(this.field_146294_l / 2 - 10 + 168 + 8 - 180, this.field_146295_m - 28, 48, 0, 200, 32);
		// The tint is reset to white so later drawing is not colored by the background tint.
		GL11.glColor4f(1F, 1F, 1F, 1F);
	}
	
	public void func_73863_a(int mouseX, int mouseY, float partialTicks){
		// The background is drawn first so the buttons drawn by the superclass appear on top of
		// it.
		func_146276_q_();
		super.func_73863_a(mouseX, mouseY, partialTicks);
		int left = 2;
		int top = 2;
		
        // The world's day time is read and formatted into a clock string by
        // GuiWorldHandlerCore.getTime.
        Long dayTimeLong = Minecraft.func_71410_x().field_71441_e.func_72912_H().func_76073_f();
        String time = GuiWorldHandlerCore.getTime(dayTimeLong);
       
        GL11.glPushMatrix();
        ScaledResolution scaledresolution = new ScaledResolution(Minecraft.func_71410_x().field_71474_y, Minecraft.func_71410_x().field_71443_c, Minecraft.func_71410_x().field_71440_d);
		int i = scaledresolution.func_78326_a();
		int j = scaledresolution.func_78328_b();
	    // Inside this 4x scale, coordinates are divided by 4. That is why the centre is i / 8
	    // rather than i / 2, and why half the unscaled text width is subtracted.
	    GL11.glScaled(4, 4, 4);
	    int timePosX = Minecraft.func_71410_x().field_71466_p.func_78256_a(time);
	    // Example: with a scaled width of 480 and text 40 wide, l = 60 - 20 = 40. On screen the
	    // text then spans 160 to 320, centred at 240.
	    int l = i / 8 - timePosX / 2;
		int i1 = j / 48 + 20;
		field_146289_q.func_78261_a(time, l, i1, 14737632);
	    GL11.glScalef(1.0F, 1.0F, 1.0F); 
	    
		// Popping the matrix undoes the 4x scale, so the version text below is drawn at normal
		// size.
		GL11.glPopMatrix();
		
		String update = "";
		// The red notice shows only while WorldHandlerCore.UPDATE is set.
		if(WorldHandlerCore.UPDATE){
			update = EnumChatFormatting.RED + " - " + "New version available";
		}
		field_146289_q.func_78261_a("World Handler v.1.7.2.2.2" + update, left + 10, top, 0xFFFFFF);
		// The characters at positions 0, 2 and 4 of "1.7.2.2.2" are '1', '7' and '2', giving
		// "Minecraft v.1.7.2". The text is right-aligned 2 pixels from the right edge.
		String mcVers = "Minecraft v." + "1.7.2.2.2".charAt(0) + "." + "1.7.2.2.2".charAt(2) + "." + "1.7.2.2.2".charAt(4);
		field_146289_q.func_78261_a(mcVers, this.field_146294_l - field_146289_q.func_78256_a(mcVers) - 2, top, 0xFFFFFF);
		top += 12;
		GameSettings gameSettings = Minecraft.func_71410_x().field_71474_y;
	}
}
