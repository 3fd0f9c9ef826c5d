/*
 * Lets the player apply the effect named by the static effectID in one of two ways. In preset
 * modes it sends an /effect command with a fixed level and time. In custom mode it sends an
 * /effect or /give command built from the hour, minute, second and amplifier values in
 * WorldHandlerData. func_146284_a changes the static duration and calls func_73866_w_ to swap
 * layouts, while command buttons send their text and then open GuiPotionList. func_73876_c
 * rebuilds commandText from the same fields on every tick, and Send passes that preview on
 * unchanged. IDs 500 and up are the shared world buttons.
 */
package com.jaltatia.gui.potion;

import com.jaltatia.core.EnumSliderOptions;
import com.jaltatia.core.WorldHandlerData;
import com.jaltatia.core.WorldHandlerLanguage;
import com.jaltatia.core.WorldHandlerSettings;
import com.jaltatia.gui.button.GuiButtonSlider;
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

/**
 * Screen for applying the selected effect, in two layouts switched by duration: preset buttons
 * (modes 0–4) or custom sliders (mode 5). Every layout change goes through func_73866_w_, which
 * rebuilds all controls from the static and data fields.
 */
public class GuiPotionAddEffect extends GuiWorldHandlerCore
{
    /**
     * Static, so the value outlives this screen instance. It is only used in the drawn title.
     */
    public static String effect = "effect";
    /**
     * Inserted verbatim into every /effect command and into the /give NBT. Until it is reassigned,
     * the bracketed placeholder text itself ends up in the command.
     */
    public static String effectID = "[effectID]";
    /**
     * Placeholder only; func_73876_c overwrites it on every tick.
     */
    private String commandText = "Command Syntax";
    /** 0 = presets without amplifier, 1-4 = preset amplifier I-IV, 5 = custom sliders */
    static int duration = 0;
    /**
     * Kept outside the text field because commandBar is replaced on every init. It is pushed back
     * into the new field at the end of init and on each tick.
     */
    private int cursorPosition = 0;
    /**
     * Created in func_73866_w_, so func_73876_c and func_73863_a require init to have run first.
     */
    private GuiTextField commandBar;

