/*
 * Builds and runs a tabbed settings screen with three tabs (main, customize and assistance), each
 * listing up to three options per page on the left and showing the controls for the chosen option
 * on the right. The chosen tab, options and pages are kept in static fields, so they carry over
 * from one instance of the screen to the next. Most button clicks change that state or a
 * WorldHandlerData value and then call func_73866_w_, which recreates the text fields and has
 * drawBackGroundLayer rebuild the whole button list from the current state. func_73876_c copies
 * the input fields back into WorldHandlerData on each call, func_73863_a draws the fields,
 * captions and grey hints, and func_146281_b hands the settings to WorldHandlerSettings when the
 * screen closes.
 */
package com.jaltatia.gui.core;

import com.jaltatia.core.EnumSliderOptions;
import com.jaltatia.core.WorldHandlerData;
import com.jaltatia.core.WorldHandlerSettings;
import com.jaltatia.gui.button.GuiButtonSlider;
import com.jaltatia.gui.button.GuiButtonTab;
import com.jaltatia.gui.button.GuiButtonWorldHandler;

import java.net.URI;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.settings.GameSettings;

/**
 * Screen state is split in two. The text fields, the command bar, cursorPosition and the shortcuts
 * copy belong to each instance. tab, the selected* keys, the page counters, the text mirrors and
 * parentScreen are static, so all instances share them.
 */
@SuppressWarnings("unused")
public class GuiWorldHandlerSettings extends GuiWorldHandlerCore {

    /**
     * Recreated on every drawBackGroundLayer call from commandText and cursorPosition, so its
     * contents change only through those two fields. func_73863_a draws it only while
     * WorldHandlerData.commandSyntax is set.
     */
    private GuiTextField commandBar;
    /**
     * Taken from WorldHandlerData.commandUsage when the instance is built and not changed anywhere
     * in this class afterwards. Its length is the upper bound that the right command-bar arrow
     * enforces on cursorPosition.
     */
    private String commandText = WorldHandlerData.commandUsage;

    private GuiTextField usernameField, dayStartField, dayMidField, nightStartField, nightMidField, background, I, II, III, IV, V;
    /**
     * tab and the three selected* values are the string keys compared in drawBackGroundLayer,
     * func_73863_a and func_73876_c; a key that matches no branch draws no option controls.
     * dayStart through expLvlV mirror the text fields and stay null until func_73876_c first
     * assigns them, and the empty checks in func_73863_a rely on that having happened.
     */
    private static String tab = "main", username = "", selectedMain = "targetUsername", selectedCustomize = "resolution", selectedAssistance = "commandSyntax", dayStart, dayMid, nightStart, nightMid, expLvlI, expLvlII, expLvlIII, expLvlIV, expLvlV;
    /**
     * One page counter per list, moved by that list's left and right buttons. Only pages 0 and 1
     * have layouts, and drawBackGroundLayer clears the arrow that would lead out of that range.
     * Because the counters are static, they keep their values after the screen closes.
     */
    private static int mainPage = 0, customizePage = 0, assistancePage = 0, customExperiencePage = 0;
    /**
     * Caret index handed to commandBar. Only buttons 517 and 518 change it, and their arrows are
     * cleared at 0 and at commandText.length(), which keeps the value within the text.
     */
    private int cursorPosition = 0;
    /**
     * Last seen value of WorldHandlerData.shortcuts. It starts false, so if the stored flag is
     * true, the first func_73876_c call rebuilds the layout once.
     */
    private boolean shortcuts = false;
    /**
     * Static, so the no-argument constructor keeps whatever screen an earlier instance received;
     * button 3 returns to that screen.
     */
    private static GuiScreen parentScreen;

    public GuiWorldHandlerSettings() {
    }

    /**
     * Records screen as the back-button target for this instance and for every later one, until
     * another screen is passed in.
     */
    public GuiWorldHandlerSettings(GuiScreen screen) {
        parentScreen = screen;
    }

    /**
     * Recreates each text field at fixed offsets from the point (field_146294_l / 2,
     * field_146295_m / 2), fills it from WorldHandlerData and switches it off with
     * func_146184_c(false); drawBackGroundLayer then switches on the fields of the visible panel.
     * Typed text survives a rebuild only because func_73876_c has already copied it into
     * WorldHandlerData, so the order update-then-rebuild matters.
     */
    @Override
    public void func_73866_w_() {
        // drawBackGroundLayer clears the list again; clearing here as well means no button from
        // the previous layout survives a rebuild.
        field_146292_n.clear();
        // The offset -16 lifts the whole panel, and rows sit 24 px apart. Example with
        // field_146295_m = 240 and shiftingValue 0: dayStartField y = 120 - 33 - 16 = 71,
        // dayMidField 95, nightStartField 119, nightMidField 143.
        byte byte0 = -16;
        // An empty username, as on the first opening, is seeded from
        // WorldHandlerData.realUsername. A name typed earlier is kept, because username is static.
        if(username.equals("")) {
            username = WorldHandlerData.realUsername;
        }
        dayStartField = new GuiTextField(field_146289_q, (field_146294_l / 2) + 2, (field_146295_m / 2) - 33 + byte0 + shiftingValue, 114, 18);
        dayMidField = new GuiTextField(field_146289_q, (field_146294_l / 2) + 2, (field_146295_m / 2) - 9 + byte0 + shiftingValue, 114, 18);
        nightStartField = new GuiTextField(field_146289_q, (field_146294_l / 2) + 2, (field_146295_m / 2) + 15 + byte0 + shiftingValue, 114, 18);
        nightMidField = new GuiTextField(field_146289_q, (field_146294_l / 2) + 2, (field_146295_m / 2) + 39 + byte0 + shiftingValue, 114, 18);
        // Placed 12 px below the first row (offset -21) so it lines up with the enable/disable
        // pairs, which are also shifted down by 12. It is the only field created switched on, and
        // func_73863_a draws it only for options that have no input field of their own.
        background = new GuiTextField(field_146289_q, (field_146294_l / 2) + 2, (field_146295_m / 2) - 33 + 12 + byte0 + shiftingValue, 114, 18);
        dayStartField.func_146180_a(WorldHandlerData.dayStart);
        dayMidField.func_146180_a(WorldHandlerData.dayMiddle);
        nightStartField.func_146180_a(WorldHandlerData.nightStart);
        nightMidField.func_146180_a(WorldHandlerData.nightMiddle);
        // The time fields start switched off; drawBackGroundLayer turns them on only when
        // customTimes is the selected customize option.
        dayStartField.func_146184_c(false);
        dayMidField.func_146184_c(false);
        nightStartField.func_146184_c(false);
        nightMidField.func_146184_c(false);
        background.func_146184_c(true);
        // The experience fields reuse the time-field rows: I, II and III take the first three
        // rows, and IV and V take the first two again, because only one page of them is shown at a
        // time.
        I = new GuiTextField(field_146289_q, (field_146294_l / 2) + 2, (field_146295_m / 2) - 33 + byte0 + shiftingValue, 114, 18);
        II = new GuiTextField(field_146289_q, (field_146294_l / 2) + 2, (field_146295_m / 2) - 9 + byte0 + shiftingValue, 114, 18);
        III = new GuiTextField(field_146289_q, (field_146294_l / 2) + 2, (field_146295_m / 2) + 15 + byte0 + shiftingValue, 114, 18);
        IV = new GuiTextField(field_146289_q, (field_146294_l / 2) + 2, (field_146295_m / 2) - 33 + byte0 + shiftingValue, 114, 18);
        V = new GuiTextField(field_146289_q, (field_146294_l / 2) + 2, (field_146295_m / 2) - 9 + byte0 + shiftingValue, 114, 18);
        I.func_146180_a(WorldHandlerData.expLvlI);
        II.func_146180_a(WorldHandlerData.expLvlII);
        III.func_146180_a(WorldHandlerData.expLvlIII);
        IV.func_146180_a(WorldHandlerData.expLvlIV);
        V.func_146180_a(WorldHandlerData.expLvlV);
        I.func_146184_c(false);
        II.func_146184_c(false);
        III.func_146184_c(false);
        IV.func_146184_c(false);
        V.func_146184_c(false);
        // Sits on the second row (offset -33 + 24 = -9), and func_146203_f is given
        // Short.MAX_VALUE (32767). It is switched off here like the others and switched on only
        // for the targetUsername panel.
        usernameField = new GuiTextField(field_146289_q, (field_146294_l / 2) + 2, (field_146295_m / 2) - 33 + 24 + byte0 + shiftingValue, 114, 18);
        usernameField.func_146203_f(Short.MAX_VALUE);
        usernameField.func_146180_a(username);
        usernameField.func_146184_c(false);
        // Must run after the fields exist, because drawBackGroundLayer switches some of them on.
        drawBackGroundLayer();
    }

