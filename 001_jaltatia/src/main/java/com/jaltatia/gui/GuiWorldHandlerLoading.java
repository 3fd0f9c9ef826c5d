/*
 * Shows a staged loading screen that advances a counter on each func_73876_c call, runs
 * WorldHandlerVersion.checkversion once partway through, and then replaces itself with
 * GuiWorldHandlerSettings. func_73866_w_ builds the widget list from WorldHandlerData flags, and
 * func_73876_c calls it again after every counter step, so the buttons and both text fields are
 * rebuilt on each update. func_73863_a picks the status text and bar from loadingValue, and
 * func_146284_a turns button ids into slash commands or screen changes. Layout and drawing both
 * add the inherited shiftingValue to their vertical positions.
 */
package com.jaltatia.gui;

import com.jaltatia.core.WorldHandlerData;
import com.jaltatia.gui.button.GuiButtonWorldHandler;
import com.jaltatia.core.WorldHandlerLanguage;
import com.jaltatia.core.WorldHandlerSettings;
import com.jaltatia.core.WorldHandlerVersion;
import com.jaltatia.entity.EntityWorldHandler;
import com.jaltatia.gui.core.GuiWorldHandler;
import com.jaltatia.gui.core.GuiWorldHandlerCore;
import com.jaltatia.gui.core.GuiWorldHandlerMinimized;
import com.jaltatia.gui.core.GuiWorldHandlerSettings;

import java.net.URI;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.client.settings.GameSettings;

public class GuiWorldHandlerLoading extends GuiWorldHandlerCore {
	
	/**
	 * Shared by the update and draw paths: it starts at 0, and values 0 to 15 map to eight stages
	 * of two values each.
	 */
	private int loadingValue;
	/**
	 * Stays at 0 in this class and is reapplied to commandBar on every rebuild.
	 */
	private int cursorPosition = 0;
	/**
	 * Both are replaced with new instances on every func_73866_w_ call, so nothing held in them
	 * lasts past one update.
	 */
	private GuiTextField commandBar, background;
	/**
	 * Placed into commandBar on each rebuild; because the bar is recreated each time, this fixed
	 * text is what it shows.
	 */
	private String commandText = "/worldhandler <help|info|settings|open>";
	