    /**
     * Controls are added in a fixed order: navigation, the mode toggle, then either the sliders
     * and give buttons (mode 5) or the preset grid (modes 0–4), then the command-bar buttons,
     * drawMainButtons and finally a new commandBar. The preset modes share the same four amplifier
     * buttons (IDs 2–5). They differ only in which of those is disabled and which time IDs the
     * right column uses.
     */
    @Override
    public void func_73866_w_() {

        // Init runs again after every mode or cursor change. Without clearing, each click would
        // stack a second copy of every button.
        field_146292_n.clear();
        // Shared vertical offset for the button grid. Slider rows and preset rows use the same y
        // values, so the two layouts line up.
        byte b0 = -16;


        // Back (ID 1) and back to game (ID 0) are each 74 wide at the outer ends of the bottom
        // row. Between them, with 4-pixel gaps, sits the 76-wide centre slot at w/2 - 38 used by
        // the Custom or Presets toggle.
        field_146292_n.add(new GuiButtonWorldHandler(1, field_146294_l / 2 - 116, field_146295_m / 2 + 62 + b0 + shiftingValue, 74, 20, WL22.get("back")));
        field_146292_n.add(new GuiButtonWorldHandler(0, field_146294_l / 2 + 42, field_146295_m / 2 + 62 + b0 + shiftingValue, 74, 20, WL22.get("backtoGame")));
        // Tab 53 opens GuiPotionRemove. Its label is a literal string, not a WL22 lookup.
        field_146292_n.add(new GuiButtonTab(53, field_146294_l / 2 + 1, field_146295_m / 2 - 101 + shiftingValue, 122, 18, "remove effect"));


        // The Custom toggle shows in all preset modes, and Presets shows only in mode 5, so
        // exactly one of the two is present.
        if(duration == 0 || duration == 1 || duration == 2 || duration == 3 || duration == 4)
       	{
        	field_146292_n.add(new GuiButtonWorldHandler(26, field_146294_l / 2 - 38, field_146295_m / 2 + 62 + b0 + shiftingValue, 76, 20, WL22.get("custom")));
       	}

        if(duration == 5)
        {
        	field_146292_n.add(new GuiButtonWorldHandler(27, field_146294_l / 2 - 38, field_146295_m / 2 + 62 + b0 + shiftingValue, 76, 20, WL22.get("presets")));
        	// The amplifier slider starts at 1, not 0. Case 47 and the mode 5 command text
        	// subtract one, so slider value 1 is sent as amplifier 0.
        	field_146292_n.add(new GuiButtonSlider(10000, field_146294_l / 2 - 116, field_146295_m / 2 - 34 + b0 + shiftingValue, 232, 20, WL22.get("amplifier") + ":", EnumSliderOptions.POTION_AMPLIFIER, 127, 1, WorldHandlerData.potionAmplifier, this));
            // Slider IDs 10000–10003 have no case in func_146284_a, so clicking a slider sends
            // nothing. The give buttons and the tick preview read
            // WorldHandlerData.potionAmplifier, potionHours, potionMinutes and potionSeconds,
            // which are also the starting values passed to these sliders.
            field_146292_n.add(new GuiButtonSlider(10001, field_146294_l / 2 - 116, field_146295_m / 2 - 10 + b0 + shiftingValue, 154, 20, WL22.get("hours") + ":", EnumSliderOptions.POTION_HOURS, 99, 0, WorldHandlerData.potionHours, this));
            field_146292_n.add(new GuiButtonSlider(10002, field_146294_l / 2 - 116, field_146295_m / 2 + 14 + b0 + shiftingValue, 154, 20, WL22.get("minutes") + ":", EnumSliderOptions.POTION_MINUTES, 59, 0, WorldHandlerData.potionMinutes, this));
            field_146292_n.add(new GuiButtonSlider(10003, field_146294_l / 2 - 116, field_146295_m / 2 + 38 + b0 + shiftingValue, 154, 20, WL22.get("seconds") + ":", EnumSliderOptions.POTION_SECONDS, 59, 0, WorldHandlerData.potionSeconds, this));

            // In custom mode the right column holds, from top to bottom, givePotion (28),
            // giveSplash (29) and giveEffect (47). Each is 74 wide at x w/2 + 42, just right of
            // the 154-wide time sliders. In this screen 28 and 29 are give buttons, while Send and
            // Copy use 49 and 50.
            GuiButtonWorldHandler button = new GuiButtonWorldHandler(47, field_146294_l / 2 + 42, field_146295_m / 2 + 38 + b0 + shiftingValue, 74, 20, WL22.get("giveEffect"));
            field_146292_n.add(button);
            GuiButtonWorldHandler button1 = new GuiButtonWorldHandler(29, field_146294_l / 2 + 42, field_146295_m / 2 + 14 + b0 + shiftingValue, 74, 20, WL22.get("giveSplash"));
            field_146292_n.add(button1);
            GuiButtonWorldHandler button2 = new GuiButtonWorldHandler(28, field_146294_l / 2 + 42, field_146295_m / 2 - 10 + b0 + shiftingValue, 74, 20, WL22.get("givePotion"));
            field_146292_n.add(button2);
            // With all three sliders at zero the total duration would be 0 seconds, so all three
            // give buttons are greyed out.
            if(WorldHandlerData.potionHours <= 0 && WorldHandlerData.potionMinutes <= 0 && WorldHandlerData.potionSeconds <= 0)
            {
                button.field_146124_l = false;
                button1.field_146124_l = false;
                button2.field_146124_l = false;
            }
            
        }


        // No amplifier is chosen yet, so the time column is disabled. IDs 6–9 also have no case in
        // the click handler.
        if(duration == 0)
        {
            // In mode 0 all four amplifier buttons stay enabled, because none is selected yet.
            field_146292_n.add(new GuiButtonWorldHandler(2, field_146294_l / 2 - 116, field_146295_m / 2 - 34 + b0 + shiftingValue, 114, 20,  "I"));
            field_146292_n.add(new GuiButtonWorldHandler(3, field_146294_l / 2 - 116, field_146295_m / 2 - 10 + b0 + shiftingValue, 114, 20,  "II"));
            field_146292_n.add(new GuiButtonWorldHandler(4, field_146294_l / 2 - 116, field_146295_m / 2 + 14 + b0 + shiftingValue, 114, 20,  "III"));
            field_146292_n.add(new GuiButtonWorldHandler(5, field_146294_l / 2 - 116, field_146295_m / 2 + 38 + b0 + shiftingValue, 114, 20,  "IV"));
            GuiButtonWorldHandler button = new GuiButtonWorldHandler(6, field_146294_l / 2 + 2, field_146295_m / 2 - 34 + b0 + shiftingValue, 114, 20,  "30 sec");
            field_146292_n.add(button);
            GuiButtonWorldHandler button1 = new GuiButtonWorldHandler(7, field_146294_l / 2 + 2, field_146295_m / 2 - 10 + b0 + shiftingValue, 114, 20,  "1 min");
            field_146292_n.add(button1);
            GuiButtonWorldHandler button2 = new GuiButtonWorldHandler(8, field_146294_l / 2 + 2, field_146295_m / 2 + 14 + b0 + shiftingValue, 114, 20,  "5 min");
            field_146292_n.add(button2);
            GuiButtonWorldHandler button3 = new GuiButtonWorldHandler(9, field_146294_l / 2 + 2, field_146295_m / 2 + 38 + b0 + shiftingValue, 114, 20,  WL22.get("maxTime"));
            field_146292_n.add(button3);
            button.field_146124_l = false;
            button1.field_146124_l = false;
            button2.field_146124_l = false;
            button3.field_146124_l = false;
        }

        // Each amplifier mode has its own four time button IDs, 10 + 4 × (mode − 1) onward. For
        // example, mode 3 uses 18–21, and those cases send amplifier 2.
        if(duration == 1)
        {
            // Mode 1 keeps a reference to button I (button4) so it can be disabled; modes 2–4 do
            // the same for II, III and IV. The time IDs 10–13 here go to cases that send amplifier
            // 0.
            GuiButtonWorldHandler button4 = new GuiButtonWorldHandler(2, field_146294_l / 2 - 116, field_146295_m / 2 - 34 + b0 + shiftingValue, 114, 20,  "I");
            field_146292_n.add(button4);
            field_146292_n.add(new GuiButtonWorldHandler(3, field_146294_l / 2 - 116, field_146295_m / 2 - 10 + b0 + shiftingValue, 114, 20,  "II"));
            field_146292_n.add(new GuiButtonWorldHandler(4, field_146294_l / 2 - 116, field_146295_m / 2 + 14 + b0 + shiftingValue, 114, 20,  "III"));
            field_146292_n.add(new GuiButtonWorldHandler(5, field_146294_l / 2 - 116, field_146295_m / 2 + 38 + b0 + shiftingValue, 114, 20,  "IV"));
            // Each time label matches the seconds its case sends: 30 sec sends 30, 1 min sends 60,
            // 5 min sends 300 and maxTime sends 1000000.
            GuiButtonWorldHandler button = new GuiButtonWorldHandler(10, field_146294_l / 2 + 2, field_146295_m / 2 - 34 + b0 + shiftingValue, 114, 20,  "30 sec");
            field_146292_n.add(button);
            GuiButtonWorldHandler button1 = new GuiButtonWorldHandler(11, field_146294_l / 2 + 2, field_146295_m / 2 - 10 + b0 + shiftingValue, 114, 20,  "1 min");
            field_146292_n.add(button1);
            GuiButtonWorldHandler button2 = new GuiButtonWorldHandler(12, field_146294_l / 2 + 2, field_146295_m / 2 + 14 + b0 + shiftingValue, 114, 20,  "5 min");
            field_146292_n.add(button2);
            GuiButtonWorldHandler button3 = new GuiButtonWorldHandler(13, field_146294_l / 2 + 2, field_146295_m / 2 + 38 + b0 + shiftingValue, 114, 20,  WL22.get("maxTime"));
            field_146292_n.add(button3);
            // The button of the active amplifier is disabled, which marks it as the current
            // choice. Clicking it again is therefore blocked.
            button4.field_146124_l = false;
        }

        // Mode 2 disables II, and its time column uses IDs 14–17, whose cases send amplifier 1.
        if(duration == 2)
        {
            field_146292_n.add(new GuiButtonWorldHandler(2, field_146294_l / 2 - 116, field_146295_m / 2 - 34 + b0 + shiftingValue, 114, 20,  "I"));
            GuiButtonWorldHandler button4 = new GuiButtonWorldHandler(3, field_146294_l / 2 - 116, field_146295_m / 2 - 10 + b0 + shiftingValue, 114, 20,  "II");
            field_146292_n.add(button4);
            field_146292_n.add(new GuiButtonWorldHandler(4, field_146294_l / 2 - 116, field_146295_m / 2 + 14 + b0 + shiftingValue, 114, 20,  "III"));
            field_146292_n.add(new GuiButtonWorldHandler(5, field_146294_l / 2 - 116, field_146295_m / 2 + 38 + b0 + shiftingValue, 114, 20,  "IV"));
            GuiButtonWorldHandler button = new GuiButtonWorldHandler(14, field_146294_l / 2 + 2, field_146295_m / 2 - 34 + b0 + shiftingValue, 114, 20,  "30 sec");
            field_146292_n.add(button);
            GuiButtonWorldHandler button1 = new GuiButtonWorldHandler(15, field_146294_l / 2 + 2, field_146295_m / 2 - 10 + b0 + shiftingValue, 114, 20,  "1 min");
            field_146292_n.add(button1);
            GuiButtonWorldHandler button2 = new GuiButtonWorldHandler(16, field_146294_l / 2 + 2, field_146295_m / 2 + 14 + b0 + shiftingValue, 114, 20,  "5 min");
            field_146292_n.add(button2);
            GuiButtonWorldHandler button3 = new GuiButtonWorldHandler(17, field_146294_l / 2 + 2, field_146295_m / 2 + 38 + b0 + shiftingValue, 114, 20,  WL22.get("maxTime"));
            field_146292_n.add(button3);
            button4.field_146124_l = false;
        }

        if(duration == 3)
        {
            field_146292_n.add(new GuiButtonWorldHandler(2, field_146294_l / 2 - 116, field_146295_m / 2 - 34 + b0 + shiftingValue, 114, 20,  "I"));
            field_146292_n.add(new GuiButtonWorldHandler(3, field_146294_l / 2 - 116, field_146295_m / 2 - 10 + b0 + shiftingValue, 114, 20,  "II"));
            GuiButtonWorldHandler button4 = new GuiButtonWorldHandler(4, field_146294_l / 2 - 116, field_146295_m / 2 + 14 + b0 + shiftingValue, 114, 20,  "III");
            field_146292_n.add(button4);
            field_146292_n.add(new GuiButtonWorldHandler(5, field_146294_l / 2 - 116, field_146295_m / 2 + 38 + b0 + shiftingValue, 114, 20,  "IV"));
            GuiButtonWorldHandler button = new GuiButtonWorldHandler(18, field_146294_l / 2 + 2, field_146295_m / 2 - 34 + b0 + shiftingValue, 114, 20,  "30 sec");
            field_146292_n.add(button);
            GuiButtonWorldHandler button1 = new GuiButtonWorldHandler(19, field_146294_l / 2 + 2, field_146295_m / 2 - 10 + b0 + shiftingValue, 114, 20,  "1 min");
            field_146292_n.add(button1);
            GuiButtonWorldHandler button2 = new GuiButtonWorldHandler(20, field_146294_l / 2 + 2, field_146295_m / 2 + 14 + b0 + shiftingValue, 114, 20,  "5 min");
            field_146292_n.add(button2);
            GuiButtonWorldHandler button3 = new GuiButtonWorldHandler(21, field_146294_l / 2 + 2, field_146295_m / 2 + 38 + b0 + shiftingValue, 114, 20,  WL22.get("maxTime"));
            field_146292_n.add(button3);
            button4.field_146124_l = false;
        }

        // Mode 4 disables IV, and its time column uses IDs 22–25, whose cases send amplifier 3,
        // the highest preset level.
        if(duration == 4)
        {
            field_146292_n.add(new GuiButtonWorldHandler(2, field_146294_l / 2 - 116, field_146295_m / 2 - 34 + b0 + shiftingValue, 114, 20,  "I"));
            field_146292_n.add(new GuiButtonWorldHandler(3, field_146294_l / 2 - 116, field_146295_m / 2 - 10 + b0 + shiftingValue, 114, 20,  "II"));
            field_146292_n.add(new GuiButtonWorldHandler(4, field_146294_l / 2 - 116, field_146295_m / 2 + 14 + b0 + shiftingValue, 114, 20,  "III"));
            GuiButtonWorldHandler button4 = new GuiButtonWorldHandler(5, field_146294_l / 2 - 116, field_146295_m / 2 + 38 + b0 + shiftingValue, 114, 20,  "IV");
            field_146292_n.add(button4);
            GuiButtonWorldHandler button = new GuiButtonWorldHandler(22, field_146294_l / 2 + 2, field_146295_m / 2 - 34 + b0 + shiftingValue, 114, 20,  "30 sec");
            field_146292_n.add(button);
            GuiButtonWorldHandler button1 = new GuiButtonWorldHandler(23, field_146294_l / 2 + 2, field_146295_m / 2 - 10 + b0 + shiftingValue, 114, 20,  "1 min");
            field_146292_n.add(button1);
            GuiButtonWorldHandler button2 = new GuiButtonWorldHandler(24, field_146294_l / 2 + 2, field_146295_m / 2 + 14 + b0 + shiftingValue, 114, 20,  "5 min");
            field_146292_n.add(button2);
            GuiButtonWorldHandler button3 = new GuiButtonWorldHandler(25, field_146294_l / 2 + 2, field_146295_m / 2 + 38 + b0 + shiftingValue, 114, 20,  WL22.get("maxTime"));
            field_146292_n.add(button3);
            button4.field_146124_l = false;
        }
      
        if (WorldHandlerData.commandSyntax)
        {
            // In this screen Send, Copy, left and right are IDs 49–52. With width 500, Send spans
            // x 1 to 85, the left arrow 86 to 101, the right arrow 400 to 415 and Copy starts at
            // 415.
            GuiButtonWorldHandler button = new GuiButtonWorldHandler(49, 1, this.field_146295_m - 22, this.field_146294_l / 5 - 16, 20,  WL22.get("send"));
            field_146292_n.add(button);
            GuiButtonWorldHandler button1 = new GuiButtonWorldHandler(50, this.field_146294_l - this.field_146294_l / 5 + 15, this.field_146295_m - 22, this.field_146294_l / 5 - 16, 20,  WL22.get("copy"));
            field_146292_n.add(button1);
            GuiButtonWorldHandler button2 = new GuiButtonWorldHandler(51, 1 + this.field_146294_l / 5 - 15, this.field_146295_m - 22, 15, 20,  WL22.get("left"));
            field_146292_n.add(button2);
            GuiButtonWorldHandler button3 = new GuiButtonWorldHandler(52, this.field_146294_l - this.field_146294_l / 5, this.field_146295_m - 22, 15, 20,  WL22.get("right"));
            field_146292_n.add(button3);
            // These two checks keep the arrow buttons from moving the cursor below 0 or past the
            // text length measured at this init.
            if(this.cursorPosition == 0)
            {
                button2.field_146124_l = false;
            }
            // commandText is whatever the last tick built. Before any tick has run, it is still
            // the 14-character placeholder. In mode 1 with username abc and the default effectID,
            // it is "/effect abc [effectID] [time] 0", so the right arrow stops at 31.
            if(this.cursorPosition == commandText.length())
            {
                button3.field_146124_l = false;
            }
        }

        this.drawMainButtons(field_146294_l, field_146295_m, this);
        // The field spans the width between the Send and Copy buttons, each a fifth of the screen
        // wide. With width 500, x is 103 and the field width is 294.
        this.commandBar = new GuiTextField(this.field_146289_q, this.field_146294_l / 5 + 3, this.field_146295_m - 21, this.field_146294_l - (this.field_146294_l / 5 * 2) - 6, 18);
        this.commandBar.func_146195_b(false);
        this.commandBar.func_146203_f(32767);
        this.commandBar.func_146193_g(0x4f4f4f);
        this.commandBar.func_146180_a(commandText);
        this.commandBar.func_146190_e(cursorPosition);
    }