    /**
     * Rebuilds field_146292_n from the static navigation state in this order: the three tabs,
     * buttons 3 and 4, then the arrows, option list and option controls of the current tab, then
     * drawMainButtons and the optional command row. The current tab, option and page edge are
     * marked by clearing field_146124_l on the button that stands for them. The button ids tie
     * each control to a case in func_146284_a.
     */
    private void drawBackGroundLayer() {
        field_146292_n.clear();
        byte byte0 = -16;
        GuiButtonTab tab0;
        // Tabs are 81 px wide on an 83 px step, starting at field_146294_l / 2 - 123. With
        // field_146294_l = 320 they start at x 37, 120 and 203.
        field_146292_n.add(tab0 = new GuiButtonTab(0, (field_146294_l / 2) - 123, (field_146295_m / 2) - 101 + shiftingValue, 81, 18, "Main"));
        GuiButtonTab tab1;
        field_146292_n.add(tab1 = new GuiButtonTab(1, (field_146294_l / 2) - 123 + 83, (field_146295_m / 2) - 101 + shiftingValue, 81, 18, "Customize"));
        GuiButtonTab tab2;
        field_146292_n.add(tab2 = new GuiButtonTab(2, (field_146294_l / 2) - 123 + 166, (field_146295_m / 2) - 101 + shiftingValue, 81, 18, "Assistance"));
        // Buttons 3 and 4 appear in every layout. They sit side by side on the bottom row (offset
        // 62 + byte0 = 46), filling the left and right halves of the panel.
        field_146292_n.add(new GuiButtonWorldHandler(3, (field_146294_l / 2) - 116, (field_146295_m / 2) + 62 + byte0 + shiftingValue, 114, 20, WL22.get("back")));
        field_146292_n.add(new GuiButtonWorldHandler(4, (field_146294_l / 2) + 2, (field_146295_m / 2) + 62 + byte0 + shiftingValue, 114, 20, WL22.get("backtoGame")));
        // Only one tab branch runs. A tab value that matches none of the three leaves only the
        // shared buttons.
        if(tab.equals("main")) {
            tab0.field_146124_l = false;
            GuiButtonWorldHandler leftButton;
            // Left and right arrows for the main option list; whichever one would leave pages 0
            // and 1 is cleared further down.
            field_146292_n.add(leftButton = new GuiButtonWorldHandler(5, (field_146294_l / 2) - 116, (field_146295_m / 2) + 38 + byte0 + shiftingValue, 55, 20, WL22.get("left")));
            GuiButtonWorldHandler rightButton;
            field_146292_n.add(rightButton = new GuiButtonWorldHandler(6, (field_146294_l / 2) - 116 + 60, (field_146295_m / 2) + 38 + byte0 + shiftingValue, 55, 20, WL22.get("right")));
            // The targetUsername panel switches on usernameField and adds reset button 13. Each
            // other main option adds an enable/disable pair, with ids running 14 to 23, shifted 12
            // px down to line up with background.
            if(selectedMain.equals("targetUsername")) {
                usernameField.func_146184_c(true);
                field_146292_n.add(new GuiButtonWorldHandler(13, (field_146294_l / 2) + 2, (field_146295_m / 2) + 14 + byte0 + shiftingValue, 114, 20, WL22.get("reset")));
            }
            else if(selectedMain.equals("constantWeather")) {
                GuiButtonWorldHandler button;
                field_146292_n.add(button = new GuiButtonWorldHandler(14, (field_146294_l / 2) + 2, (field_146295_m / 2) - 10 + byte0 + shiftingValue + 12, 114, 20, WL22.get("enable")));
                GuiButtonWorldHandler button2;
                field_146292_n.add(button2 = new GuiButtonWorldHandler(15, (field_146294_l / 2) + 2, (field_146295_m / 2) + 14 + byte0 + shiftingValue + 12, 114, 20, WL22.get("disable")));
                // In each pair, the button matching the current value is cleared. With
                // constantWeather true, enable (14) gets false and disable (15) gets true. The
                // same rule holds for every pair below.
                button.field_146124_l = !WorldHandlerData.constantWeather;
                button2.field_146124_l = WorldHandlerData.constantWeather;
            }
            else if(selectedMain.equals("consumeExperience")) {
                GuiButtonWorldHandler button;
                field_146292_n.add(button = new GuiButtonWorldHandler(16, (field_146294_l / 2) + 2, (field_146295_m / 2) - 10 + byte0 + shiftingValue + 12, 114, 20, WL22.get("enable")));
                GuiButtonWorldHandler button2;
                field_146292_n.add(button2 = new GuiButtonWorldHandler(17, (field_146294_l / 2) + 2, (field_146295_m / 2) + 14 + byte0 + shiftingValue + 12, 114, 20, WL22.get("disable")));
                button.field_146124_l = !WorldHandlerData.consumeExp;
                button2.field_146124_l = WorldHandlerData.consumeExp;
            }
            else if(selectedMain.equals("pauseGame")) {
                GuiButtonWorldHandler button;
                field_146292_n.add(button = new GuiButtonWorldHandler(18, (field_146294_l / 2) + 2, (field_146295_m / 2) - 10 + byte0 + shiftingValue + 12, 114, 20, WL22.get("enable")));
                GuiButtonWorldHandler button2;
                field_146292_n.add(button2 = new GuiButtonWorldHandler(19, (field_146294_l / 2) + 2, (field_146295_m / 2) + 14 + byte0 + shiftingValue + 12, 114, 20, WL22.get("disable")));
                button.field_146124_l = !WorldHandlerData.pause;
                button2.field_146124_l = WorldHandlerData.pause;
            }
            else if(selectedMain.equals("updateCheck")) {
                GuiButtonWorldHandler button;
                field_146292_n.add(button = new GuiButtonWorldHandler(20, (field_146294_l / 2) + 2, (field_146295_m / 2) - 10 + byte0 + shiftingValue + 12, 114, 20, WL22.get("enable")));
                GuiButtonWorldHandler button2;
                field_146292_n.add(button2 = new GuiButtonWorldHandler(21, (field_146294_l / 2) + 2, (field_146295_m / 2) + 14 + byte0 + shiftingValue + 12, 114, 20, WL22.get("disable")));
                button.field_146124_l = !WorldHandlerData.updateCheck;
                button2.field_146124_l = WorldHandlerData.updateCheck;
            }
            else if(selectedMain.equals("biomeNotification")) {
                GuiButtonWorldHandler button;
                field_146292_n.add(button = new GuiButtonWorldHandler(22, (field_146294_l / 2) + 2, (field_146295_m / 2) - 10 + byte0 + shiftingValue + 12, 114, 20, WL22.get("enable")));
                GuiButtonWorldHandler button2;
                field_146292_n.add(button2 = new GuiButtonWorldHandler(23, (field_146294_l / 2) + 2, (field_146295_m / 2) + 14 + byte0 + shiftingValue + 12, 114, 20, WL22.get("disable")));
                button.field_146124_l = !WorldHandlerData.biomeNotification;
                button2.field_146124_l = WorldHandlerData.biomeNotification;
            }
            // Page 0 lists options 7 to 9, and page 1 lists options 10 to 12. Both use the rows at
            // offsets -34, -10 and +14, one pixel above the text-field rows.
            if(mainPage == 0) {
                leftButton.field_146124_l = false;
                GuiButtonWorldHandler button;
                field_146292_n.add(button = new GuiButtonWorldHandler(7, (field_146294_l / 2) - 116, (field_146295_m / 2) - 34 + byte0 + shiftingValue, 114, 20, WL22.get("targetUsername")));
                if(selectedMain.equals("targetUsername")) {
                    button.field_146124_l = false;
                }
                GuiButtonWorldHandler button2;
                field_146292_n.add(button2 = new GuiButtonWorldHandler(8, (field_146294_l / 2) - 116, (field_146295_m / 2) - 10 + byte0 + shiftingValue, 114, 20, WL22.get("constantWeather")));
                if(selectedMain.equals("constantWeather")) {
                    button2.field_146124_l = false;
                }
                GuiButtonWorldHandler button3;
                field_146292_n.add(button3 = new GuiButtonWorldHandler(9, (field_146294_l / 2) - 116, (field_146295_m / 2) + 14 + byte0 + shiftingValue, 114, 20, WL22.get("consumeExperience")));
                if(selectedMain.equals("consumeExperience")) {
                    button3.field_146124_l = false;
                }
            }
            else if(mainPage == 1) {
                rightButton.field_146124_l = false;
                GuiButtonWorldHandler button;
                field_146292_n.add(button = new GuiButtonWorldHandler(10, (field_146294_l / 2) - 116, (field_146295_m / 2) - 34 + byte0 + shiftingValue, 114, 20, WL22.get("pauseGame")));
                if(selectedMain.equals("pauseGame")) {
                    button.field_146124_l = false;
                }
                GuiButtonWorldHandler button2;
                field_146292_n.add(button2 = new GuiButtonWorldHandler(11, (field_146294_l / 2) - 116, (field_146295_m / 2) - 10 + byte0 + shiftingValue, 114, 20, WL22.get("updateCheck")));
                if(selectedMain.equals("updateCheck")) {
                    button2.field_146124_l = false;
                }
                GuiButtonWorldHandler button3;
                field_146292_n.add(button3 = new GuiButtonWorldHandler(12, (field_146294_l / 2) - 116, (field_146295_m / 2) + 14 + byte0 + shiftingValue, 114, 20, WL22.get("biomeNotification")));
                if(selectedMain.equals("biomeNotification")) {
                    button3.field_146124_l = false;
                }
            }
        }
        else if(tab.equals("customize")) {
            // The customize tab uses ids 24 to 40: arrows 24 and 25, list buttons 26 to 31, and
            // panel controls 32 to 40.
            tab1.field_146124_l = false;
            GuiButtonWorldHandler leftButton;
            field_146292_n.add(leftButton = new GuiButtonWorldHandler(24, (field_146294_l / 2) - 116, (field_146295_m / 2) + 38 + byte0 + shiftingValue, 55, 20, WL22.get("left")));
            GuiButtonWorldHandler rightButton;
            field_146292_n.add(rightButton = new GuiButtonWorldHandler(25, (field_146294_l / 2) - 116 + 60, (field_146295_m / 2) + 38 + byte0 + shiftingValue, 55, 20, WL22.get("right")));
            if(selectedCustomize.equals("resolution")) {
                GuiButtonWorldHandler button;
                field_146292_n.add(button = new GuiButtonWorldHandler(32, (field_146294_l / 2) + 2, (field_146295_m / 2) - 10 + byte0 + shiftingValue + 12, 114, 20, "x16"));
                GuiButtonWorldHandler button2;
                field_146292_n.add(button2 = new GuiButtonWorldHandler(33, (field_146294_l / 2) + 2, (field_146295_m / 2) + 14 + byte0 + shiftingValue + 12, 114, 20, "x32"));
                // x16 is cleared only when iconSize is exactly 16, and x32 is cleared for any
                // other value. For example, a size of 24 would show x32 as the current one.
                button.field_146124_l = WorldHandlerData.iconSize != 16;
                button2.field_146124_l = WorldHandlerData.iconSize == 16;
            }
            else if(selectedCustomize.equals("customTimes")) {
                // customTimes adds no buttons; it only switches on the four time fields, which
                // func_73863_a then draws with their hints.
                dayStartField.func_146184_c(true);
                dayMidField.func_146184_c(true);
                nightStartField.func_146184_c(true);
                nightMidField.func_146184_c(true);
            }
            else if(selectedCustomize.equals("customExperience")) {
                GuiButtonWorldHandler button;
                field_146292_n.add(button = new GuiButtonWorldHandler(34, (field_146294_l / 2) + 2, (field_146295_m / 2) + 38 + byte0 + shiftingValue, 55, 20, WL22.get("left")));
                GuiButtonWorldHandler button2;
                field_146292_n.add(button2 = new GuiButtonWorldHandler(35, (field_146294_l / 2) + 2 + 60, (field_146295_m / 2) + 38 + byte0 + shiftingValue, 55, 20, WL22.get("right")));
                if(customExperiencePage == 0) {
                    button.field_146124_l = false;
                    I.func_146184_c(true);
                    II.func_146184_c(true);
                    III.func_146184_c(true);
                }
                else if(customExperiencePage == 1) {
                    button2.field_146124_l = false;
                    IV.func_146184_c(true);
                    V.func_146184_c(true);
                }
            }
            else if(selectedCustomize.equals("skin")) {
                GuiButtonWorldHandler button;
                field_146292_n.add(button = new GuiButtonWorldHandler(36, (field_146294_l / 2) + 2, (field_146295_m / 2) - 34 + byte0 + shiftingValue + 12, 114, 20, WL22.get("vanilla")));
                GuiButtonWorldHandler button2;
                field_146292_n.add(button2 = new GuiButtonWorldHandler(37, (field_146294_l / 2) + 2, (field_146295_m / 2) - 10 + byte0 + shiftingValue + 12, 114, 20, WL22.get("resourcepack")));
                GuiButtonWorldHandler button3;
                field_146292_n.add(button3 = new GuiButtonWorldHandler(38, (field_146294_l / 2) + 2, (field_146295_m / 2) + 14 + byte0 + shiftingValue + 12, 114, 20, WL22.get("flat")));
                // Each skin button stays on unless WorldHandlerData.skin already equals its key. A
                // skin value that matches none of the three leaves all three on.
                button.field_146124_l = !WorldHandlerData.skin.equals("vanilla");
                button2.field_146124_l = !WorldHandlerData.skin.equals("resourcepack");
                button3.field_146124_l = !WorldHandlerData.skin.equals("flat");
            }
            else if(selectedCustomize.equals("background")) {
                // All the sliders use id 10000, which has no case in func_146284_a, so clicks on
                // them fall to default there. Each slider receives this screen, its
                // EnumSliderOptions channel, the values 255 and 0, and the current
                // WorldHandlerData colour.
                field_146292_n.add(new GuiButtonSlider(10000, (field_146294_l / 2) + 2, (field_146295_m / 2) - 34 + byte0 + shiftingValue, 114, 20, "Background R:", EnumSliderOptions.COLOR_RED, 255, 0, WorldHandlerData.colorRed, this));
                field_146292_n.add(new GuiButtonSlider(10000, (field_146294_l / 2) + 2, (field_146295_m / 2) - 10 + byte0 + shiftingValue, 114, 20, "Background G:", EnumSliderOptions.COLOR_GREEN, 255, 0, WorldHandlerData.colorGreen, this));
                field_146292_n.add(new GuiButtonSlider(10000, (field_146294_l / 2) + 2, (field_146295_m / 2) + 14 + byte0 + shiftingValue, 114, 20, "Background B:", EnumSliderOptions.COLOR_BLUE, 255, 0, WorldHandlerData.colorBlue, this));
                GuiButtonWorldHandler button;
                field_146292_n.add(button = new GuiButtonWorldHandler(39, (field_146294_l / 2) + 2, (field_146295_m / 2) + 38 + byte0 + shiftingValue, 114, 20, WL22.get("reset")));
                // Reset (39) is on when any channel differs from 255.0F. Red at 200 with green and
                // blue at 255 turns it on, while all three at 255 clear it.
                button.field_146124_l = WorldHandlerData.colorRed != 255.0F || WorldHandlerData.colorGreen != 255.0F || WorldHandlerData.colorBlue != 255.0F;
            }
            else if(selectedCustomize.equals("buttons")) {
                field_146292_n.add(new GuiButtonSlider(10000, (field_146294_l / 2) + 2, (field_146295_m / 2) - 34 + byte0 + shiftingValue, 114, 20, "Button R:", EnumSliderOptions.BUTTON_COLOR_RED, 255, 0, WorldHandlerData.buttonColorRed, this));
                field_146292_n.add(new GuiButtonSlider(10000, (field_146294_l / 2) + 2, (field_146295_m / 2) - 10 + byte0 + shiftingValue, 114, 20, "Button G:", EnumSliderOptions.BUTTON_COLOR_GREEN, 255, 0, WorldHandlerData.buttonColorGreen, this));
                field_146292_n.add(new GuiButtonSlider(10000, (field_146294_l / 2) + 2, (field_146295_m / 2) + 14 + byte0 + shiftingValue, 114, 20, "Button B:", EnumSliderOptions.BUTTON_COLOR_BLUE, 255, 0, WorldHandlerData.buttonColorBlue, this));
                GuiButtonWorldHandler button;
                field_146292_n.add(button = new GuiButtonWorldHandler(40, (field_146294_l / 2) + 2, (field_146295_m / 2) + 38 + byte0 + shiftingValue, 114, 20, WL22.get("reset")));
                // Uses the same rule as the background reset, applied to the button colour
                // channels, with reset id 40.
                button.field_146124_l = WorldHandlerData.buttonColorRed != 255.0F || WorldHandlerData.buttonColorGreen != 255.0F || WorldHandlerData.buttonColorBlue != 255.0F;
            }
            // Page 0 lists options 26 to 28, and page 1 lists options 29 to 31, on the same three
            // rows as the main list.
            if(customizePage == 0) {
                leftButton.field_146124_l = false;
                GuiButtonWorldHandler button;
                field_146292_n.add(button = new GuiButtonWorldHandler(26, (field_146294_l / 2) - 116, (field_146295_m / 2) - 34 + byte0 + shiftingValue, 114, 20, WL22.get("resolution")));
                if(selectedCustomize.equals("resolution")) {
                    button.field_146124_l = false;
                }
                GuiButtonWorldHandler button2;
                field_146292_n.add(button2 = new GuiButtonWorldHandler(27, (field_146294_l / 2) - 116, (field_146295_m / 2) - 10 + byte0 + shiftingValue, 114, 20, WL22.get("customTimes")));
                if(selectedCustomize.equals("customTimes")) {
                    button2.field_146124_l = false;
                }
                GuiButtonWorldHandler button3;
                field_146292_n.add(button3 = new GuiButtonWorldHandler(28, (field_146294_l / 2) - 116, (field_146295_m / 2) + 14 + byte0 + shiftingValue, 114, 20, WL22.get("customExperience")));
                if(selectedCustomize.equals("customExperience")) {
                    button3.field_146124_l = false;
                }
            }
            else if(customizePage == 1) {
                rightButton.field_146124_l = false;
                GuiButtonWorldHandler button;
                field_146292_n.add(button = new GuiButtonWorldHandler(29, (field_146294_l / 2) - 116, (field_146295_m / 2) - 34 + byte0 + shiftingValue, 114, 20, WL22.get("skin")));
                if(selectedCustomize.equals("skin")) {
                    button.field_146124_l = false;
                }
                GuiButtonWorldHandler button2;
                field_146292_n.add(button2 = new GuiButtonWorldHandler(30, (field_146294_l / 2) - 116, (field_146295_m / 2) - 10 + byte0 + shiftingValue, 114, 20, WL22.get("background")));
                if(selectedCustomize.equals("background")) {
                    button2.field_146124_l = false;
                }
                GuiButtonWorldHandler button3;
                field_146292_n.add(button3 = new GuiButtonWorldHandler(31, (field_146294_l / 2) - 116, (field_146295_m / 2) + 14 + byte0 + shiftingValue, 114, 20, WL22.get("buttons")));
                if(selectedCustomize.equals("buttons")) {
                    button3.field_146124_l = false;
                }
            }
        }
        else if(tab.equals("assistance")) {
            // The assistance tab has a single page. Options 43 to 45 appear only when
            // assistancePage is 0, and the right arrow (42) is cleared in every case.
            tab2.field_146124_l = false;
            GuiButtonWorldHandler button0;
            field_146292_n.add(button0 = new GuiButtonWorldHandler(41, (field_146294_l / 2) - 116, (field_146295_m / 2) + 38 + byte0 + shiftingValue, 55, 20, WL22.get("left")));
            GuiButtonWorldHandler button1;
            field_146292_n.add(button1 = new GuiButtonWorldHandler(42, (field_146294_l / 2) - 116 + 60, (field_146295_m / 2) + 38 + byte0 + shiftingValue, 55, 20, WL22.get("right")));
            // Enable/disable pairs 46 to 51 follow the same cleared-when-current rule as the main
            // tab.
            if(selectedAssistance.equals("commandSyntax")) {
                GuiButtonWorldHandler button;
                field_146292_n.add(button = new GuiButtonWorldHandler(46, (field_146294_l / 2) + 2, (field_146295_m / 2) - 10 + byte0 + shiftingValue + 12, 114, 20, WL22.get("enable")));
                GuiButtonWorldHandler button2;
                field_146292_n.add(button2 = new GuiButtonWorldHandler(47, (field_146294_l / 2) + 2, (field_146295_m / 2) + 14 + byte0 + shiftingValue + 12, 114, 20, WL22.get("disable")));
                button.field_146124_l = !WorldHandlerData.commandSyntax;
                button2.field_146124_l = WorldHandlerData.commandSyntax;
            }
            else if(selectedAssistance.equals("shortcuts")) {
                GuiButtonWorldHandler button;
                field_146292_n.add(button = new GuiButtonWorldHandler(48, (field_146294_l / 2) + 2, (field_146295_m / 2) - 10 + byte0 + shiftingValue + 12, 114, 20, WL22.get("enable")));
                GuiButtonWorldHandler button2;
                field_146292_n.add(button2 = new GuiButtonWorldHandler(49, (field_146294_l / 2) + 2, (field_146295_m / 2) + 14 + byte0 + shiftingValue + 12, 114, 20, WL22.get("disable")));
                button.field_146124_l = !WorldHandlerData.shortcuts;
                button2.field_146124_l = WorldHandlerData.shortcuts;
            }
            else if(selectedAssistance.equals("tooltips")) {
                GuiButtonWorldHandler button;
                field_146292_n.add(button = new GuiButtonWorldHandler(50, (field_146294_l / 2) + 2, (field_146295_m / 2) - 10 + byte0 + shiftingValue + 12, 114, 20, WL22.get("enable")));
                GuiButtonWorldHandler button2;
                field_146292_n.add(button2 = new GuiButtonWorldHandler(51, (field_146294_l / 2) + 2, (field_146295_m / 2) + 14 + byte0 + shiftingValue + 12, 114, 20, WL22.get("disable")));
                button.field_146124_l = !WorldHandlerData.tooltips;
                button2.field_146124_l = WorldHandlerData.tooltips;
            }
            if(assistancePage == 0) {
                button0.field_146124_l = false;
                GuiButtonWorldHandler button;
                field_146292_n.add(button = new GuiButtonWorldHandler(43, (field_146294_l / 2) - 116, (field_146295_m / 2) - 34 + byte0 + shiftingValue, 114, 20, WL22.get("showCommandSyntax")));
                if(selectedAssistance.equals("commandSyntax")) {
                    button.field_146124_l = false;
                }
                GuiButtonWorldHandler button2;
                field_146292_n.add(button2 = new GuiButtonWorldHandler(44, (field_146294_l / 2) - 116, (field_146295_m / 2) - 10 + byte0 + shiftingValue, 114, 20, WL22.get("shortcuts")));
                if(selectedAssistance.equals("shortcuts")) {
                    button2.field_146124_l = false;
                }
                GuiButtonWorldHandler button3;
                field_146292_n.add(button3 = new GuiButtonWorldHandler(45, (field_146294_l / 2) - 116, (field_146295_m / 2) + 14 + byte0 + shiftingValue, 114, 20, WL22.get("tooltips")));
                if(selectedAssistance.equals("tooltips")) {
                    button3.field_146124_l = false;
                }
            }
            button1.field_146124_l = false;
        }
        // Called after the tab controls and passed this screen, so anything it adds comes after
        // them in field_146292_n.
        drawMainButtons(field_146294_l, field_146295_m, this);
        // The command row exists only while commandSyntax is on. Example with field_146294_l =
        // 320, where a fifth is 64: send at x 1 with width 48, left arrow at 50 with width 15,
        // commandBar at 67 with width 320 - 128 - 6 = 186, right arrow at 256 with width 15, and
        // copy at 271 with width 48.
        if(WorldHandlerData.commandSyntax) {
            GuiButtonWorldHandler button;
            field_146292_n.add(button = new GuiButtonWorldHandler(519, 1, field_146295_m - 22, (field_146294_l / 5) - 16, 20, WL22.get("send")));
            GuiButtonWorldHandler button1;
            field_146292_n.add(button1 = new GuiButtonWorldHandler(520, field_146294_l - (field_146294_l / 5) + 15, field_146295_m - 22, (field_146294_l / 5) - 16, 20, WL22.get("copy")));
            GuiButtonWorldHandler button2;
            field_146292_n.add(button2 = new GuiButtonWorldHandler(517, 1 + (field_146294_l / 5) - 15, field_146295_m - 22, 15, 20, WL22.get("left")));
            GuiButtonWorldHandler button3;
            field_146292_n.add(button3 = new GuiButtonWorldHandler(518, field_146294_l - (field_146294_l / 5), field_146295_m - 22, 15, 20, WL22.get("right")));
            button.field_146124_l = false;
            button1.field_146124_l = false;
            // These checks bound cursorPosition. Left is cleared at 0 and right at
            // commandText.length(), so a 10-character text allows positions 0 to 10.
            if(cursorPosition == 0) {
                button2.field_146124_l = false;
            }
            if(cursorPosition == commandText.length()) {
                button3.field_146124_l = false;
            }
        }
        // Built whether or not the command row is shown, with its text and caret restored from
        // commandText and cursorPosition. func_73863_a draws it only while commandSyntax is on.
        commandBar = new GuiTextField(field_146289_q, (field_146294_l / 5) + 3, field_146295_m - 21, field_146294_l - ((field_146294_l / 5) * 2) - 6, 18);
        commandBar.func_146195_b(false);
        commandBar.func_146203_f(Short.MAX_VALUE);
        commandBar.func_146193_g(0x4F4F4F);
        commandBar.func_146180_a(commandText);
        commandBar.func_146190_e(cursorPosition);
    }

