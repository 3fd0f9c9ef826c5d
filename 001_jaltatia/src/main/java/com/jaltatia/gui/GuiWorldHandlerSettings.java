/*
 * Builds and runs a three-tab settings screen (main, customize, assistance) whose buttons and text
 * fields edit the static fields of WorldHandlerData directly. func_73866_w_ creates the ten text
 * fields and then hands off to drawBackGroundLayer, which clears the button list and re-adds the
 * buttons for the current tab, page and selected item. Almost every click changes a static
 * selection or setting and calls func_73866_w_ again, so the screen is rebuilt from that static
 * state. func_73876_c copies every field's text back into WorldHandlerData on each call, and
 * func_73863_a draws only the fields of the visible pane. Tab, pages and selections are static and
 * survive across instances; closing resets only the tab and calls createConfigFileWithSettings.
 */
package com.jaltatia.gui;

import com.jaltatia.core.EnumSliderOptions;
import com.jaltatia.WorldHandler;
import com.jaltatia.core.WorldHandlerData;
import com.jaltatia.gui.button.GuiButtonWorldHandler;
import com.jaltatia.core.WorldHandlerLanguage;
import com.jaltatia.core.WorldHandlerSettings;
import com.jaltatia.gui.button.GuiButtonSlider;
import com.jaltatia.gui.button.GuiButtonTab;
import com.jaltatia.gui.core.GuiWorldHandler;
import com.jaltatia.gui.core.GuiWorldHandlerCore;
import com.jaltatia.gui.core.GuiWorldHandlerMinimized;

import java.net.URI;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.settings.GameSettings;

public class GuiWorldHandlerSettings extends GuiWorldHandlerCore
{
    /**
     * Rebuilt at the end of every drawBackGroundLayer call from commandText and cursorPosition, so
     * text typed into it does not carry over to the next rebuild; the key and mouse handlers below
     * do not forward events to it.
     */
    private GuiTextField commandBar;
    private GuiTextField usernameField;
    private GuiTextField dayStartField;
    private GuiTextField dayMidField;
    private GuiTextField nightStartField;
    private GuiTextField nightMidField;
    private GuiTextField I;
    private GuiTextField II;
    private GuiTextField III;
    private GuiTextField IV;
    private GuiTextField V;
    /**
     * Never reassigned in the shown code, so its length is the fixed upper bound for
     * cursorPosition, and it is the text used by the send (519) and copy (520) buttons.
     */
    private String commandText = "/worldhandler <help|info|settings|open>";
    /**
     * Static, like the page indices and selected* strings below, so every instance shares them and
     * a newly opened GuiWorldHandlerSettings shows the tab, page and item last used. Only tab is
     * reset, in func_146281_b.
     */
    private static String tab = "main";
    private static String username = "";
    private static String selectedMain = "targetUsername";
    private static String selectedCustomize = "resolution";
    private static String selectedAssistance = "commandSyntax";
    /**
     * Filled by func_73876_c from the text fields; until its first call these statics are null.
     */
    private static String dayStart;
    private static String dayMid;
    private static String nightStart;
    private static String nightMid;
    private static String expLvlI;
    private static String expLvlII;
    private static String expLvlIII;
    private static String expLvlIV;
    private static String expLvlV;
    /**
     * On main and customize each list has pages 0 and 1; drawBackGroundLayer clears the left
     * arrow's flag on page 0 and the right arrow's on page 1, which keeps the ++ and -- in
     * func_146284_a within 0..1.
     */
    private static int mainPage = 0;
    private static int customizePage = 0;
    private static int assistancePage = 0;
    private static int customExperiencePage = 0;
    /**
     * Per instance, so a new screen starts the command bar cursor at 0; it is bounded to
     * 0..commandText.length() by clearing the flags of cursor buttons 517 and 518 at either end.
     */
    private int cursorPosition = 0;
    /**
     * Starts false on every instance and is compared with WorldHandlerData.shortcuts in
     * func_73876_c; a mismatch triggers one rebuild, after which this copy matches the setting.
     */
    private boolean shortcuts = false;
    /**
     * Static, so the back button (id 3) returns to the parent given to the most recent
     * one-argument constructor, also for instances made with the no-argument constructor; if no
     * parent was ever passed it is null.
     */
    private static GuiScreen parentScreen;
    
    /**
     * Leaves parentScreen unchanged, so the parent from an earlier instance is reused.
     */
    public GuiWorldHandlerSettings() {}
    
    public GuiWorldHandlerSettings(GuiScreen parent)
    {
        parentScreen = parent;
    }
    
