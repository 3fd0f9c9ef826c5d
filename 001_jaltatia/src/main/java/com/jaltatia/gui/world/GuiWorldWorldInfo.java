/*
 * Builds and paints a world-information screen showing the first spawn coordinates, game mode,
 * world name and seed, with an optional command bar along the bottom. func_73876_c recomputes the
 * spawn and game mode strings from the running game, then calls func_73866_w_. That method clears
 * and rebuilds every button and both text fields from instance state (showSeed, showWorldName,
 * cursorPosition, commandText), so that state, not the widgets, carries over between rebuilds.
 * func_146284_a dispatches on button id: it switches screens, toggles flags and rebuilds, or sends
 * slash commands through the player object. func_73863_a draws the fields and labels, masking the
 * name and seed until their flags are set.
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
import net.minecraft.client.settings.GameSettings;

public class GuiWorldWorldInfo extends GuiWorldHandlerCore
{
	/**
	 * Recreated on every func_73866_w_ call, so nothing set on it survives a rebuild.
	 */
	private GuiTextField background;
	
	/**
	 * Recreated on every rebuild as well; its text and cursor are restored from commandText and
	 * cursorPosition each time.
	 */
	private GuiTextField commandBar;
	
	/**
	 * Index into commandText, kept in 0..commandText.length() because the left button is turned
	 * off at 0 and the right button at the end.
	 */
	private int cursorPosition = 0;
	
	/**
	 * Read once when the screen is constructed; nothing in this class changes it.
	 */
	private String commandText = WorldHandlerData.commandUsage;
	
	/**
	 * Stay null until the first func_73876_c call fills them.
	 */
	private String spawnX, spawnY, spawnZ, gamemode, score;
	
	/**
	 * Both start false and are flipped by buttons 3 and 6.
	 */
	private boolean showSeed, showWorldName;
	
	@Override
	public void func_73866_w_()
    {
        // The list is emptied first so repeated rebuilds (after every toggle and every
        // func_73876_c) do not stack duplicate buttons.
        this.field_146292_n.clear();
        
        byte buttonOffset = -16;

        // Layout is centred on the screen; with width 320, height 240 and shiftingValue 0 this
        // button spans x 162..276 at y 166, and the one below spans 44..158, leaving a 4-pixel
        // gap.
        this.field_146292_n.add(new GuiButtonWorldHandler(0, this.field_146294_l / 2 + 2, this.field_146295_m / 2 + 62 + buttonOffset + shiftingValue, 114, 20, WL22.get("backtoGame")));
        this.field_146292_n.add(new GuiButtonWorldHandler(1, this.field_146294_l / 2 - 116, this.field_146295_m / 2 + 62 + buttonOffset + shiftingValue, 114, 20, WL22.get("back")));

        this.field_146292_n.add(new GuiButtonTab(7, this.field_146294_l / 2 + 1, this.field_146295_m / 2 - 101 + shiftingValue, 122, 18, "Gamerules"));
        
        // Button 3's label depends on showSeed; only the "show" variant has its field_146124_l
        // tied to func_71356_B().
        if(showSeed)
            this.field_146292_n.add(new GuiButtonWorldHandler(3, this.field_146294_l / 2 + 42, this.field_146295_m / 2 + 38 + buttonOffset + shiftingValue, 74, 20, WL22.get("hide") + " " + WL22.get("seed")));
         
        else if(!showSeed)
        {
        	GuiButtonWorldHandler showSeedButton;
        	
            this.field_146292_n.add(showSeedButton = new GuiButtonWorldHandler(3, this.field_146294_l / 2 + 42, this.field_146295_m / 2 + 38 + buttonOffset + shiftingValue, 74, 20, WL22.get("show") + " " + WL22.get("seed")));
            showSeedButton.field_146124_l = Minecraft.func_71410_x().func_71356_B();
        }
        
        GuiButtonWorldHandler seedButton;
        
        this.field_146292_n.add(seedButton = new GuiButtonWorldHandler(2, this.field_146294_l / 2 + 42, this.field_146295_m / 2 - 34 + buttonOffset + shiftingValue, 74, 20, WL22.get("copySeed")));
        
        GuiButtonWorldHandler spawnButton;
        
        this.field_146292_n.add(spawnButton = new GuiButtonWorldHandler(5, this.field_146294_l / 2 + 42, this.field_146295_m / 2 - 10 + buttonOffset + shiftingValue, 74, 20, WL22.get("copySpawn")));
        
        GuiButtonWorldHandler worldNameButton;

        this.field_146292_n.add(worldNameButton = new GuiButtonWorldHandler(6, this.field_146294_l / 2 + 42, this.field_146295_m / 2 + 14 + buttonOffset + shiftingValue, 74, 20, WL22.get("worldName")));
        
        background = new GuiTextField(field_146289_q, this.field_146294_l / 2 - 116, this.field_146295_m / 2 - 34 + buttonOffset + shiftingValue, 154, 94);
        
        background.func_146195_b(false);
        background.func_146203_f(32767);
        
        // When func_71356_B() is false the copy-seed, copy-spawn and world-name buttons get
        // field_146124_l false.
        if(!Minecraft.func_71410_x().func_71356_B())
        {
        	spawnButton.field_146124_l = false;
        	seedButton.field_146124_l = false;
        	worldNameButton.field_146124_l = false;
        }
        
        // Called after the world-info buttons and before the command-bar buttons, which fixes
        // their order in field_146292_n.
        drawMainButtons(field_146294_l, field_146295_m, this);
        
        // The four bar buttons are added only with commandSyntax set, while commandBar itself is
        // always rebuilt and is drawn only under the same flag.
        if(WorldHandlerData.commandSyntax)
        {
        	GuiButtonWorldHandler sendButton;
        	
        	// Bar layout with width 320: send spans 1..49, left 50..65, the text field 67..253,
        	// right 256..271 and copy 271..319.
        	this.field_146292_n.add(sendButton = new GuiButtonWorldHandler(28, 1, this.field_146295_m - 22, this.field_146294_l / 5 - 16, 20, WL22.get("send")));
        
	        GuiButtonWorldHandler copyButton;
	        
	        this.field_146292_n.add(copyButton = new GuiButtonWorldHandler(29, this.field_146294_l - this.field_146294_l / 5 + 15, this.field_146295_m - 22, this.field_146294_l / 5 - 16, 20, WL22.get("copy")));
	        
	        GuiButtonWorldHandler leftButton;
	        
	        this.field_146292_n.add(leftButton = new GuiButtonWorldHandler(30, 1 + this.field_146294_l / 5 - 15, this.field_146295_m - 22, 15, 20, WL22.get("left")));
	        
	        GuiButtonWorldHandler rightButton;
	        
	        this.field_146292_n.add(rightButton = new GuiButtonWorldHandler(31, this.field_146294_l - this.field_146294_l / 5, this.field_146295_m - 22, 15, 20, WL22.get("right")));
	        
	        // Send and copy are switched off again on every rebuild.
	        sendButton.field_146124_l = false;
	        copyButton.field_146124_l = false;
	        
	        // Switching the arrow at each end off keeps cases 30 and 31 from pushing
	        // cursorPosition below 0 or past the text length; with a 10-character text and cursor
	        // at 10 only the left arrow stays on.
	        if(cursorPosition == 0)
        	{
        		leftButton.field_146124_l = false;
        	}
        	
        	if(cursorPosition == commandText.length())
        	{
        		rightButton.field_146124_l = false;
        	}
        }
        
        // The width uses integer division: width / 5 * 2 is (width / 5) * 2, so 320 gives 320 -
        // 128 - 6 = 186.
        commandBar = new GuiTextField(field_146289_q, this.field_146294_l / 5 + 3, this.field_146295_m - 21, this.field_146294_l - this.field_146294_l / 5 * 2 - 6, 18);
        
        commandBar.func_146195_b(false);
        commandBar.func_146203_f(32767);
        commandBar.func_146193_g(5197647);
        
        // The text is set before the cursor so the position is applied to the restored text.
        commandBar.func_146180_a(commandText);
        
        commandBar.func_146190_e(cursorPosition);
    }
	
	@Override
	public void func_73876_c()
    {
        super.func_73876_c();
        
        // Recreated on each call, with the first slot enabled and the other two not.
        displaySlot = new String[] {WL22.get("worldInfo"), WL22.get("gamerules"), null};
        slotEnabled = new boolean[] {true, false, false};
        
        // Each coordinate repeats the func_71356_B() test; when it is false a fixed placeholder
        // string is stored instead of a number.
        spawnX = Minecraft.func_71410_x().func_71356_B() ? Long.toString(Minecraft.func_71410_x().func_71401_C().func_71218_a(0).func_72912_H().func_76079_c()) : "§c-§r";
        spawnY = Minecraft.func_71410_x().func_71356_B() ? Long.toString(Minecraft.func_71410_x().func_71401_C().func_71218_a(0).func_72912_H().func_76075_d()) : "§c-§r";
        spawnZ = Minecraft.func_71410_x().func_71356_B() ? Long.toString(Minecraft.func_71410_x().func_71401_C().func_71218_a(0).func_72912_H().func_76074_e()) : "§c-§r";
    
        // A false field_75099_e gives the adventure label; otherwise field_75098_d picks creative
        // over survival.
        gamemode = !Minecraft.func_71410_x().field_71439_g.field_71075_bZ.field_75099_e ? WL22.get("adventure") : Minecraft.func_71410_x().field_71439_g.field_71075_bZ.field_75098_d ? WL22.get("creative") : WL22.get("survival");
        
        // Rebuilding here makes the button states follow the freshly read values.
        this.func_73866_w_();
    }

    protected void func_146284_a(GuiButton button)
    {
        // Ids 500 and up are matched here too, although func_73866_w_ adds none of them itself.
        switch(button.field_146127_k)
        {
            case 0:
                // The screen is set to null before func_71381_h is called.
                Minecraft.func_71410_x().func_147108_a((GuiScreen)null);
                Minecraft.func_71410_x().func_71381_h();
                break;
            
            case 1:
            	Minecraft.func_71410_x().func_147108_a(new GuiWorldHandler());
            	break;
            	
            case 2:
            	// Clearing field_146124_l only lasts until the next rebuild, which creates new
            	// buttons.
            	button.field_146124_l = false;
            	this.func_146275_d(WorldHandlerData.seed);
            	break;
            
            case 3:
            	// Toggling then rebuilding swaps button 3's label between its hide and show text.
            	showSeed = !showSeed;
            	this.func_73866_w_();
            	break;
            	
            case 5:
            	button.field_146124_l = false;
            	this.func_146275_d(spawnX + " " + spawnY + " " + spawnZ);
            	break;
            	
            case 6:
            	// Button 6's label does not change; func_73863_a reads the flag when painting the
            	// name.
            	showWorldName = !showWorldName;
            	this.func_73866_w_();
            	break;
            	
            case 7:
            	Minecraft.func_71410_x().func_147108_a(new GuiWorldGamerules());
            	break;
            
            case 24:
            	button.field_146124_l = false;
            
            	 try
                 {
                     // java.awt.Desktop is reached by reflection, and any failure, from a missing
                     // class to a URI error, is caught as Throwable and printed instead of leaving
                     // the handler.
                     Class desktopClass = Class.forName("java.awt.Desktop");
                     Object desktop = desktopClass.getMethod("getDesktop", new Class[0]).invoke(null, new Object[0]);
                     desktopClass.getMethod("browse", new Class[] { URI.class }).invoke(desktop, new Object[] { new URI("http://mod-homepage.example/") });
                 }
                 catch (Throwable e)
                 {
                     e.printStackTrace();
                 }
            	
            	break;
            	
            // Each arrow moves the cursor by one and rebuilds, which re-applies the position and
            // the end-of-text button limits.
            case 30: cursorPosition--; this.func_73866_w_(); break;
            case 31: cursorPosition++; this.func_73866_w_(); break;
            	
            case 500:
              	// Sends the slash command string, built from the WorldHandlerData value, through
              	// func_71165_d on field_71439_g.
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
            	Minecraft.func_71410_x().func_147108_a((GuiScreen)new GuiWorldHandler());
            	break;
                	
            case 515:
            	// The flag is set before the settings file is written, and the screen switch comes
            	// last.
            	WorldHandlerData.minimized = true;
            	WorldHandlerSettings settings = new WorldHandlerSettings();
            	settings.createConfigFileWithSettings();
                Minecraft.func_71410_x().func_147108_a((GuiScreen)(new GuiWorldHandlerMinimized()));
                break;
                
           case 516:
        	  button.field_146124_l = false;
        	  
	          try
	          {
	              Class desktopClass = Class.forName("java.awt.Desktop");
	              Object desktop = desktopClass.getMethod("getDesktop", new Class[0]).invoke(null, new Object[0]);
	              desktopClass.getMethod("browse", new Class[] { URI.class }).invoke(desktop, new Object[] { new URI("http://mod-homepage.example/") });
	          }
	          catch (Throwable e)
	          {
	              e.printStackTrace();
	          }
            	
	          break;
        }
    }
	
	@Override
	public void func_73863_a(int i, int j, float f)
	{
		// Every row shares x = (width - 248) / 2 + 10, which is 46 at width 320.
		int titleX = (this.field_146294_l - 248) / 2 + 10;
        int titleY = (this.field_146295_m - 166) / 2 + 8 + shiftingValue;
        
        int gamemodeLabelX = (this.field_146294_l - 248) / 2 + 10;
        // Rows step roughly 12 pixels; at height 240 and shiftingValue 0 the title sits at 45 and
        // the rows at 72, 84, 95, 107, 118, 130, 141 and 153.
        int gamemodeLabelY = (this.field_146295_m - 140 + 8 + 20) / 2 + 8 + shiftingValue;
        
        int gamemodeValueX = (this.field_146294_l - 248) / 2 + 10;
        int gamemodeValueY = (this.field_146295_m - 120 + 12 + 20) / 2 + 8 + shiftingValue;
        
        int spawnLabelX = (this.field_146294_l - 248) / 2 + 10;
        int spawnLabelY = (this.field_146295_m - 100 + 15 + 20) / 2 + 8 + shiftingValue;
        
        int spawnValueX = (this.field_146294_l - 248) / 2 + 10;
        int spawnValueY = (this.field_146295_m - 80 + 18 + 20) / 2 + 8 + shiftingValue;
        
        int worldNameLabelX = (this.field_146294_l - 248) / 2 + 10;
        int worldNameLabelY = (this.field_146295_m - 60 + 21 + 20) / 2 + 8 + shiftingValue;
        
        int worldNameValueX = (this.field_146294_l - 248) / 2 + 10;
        int worldNameValueY = (this.field_146295_m - 40 + 24 + 20) / 2 + 8 + shiftingValue;
        
        int seedLabelX = (this.field_146294_l - 248) / 2 + 10;
        int seedLabelY = (this.field_146295_m - 20 + 27 + 20) / 2 + 8 + shiftingValue;
        
        int seedValueX = (this.field_146294_l - 248) / 2 + 10;
        int seedValueY = (this.field_146295_m + 30 + 20) / 2 + 8 + shiftingValue;
        
		// Fields and labels are painted after the super call, so they land over whatever it draws.
		super.func_73863_a(i, j, f);
		
		background.func_146194_f();
		
		if(WorldHandlerData.commandSyntax)
			commandBar.func_146194_f();
		
		field_146289_q.func_78276_b("World Handler " + WL22.get("worldInfo"), titleX, titleY, 2039583);
		
		field_146289_q.func_78261_a(WL22.get("defaultGamemode") + ":", gamemodeLabelX, gamemodeLabelY, 14737632);
		field_146289_q.func_78261_a(" " + gamemode, gamemodeValueX, gamemodeValueY, 14737632);
		
		field_146289_q.func_78261_a(WL22.get("firstSpawn") + ":", spawnLabelX, spawnLabelY, 14737632);
		field_146289_q.func_78261_a((" X: " + spawnX + " Y: " + spawnY + " Z: " + spawnZ), spawnValueX, spawnValueY, 14737632);
		
        // In singleplayer the world name and seed are masked with block characters until revealed
        field_146289_q.func_78261_a(WL22.get("worldName") + ":", worldNameLabelX, worldNameLabelY, 14737632);
        // replaceAll swaps every character that is not already a block for a block, so the masked
        // text keeps its length; a seed of 12345 shows as five blocks.
        field_146289_q.func_78261_a(" " + (showWorldName ? WorldHandlerData.worldName : Minecraft.func_71410_x().func_71356_B() ? WorldHandlerData.worldName.replaceAll("[^▋]", "▋") : WorldHandlerData.worldName), worldNameValueX, worldNameValueY, 14737632);
        
        field_146289_q.func_78261_a(WL22.get("seed") + ":", seedLabelX, seedLabelY, 14737632);
        field_146289_q.func_78261_a(" " + (showSeed ? WorldHandlerData.seed : Minecraft.func_71410_x().func_71356_B() ? WorldHandlerData.seed.replaceAll("[^▋]", "▋") : WorldHandlerData.seed), seedValueX, seedValueY, 14737632);
        
		titleY += 12;
        
        GameSettings gameSettings = Minecraft.func_71410_x().field_71474_y;
	}
	
	@Override
	public boolean func_73868_f()
	{
        // Returns the shared flag as it is at each call.
        return WorldHandlerData.pause;
    }
}