    /**
     * Sets displaySlot to the three tab labels and slotEnabled to flags showing which one matches
     * tab. It then copies the text of every input field into both the static mirrors and
     * WorldHandlerData, so typed values take effect without a separate save step and survive the
     * next rebuild.
     */
    @Override
    public void func_73876_c() {
        super.func_73876_c();
        displaySlot = new String[] {WL22.get("main"), WL22.get("custom"), WL22.get("assistance")};
        slotEnabled = new boolean[] {tab.equals("main"), tab.equals("customize"), tab.equals("assistance")};
        username = usernameField.func_146179_b();
        dayStart = dayStartField.func_146179_b();
        dayMid = dayMidField.func_146179_b();
        nightStart = nightStartField.func_146179_b();
        nightMid = nightMidField.func_146179_b();
        expLvlI = I.func_146179_b();
        expLvlII = II.func_146179_b();
        expLvlIII = III.func_146179_b();
        expLvlIV = IV.func_146179_b();
        expLvlV = V.func_146179_b();
        WorldHandlerData.username = username;
        WorldHandlerData.dayStart = dayStart;
        WorldHandlerData.dayMiddle = dayMid;
        WorldHandlerData.nightStart = nightStart;
        WorldHandlerData.nightMiddle = nightMid;
        WorldHandlerData.expLvlI = expLvlI;
        WorldHandlerData.expLvlII = expLvlII;
        WorldHandlerData.expLvlIII = expLvlIII;
        WorldHandlerData.expLvlIV = expLvlIV;
        WorldHandlerData.expLvlV = expLvlV;
        // Keeps usernameField and the time fields switched off unless both their tab and their
        // option are the current ones.
        if(!tab.equals("main") || !selectedMain.equals("targetUsername")) {
            usernameField.func_146184_c(false);
        }
        if(!tab.equals("customize") || !selectedCustomize.equals("customTimes")) {
            dayStartField.func_146184_c(false);
            dayMidField.func_146184_c(false);
            nightStartField.func_146184_c(false);
            nightMidField.func_146184_c(false);
        }
        if(!tab.equals("customize") || !selectedCustomize.equals("customExperience")) {
            if(customExperiencePage == 1) {
                I.func_146184_c(false);
                II.func_146184_c(false);
                III.func_146184_c(false);
            }
            else if(customExperiencePage == 0) {
                IV.func_146184_c(false);
                V.func_146184_c(false);
            }
        }
        // A change in the shortcuts flag triggers a full rebuild through func_73866_w_. The copy
        // is updated first, so each change causes only one rebuild.
        if(shortcuts != WorldHandlerData.shortcuts) {
            shortcuts = WorldHandlerData.shortcuts;
            func_73866_w_();
        }
    }