    /**
     * Recreates every text field from the values stored in WorldHandlerData, each with
     * func_146184_c(false), then calls drawBackGroundLayer, which passes true only to the fields
     * of the pane being shown. The fields are new objects holding the stored text, so an edit not
     * yet copied back by func_73876_c is lost.
     */
    @Override
    public void func_73866_w_()
    {
        // Cleared here and again in drawBackGroundLayer; the button list is only filled inside
        // drawBackGroundLayer.
        this.field_146292_n.clear();
        
        // Vertical offset added to the field rows and most buttons on top of the inherited
        // shiftingValue; drawBackGroundLayer declares the same -16 for its rows.
        byte yOffset = -16;
        
        // The static username persists between instances; it is seeded from
        // WorldHandlerData.realUsername only while empty, for example on first open or after the
        // field was emptied and copied back.
        if (username.equals("")) username = WorldHandlerData.realUsername;
        
        // Four rows 24 pixels apart in the right column. With width 320, height 240 and
        // shiftingValue 0: x = 160 + 2 = 162 and y = 120 - 33 - 16 = 71, then 95, 119 and 143;
        // each field is 114 by 18.
        dayStartField = new GuiTextField(this.field_146289_q, field_146294_l / 2 + 2, field_146295_m / 2 - 33 + yOffset + shiftingValue, 114, 18);
        dayMidField = new GuiTextField(this.field_146289_q, field_146294_l / 2 + 2, field_146295_m / 2 - 9 + yOffset + shiftingValue, 114, 18);
        nightStartField = new GuiTextField(this.field_146289_q, field_146294_l / 2 + 2, field_146295_m / 2 + 15 + yOffset + shiftingValue, 114, 18);
        nightMidField = new GuiTextField(this.field_146289_q, field_146294_l / 2 + 2, field_146295_m / 2 + 39 + yOffset + shiftingValue, 114, 18);
        
        dayStartField.func_146180_a(WorldHandlerData.dayStart);
        dayMidField.func_146180_a(WorldHandlerData.dayMiddle);
        nightStartField.func_146180_a(WorldHandlerData.nightStart);
        nightMidField.func_146180_a(WorldHandlerData.nightMiddle);
        
        dayStartField.func_146184_c(false);
        dayMidField.func_146184_c(false);
        nightStartField.func_146184_c(false);
        nightMidField.func_146184_c(false);
        
        // Same column and spacing as the time fields: I, II and III take the first three rows, and
        // IV and V go back to the first two because only one page of them is shown at a time.
        I = new GuiTextField(this.field_146289_q, field_146294_l / 2 + 2, field_146295_m / 2 - 33 + yOffset + shiftingValue, 114, 18);
        II = new GuiTextField(this.field_146289_q, field_146294_l / 2 + 2, field_146295_m / 2 - 9 + yOffset + shiftingValue, 114, 18);
        III = new GuiTextField(this.field_146289_q, field_146294_l / 2 + 2, field_146295_m / 2 + 15 + yOffset + shiftingValue, 114, 18);
        IV = new GuiTextField(this.field_146289_q, field_146294_l / 2 + 2, field_146295_m / 2 - 33 + yOffset + shiftingValue, 114, 18);
        V = new GuiTextField(this.field_146289_q, field_146294_l / 2 + 2, field_146295_m / 2 - 9 + yOffset + shiftingValue, 114, 18);
        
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
        
        // -33 + 24 puts the username field on the second row; with height 240 and shiftingValue 0
        // its y is 120 - 9 - 16 = 95, level with dayMidField.
        usernameField = new GuiTextField(this.field_146289_q, field_146294_l / 2 + 2, field_146295_m / 2 - 33 + 24 + yOffset + shiftingValue, 114, 18);
    	// Allows up to 32767 characters, the same limit the command bar gets.
    	usernameField.func_146203_f(Short.MAX_VALUE);
    	usernameField.func_146180_a(username);
    	usernameField.func_146184_c(false);
        
        // Buttons are built after the fields exist, because drawBackGroundLayer calls
        // func_146184_c(true) on some of them.
        drawBackGroundLayer();
    }
    