    /**
     * Fired when a control is clicked. This is the equivalent of
     * ActionListener.actionPerformed(ActionEvent e).
     */
    protected void func_146284_a(GuiButton button) {
        // Most command cases replace the screen with the potion list afterwards. Cases 2–5, 26,
        // 27, 51 and 52 instead stay here and rebuild.
        switch (button.field_146127_k) {
        case 0:
            Minecraft.func_71410_x().func_147108_a((GuiScreen) null);
            Minecraft.func_71410_x().func_71381_h();
            break;
        case 1:
            Minecraft.func_71410_x().func_147108_a(new GuiPotionList());
            func_73866_w_();
            break;
        // Amplifier buttons I–IV (IDs 2–5) select modes 1–4. The mode minus one is the amplifier
        // value sent with the time buttons.
        case 2:
            // Choosing a level only changes the layout. Nothing is sent until one of that mode's
            // time buttons is clicked.
            duration = 1;
            func_73866_w_();
            break;

        case 3:
            duration = 2;
            func_73866_w_();
            break;

        case 4:
            duration = 3;
            func_73866_w_();
            break;

        case 5:
            duration = 4;
            func_73866_w_();
            break;

        // The value after the effect ID is the duration in seconds, and the last value is the
        // amplifier, here 0 for level I.
        case 10:
        	Minecraft.func_71410_x().field_71439_g.func_71165_d("/effect " + WorldHandlerData.username + " " + effectID +  " 30" + " 0");
            Minecraft.func_71410_x().func_147108_a(new GuiPotionList());
            break;

        case 11:
        	Minecraft.func_71410_x().field_71439_g.func_71165_d("/effect " + WorldHandlerData.username + " " + effectID +  " 60" + " 0");
            Minecraft.func_71410_x().func_147108_a(new GuiPotionList());
            break;

        case 12:
        	Minecraft.func_71410_x().field_71439_g.func_71165_d("/effect " + WorldHandlerData.username + " " + effectID +  " 300" + " 0");
            Minecraft.func_71410_x().func_147108_a(new GuiPotionList());
            break;

        case 13:
        	// The maxTime buttons (13, 17, 21 and 25) send 1000000 as the seconds value, the
        	// longest time the presets offer.
        	Minecraft.func_71410_x().field_71439_g.func_71165_d("/effect " + WorldHandlerData.username + " " + effectID +  " 1000000" + " 0");
            Minecraft.func_71410_x().func_147108_a(new GuiPotionList());
            break;
            
        // Cases 14–25 repeat the 30, 60, 300 and 1000000 pattern with amplifier 1, 2 and 3 for
        // modes 2, 3 and 4.
        case 14:
        	Minecraft.func_71410_x().field_71439_g.func_71165_d("/effect " + WorldHandlerData.username + " " + effectID +  " 30" + " 1");
            Minecraft.func_71410_x().func_147108_a(new GuiPotionList());
            break;

        case 15:
        	Minecraft.func_71410_x().field_71439_g.func_71165_d("/effect " + WorldHandlerData.username + " " + effectID +  " 60" + " 1");
            Minecraft.func_71410_x().func_147108_a(new GuiPotionList());
            break;

        case 16:
        	Minecraft.func_71410_x().field_71439_g.func_71165_d("/effect " + WorldHandlerData.username + " " + effectID +  " 300" + " 1");
            Minecraft.func_71410_x().func_147108_a(new GuiPotionList());
            break;

        case 17:
        	Minecraft.func_71410_x().field_71439_g.func_71165_d("/effect " + WorldHandlerData.username + " " + effectID +  " 1000000" + " 1");
            Minecraft.func_71410_x().func_147108_a(new GuiPotionList());
            break;

        case 18:
        	Minecraft.func_71410_x().field_71439_g.func_71165_d("/effect " + WorldHandlerData.username + " " + effectID +  " 30" + " 2");
            Minecraft.func_71410_x().func_147108_a(new GuiPotionList());
            break;

        case 19:
        	Minecraft.func_71410_x().field_71439_g.func_71165_d("/effect " + WorldHandlerData.username + " " + effectID +  " 60" + " 2");
            Minecraft.func_71410_x().func_147108_a(new GuiPotionList());
            break;

        case 20:
        	Minecraft.func_71410_x().field_71439_g.func_71165_d("/effect " + WorldHandlerData.username + " " + effectID +  " 300" + " 2");
            Minecraft.func_71410_x().func_147108_a(new GuiPotionList());
            break;

        case 21:
        	Minecraft.func_71410_x().field_71439_g.func_71165_d("/effect " + WorldHandlerData.username + " " + effectID +  " 1000000" + " 2");
            Minecraft.func_71410_x().func_147108_a(new GuiPotionList());
            break;

        case 22:
        	Minecraft.func_71410_x().field_71439_g.func_71165_d("/effect " + WorldHandlerData.username + " " + effectID +  " 30" + " 3");
            Minecraft.func_71410_x().func_147108_a(new GuiPotionList());
            break;

        case 23:
        	Minecraft.func_71410_x().field_71439_g.func_71165_d("/effect " + WorldHandlerData.username + " " + effectID +  " 60" + " 3");
            Minecraft.func_71410_x().func_147108_a(new GuiPotionList());
            break;

        case 24:
        	Minecraft.func_71410_x().field_71439_g.func_71165_d("/effect " + WorldHandlerData.username + " " + effectID +  " 300" + " 3");
            Minecraft.func_71410_x().func_147108_a(new GuiPotionList());
            break;

        case 25:
        	Minecraft.func_71410_x().field_71439_g.func_71165_d("/effect " + WorldHandlerData.username + " " + effectID +  " 1000000" + " 3");
            Minecraft.func_71410_x().func_147108_a(new GuiPotionList());
            break;
            
        // Switching to custom keeps the current slider values in WorldHandlerData. Switching back
        // (27) returns to mode 0, where no amplifier is selected.
        case 26:
            // From here on only the slider values count. The amplifier picked in a preset mode is
            // not carried into the custom commands.
            duration = 5;
            this.func_73866_w_();
            break;
          
        case 27:
            duration = 0;
            this.func_73866_w_();
            break;
            
        // The cast covers only the summed seconds, and the multiplication by 20 is done in int. So
        // 3723 seconds becomes Duration 74460, and the 359999-second maximum becomes 7199980, well
        // inside int range.
        case 28:
        	// The slider values are summed before the int cast, so truncation happens only once.
        	// For example, 1 h 2 min 3 s gives 3600 + 120 + 3 = 3723. At most 99 h 59 min 59 s
        	// gives 359999. Duration is in ticks (20 a second); as in case 47, the amplifier is one less.
        	Minecraft.func_71410_x().field_71439_g.func_71165_d("/give " + WorldHandlerData.username + " " + 373 + " " + 1 + " " + 16 + " " + "{CustomPotionEffects:[{Id:"+ effectID +",Amplifier:" + (int)(WorldHandlerData.potionAmplifier - 1) + ",Duration:" + (int)((WorldHandlerData.potionHours * 3600) + (WorldHandlerData.potionMinutes * 60) + WorldHandlerData.potionSeconds) * 20 + "}]}");
            Minecraft.func_71410_x().func_147108_a(new GuiPotionList());
            break;
            
        case 29:
        	// Identical to case 28 apart from the fourth command argument.
        	Minecraft.func_71410_x().field_71439_g.func_71165_d("/give " + WorldHandlerData.username + " " + 373 + " " + 1 + " " + 16384 + " " + "{CustomPotionEffects:[{Id:"+ effectID +",Amplifier:" + (int)(WorldHandlerData.potionAmplifier - 1) + ",Duration:" + (int)((WorldHandlerData.potionHours * 3600) + (WorldHandlerData.potionMinutes * 60) + WorldHandlerData.potionSeconds) * 20 + "}]}");
            Minecraft.func_71410_x().func_147108_a(new GuiPotionList());
            break;
          
        // Unlike cases 28 and 29, this sends the total in seconds with no factor of 20. For
        // example, 1 min 30 s sends 90, where /give would write Duration:1800.
        case 47:
        	// This builds the same string as the mode 5 branch in func_73876_c, so Send and this
        	// button produce matching commands.
        	Minecraft.func_71410_x().field_71439_g.func_71165_d("/effect " + WorldHandlerData.username + " " + effectID +  " " + (int)((WorldHandlerData.potionHours * 3600) + (WorldHandlerData.potionMinutes * 60) + WorldHandlerData.potionSeconds) + " " + (int)(WorldHandlerData.potionAmplifier - 1));
            Minecraft.func_71410_x().func_147108_a(new GuiPotionList());
          break;
          
        case 49:
            // Sends commandText exactly as the last tick built it, so Send always matches the text
            // shown in the bar.
            Minecraft.func_71410_x().field_71439_g.func_71165_d(commandText);
            break;

        case 50:
            // Copy passes the same preview to the inherited func_146275_d.
            func_146275_d(commandText);
            break;

        case 51:
            // Left and right only shift the stored position. Init then rebuilds the field and
            // re-evaluates which arrow is disabled.
            cursorPosition--;
            func_73866_w_();
            break;

        case 52:
            cursorPosition++;
            func_73866_w_();
            break;

        case 53:
            // Leaves for GuiPotionRemove without touching duration. In the shown code, duration
            // returns to 0 only through case 27 or func_146281_b.
            Minecraft.func_71410_x().func_147108_a(new GuiPotionRemove());
            break;

        // Ids 500 and up come from the shared main buttons added by drawMainButtons.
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
            // The flag is written to the config file before switching screens, so the minimized
            // state is saved even if the client closes afterwards.
            WorldHandlerData.minimized = true;
            WorldHandlerSettings settings = new WorldHandlerSettings();
            settings.createConfigFileWithSettings();
            Minecraft.func_71410_x().func_147108_a(new GuiWorldHandlerMinimized());
            break;
        case 516:
            // The clicked button is disabled before the browser call, which leaves it inactive
            // whether or not the call succeeds.
            button.field_146124_l = false;
            try {
                // Desktop is looked up by reflection, so any lookup or browse failure arrives as a
                // caught exception instead of breaking the click handler.
                Class clazz = Class.forName("java.awt.Desktop");
                Object desktop = clazz.getMethod("getDesktop", new Class[0]).invoke(null, new Object[0]);
                clazz.getMethod("browse", new Class[] { URI.class }).invoke(desktop, new Object[] { new URI("http://mod-page.example/") });
            }
            catch (Throwable throwable) {
                throwable.printStackTrace();
            }
            break;
        }

    }