    @Override
    public void func_73866_w_() {
        // Clearing comes first because func_73876_c calls this method repeatedly; without it,
        // every update would append another full set of buttons.
        field_146292_n.clear();
        // Lifts only the background box, 16 units above its base position.
        int yOffset = -16;
        
        // A 232 by 116 field drawn as a frame behind the stage text; with field_146295_m = 240 and
        // shiftingValue 0, its top is 120 - 34 - 16 = 70.
        background = new GuiTextField(field_146289_q, field_146294_l/2 - 116, 
                field_146295_m/2 - 34 + yOffset + shiftingValue, 232, 116);
        
		// The four buttons with ids 28 to 31 are added only when command syntax is on, and all are
		// left with field_146124_l false; func_146284_a has no case for these ids.
		if(WorldHandlerData.commandSyntax) {
    		GuiButtonWorldHandler sendButton;
    		// Send sits at the left edge and copy at the right, each field_146294_l/5 - 16 wide,
    		// with 15-wide arrow buttons just inside them; for field_146294_l = 400, send spans 1
    		// to 65, the left arrow starts at 66, the right arrow at 320 and copy at 335.
    		field_146292_n.add(sendButton = new GuiButtonWorldHandler(28, 1, field_146295_m - 22, field_146294_l/5 - 16, 20, WL22.get("send")));
    		GuiButtonWorldHandler copyButton;
    		field_146292_n.add(copyButton = new GuiButtonWorldHandler(29, field_146294_l - field_146294_l / 5 + 15, field_146295_m - 22, field_146294_l/5 - 16, 20, WL22.get("copy")));
    		GuiButtonWorldHandler leftButton;
    		field_146292_n.add(leftButton = new GuiButtonWorldHandler(30, 1 + field_146294_l/5 - 15, field_146295_m - 22, 15, 20, WL22.get("left")));
    		GuiButtonWorldHandler rightButton;
    		field_146292_n.add(rightButton = new GuiButtonWorldHandler(31, field_146294_l - field_146294_l / 5, field_146295_m - 22, 15, 20, WL22.get("right")));
    		sendButton.field_146124_l = false;
    		copyButton.field_146124_l = false;
    		leftButton.field_146124_l = false;
    		rightButton.field_146124_l = false;
		}
    	
    	// Runs after the command buttons and before the shortcut row, which sets the order of
    	// entries in field_146292_n.
    	drawMainButtons(field_146294_l, field_146295_m, this);

        // Fifteen 22-wide buttons at 24-unit steps around field_146294_l / 2 - 11: ids 500 to 506
        // to the left, 507 at the center and 508 to 514 to the right; for field_146294_l = 400, id
        // 507 is at x 189 and id 514 at 357.
        if(WorldHandlerData.shortcuts) {
            // Gamemodes:
            field_146292_n.add(new GuiButtonWorldHandler(514, field_146294_l / 2 - 11 + 168, 2, 22, 20, "", WL22.get("home"), 4, 16));
            field_146292_n.add(new GuiButtonWorldHandler(513, field_146294_l / 2 - 11 + 144, 2, 22, 20, "", WL22.get("adventure"), 4, 11));
            field_146292_n.add(new GuiButtonWorldHandler(512, field_146294_l / 2 - 11 + 120, 2, 22, 20, "", WL22.get("creative"), 4, 10));
            field_146292_n.add(new GuiButtonWorldHandler(511, field_146294_l / 2 - 11 + 96, 2, 22, 20, "", WL22.get("survival"), 4, 9));
            // Difficulty
            field_146292_n.add(new GuiButtonWorldHandler(510, field_146294_l / 2 - 11 + 72, 2, 22, 20, "", WL22.get("difficulty") + ": " + WL22.get("hard"), 4, 7));
            field_146292_n.add(new GuiButtonWorldHandler(509, field_146294_l / 2 - 11 + 48, 2, 22, 20, "", WL22.get("difficulty") + ": " + WL22.get("normal"), 4, 6));
            field_146292_n.add(new GuiButtonWorldHandler(508, field_146294_l / 2 - 11 + 24, 2, 22, 20, "", WL22.get("difficulty") + ": " + WL22.get("easy"), 4, 5));
            field_146292_n.add(new GuiButtonWorldHandler(507, field_146294_l / 2 - 11, 2, 22, 20, "", WL22.get("difficulty") + ": " + WL22.get("peaceful"), 4, 4));
            // Weather
            field_146292_n.add(new GuiButtonWorldHandler(506, field_146294_l / 2 - 11 - 24, 2, 22, 20, "", WL22.get("thunder"), 4, 14));
            field_146292_n.add(new GuiButtonWorldHandler(505, field_146294_l / 2 - 11 - 48, 2, 22, 20, "", WL22.get("rainyWeather"), 4, 13));
            field_146292_n.add(new GuiButtonWorldHandler(504, field_146294_l / 2 - 11 - 72, 2, 22, 20, "", WL22.get("clearWeather"), 4, 12));
            // Time
            field_146292_n.add(new GuiButtonWorldHandler(503, field_146294_l / 2 - 11 - 96, 2, 22, 20, "", WL22.get("setTimeTo") + " " + WorldHandlerData.nightMiddle, 4, 3));
            field_146292_n.add(new GuiButtonWorldHandler(502, field_146294_l / 2 - 11 - 120, 2, 22, 20, "", WL22.get("setTimeTo") + " " + WorldHandlerData.nightStart, 4, 2));
            field_146292_n.add(new GuiButtonWorldHandler(501, field_146294_l / 2 - 11 - 144, 2, 22, 20, "", WL22.get("setTimeTo") + " " + WorldHandlerData.dayMiddle, 4, 1));
            field_146292_n.add(new GuiButtonWorldHandler(500, field_146294_l / 2 - 11 - 168, 2, 22, 20, "", WL22.get("setTimeTo") + " " + WorldHandlerData.dayStart, 4, 0));
        }
		// field_146294_l/5*2 divides before doubling, so rounding matches the button positions;
		// for 400 the bar starts at x 83 and is 400 - 160 - 6 = 234 wide, ending 3 units before
		// the right arrow.
		commandBar = new GuiTextField(field_146289_q, field_146294_l/5 + 3, field_146295_m - 21, field_146294_l - field_146294_l/5*2 - 6, 18);
		commandBar.func_146195_b(false); // Focused
		commandBar.func_146203_f(32767); // Max. length
		commandBar.func_146193_g(0x4F4F4F); // Text color
		// The text is set before the cursor call, so the later call decides where the cursor ends
		// up.
		commandBar.func_146180_a(commandText); // Text
		commandBar.func_146190_e(cursorPosition); // Cursor
    }
    