    /**
     * Rebuilds the button list for the current tab: the three items of the current page on the
     * left, the detail controls of the selected item on the right, and the page arrows. The
     * current tab and the selected item each get their flag cleared. The detail pane follows the
     * selected* string alone, so with selectedMain "pauseGame" and mainPage 0 the pause toggles
     * appear beside the page-0 list, none of whose buttons is cleared.
     */
    private void drawBackGroundLayer()
    {
        this.field_146292_n.clear();
        
        byte yOffset = -16;
        
        GuiButtonTab tabMain;
        // Tab buttons 0, 1 and 2 are 81 wide and placed 83 apart, leaving a 2-pixel gap; with
        // width 320 they start at x 37, 120 and 203, all at y 120 - 101 = 19 for height 240 and
        // shiftingValue 0, without yOffset.
        field_146292_n.add(tabMain = new GuiButtonTab(0, field_146294_l / 2 - 123, field_146295_m / 2 - 101 + shiftingValue, 81, 18, "Main"));
        GuiButtonTab tabCustomize;
        field_146292_n.add(tabCustomize = new GuiButtonTab(1, field_146294_l / 2 - 123 + 83, field_146295_m / 2 - 101 + shiftingValue, 81, 18, "Customize"));
        GuiButtonTab tabAssistance;
        field_146292_n.add(tabAssistance = new GuiButtonTab(2, field_146294_l / 2 - 123 + 166, field_146295_m / 2 - 101 + shiftingValue, 81, 18, "Assistance"));
        // Back (3) and back-to-game (4) share the row below the page arrows; with height 240 and
        // shiftingValue 0 their y is 120 + 62 - 16 = 166.
        field_146292_n.add(new GuiButtonWorldHandler(3, field_146294_l / 2 - 116, field_146295_m / 2 + 62 + yOffset + shiftingValue, 114, 20, WL22.get("back")));
        field_146292_n.add(new GuiButtonWorldHandler(4, field_146294_l / 2 + 2, field_146295_m / 2 + 62 + yOffset + shiftingValue, 114, 20, WL22.get("backtoGame")));

        if (tab.equals("main"))
        {
            // The open tab's button gets its field_146124_l cleared, the same treatment the list
            // below gives the selected item.
            tabMain.field_146124_l = false;
            GuiButtonWorldHandler leftButton;
            // Page arrows 5 and 6 sit side by side, 55 wide and 60 apart; which one is cleared
            // depends on mainPage below.
            field_146292_n.add(leftButton = new GuiButtonWorldHandler(5, field_146294_l / 2 - 116, field_146295_m / 2 + 38 + yOffset + shiftingValue, 55, 20, WL22.get("left")));
            GuiButtonWorldHandler rightButton;
            field_146292_n.add(rightButton = new GuiButtonWorldHandler(6, field_146294_l / 2 - 116 + 60, field_146295_m / 2 + 38 + yOffset + shiftingValue, 55, 20, WL22.get("right")));
            
            // targetUsername shows only the username field and a reset button (13); the field was
            // created with func_146184_c(false) and is switched here.
            if (selectedMain.equals("targetUsername"))
            {
                usernameField.func_146184_c(true);
                field_146292_n.add(new GuiButtonWorldHandler(13, field_146294_l / 2 + 2, field_146295_m / 2 + 14 + yOffset + shiftingValue, 114, 20, WL22.get("reset")));
            }
            else if (selectedMain.equals("constantWeather"))
            {
                GuiButtonWorldHandler enableButton;
                field_146292_n.add(enableButton = new GuiButtonWorldHandler(14, field_146294_l / 2 + 2, field_146295_m / 2 - 10 + yOffset + shiftingValue, 114, 20, WL22.get("enable")));
                GuiButtonWorldHandler disableButton;
                field_146292_n.add(disableButton = new GuiButtonWorldHandler(15, field_146294_l / 2 + 2, field_146295_m / 2 + 14 + yOffset + shiftingValue, 114, 20, WL22.get("disable")));
                // The two toggles mirror one boolean: enable's flag is its negation and disable's
                // is the value itself, so exactly one of the pair is set. With constantWeather
                // true only disable (15) has its flag set. Each on/off setting below repeats this
                // pattern.
                enableButton.field_146124_l = !WorldHandlerData.constantWeather;
                disableButton.field_146124_l = WorldHandlerData.constantWeather;
            }
            else if (selectedMain.equals("consumeExperience"))
            {
                GuiButtonWorldHandler enableButton;
                field_146292_n.add(enableButton = new GuiButtonWorldHandler(16, field_146294_l / 2 + 2, field_146295_m / 2 - 10 + yOffset + shiftingValue, 114, 20, WL22.get("enable")));
                GuiButtonWorldHandler disableButton;
                field_146292_n.add(disableButton = new GuiButtonWorldHandler(17, field_146294_l / 2 + 2, field_146295_m / 2 + 14 + yOffset + shiftingValue, 114, 20, WL22.get("disable")));
                enableButton.field_146124_l = !WorldHandlerData.consumeExp;
                disableButton.field_146124_l = WorldHandlerData.consumeExp;
            }
            else if (selectedMain.equals("pauseGame"))
            {
                GuiButtonWorldHandler enableButton;
                field_146292_n.add(enableButton = new GuiButtonWorldHandler(18, field_146294_l / 2 + 2, field_146295_m / 2 - 10 + yOffset + shiftingValue, 114, 20, WL22.get("enable")));
                GuiButtonWorldHandler disableButton;
                field_146292_n.add(disableButton = new GuiButtonWorldHandler(19, field_146294_l / 2 + 2, field_146295_m / 2 + 14 + yOffset + shiftingValue, 114, 20, WL22.get("disable")));
                enableButton.field_146124_l = !WorldHandlerData.pause;
                disableButton.field_146124_l = WorldHandlerData.pause;
            }
            else if (selectedMain.equals("updateCheck"))
            {
                GuiButtonWorldHandler enableButton;
                field_146292_n.add(enableButton = new GuiButtonWorldHandler(20, field_146294_l / 2 + 2, field_146295_m / 2 - 10 + yOffset + shiftingValue, 114, 20, WL22.get("enable")));
                GuiButtonWorldHandler disableButton;
                field_146292_n.add(disableButton = new GuiButtonWorldHandler(21, field_146294_l / 2 + 2, field_146295_m / 2 + 14 + yOffset + shiftingValue, 114, 20, WL22.get("disable")));
                enableButton.field_146124_l = !WorldHandlerData.updateCheck;
                disableButton.field_146124_l = WorldHandlerData.updateCheck;
            }
            else if (selectedMain.equals("biomeNotification"))
            {
                GuiButtonWorldHandler enableButton;
                field_146292_n.add(enableButton = new GuiButtonWorldHandler(22, field_146294_l / 2 + 2, field_146295_m / 2 - 10 + yOffset + shiftingValue, 114, 20, WL22.get("enable")));
                GuiButtonWorldHandler disableButton;
                field_146292_n.add(disableButton = new GuiButtonWorldHandler(23, field_146294_l / 2 + 2, field_146295_m / 2 + 14 + yOffset + shiftingValue, 114, 20, WL22.get("disable")));
                enableButton.field_146124_l = !WorldHandlerData.biomeNotification;
                disableButton.field_146124_l = WorldHandlerData.biomeNotification;
            }
            
            // Page 0 lists items 7 to 9 and page 1 items 10 to 12, each button having its flag
            // cleared when it names selectedMain; for a mainPage other than 0 or 1 no list is
            // added and neither arrow is cleared.
            if (mainPage == 0)
            {
                leftButton.field_146124_l = false;
                
                GuiButtonWorldHandler targetUsernameButton;
                field_146292_n.add(targetUsernameButton = new GuiButtonWorldHandler(7, field_146294_l / 2 - 116, field_146295_m / 2 - 34 + yOffset + shiftingValue, 114, 20, WL22.get("targetUsername")));
                if (selectedMain.equals("targetUsername")) targetUsernameButton.field_146124_l = false;
                GuiButtonWorldHandler constantWeatherButton;
                field_146292_n.add(constantWeatherButton = new GuiButtonWorldHandler(8, field_146294_l / 2 - 116, field_146295_m / 2 - 10 + yOffset + shiftingValue, 114, 20, WL22.get("constantWeather")));
                if (selectedMain.equals("constantWeather")) constantWeatherButton.field_146124_l = false;
                GuiButtonWorldHandler consumeExperienceButton;
                field_146292_n.add(consumeExperienceButton = new GuiButtonWorldHandler(9, field_146294_l / 2 - 116, field_146295_m / 2 + 14 + yOffset + shiftingValue, 114, 20, WL22.get("consumeExperience")));
                if (selectedMain.equals("consumeExperience")) consumeExperienceButton.field_146124_l = false;
            }
            else if (mainPage == 1)
            {
                rightButton.field_146124_l = false;
                
                GuiButtonWorldHandler pauseGameButton;
                field_146292_n.add(pauseGameButton = new GuiButtonWorldHandler(10, field_146294_l / 2 - 116, field_146295_m / 2 - 34 + yOffset + shiftingValue, 114, 20, WL22.get("pauseGame")));
                if (selectedMain.equals("pauseGame")) pauseGameButton.field_146124_l = false;
                GuiButtonWorldHandler updateCheckButton;
                field_146292_n.add(updateCheckButton = new GuiButtonWorldHandler(11, field_146294_l / 2 - 116, field_146295_m / 2 - 10 + yOffset + shiftingValue, 114, 20, WL22.get("updateCheck")));
                if (selectedMain.equals("updateCheck")) updateCheckButton.field_146124_l = false;
                GuiButtonWorldHandler biomeNotificationButton;
                field_146292_n.add(biomeNotificationButton = new GuiButtonWorldHandler(12, field_146294_l / 2 - 116, field_146295_m / 2 + 14 + yOffset + shiftingValue, 114, 20, WL22.get("biomeNotification")));
                if (selectedMain.equals("biomeNotification")) biomeNotificationButton.field_146124_l = false;
            }
        }
        else if (tab.equals("customize"))
        {
            // Customize follows the main tab's layout with ids 24 to 40: arrows 24 and 25, list
            // items 26 to 31 and detail controls 32 to 40.
            tabCustomize.field_146124_l = false;
            GuiButtonWorldHandler leftButton;
            field_146292_n.add(leftButton = new GuiButtonWorldHandler(24, field_146294_l / 2 - 116, field_146295_m / 2 + 38 + yOffset + shiftingValue, 55, 20, WL22.get("left")));
            GuiButtonWorldHandler rightButton;
            field_146292_n.add(rightButton = new GuiButtonWorldHandler(25, field_146294_l / 2 - 116 + 60, field_146295_m / 2 + 38 + yOffset + shiftingValue, 55, 20, WL22.get("right")));
            
            if (selectedCustomize.equals("resolution"))
            {
                GuiButtonWorldHandler x16Button;
                field_146292_n.add(x16Button = new GuiButtonWorldHandler(32, field_146294_l / 2 + 2, field_146295_m / 2 - 10 + yOffset + shiftingValue, 114, 20, "x16"));
                GuiButtonWorldHandler x32Button;
                field_146292_n.add(x32Button = new GuiButtonWorldHandler(33, field_146294_l / 2 + 2, field_146295_m / 2 + 14 + yOffset + shiftingValue, 114, 20, "x32"));
                // x16 has its flag set unless iconSize is 16, and x32 only when it is 16. With
                // iconSize 32 that gives x16 set and x32 cleared; any other value, say 24, reads
                // the same as 32.
                x16Button.field_146124_l = (WorldHandlerData.iconSize != 16);
                x32Button.field_146124_l = (WorldHandlerData.iconSize == 16);
            }
            else if (selectedCustomize.equals("customTimes"))
            {
                // The four time fields fill the right column, so no buttons are added for
                // customTimes.
                dayStartField.func_146184_c(true);
                dayMidField.func_146184_c(true);
                nightStartField.func_146184_c(true);
                nightMidField.func_146184_c(true);
            }
            else if (selectedCustomize.equals("customExperience"))
            {
                // A second pair of arrows (34 and 35) pages the five level fields, placed in the
                // right column on the row of the list arrows.
                GuiButtonWorldHandler expLeftButton;
                field_146292_n.add(expLeftButton = new GuiButtonWorldHandler(34, field_146294_l / 2 + 2, field_146295_m / 2 + 38 + yOffset + shiftingValue, 55, 20, WL22.get("left")));
                GuiButtonWorldHandler expRightButton;
                field_146292_n.add(expRightButton = new GuiButtonWorldHandler(35, field_146294_l / 2 + 2 + 60, field_146295_m / 2 + 38 + yOffset + shiftingValue, 55, 20, WL22.get("right")));
                if (customExperiencePage == 0)
                {
                    expLeftButton.field_146124_l = false;
                    I.func_146184_c(true);
                    II.func_146184_c(true);
                    III.func_146184_c(true);
                }
                else if (customExperiencePage == 1)
                {
                    expRightButton.field_146124_l = false;
                    IV.func_146184_c(true);
                    V.func_146184_c(true);
                }
            }
            else if (selectedCustomize.equals("skin"))
            {
                // The skin choices sit 12 pixels lower than the usual rows; with height 240 and
                // shiftingValue 0 they start at y 120 - 34 - 16 + 12 = 82, then 106 and 130.
                GuiButtonWorldHandler vanillaButton;
                field_146292_n.add(vanillaButton = new GuiButtonWorldHandler(36, field_146294_l / 2 + 2, field_146295_m / 2 - 34 + yOffset + shiftingValue + 12, 114, 20, WL22.get("vanilla")));
                GuiButtonWorldHandler resourcepackButton;
                field_146292_n.add(resourcepackButton = new GuiButtonWorldHandler(37, field_146294_l / 2 + 2, field_146295_m / 2 - 10 + yOffset + shiftingValue + 12, 114, 20, WL22.get("resourcepack")));
                GuiButtonWorldHandler flatButton;
                field_146292_n.add(flatButton = new GuiButtonWorldHandler(38, field_146294_l / 2 + 2, field_146295_m / 2 + 14 + yOffset + shiftingValue + 12, 114, 20, WL22.get("flat")));
                // Each skin button's flag is set unless WorldHandlerData.skin equals its name, so
                // the current skin's button is the one cleared; a skin string matching none of the
                // three leaves all three set.
                vanillaButton.field_146124_l = (!WorldHandlerData.skin.equals("vanilla"));
                resourcepackButton.field_146124_l = (!WorldHandlerData.skin.equals("resourcepack"));
                flatButton.field_146124_l = (!WorldHandlerData.skin.equals("flat"));
            }
            else if (selectedCustomize.equals("background"))
            {
            	// All three sliders use id 10000, which func_146284_a leaves to its default
            	// branch; each gets the current channel value from WorldHandlerData, the numbers
            	// 255 and 0, an EnumSliderOptions constant for its channel, and this screen.
            	field_146292_n.add(new GuiButtonSlider(10000, field_146294_l / 2 + 2, field_146295_m / 2 - 34 + yOffset + shiftingValue, 114, 20, "Background R:", EnumSliderOptions.COLOR_RED, 255, 0, WorldHandlerData.colorRed, this));
            	field_146292_n.add(new GuiButtonSlider(10000, field_146294_l / 2 + 2, field_146295_m / 2 - 10 + yOffset + shiftingValue, 114, 20, "Background G:", EnumSliderOptions.COLOR_GREEN, 255, 0, WorldHandlerData.colorGreen, this));
            	field_146292_n.add(new GuiButtonSlider(10000, field_146294_l / 2 + 2, field_146295_m / 2 + 14 + yOffset + shiftingValue, 114, 20, "Background B:", EnumSliderOptions.COLOR_BLUE, 255, 0, WorldHandlerData.colorBlue, this));
                GuiButtonWorldHandler resetButton;
                field_146292_n.add(resetButton = new GuiButtonWorldHandler(39, field_146294_l / 2 + 2, field_146295_m / 2 + 38 + yOffset + shiftingValue, 114, 20, WL22.get("reset")));
                // Reset (39) has its flag set only while any channel differs from 255.0F; clicking
                // it sets all three to 255.0F and the rebuild clears the flag. The buttons pane
                // below applies the same rule with id 40.
                resetButton.field_146124_l = (WorldHandlerData.colorRed != 255.0F || WorldHandlerData.colorGreen != 255.0F || WorldHandlerData.colorBlue != 255.0F);
            }
            else if (selectedCustomize.equals("buttons"))
            {
            	field_146292_n.add(new GuiButtonSlider(10000, field_146294_l / 2 + 2, field_146295_m / 2 - 34 + yOffset + shiftingValue, 114, 20, "Button R:", EnumSliderOptions.BUTTON_COLOR_RED, 255, 0, WorldHandlerData.buttonColorRed, this));
            	field_146292_n.add(new GuiButtonSlider(10000, field_146294_l / 2 + 2, field_146295_m / 2 - 10 + yOffset + shiftingValue, 114, 20, "Button G:", EnumSliderOptions.BUTTON_COLOR_GREEN, 255, 0, WorldHandlerData.buttonColorGreen, this));
            	field_146292_n.add(new GuiButtonSlider(10000, field_146294_l / 2 + 2, field_146295_m / 2 + 14 + yOffset + shiftingValue, 114, 20, "Button B:", EnumSliderOptions.BUTTON_COLOR_BLUE, 255, 0, WorldHandlerData.buttonColorBlue, this));
                GuiButtonWorldHandler resetButton;
                field_146292_n.add(resetButton = new GuiButtonWorldHandler(40, field_146294_l / 2 + 2, field_146295_m / 2 + 38 + yOffset + shiftingValue, 114, 20, WL22.get("reset")));
                resetButton.field_146124_l = (WorldHandlerData.buttonColorRed != 255.0F || WorldHandlerData.buttonColorGreen != 255.0F || WorldHandlerData.buttonColorBlue != 255.0F);
            }
            
            // Page 0 lists resolution, customTimes and customExperience (26 to 28), page 1 skin,
            // background and buttons (29 to 31).
            if (customizePage == 0)
            {
                leftButton.field_146124_l = false;
                GuiButtonWorldHandler resolutionButton;
                field_146292_n.add(resolutionButton = new GuiButtonWorldHandler(26, field_146294_l / 2 - 116, field_146295_m / 2 - 34 + yOffset + shiftingValue, 114, 20, WL22.get("resolution")));
                if (selectedCustomize.equals("resolution")) resolutionButton.field_146124_l = false;
                GuiButtonWorldHandler customTimesButton;
                field_146292_n.add(customTimesButton = new GuiButtonWorldHandler(27, field_146294_l / 2 - 116, field_146295_m / 2 - 10 + yOffset + shiftingValue, 114, 20, WL22.get("customTimes")));
                if (selectedCustomize.equals("customTimes")) customTimesButton.field_146124_l = false;
                GuiButtonWorldHandler customExperienceButton;
                field_146292_n.add(customExperienceButton = new GuiButtonWorldHandler(28, field_146294_l / 2 - 116, field_146295_m / 2 + 14 + yOffset + shiftingValue, 114, 20, WL22.get("customExperience")));
                if (selectedCustomize.equals("customExperience")) customExperienceButton.field_146124_l = false;
            }
            else if (customizePage == 1)
            {
                rightButton.field_146124_l = false;
                GuiButtonWorldHandler skinButton;
                field_146292_n.add(skinButton = new GuiButtonWorldHandler(29, field_146294_l / 2 - 116, field_146295_m / 2 - 34 + yOffset + shiftingValue, 114, 20, WL22.get("skin")));
                if (selectedCustomize.equals("skin")) skinButton.field_146124_l = false;
                GuiButtonWorldHandler backgroundButton;
                field_146292_n.add(backgroundButton = new GuiButtonWorldHandler(30, field_146294_l / 2 - 116, field_146295_m / 2 - 10 + yOffset + shiftingValue, 114, 20, WL22.get("background")));
                if (selectedCustomize.equals("background")) backgroundButton.field_146124_l = false;
                GuiButtonWorldHandler buttonsButton;
                field_146292_n.add(buttonsButton = new GuiButtonWorldHandler(31, field_146294_l / 2 - 116, field_146295_m / 2 + 14 + yOffset + shiftingValue, 114, 20, WL22.get("buttons")));
                if (selectedCustomize.equals("buttons")) buttonsButton.field_146124_l = false;
            }
        }
        else if (tab.equals("assistance"))
        {
            // Assistance has three items on one page: arrows 41 and 42, list items 43 to 45 and
            // toggles 46 to 51.
            tabAssistance.field_146124_l = false;
            GuiButtonWorldHandler leftButton;
            field_146292_n.add(leftButton = new GuiButtonWorldHandler(41, field_146294_l / 2 - 116, field_146295_m / 2 + 38 + yOffset + shiftingValue, 55, 20, WL22.get("left")));
            GuiButtonWorldHandler rightButton;
            field_146292_n.add(rightButton = new GuiButtonWorldHandler(42, field_146294_l / 2 - 116 + 60, field_146295_m / 2 + 38 + yOffset + shiftingValue, 55, 20, WL22.get("right")));
            
            if (selectedAssistance.equals("commandSyntax"))
            {
                GuiButtonWorldHandler enableButton;
                field_146292_n.add(enableButton = new GuiButtonWorldHandler(46, field_146294_l / 2 + 2, field_146295_m / 2 - 10 + yOffset + shiftingValue, 114, 20, WL22.get("enable")));
                GuiButtonWorldHandler disableButton;
                field_146292_n.add(disableButton = new GuiButtonWorldHandler(47, field_146294_l / 2 + 2, field_146295_m / 2 + 14 + yOffset + shiftingValue, 114, 20, WL22.get("disable")));
                enableButton.field_146124_l = !WorldHandlerData.commandSyntax;
                disableButton.field_146124_l = WorldHandlerData.commandSyntax;
            }
            else if (selectedAssistance.equals("shortcuts"))
            {
                GuiButtonWorldHandler enableButton;
                field_146292_n.add(enableButton = new GuiButtonWorldHandler(48, field_146294_l / 2 + 2, field_146295_m / 2 - 10 + yOffset + shiftingValue, 114, 20, WL22.get("enable")));
                GuiButtonWorldHandler disableButton;
                field_146292_n.add(disableButton = new GuiButtonWorldHandler(49, field_146294_l / 2 + 2, field_146295_m / 2 + 14 + yOffset + shiftingValue, 114, 20, WL22.get("disable")));
                enableButton.field_146124_l = !WorldHandlerData.shortcuts;
                disableButton.field_146124_l = WorldHandlerData.shortcuts;
            }
            else if (selectedAssistance.equals("tooltips"))
            {
                GuiButtonWorldHandler enableButton;
                field_146292_n.add(enableButton = new GuiButtonWorldHandler(50, field_146294_l / 2 + 2, field_146295_m / 2 - 10 + yOffset + shiftingValue, 114, 20, WL22.get("enable")));
                GuiButtonWorldHandler disableButton;
                field_146292_n.add(disableButton = new GuiButtonWorldHandler(51, field_146294_l / 2 + 2, field_146295_m / 2 + 14 + yOffset + shiftingValue, 114, 20, WL22.get("disable")));
                enableButton.field_146124_l = !WorldHandlerData.tooltips;
                disableButton.field_146124_l = WorldHandlerData.tooltips;
            }
            
            if (assistancePage == 0)
            {
                leftButton.field_146124_l = false;
                GuiButtonWorldHandler showCommandSyntaxButton;
                field_146292_n.add(showCommandSyntaxButton = new GuiButtonWorldHandler(43, field_146294_l / 2 - 116, field_146295_m / 2 - 34 + yOffset + shiftingValue, 114, 20, WL22.get("showCommandSyntax")));
                if (selectedAssistance.equals("commandSyntax")) showCommandSyntaxButton.field_146124_l = false;
                GuiButtonWorldHandler shortcutsButton;
                field_146292_n.add(shortcutsButton = new GuiButtonWorldHandler(44, field_146294_l / 2 - 116, field_146295_m / 2 - 10 + yOffset + shiftingValue, 114, 20, WL22.get("shortcuts")));
                if (selectedAssistance.equals("shortcuts")) shortcutsButton.field_146124_l = false;
                GuiButtonWorldHandler tooltipsButton;
                field_146292_n.add(tooltipsButton = new GuiButtonWorldHandler(45, field_146294_l / 2 - 116, field_146295_m / 2 + 14 + yOffset + shiftingValue, 114, 20, WL22.get("tooltips")));
                if (selectedAssistance.equals("tooltips")) tooltipsButton.field_146124_l = false;
            }
            
            // The right arrow is cleared whatever the page and the left one on page 0, so these
            // buttons never move assistancePage away from 0.
            rightButton.field_146124_l = false;
        }
        
        // Called after the tab content, so the buttons it adds follow the tab's buttons in
        // field_146292_n.
        drawMainButtons(field_146294_l, field_146295_m, this);
        
        // The four bottom-bar buttons are added only when commandSyntax is on, while commandBar is
        // built either way; func_73863_a draws it under the same condition.
        if (WorldHandlerData.commandSyntax)
        {
            GuiButtonWorldHandler sendButton;
            // The row is split in fifths of the width. With width 320: send at x 1, 48 wide; left
            // cursor at x 50, 15 wide; commandBar at x 67, 186 wide; right cursor at x 256; copy
            // at x 271, 48 wide, ending at 319; all at y height - 22.
            field_146292_n.add(sendButton = new GuiButtonWorldHandler(519, 1, field_146295_m - 22, field_146294_l / 5 - 16, 20, WL22.get("send")));
            GuiButtonWorldHandler copyButton;
            field_146292_n.add(copyButton = new GuiButtonWorldHandler(520, field_146294_l - field_146294_l / 5 + 15, field_146295_m - 22, field_146294_l / 5 - 16, 20, WL22.get("copy")));
            GuiButtonWorldHandler cursorLeftButton;
            field_146292_n.add(cursorLeftButton = new GuiButtonWorldHandler(517, 1 + field_146294_l / 5 - 15, field_146295_m - 22, 15, 20, WL22.get("left")));
            GuiButtonWorldHandler cursorRightButton;
            field_146292_n.add(cursorRightButton = new GuiButtonWorldHandler(518, field_146294_l - field_146294_l / 5, field_146295_m - 22, 15, 20, WL22.get("right")));
            
            sendButton.field_146124_l = false;
            copyButton.field_146124_l = false;
            
            // With commandText of length n the cursor runs from 0 to n; the cursor button at the
            // matching end has its flag cleared, so 517 and 518 cannot push cursorPosition out of
            // that range.
            if (cursorPosition == 0) cursorLeftButton.field_146124_l = false;
            if (cursorPosition == commandText.length()) cursorRightButton.field_146124_l = false;
        }
        
        // width / 5 * 2 divides first; for width 321 that is 64 * 2 = 128, giving a bar 321 - 128
        // - 6 = 187 wide.
        commandBar = new GuiTextField(field_146289_q, field_146294_l / 5 + 3, field_146295_m - 21, field_146294_l - field_146294_l / 5 * 2 - 6, 18);
        commandBar.func_146195_b(false);
        commandBar.func_146203_f(Short.MAX_VALUE);
        commandBar.func_146193_g(5197647);
        commandBar.func_146180_a(commandText);
        // The cursor index is applied after the text is set, so it refers to a position inside
        // commandText.
        commandBar.func_146190_e(cursorPosition);
    }
    