    /**
     * Dispatches on the button id in field_146127_k. Navigation and setting cases update state and
     * then call func_73866_w_, so the layout shows the change at once. Ids 500 to 513 send fixed
     * chat commands, 514 to 516 open other screens or a web page, and 517 to 520 act on the
     * command bar. Ids with no case fall to default.
     */
    @SuppressWarnings("deprecation")
    @Override
    protected void func_146284_a(GuiButton guibutton) {
        WorldHandlerSettings settings = new WorldHandlerSettings();
        switch(guibutton.field_146127_k) {
            // Tab buttons only switch the key. The option and page selected inside each tab stay
            // as they were, so returning to a tab shows the same panel.
            case 0:
                tab = "main";
                func_73866_w_();
                break;
            case 1:
                tab = "customize";
                func_73866_w_();
                break;
            case 2:
                tab = "assistance";
                func_73866_w_();
                break;
            case 3:
                // Shows the static parentScreen, which is the screen given to the most recent
                // constructor that took one.
                Minecraft.func_71410_x().func_147108_a(parentScreen);
                break;
            case 4:
                Minecraft.func_71410_x().func_147108_a((GuiScreen)null);
                Minecraft.func_71410_x().func_71381_h();
                break;
            case 5:
                // Page moves do no bounds checks of their own; the limits come from
                // drawBackGroundLayer clearing the arrow at page 0 or page 1.
                mainPage--;
                func_73866_w_();
                break;
            case 6:
                mainPage++;
                func_73866_w_();
                break;
            case 7:
                // Selecting an option only changes the key; the rebuild then switches on the
                // matching fields and adds the matching controls.
                selectedMain = "targetUsername";
                func_73866_w_();
                break;
            case 8:
                selectedMain = "constantWeather";
                func_73866_w_();
                break;
            case 9:
                selectedMain = "consumeExperience";
                func_73866_w_();
                break;
            case 10:
                selectedMain = "pauseGame";
                func_73866_w_();
                break;
            case 11:
                selectedMain = "updateCheck";
                func_73866_w_();
                break;
            case 12:
                selectedMain = "biomeNotification";
                func_73866_w_();
                break;
            case 13:
                // Reset writes realUsername to both the static mirror and WorldHandlerData.
                // func_73866_w_ then refills usernameField from username; without that rebuild,
                // the next func_73876_c would copy the old field text back.
                username = WorldHandlerData.realUsername;
                WorldHandlerData.username = WorldHandlerData.realUsername;
                func_73866_w_();
                break;
            case 14:
                // Each toggle writes its WorldHandlerData flag and rebuilds, which moves the
                // cleared state to the other button of the pair.
                WorldHandlerData.constantWeather = true;
                func_73866_w_();
                break;
            case 15:
                WorldHandlerData.constantWeather = false;
                func_73866_w_();
                break;
            case 16:
                WorldHandlerData.consumeExp = true;
                func_73866_w_();
                break;
            case 17:
                WorldHandlerData.consumeExp = false;
                func_73866_w_();
                break;
            case 18:
                WorldHandlerData.pause = true;
                func_73866_w_();
                break;
            case 19:
                WorldHandlerData.pause = false;
                func_73866_w_();
                break;
            case 20:
                WorldHandlerData.updateCheck = true;
                func_73866_w_();
                break;
            case 21:
                WorldHandlerData.updateCheck = false;
                func_73866_w_();
                break;
            case 22:
                WorldHandlerData.biomeNotification = true;
                func_73866_w_();
                break;
            case 23:
                WorldHandlerData.biomeNotification = false;
                func_73866_w_();
                break;
            case 24:
                customizePage--;
                func_73866_w_();
                break;
            case 25:
                customizePage++;
                func_73866_w_();
                break;
            case 26:
                selectedCustomize = "resolution";
                func_73866_w_();
                break;
            case 27:
                selectedCustomize = "customTimes";
                func_73866_w_();
                break;
            case 28:
                selectedCustomize = "customExperience";
                func_73866_w_();
                break;
            case 29:
                selectedCustomize = "skin";
                func_73866_w_();
                break;
            case 30:
                selectedCustomize = "background";
                func_73866_w_();
                break;
            case 31:
                selectedCustomize = "buttons";
                func_73866_w_();
                break;
            case 32:
                // Only the values 16 and 32 are written here; the panel treats any value other
                // than 16 as the x32 choice.
                WorldHandlerData.iconSize = 16;
                func_73866_w_();
                break;
            case 33:
                WorldHandlerData.iconSize = 32;
                func_73866_w_();
                break;
            case 34:
                customExperiencePage--;
                func_73866_w_();
                break;
            case 35:
                customExperiencePage++;
                func_73866_w_();
                break;
            case 36:
                WorldHandlerData.skin = "vanilla";
                func_73866_w_();
                break;
            case 37:
                WorldHandlerData.skin = "resourcepack";
                func_73866_w_();
                break;
            case 38:
                WorldHandlerData.skin = "flat";
                func_73866_w_();
                break;
            case 39:
                // The reset cases write 255.0F to all three channels, which is the value that
                // clears the matching reset button on the rebuild.
                WorldHandlerData.colorRed = 255.0F;
                WorldHandlerData.colorGreen = 255.0F;
                WorldHandlerData.colorBlue = 255.0F;
                func_73866_w_();
                break;
            case 40:
                WorldHandlerData.buttonColorRed = 255.0F;
                WorldHandlerData.buttonColorGreen = 255.0F;
                WorldHandlerData.buttonColorBlue = 255.0F;
                func_73866_w_();
                break;
            case 41:
                assistancePage--;
                func_73866_w_();
                break;
            case 42:
                assistancePage++;
                func_73866_w_();
                break;
            case 43:
                selectedAssistance = "commandSyntax";
                func_73866_w_();
                break;
            case 44:
                selectedAssistance = "shortcuts";
                func_73866_w_();
                break;
            case 45:
                selectedAssistance = "tooltips";
                func_73866_w_();
                break;
            case 46:
                WorldHandlerData.commandSyntax = true;
                func_73866_w_();
                break;
            case 47:
                WorldHandlerData.commandSyntax = false;
                func_73866_w_();
                break;
            case 48:
                WorldHandlerData.shortcuts = true;
                func_73866_w_();
                break;
            case 49:
                WorldHandlerData.shortcuts = false;
                func_73866_w_();
                break;
            case 50:
                WorldHandlerData.tooltips = true;
                func_73866_w_();
                break;
            case 51:
                WorldHandlerData.tooltips = false;
                func_73866_w_();
                break;
            case 500:
                // Each time command reads the stored WorldHandlerData string, which func_73876_c
                // keeps equal to the matching custom time field, so the last typed value is
                // appended to "/time set ".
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
                // Ids 504 to 513 each send one fixed command through field_71439_g and leave the
                // layout unchanged.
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
                // minimized is set first, so it is already in WorldHandlerData when
                // createConfigFileWithSettings runs, before the minimized screen opens.
                WorldHandlerData.minimized = true;
                settings.createConfigFileWithSettings();
                Minecraft.func_71410_x().func_147108_a(new GuiWorldHandlerMinimized());
                break;
            case 516:
                // The clicked button object is cleared before the browser call. java.awt.Desktop
                // is then looked up by name and its getDesktop and browse methods are called by
                // reflection; any failure, including a missing class, is caught as Throwable and
                // its stack trace printed.
                guibutton.field_146124_l = false;
                try {
                    Class<?> oclass = Class.forName("java.awt.Desktop");
                    Object object = oclass.getMethod("getDesktop", new Class[0]).invoke((Object)null, new Object[0]);
                    oclass.getMethod("browse", new Class[] {URI.class}).invoke(object, new Object[] {new URI("http://mod-page.example/")});
                }
                catch(Throwable throwable) {
                    throwable.printStackTrace();
                }
                break;
            case 517:
                // The caret moves one step per click, and the rebuild re-applies it to the new
                // commandBar and refreshes which arrow is cleared.
                cursorPosition--;
                func_73866_w_();
                break;
            case 518:
                cursorPosition++;
                func_73866_w_();
                break;
            case 519:
                // Sends commandText unchanged through field_71439_g; it does not rebuild, so the
                // layout stays as it is.
                Minecraft.func_71410_x().field_71439_g.func_71165_d(commandText);
                break;
            case 520:
                // Passes commandText to func_146275_d, with no change to state.
                func_146275_d(commandText);
                break;
            default:
                break;
        }
    }