    /**
     * Runs every tick. It recomputes the command preview from the current mode and slider values,
     * so the text bar follows slider moves without a rebuild.
     */
    @Override
    public void func_73876_c() {
        super.func_73876_c();
        // These write into the existing arrays in place, so displaySlot and slotEnabled must
        // already hold at least three entries. Slot 0 (add effect) is enabled, slot 1 (remove
        // effect) is disabled and slot 2 is empty.
        displaySlot[0] = WL22.get("add") + " " + WL22.get("effect");
        displaySlot[1] = WL22.get("remove") + " " + WL22.get("effect");
        displaySlot[2] = null;
        slotEnabled[0] = true;
        slotEnabled[1] = false;
        slotEnabled[2] = false;

        // Only mode 5 has concrete numbers. Modes 1–4 fill in the amplifier as the mode minus one
        // but leave the time as a placeholder.
        if(duration == 5)
        {
            // With 0 h 1 min 30 s, the amplifier slider at 2, username abc and the default
            // effectID, this gives "/effect abc [effectID] 90 1".
            commandText = "/effect " + WorldHandlerData.username + " " + effectID + " " + (int)((WorldHandlerData.potionHours * 3600) + (WorldHandlerData.potionMinutes * 60) + WorldHandlerData.potionSeconds) + " " + (int)(WorldHandlerData.potionAmplifier - 1);
        }
        else
        {
        if(duration == 1)
        {
            commandText = "/effect " + WorldHandlerData.username + " " + effectID + " " + "[time]" + " " + "0";
        }
        else if(duration == 2)
        {
            commandText = "/effect " + WorldHandlerData.username + " " + effectID + " " + "[time]" + " " + "1";
        }
        else if(duration == 3)
        {
            commandText = "/effect " + WorldHandlerData.username + " " + effectID + " " + "[time]" + " " + "2";
        }
        else if(duration == 4)
        {
            commandText = "/effect " + WorldHandlerData.username + " " + effectID + " " + "[time]" + " " + "3";
        }
        else
        {
        // Mode 0, the fallback for any other value, shows placeholders for both time and
        // amplifier.
        commandText = "/effect " + WorldHandlerData.username + " " + effectID + " " + "[time]" + " " + "[amplifier]";
        }
        }
        // Re-setting the text each tick discards anything typed into the bar. The cursor is then
        // restored from cursorPosition.
        this.commandBar.func_146180_a(commandText);
        this.commandBar.func_146190_e(cursorPosition);
    }