    /**
     * On each call refreshes the inherited tab labels, copies all ten fields into the statics and
     * WorldHandlerData, passes false to func_146184_c for fields whose pane is hidden, and
     * rebuilds once if the shortcuts setting differs from this instance's copy.
     */
    @Override
    public void func_73876_c()
    {
        super.func_73876_c();
        
        // displaySlot and slotEnabled are inherited; indexes 0 to 2 follow the same order as tab
        // buttons 0 to 2.
        displaySlot[0] = WL22.get("main");
        displaySlot[1] = WL22.get("custom");
        displaySlot[2] = WL22.get("assistance");
        
        slotEnabled[0] = tab.equals("main");
        slotEnabled[1] = tab.equals("customize");
        slotEnabled[2] = tab.equals("assistance");
        
        // All ten fields are read whether visible or not, so hidden fields keep writing their
        // current text back.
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
        
        // Written on every call, so a value placed in WorldHandlerData elsewhere is replaced by
        // the field text unless the fields are rebuilt first, as case 13 arranges.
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
        
        // Re-applied on each call, separately from the rebuild: the username field gets false
        // unless the main tab shows targetUsername, and the time fields unless customize shows
        // customTimes.
        if (!(tab.equals("main") && selectedMain.equals("targetUsername"))) usernameField.func_146184_c(false);
        if (!(tab.equals("customize") && selectedCustomize.equals("customTimes")))
        {
            dayStartField.func_146184_c(false);
            dayMidField.func_146184_c(false);
            nightStartField.func_146184_c(false);
            nightMidField.func_146184_c(false);
        }
        if (!(tab.equals("customize") && selectedCustomize.equals("customExperience")))
        {
            if (customExperiencePage == 1)
            {
                I.func_146184_c(false);
                II.func_146184_c(false);
                III.func_146184_c(false);
            }
            else if (customExperiencePage == 0)
            {
                IV.func_146184_c(false);
                V.func_146184_c(false);
            }
        }
        
        // Because the instance copy starts false, the first call rebuilds once when
        // WorldHandlerData.shortcuts is true; after that a rebuild happens only when the setting
        // changes, for example through buttons 48 and 49.
        if (shortcuts != WorldHandlerData.shortcuts)
        {
            shortcuts = WorldHandlerData.shortcuts;
            func_73866_w_();
        }
    }
    