    /**
     * Draws the base screen, then the command bar, the title and column headings, then the
     * controls of the selected option. Text fields are drawn here rather than through
     * field_146292_n, so any new field needs its own draw call in the right branch.
     */
    @Override
    public void func_73863_a(int i, int j, float f) {
        // Title and headings are placed from a 248 by 166 panel centred on the screen. With 320 by
        // 240, k = 36 + 10 = 46 and l = 37 + 8 = 45 plus shiftingValue; i3 is 14 lower, and
        // shiftingValue is added to it where it is used.
        int k = ((field_146294_l - 248) / 2) + 10;
        int l = (field_146295_m - 166) / 2 + 8 + shiftingValue;
        int k2 = ((field_146294_l - 248) / 2) + 10;
        int i3 = (field_146295_m - 166) / 2 + 8 + 14;
        super.func_73863_a(i, j, f);
        if(WorldHandlerData.commandSyntax) {
            commandBar.func_146194_f();
        }
        field_146289_q.func_78276_b("World Handler " + WL22.get("settings"), k, l, 0x1F1F1F);
        field_146289_q.func_78276_b(WL22.get("browse"), k2, i3 + shiftingValue, 0x4F4F4F);
        // The Options heading is 116 px right of Browse, above the right-hand column that starts
        // at field_146294_l / 2 + 2.
        field_146289_q.func_78276_b(WL22.get("options"), k2 + 116, i3 + shiftingValue, 0x4F4F4F);
        if(tab.equals("main")) {
            if(selectedMain.equals("targetUsername")) {
                usernameField.func_146194_f();
                // The grey hint (0x7F7F7F) appears only while func_146206_l is false and the last
                // copied text is empty. username comes from func_73876_c, so the hint follows the
                // field text as of the latest update.
                if(!usernameField.func_146206_l() && username.equals("")) {
                    field_146289_q.func_78261_a(WL22.get("username"), (field_146294_l / 2) + 6, (field_146295_m / 2) - 16 + shiftingValue - 4, 0x7F7F7F);
                }
            }
            else if(selectedMain.equals("constantWeather")) {
                // background serves as a caption: its text is replaced with the option's label on
                // every frame just before it is drawn.
                background.func_146180_a(WL22.get("constantWeather"));
                background.func_146194_f();
            }
            else if(selectedMain.equals("consumeExperience")) {
                background.func_146180_a(WL22.get("consumeExperience"));
                background.func_146194_f();
            }
            else if(selectedMain.equals("pauseGame")) {
                background.func_146180_a(WL22.get("pauseGame"));
                background.func_146194_f();
            }
            else if(selectedMain.equals("updateCheck")) {
                background.func_146180_a(WL22.get("updateCheck"));
                background.func_146194_f();
            }
            else if(selectedMain.equals("biomeNotification")) {
                background.func_146180_a(WL22.get("biomeNotification"));
                background.func_146194_f();
            }
        }
        else if(tab.equals("customize")) {
            if(selectedCustomize.equals("resolution")) {
                background.func_146180_a(WL22.get("resolution"));
                background.func_146194_f();
            }
            else if(selectedCustomize.equals("customTimes")) {
                dayStartField.func_146194_f();
                dayMidField.func_146194_f();
                nightStartField.func_146194_f();
                nightMidField.func_146194_f();
                // The hints line up with the four time rows, 24 px apart, at -44, -20, +4 and +28
                // from the centre plus shiftingValue. Each sits 5 px below the top of its field,
                // whose y offset is -33 - 16 = -49 for the first row.
                if(!dayStartField.func_146206_l() && dayStart.equals("")) {
                    field_146289_q.func_78261_a(WL22.get("dayStarts"), (field_146294_l / 2) + 6, (field_146295_m / 2) - 16 + shiftingValue - 28, 0x7F7F7F);
                }
                if(!dayMidField.func_146206_l() && dayMid.equals("")) {
                    field_146289_q.func_78261_a(WL22.get("dayMiddle"), (field_146294_l / 2) + 6, (field_146295_m / 2) - 16 + shiftingValue - 4, 0x7F7F7F);
                }
                if(!nightStartField.func_146206_l() && nightStart.equals("")) {
                    field_146289_q.func_78261_a(WL22.get("nightStarts"), (field_146294_l / 2) + 6, (field_146295_m / 2) - 16 + shiftingValue + 20, 0x7F7F7F);
                }
                if(!nightMidField.func_146206_l() && nightMid.equals("")) {
                    field_146289_q.func_78261_a(WL22.get("nightMiddle"), (field_146294_l / 2) + 6, (field_146295_m / 2) - 16 + shiftingValue + 44, 0x7F7F7F);
                }
            }
            else if(selectedCustomize.equals("customExperience")) {
                if(customExperiencePage == 0) {
                    I.func_146194_f();
                    II.func_146194_f();
                    III.func_146194_f();
                }
                else if(customExperiencePage == 1) {
                    IV.func_146194_f();
                    V.func_146194_f();
                }
                if(!I.func_146206_l() && expLvlI.equals("") && customExperiencePage == 0) {
                    field_146289_q.func_78261_a("Level I", (field_146294_l / 2) + 6, (field_146295_m / 2) - 16 + shiftingValue - 28, 0x7F7F7F);
                }
                if(!II.func_146206_l() && expLvlII.equals("") && customExperiencePage == 0) {
                    field_146289_q.func_78261_a("Level II", (field_146294_l / 2) + 6, (field_146295_m / 2) - 16 + shiftingValue - 4, 0x7F7F7F);
                }
                if(!III.func_146206_l() && expLvlIII.equals("") && customExperiencePage == 0) {
                    field_146289_q.func_78261_a("Level III", (field_146294_l / 2) + 6, (field_146295_m / 2) - 16 + shiftingValue + 20, 0x7F7F7F);
                }
                if(!IV.func_146206_l() && expLvlIV.equals("") && customExperiencePage == 1) {
                    field_146289_q.func_78261_a("Level IV", (field_146294_l / 2) + 6, (field_146295_m / 2) - 16 + shiftingValue - 28, 0x7F7F7F);
                }
                if(!V.func_146206_l() && expLvlV.equals("") && customExperiencePage == 1) {
                    field_146289_q.func_78261_a("Level V", (field_146294_l / 2) + 6, (field_146295_m / 2) - 16 + shiftingValue - 4, 0x7F7F7F);
                }
            }
        }
        else if(tab.equals("assistance")) {
            if(selectedAssistance.equals("commandSyntax")) {
                background.func_146180_a(WL22.get("showCommandSyntax"));
                background.func_146194_f();
            }
            else if(selectedAssistance.equals("shortcuts")) {
                background.func_146180_a(WL22.get("shortcuts"));
                background.func_146194_f();
            }
            else if(selectedAssistance.equals("tooltips")) {
                background.func_146180_a(WL22.get("tooltips"));
                background.func_146194_f();
            }
        }
        GameSettings gameSettings = Minecraft.func_71410_x().field_71474_y;
        l += 12;
    }