    /**
	 * Fires when a control is clicked. This is the equivalent of
	 * ActionListener.actionPerformed(ActionEvent e).
	 */
	protected void func_146284_a(GuiButton button) {
		// Ids match those given in func_73866_w_; an id with no case here, such as 28 to 31, does
		// nothing.
		switch (button.field_146127_k) {
		// Times:
		case 500:
			// Cases 500 to 513 each pass one slash command string to func_71165_d and leave this
			// screen open.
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
		// Weather:
		case 504:
			Minecraft.func_71410_x().field_71439_g.func_71165_d("/weather clear");
			break;
		case 505:
			Minecraft.func_71410_x().field_71439_g.func_71165_d("/weather rain");
			break;
		case 506:
			Minecraft.func_71410_x().field_71439_g.func_71165_d("/weather thunder");
			break;
		// Difficulty:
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
		// Gamemodes:
		case 511:
			Minecraft.func_71410_x().field_71439_g.func_71165_d("/gamemode survival");
			break;
		case 512:
			Minecraft.func_71410_x().field_71439_g.func_71165_d("/gamemode creative");
			break;
		case 513:
			Minecraft.func_71410_x().field_71439_g.func_71165_d("/gamemode adventure");
			break;
			// Panels:
	    case 514:
            Minecraft.func_71410_x().func_147108_a(new GuiWorldHandler());
	    	break;
    	case 515:
            // The flag is set before the settings are saved, so saving happens with it already
            // true.
            WorldHandlerData.minimized = true;
            
            WorldHandlerSettings setup = new WorldHandlerSettings();
            setup.createConfigFileWithSettings(); // Saves the settings after clicking on a button.
            
            Minecraft.func_71410_x().func_147108_a(new GuiWorldHandlerMinimized());
    		break;
		// Extra:
        case 516:
            // The button is switched off before the browser attempt, so it stays off even when
            // that attempt fails.
            button.field_146124_l = false;
            try {
                // Desktop is looked up by name and getDesktop and browse are invoked reflectively;
                // any failure, such as a missing class or a headless environment, is caught below
                // and only printed.
                Class<?> clazz = Class.forName("java.awt.Desktop");
                Object object = clazz.getMethod("getDesktop").invoke((Object)null);
                clazz.getMethod("browse", new Class[]{URI.class}).invoke(object, new Object[]{new URI("http://mod-page.example/")});
            }
            catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }
	
    @Override
    public void func_73876_c() {
    	// The slot labels and flags below are set after the super call, so they overwrite whatever
    	// that call left.
    	super.func_73876_c();
    	
        displaySlot[0] = WL22.get("main");
        displaySlot[1] = WL22.get("custom");
        displaySlot[2] = WL22.get("assistance");
        
        // Only slot 0 is enabled on this screen; slots 1 and 2 get labels but stay off.
        slotEnabled[0] = true;
        slotEnabled[1] = false;
        slotEnabled[2] = false;
    	
    	// One step per call: the counter reaches 12 only once, so the version check runs once, and
    	// the change to GuiWorldHandlerSettings is first requested on the sixteenth call.
    	loadingValue++;

    	if(loadingValue == 12)
    		WorldHandlerVersion.checkversion();
    	
    	if (loadingValue >= 16)
            Minecraft.func_71410_x().func_147108_a(new GuiWorldHandlerSettings());
    	
        // Rebuilding here recreates every button and both text fields after each step; the clear
        // at the top of func_73866_w_ keeps the list from growing.
        func_73866_w_();
    }
    
    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        int darkGray = 0x191919;
        int gray = 0x333333;
        int lightGray = 0x4C4C4C;
        int white = 0xFFFFFF;
        
        // Places the title relative to a 248 by 166 box; with field_146294_l 400 and
        // field_146295_m 240, x = 76 + 10 = 86 and y = 37 + 8 = 45, plus shiftingValue.
        int x = (field_146294_l - 248) / 2 + 10;
        int y = (field_146295_m - 166) / 2 + 8 + shiftingValue;

        // The super call comes first, so the title, bar and entity drawn afterwards appear over
        // anything it draws.
        super.func_73863_a(mouseX, mouseY, partialTicks);
        
        field_146289_q.func_78276_b("World Handler v.1.7.2.2.2", x, y, 0x1F1F1F);
        
        y += 12;
        
        GameSettings gameSettings = Minecraft.func_71410_x().field_71474_y;
        
        // Drawn before the stage text so that text lies on top of the frame.
        background.func_146194_f();
        
        // Each stage covers two consecutive loadingValue values; the bar grows from 4 blocks at
        // step 1 to 25 at step 8 and is drawn from field_146294_l / 2 - 116, the background's left
        // edge. A value of 16 or more matches no branch, so no stage text is drawn.
        if (loadingValue == 0 || loadingValue == 1) {
			func_73732_a(field_146289_q, "Preparing." , field_146294_l / 2 + 2, field_146295_m/2 + 20 + shiftingValue, 0xFFFFFF);
			func_73732_a(field_146289_q, "Step 1/8", field_146294_l / 2 + 2, field_146295_m/2 + 20 + 15 + shiftingValue, 0xFFFFFF);
	        field_146289_q.func_78276_b(" \u2587\u2587\u2587\u2587", field_146294_l / 2 - 116, field_146295_m/2 + 20 + 30 + shiftingValue, 0xFFFFFF);
        } else if (loadingValue == 2 || loadingValue == 3) {
			func_73732_a(field_146289_q, "Preparing..", field_146294_l / 2 + 2, field_146295_m/2 + 20 + shiftingValue, 0xFFFFFF);
			func_73732_a(field_146289_q, "Step 2/8", field_146294_l / 2 + 2, field_146295_m/2 + 20 + 15 + shiftingValue, 0xFFFFFF);
	        field_146289_q.func_78276_b(" \u2587\u2587\u2587\u2587\u2587\u2587", field_146294_l / 2 - 116, field_146295_m/2 + 20 + 30 + shiftingValue, 0xFFFFFF);
        } else if (loadingValue == 4 || loadingValue == 5) {
			func_73732_a(field_146289_q, "Preparing...", field_146294_l / 2 + 2, field_146295_m/2 + 20 + shiftingValue, 0xFFFFFF);
			func_73732_a(field_146289_q, "Step 3/8", field_146294_l / 2 + 2, field_146295_m/2 + 20 + 15 + shiftingValue, 0xFFFFFF);
	        field_146289_q.func_78276_b(" \u2587\u2587\u2587\u2587\u2587\u2587\u2587\u2587", field_146294_l / 2 - 116, field_146295_m/2 + 20 + 30 + shiftingValue, 0xFFFFFF);
        } else if (loadingValue == 6 || loadingValue == 7) {
			func_73732_a(field_146289_q, "Downloading resources." , field_146294_l / 2 + 2, field_146295_m/2 + 20 + shiftingValue, 0xFFFFFF);
			func_73732_a(field_146289_q, "Step 4/8", field_146294_l / 2 + 2, field_146295_m/2 + 20 + 15 + shiftingValue, 0xFFFFFF);
	        field_146289_q.func_78276_b(" \u2587\u2587\u2587\u2587\u2587\u2587\u2587\u2587\u2587\u2587\u2587", field_146294_l / 2 - 116, field_146295_m/2 + 20 + 30 + shiftingValue, 0xFFFFFF);
        } else if (loadingValue == 8 || loadingValue == 9) {
			func_73732_a(field_146289_q, "Downloading resources.." , field_146294_l / 2 + 2, field_146295_m/2 + 20 + shiftingValue, 0xFFFFFF);
			func_73732_a(field_146289_q, "Step 5/8", field_146294_l / 2 + 2, field_146295_m/2 + 20 + 15 + shiftingValue, 0xFFFFFF);
	        field_146289_q.func_78276_b(" \u2587\u2587\u2587\u2587\u2587\u2587\u2587\u2587\u2587\u2587\u2587\u2587\u2587\u2587\u2587", field_146294_l / 2 - 116, field_146295_m/2 + 20 + 30 + shiftingValue, 0xFFFFFF);
        } else if (loadingValue == 10 || loadingValue == 11) {
			func_73732_a(field_146289_q, "Downloading resources..." , field_146294_l / 2 + 2, field_146295_m/2 + 20 + shiftingValue, 0xFFFFFF);
			func_73732_a(field_146289_q, "Step 6/8", field_146294_l / 2 + 2, field_146295_m/2 + 20 + 15 + shiftingValue, 0xFFFFFF);
	        field_146289_q.func_78276_b(" \u2587\u2587\u2587\u2587\u2587\u2587\u2587\u2587\u2587\u2587\u2587\u2587\u2587\u2587\u2587\u2587\u2587\u2587\u2587", field_146294_l / 2 - 116, field_146295_m/2 + 20 + 30 + shiftingValue, 0xFFFFFF);
        } else if (loadingValue == 12 || loadingValue == 13) {
			func_73732_a(field_146289_q, "Comparing..." , field_146294_l / 2 + 2, field_146295_m/2 + 20 + shiftingValue, 0xFFFFFF);
			func_73732_a(field_146289_q, "Step 7/8", field_146294_l / 2 + 2, field_146295_m/2 + 20 + 15 + shiftingValue, 0xFFFFFF);
	        field_146289_q.func_78276_b(" \u2587\u2587\u2587\u2587\u2587\u2587\u2587\u2587\u2587\u2587\u2587\u2587\u2587\u2587\u2587\u2587\u2587\u2587\u2587\u2587\u2587\u2587", field_146294_l / 2 - 116, field_146295_m/2 + 20 + 30 + shiftingValue, 0xFFFFFF);
        } else if (loadingValue == 14 || loadingValue == 15) {
			func_73732_a(field_146289_q, "Quitting..." , field_146294_l / 2 + 2, field_146295_m/2 + 20 + shiftingValue, 0xFFFFFF);
			func_73732_a(field_146289_q, "Step 8/8", field_146294_l / 2 + 2, field_146295_m/2 + 20 + 15 + shiftingValue, 0xFFFFFF);
	        field_146289_q.func_78276_b(" \u2587\u2587\u2587\u2587\u2587\u2587\u2587\u2587\u2587\u2587\u2587\u2587\u2587\u2587\u2587\u2587\u2587\u2587\u2587\u2587\u2587\u2587\u2587\u2587\u2587", field_146294_l / 2 - 116, field_146295_m/2 + 20 + 30 + shiftingValue, 0xFFFFFF);
        }
        
        // A new EntityWorldHandler is built on every draw from
        // Minecraft.func_71410_x().field_71441_e and drawn at the centre with size argument 20 and
        // both angle arguments 0.0F, so its pose ignores the pointer.
        EntityWorldHandler entity = new EntityWorldHandler(Minecraft.func_71410_x().field_71441_e);
		GuiInventory.func_147046_a(field_146294_l / 2, field_146295_m / 2 + shiftingValue, 20, 0.0F, 0.0F, entity);
    	
        // Drawn last, over the entity, and only under the same flag that adds the command buttons.
        if(WorldHandlerData.commandSyntax)
        	commandBar.func_146194_f();
    }
    
	@Override
	public boolean func_73868_f() {
		// Reads the shared WorldHandlerData.pause flag on every call, so this answer follows that
		// flag instead of being fixed.
		return WorldHandlerData.pause;
	}
}