    /**
     * Dispatches on the button's field_146127_k id. Most cases change a static selection, page or
     * WorldHandlerData value and then call func_73866_w_ so the screen is rebuilt from the new
     * state; cases 500 to 516, 519 and 520 send commands, switch screens or copy text without a
     * rebuild.
     */
    @Override
    protected void func_146284_a(GuiButton button)
    {
        WorldHandlerSettings settings = new WorldHandlerSettings();
        switch (button.field_146127_k)
        {
        // Switching tab keeps each tab's page and selection, since those are stored in separate
        // statics.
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
        // Shows parentScreen, which is null if no parent was ever passed to the one-argument
        // constructor.
        case 3:
            Minecraft.func_71410_x().func_147108_a(parentScreen);
            break;
        // Passes null as the new screen and then calls func_71381_h on the same Minecraft
        // instance.
        case 4:
            Minecraft.func_71410_x().func_147108_a(null);
            Minecraft.func_71410_x().func_71381_h();
            break;
        // No bounds check here; the end-page arrows are built with their flag cleared, which keeps
        // mainPage within 0..1.
        case 5:
            mainPage--;
            func_73866_w_();
            break;
        case 6:
            mainPage++;
            func_73866_w_();
            break;
        // Selecting an item changes only which detail pane is built; the current page stays as it
        // is.
        case 7:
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
            // Resets both the local copy and WorldHandlerData.username. Otherwise the next tick would
            // copy the old field text back before the rebuild reloads it.
            username = WorldHandlerData.realUsername;
            WorldHandlerData.username = WorldHandlerData.realUsername;
            func_73866_w_();
            break;
        // Each on/off case writes a WorldHandlerData boolean directly and rebuilds, which swaps
        // which toggle of the pair has its flag set.
        case 14:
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
        // Only 16 and 32 are assigned here, matching the x16/x32 check in drawBackGroundLayer.
        case 32:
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
        // Sets all three background channels to 255.0F, the value the reset button's check
        // compares against, so the rebuilt reset button has its flag cleared.
        case 39:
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
        // Cases 500 to 503 append the stored custom time text verbatim: a value of 1000 sends
        // "/time set 1000", and an empty value sends "/time set " with nothing after it.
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
        // Fixed commands for weather (504 to 506), difficulty (507 to 510) and game mode (511 to
        // 513), sent through the player field the same way as the time commands.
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
        // Opens a new GuiWorldHandler in place of this screen without rebuilding it.
        case 514:
            Minecraft.func_71410_x().func_147108_a(new GuiWorldHandler());
            break;
        case 515:
            // minimized is set before createConfigFileWithSettings runs, and only then does the
            // minimized screen replace this one.
            WorldHandlerData.minimized = true;
            settings.createConfigFileWithSettings();
            Minecraft.func_71410_x().func_147108_a(new GuiWorldHandlerMinimized());
            break;
        case 516:
            // The button's flag is cleared before the browse attempt, so it stays cleared whether
            // or not the page opens, until the next rebuild recreates the button.
            button.field_146124_l = false;
            
            // Opens the page in the system browser via reflection on java.awt.Desktop
            try
            {
                // The class and its methods are looked up by name at run time, so they are
                // resolved only when this button is clicked.
                Class desktopClass = Class.forName("java.awt.Desktop");
                Object desktop = desktopClass.getMethod("getDesktop", new Class[0]).invoke(null, new Object[0]);
                desktopClass.getMethod("browse", new Class[] {URI.class}).invoke(desktop, new Object[] {new URI("http://modpage.example/")});
            }
            catch (Throwable e)
            {
                // Throwable is caught, so any failure from the lookup, the URI or the browse call
                // is printed and the click ends without further effect.
                e.printStackTrace();
            }
            
            break;
        case 517:
            // The bounds come from the cursor buttons' flags set in drawBackGroundLayer; the
            // rebuild recreates commandBar with the cursor at the new position.
            cursorPosition--;
            func_73866_w_();
            break;
        case 518:
            cursorPosition++;
            func_73866_w_();
            break;
        case 519:
            // Sends commandText itself, not whatever is currently in commandBar.
            Minecraft.func_71410_x().field_71439_g.func_71165_d(commandText);
            break;
        case 520:
            // Hands commandText to the inherited func_146275_d.
            func_146275_d(commandText);
            break;
        // The sliders' id 10000 and any other unlisted id land here and do nothing.
        default:
            break;
        }
    }
    