    /**
     * After the base handling, every text field receives every key, whichever panel is showing;
     * each field decides for itself whether to take it.
     */
    @Override
    public void func_73869_a(char c, int i) {
        super.func_73869_a(c, i);
        usernameField.func_146201_a(c, i);
        dayStartField.func_146201_a(c, i);
        dayMidField.func_146201_a(c, i);
        nightStartField.func_146201_a(c, i);
        nightMidField.func_146201_a(c, i);
        I.func_146201_a(c, i);
        II.func_146201_a(c, i);
        III.func_146201_a(c, i);
        IV.func_146201_a(c, i);
        V.func_146201_a(c, i);
    }

    /**
     * Clicks reach every text field in the same way as keys, after the base handling has processed
     * the buttons.
     */
    @Override
    protected void func_73864_a(int i, int j, int k) {
        super.func_73864_a(i, j, k);
        usernameField.func_146192_a(i, j, k);
        dayStartField.func_146192_a(i, j, k);
        dayMidField.func_146192_a(i, j, k);
        nightStartField.func_146192_a(i, j, k);
        nightMidField.func_146192_a(i, j, k);
        I.func_146192_a(i, j, k);
        II.func_146192_a(i, j, k);
        III.func_146192_a(i, j, k);
        IV.func_146192_a(i, j, k);
        V.func_146192_a(i, j, k);
    }

    /**
     * The result follows WorldHandlerData.pause, the flag that buttons 18 and 19 set.
     */
    @Override
    public boolean func_73868_f() {
        return WorldHandlerData.pause;
    }

    /**
     * Resets only tab to main, so the next opening starts on that tab while the option keys and
     * page counters stay as they were. It then calls createConfigFileWithSettings on a new
     * WorldHandlerSettings; by then func_73876_c has already copied the field text into
     * WorldHandlerData.
     */
    @Override
    public void func_146281_b() {
        tab = "main";
        WorldHandlerSettings settings = new WorldHandlerSettings();
        settings.createConfigFileWithSettings();
    }
}