    /**
     * Draws the screen and all the components in it.
     */
    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {

        // This centres a 248-pixel-wide panel and indents it by 10. With width 480, x is 126.
        int titleX = (field_146294_l - 248) / 2 + 10;
        int titleY = (field_146295_m - 166) / 2 + 8 + shiftingValue;

        int x = (field_146294_l - 248) / 2 + 10;
        // With height 300, the title sits at y 75 + shiftingValue and the column labels 14 pixels
        // lower, at 89.
        int y = (field_146295_m - 166) / 2 + 22 + shiftingValue;

        // This places the time label just right of centre: (width − 12) / 2 + 10 = width / 2 + 4.
        int timeX = (field_146294_l - 12) / 2 + 10;
        // With width 480, timeX is 244, which is 2 pixels right of the time buttons at w/2 + 2 =
        // 242.
        int timeY = (field_146295_m - 166) / 2 + 22 + shiftingValue;

        // The base screen is drawn first, so the bar, title and labels drawn after it land on top.
        super.func_73863_a(mouseX, mouseY, partialTicks);
        // The bar is drawn only when command syntax is on, matching the condition under which init
        // adds its Send, Copy and arrow buttons.
        if (WorldHandlerData.commandSyntax)
        {
            this.commandBar.func_146194_f();
        }

        // The title shows the static effect, which reads "effect" until it is reassigned.
        field_146289_q.func_78276_b("World Handler " + WL22.get("add") + " " + effect, titleX, titleY, 0x1f1f1f);

        // These column labels belong only to the preset layout. In mode 5 the sliders carry their
        // own captions.
        if(duration == 0 || duration == 1 || duration == 2 || duration == 3 || duration == 4)
        {
            // With width 480 this label sits at x 126, 2 pixels right of the amplifier buttons at
            // w/2 - 116 = 124.
            field_146289_q.func_78276_b(WL22.get("amplifier") + ":", x, y, 0x1f1f1f);
            field_146289_q.func_78276_b(WL22.get("time") + ":", timeX, timeY, 0x1f1f1f);
        }
        
        titleY += 12;
        GameSettings setting = Minecraft.func_71410_x().field_71474_y;

    }

    /**
     * Returns true if this GUI should pause the game when it is displayed in single-player
     */
    @Override
    public boolean func_73868_f() {

        // Pausing follows the global setting rather than being fixed for this screen.
        return WorldHandlerData.pause;
    }

    /**
     * Called when the GUI is closed. Resets the screen to the preset page.
     */
    public void func_146281_b() {
        // duration is static, so without this reset the next opening of the screen would start in
        // the last used layout.
        duration = 0;
    }
}