    /**
     * Draws the inherited screen first, then the bottom command bar if commandSyntax is on, the
     * title and column headings, and finally only the text fields of the visible pane, each with a
     * grey hint when func_146206_l() is false and its copied text is empty.
     */
    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {        
        // Offsets from the top-left of a 248 by 166 area centred on screen: with width 320 and
        // height 240, titleX = 36 + 10 = 46 and titleY = 37 + 8 = 45, plus shiftingValue.
        int titleX = (field_146294_l - 248) / 2 + 10;
        int titleY = (field_146295_m - 166) / 2 + 8 + shiftingValue;
        
        int browseX = (field_146294_l - 248) / 2 + 10;
        // browseY leaves out shiftingValue, which is added at the draw calls instead; the options
        // heading is drawn 116 pixels right of the browse heading.
        int browseY = (field_146295_m - 166) / 2 + 22;
        
        // Called before the text below, so the labels and fields are drawn over whatever the
        // superclass renders.
        super.func_73863_a(mouseX, mouseY, partialTicks);
        
        if (WorldHandlerData.commandSyntax) commandBar.func_146194_f();
        
        field_146289_q.func_78276_b("World Handler " + WL22.get("settings"), titleX, titleY, 2039583);
        field_146289_q.func_78276_b(WL22.get("browse"), browseX, browseY + shiftingValue, 5197647);
        field_146289_q.func_78276_b(WL22.get("options"), browseX + 116, browseY + shiftingValue, 5197647);

        // Only the visible pane's fields are drawn, matching the panes for which
        // drawBackGroundLayer passes true to func_146184_c.
        if (tab.equals("main") && selectedMain.equals("targetUsername"))
        {
            usernameField.func_146194_f();
            
            // The hint sits 4 pixels right of the field's x. Its y, height / 2 - 20 +
            // shiftingValue, lies 5 pixels below the field's top at height / 2 - 25; with height
            // 240 that is 100 against 95.
            if (!usernameField.func_146206_l() && username.equals("")) field_146289_q.func_78261_a(WL22.get("username"), field_146294_l / 2 + 6, field_146295_m / 2 - 16 + shiftingValue - 4, 8355711);
        }
        else if (tab.equals("customize") && selectedCustomize.equals("customTimes"))
        {
            dayStartField.func_146194_f();
            dayMidField.func_146194_f();
            nightStartField.func_146194_f();
            nightMidField.func_146194_f();
            
            // The four hints step by 24 pixels, from -28 to +44, following the field rows; each is
            // 5 pixels below its field's top, as with the username hint.
            if (!dayStartField.func_146206_l() && dayStart.equals("")) field_146289_q.func_78261_a(WL22.get("dayStarts"), field_146294_l / 2 + 6, field_146295_m / 2 - 16 + shiftingValue - 28, 8355711);
            if (!dayMidField.func_146206_l() && dayMid.equals("")) field_146289_q.func_78261_a(WL22.get("dayMiddle"), field_146294_l / 2 + 6, field_146295_m / 2 - 16 + shiftingValue - 4, 8355711);
            if (!nightStartField.func_146206_l() && nightStart.equals("")) field_146289_q.func_78261_a(WL22.get("nightStarts"), field_146294_l / 2 + 6, field_146295_m / 2 - 16 + shiftingValue + 20, 8355711);
            if (!nightMidField.func_146206_l() && nightMid.equals("")) field_146289_q.func_78261_a(WL22.get("nightMiddle"), field_146294_l / 2 + 6, field_146295_m / 2 - 16 + shiftingValue + 44, 8355711);
        }
        else if (tab.equals("customize") && selectedCustomize.equals("customExperience"))
        {
            if (customExperiencePage == 0)
            {
                I.func_146194_f();
                II.func_146194_f();
                III.func_146194_f();
            }
            else if (customExperiencePage == 1)
            {
                IV.func_146194_f();
                V.func_146194_f();
            }
            
            if (!I.func_146206_l() && expLvlI.equals("") && customExperiencePage == 0) field_146289_q.func_78261_a("Level I", field_146294_l / 2 + 6, field_146295_m / 2 - 16 + shiftingValue - 28, 8355711);
            if (!II.func_146206_l() && expLvlII.equals("") && customExperiencePage == 0) field_146289_q.func_78261_a("Level II", field_146294_l / 2 + 6, field_146295_m / 2 - 16 + shiftingValue - 4, 8355711);
            if (!III.func_146206_l() && expLvlIII.equals("") && customExperiencePage == 0) field_146289_q.func_78261_a("Level III", field_146294_l / 2 + 6, field_146295_m / 2 - 16 + shiftingValue + 20, 8355711);
            if (!IV.func_146206_l() && expLvlIV.equals("") && customExperiencePage == 1) field_146289_q.func_78261_a("Level IV", field_146294_l / 2 + 6, field_146295_m / 2 - 16 + shiftingValue - 28, 8355711);
            if (!V.func_146206_l() && expLvlV.equals("") && customExperiencePage == 1) field_146289_q.func_78261_a("Level V", field_146294_l / 2 + 6, field_146295_m / 2 - 16 + shiftingValue - 4, 8355711);
        }
        
        GameSettings gameSettings = Minecraft.func_71410_x().field_71474_y;
        titleY += 12;
    }
    
    /**
     * Every key event goes to all ten fields, not only the visible ones; the func_146184_c calls
     * in the rebuild and in func_73876_c are what set the hidden ones apart. commandBar is not
     * included.
     */
    @Override
    public void func_73869_a(char key, int i)
    {
        super.func_73869_a(key, i);
        usernameField.func_146201_a(key, i);
        dayStartField.func_146201_a(key, i);
        dayMidField.func_146201_a(key, i);
        nightStartField.func_146201_a(key, i);
        nightMidField.func_146201_a(key, i);
        I.func_146201_a(key, i);
        II.func_146201_a(key, i);
        III.func_146201_a(key, i);
        IV.func_146201_a(key, i);
        V.func_146201_a(key, i);
    }
    
    /**
     * Mouse clicks reach every field after the superclass has processed them, in the same order as
     * the key handler.
     */
    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton)
    {
        super.func_73864_a(mouseX, mouseY, mouseButton);
        usernameField.func_146192_a(mouseX, mouseY, mouseButton);
        dayStartField.func_146192_a(mouseX, mouseY, mouseButton);
        dayMidField.func_146192_a(mouseX, mouseY, mouseButton);
        nightStartField.func_146192_a(mouseX, mouseY, mouseButton);
        nightMidField.func_146192_a(mouseX, mouseY, mouseButton);
        I.func_146192_a(mouseX, mouseY, mouseButton);
        II.func_146192_a(mouseX, mouseY, mouseButton);
        III.func_146192_a(mouseX, mouseY, mouseButton);
        IV.func_146192_a(mouseX, mouseY, mouseButton);
        V.func_146192_a(mouseX, mouseY, mouseButton);
    }
    
    /**
     * Returns true if this GUI should pause the game when it is displayed in
     * single-player
     */
    @Override
    public boolean func_73868_f()
    {
        // Reads the live setting rather than a copy, so toggling buttons 18 or 19 changes the
        // result of the next call while the screen stays open.
        return WorldHandlerData.pause;
    }
    
    /**
     * Runs when the screen closes: resets the tab and writes the settings through a fresh
     * WorldHandlerSettings.
     */
    @Override
    public void func_146281_b()
    {
        // Only tab is reset; pages, selected items and the static username keep their values for
        // the next time the screen opens.
        tab = "main";
        WorldHandlerSettings settings = new WorldHandlerSettings();
        // A new WorldHandlerSettings is made for each close, and createConfigFileWithSettings is
        // called on it whatever tab or page was showing.
        settings.createConfigFileWithSettings();
    }
}
