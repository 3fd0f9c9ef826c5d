/*
 * Draws a shared base screen: a tinted 248x166 panel centred on screen, up to three tabs above it,
 * an optional strip of shortcut buttons across the top, a small clock for the current world time
 * and a pulsing splash text. The displaySlot and slotEnabled arrays decide which tab layout tabs()
 * and func_73863_a render and which tab looks active. drawMainButtons adds the shortcut, minimize
 * and update buttons. Every position depends on shiftingValue, which the constructor and
 * func_73876_c both reset from WorldHandlerData.shortcuts. Colours, skin, textures and splash text
 * are read from static WorldHandlerData fields each time something is drawn.
 */
package com.jaltatia.gui.core;

import com.jaltatia.core.WorldHandlerCore;
import com.jaltatia.core.WorldHandlerData;
import com.jaltatia.core.WorldHandlerLanguage;
import com.jaltatia.gui.button.GuiButtonMinimize;
import com.jaltatia.gui.button.GuiButtonTab;
import com.jaltatia.gui.button.GuiButtonWorldHandler;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class GuiWorldHandlerCore extends GuiScreen
{
    /**
     * Vertical offset in pixels added to every panel, tab, label, clock and button position: 13
     * when the shortcut strip is on, else 0. It is static although it is set through this, so all
     * screens of this class share one value and the last writer wins.
     */
    protected static int shiftingValue;
    /**
     * Colour passed to the splash text draw. In this class it is only reassigned when the first
     * username check matches, and being static that change then lasts across screens.
     */
    protected static int splashColor = 16776960;
    /**
     * Copies of the screen size, refreshed on each update tick by func_73876_c; they stay 0 until
     * some instance has ticked once.
     */
    public static int screenWidth;
    public static int screenHeight;
    /**
     * Labels of up to three tabs, by position. A non-null slot 2 selects the three-tab layout.
     * With slot 2 null, slots 0 and 1 become two wider tabs, and a null label there normally means
     * that tab is not drawn.
     */
    protected String[] displaySlot;
    /**
     * Which tab is active, index for index with displaySlot. An active tab is drawn two pixels
     * higher and taller in the full tint, with its label in the first text colour. An inactive one
     * is dimmed by 0.3 per channel, with its label in the second colour.
     */
    protected boolean[] slotEnabled;
    /**
     * Shared by every instance and created once in the static block at the end of the class.
     */
    protected static WorldHandlerLanguage WL22;

    /**
     * Reads the shortcut setting immediately so that drawMainButtons, if it runs before the first
     * tick, places the minimize and update buttons with the right shift. Both arrays start all
     * null and all false, and in that state no tab shapes or labels are drawn until they are
     * filled.
     */
    public GuiWorldHandlerCore()
    {
        this.shiftingValue = WorldHandlerData.shortcuts ? 13 : 0;
        this.displaySlot = new String[] { null, null, null };
        this.slotEnabled = new boolean[] { false, false, false };
    }

    @Override
    public void func_73876_c()
    {
        // Runs the base tick first, then re-reads the shortcut flag so a changed setting moves the
        // layout on the next tick, and copies the current screen size into the static fields.
        super.func_73876_c();
        this.shiftingValue = WorldHandlerData.shortcuts ? 13 : 0;
        this.screenWidth = this.field_146294_l;
        this.screenHeight = this.field_146295_m;
    }

    /**
     * Draws the backing strip for the shortcut row in two pieces from the background texture. Each
     * configured 0-255 colour channel is divided by 255 to give the tint.
     */
    public void shortcuts()
    {
        GL11.glColor4f(WorldHandlerData.colorRed / 255.0F, WorldHandlerData.colorGreen / 255.0F, WorldHandlerData.colorBlue / 255.0F, 1.0F);
        Minecraft.func_71410_x().field_71446_o.func_110577_a(WorldHandlerData.background);
        // Example: the first piece starts at width/2 - 184 and is 248 wide, ending at width/2 +
        // 64. The second starts at width/2 - 14 and is 200 wide, ending at width/2 + 186. Together
        // they cover the buttons from drawMainButtons, which span width/2 - 179 to width/2 + 179
        // at y 2, with a few pixels to spare on each side.
        this.func_73729_b(this.field_146294_l / 2 - 10 - 168 - 6, 0, 0, 138, 248, 32);
        this.func_73729_b(this.field_146294_l / 2 - 10 + 168 + 8 - 180, 0, 48, 138, 200, 32);
    }

    /**
     * Draws the tab shapes above the panel for the current displaySlot and slotEnabled state,
     * using the same panel origin as func_146276_q_. Each tab has a left piece from texture column
     * 0 and a right piece from column 207, so one texture supplies both ends whatever the tab
     * width. The colour is reset to white at the end so later draws are not tinted.
     */
    public void tabs()
    {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        // Example: on a 480x270 screen with the shortcut row on, xPos is (480 - 248) / 2 = 116 and
        // yPos is (270 - 166) / 2 + 13 = 65. Active tabs then start at y 43 and inactive ones at y
        // 45.
        int xPos = (this.field_146294_l - 248) / 2;
        int yPos = (this.field_146295_m - 166) / 2 + this.shiftingValue;

        // The flat skin and the other skins share this layout and these positions. They differ
        // only in a few piece heights and in the extra edge strips that the other skins add to
        // inactive outer tabs.
        if (WorldHandlerData.skin.equals("flat"))
        {
            Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("com/jaltatia/textures/skins/" + WorldHandlerData.skin + "/" + WorldHandlerData.skin + ".png"));

            // Three-tab layout: tabs 82 pixels wide (41 + 41) at xPos, xPos + 83 and xPos + 166,
            // with a one-pixel gap between them and filling the 248-pixel panel width. Each
            // if/else pair picks the active or inactive look for one tab.
            if (this.displaySlot[2] != null && this.slotEnabled[0])
            {
                GL11.glEnable(3042);
                GL11.glColor4f(WorldHandlerData.colorRed / 255.0F, WorldHandlerData.colorGreen / 255.0F, WorldHandlerData.colorBlue / 255.0F, 1.0F);
                this.func_73729_b(xPos, yPos - 22, 0, 0, 41, 26);
                this.func_73729_b(xPos + 41, yPos - 22, 207, 0, 41, 23);
                GL11.glDisable(3042);
            }
            else if (this.displaySlot[2] != null && !this.slotEnabled[0])
            {
                GL11.glEnable(3042);
                // Inactive tabs subtract 0.3 from each normalised channel, so they look darker
                // than the panel tint.
                GL11.glColor4f(WorldHandlerData.colorRed / 255.0F - 0.3F, WorldHandlerData.colorGreen / 255.0F - 0.3F, WorldHandlerData.colorBlue / 255.0F - 0.3F, 1.0F);
                this.func_73729_b(xPos, yPos - 20, 0, 0, 41, 20);
                this.func_73729_b(xPos + 41, yPos - 20, 207, 0, 41, 20);
                GL11.glDisable(3042);
            }

            if (this.displaySlot[2] != null && this.slotEnabled[1])
            {
                GL11.glEnable(3042);
                GL11.glColor4f(WorldHandlerData.colorRed / 255.0F, WorldHandlerData.colorGreen / 255.0F, WorldHandlerData.colorBlue / 255.0F, 1.0F);
                this.func_73729_b(xPos + 83, yPos - 22, 0, 0, 41, 23);
                this.func_73729_b(xPos + 41 + 83, yPos - 22, 207, 0, 41, 23);
                GL11.glDisable(3042);
            }
            else if (this.displaySlot[2] != null && !this.slotEnabled[1])
            {
                GL11.glEnable(3042);
                GL11.glColor4f(WorldHandlerData.colorRed / 255.0F - 0.3F, WorldHandlerData.colorGreen / 255.0F - 0.3F, WorldHandlerData.colorBlue / 255.0F - 0.3F, 1.0F);
                this.func_73729_b(xPos + 83, yPos - 20, 0, 0, 41, 20);
                this.func_73729_b(xPos + 41 + 83, yPos - 20, 207, 0, 41, 20);
                GL11.glDisable(3042);
            }

            if (this.displaySlot[2] != null && this.slotEnabled[2])
            {
                GL11.glEnable(3042);
                GL11.glColor4f(WorldHandlerData.colorRed / 255.0F, WorldHandlerData.colorGreen / 255.0F, WorldHandlerData.colorBlue / 255.0F, 1.0F);
                this.func_73729_b(xPos + 166, yPos - 22, 0, 0, 41, 23);
                this.func_73729_b(xPos + 41 + 166, yPos - 22, 207, 0, 41, 26);
                GL11.glDisable(3042);
            }
            else if (this.displaySlot[2] != null && !this.slotEnabled[2])
            {
                GL11.glEnable(3042);
                GL11.glColor4f(WorldHandlerData.colorRed / 255.0F - 0.3F, WorldHandlerData.colorGreen / 255.0F - 0.3F, WorldHandlerData.colorBlue / 255.0F - 0.3F, 1.0F);
                this.func_73729_b(xPos + 166, yPos - 20, 0, 0, 41, 20);
                this.func_73729_b(xPos + 41 + 166, yPos - 20, 207, 0, 41, 20);
                GL11.glDisable(3042);
            }

            // Two-tab layout, used when slot 2 is null. Tab 0 is about 123 pixels wide at xPos,
            // and tab 1 is 123 wide at xPos + 125, ending at the panel's right edge (xPos + 248).
            // An inactive tab is drawn only when its label is non-null.
            if (this.displaySlot[2] == null && this.slotEnabled[0])
            {
                GL11.glEnable(3042);
                GL11.glColor4f(WorldHandlerData.colorRed / 255.0F, WorldHandlerData.colorGreen / 255.0F, WorldHandlerData.colorBlue / 255.0F, 1.0F);
                this.func_73729_b(xPos, yPos - 22, 0, 0, 82, 26);
                this.func_73729_b(xPos + 82, yPos - 22, 207, 0, 41, 25);
                GL11.glDisable(3042);
            }
            else if (this.displaySlot[2] == null && !this.slotEnabled[0] && this.displaySlot[0] != null)
            {
                GL11.glEnable(3042);
                GL11.glColor4f(WorldHandlerData.colorRed / 255.0F - 0.3F, WorldHandlerData.colorGreen / 255.0F - 0.3F, WorldHandlerData.colorBlue / 255.0F - 0.3F, 1.0F);
                this.func_73729_b(xPos, yPos - 20, 0, 0, 82, 20);
                this.func_73729_b(xPos + 82, yPos - 20, 207, 0, 42, 20);
                GL11.glDisable(3042);
            }

            if (this.displaySlot[2] == null && this.slotEnabled[1])
            {
                GL11.glEnable(3042);
                GL11.glColor4f(WorldHandlerData.colorRed / 255.0F, WorldHandlerData.colorGreen / 255.0F, WorldHandlerData.colorBlue / 255.0F, 1.0F);
                this.func_73729_b(xPos + 166 - 41, yPos - 22, 0, 0, 82, 25);
                this.func_73729_b(xPos + 41 + 166, yPos - 22, 207, 0, 41, 26);
                GL11.glDisable(3042);
            }
            else if (this.displaySlot[2] == null && !this.slotEnabled[1] && this.displaySlot[1] != null)
            {
                GL11.glEnable(3042);
                GL11.glColor4f(WorldHandlerData.colorRed / 255.0F - 0.3F, WorldHandlerData.colorGreen / 255.0F - 0.3F, WorldHandlerData.colorBlue / 255.0F - 0.3F, 1.0F);
                this.func_73729_b(xPos + 166 - 41, yPos - 20, 0, 0, 82, 20);
                this.func_73729_b(xPos + 41 + 166, yPos - 20, 207, 0, 41, 20);
                GL11.glDisable(3042);
            }

            // When only slot 0 has a label, tab 0 is drawn in the active look whatever slotEnabled
            // says, over any inactive version just drawn.
            if (this.displaySlot[2] == null && this.displaySlot[1] == null && this.displaySlot[0] != null)
            {
                GL11.glEnable(3042);
                GL11.glColor4f(WorldHandlerData.colorRed / 255.0F, WorldHandlerData.colorGreen / 255.0F, WorldHandlerData.colorBlue / 255.0F, 1.0F);
                this.func_73729_b(xPos, yPos - 22, 0, 0, 82, 26);
                this.func_73729_b(xPos + 82, yPos - 22, 207, 0, 41, 25);
                GL11.glDisable(3042);
            }
        }
        else
        {
            // The resourcepack skin binds a texture from the base game instead of a file under the
            // skins folder. Any other skin name becomes a path inside that folder, named after the
            // skin.
            if (WorldHandlerData.skin.equals("resourcepack"))
            {
                Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("textures/gui/demo_background.png"));
            }
            else
            {
                Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("com/jaltatia/textures/skins/" + WorldHandlerData.skin + "/" + WorldHandlerData.skin + ".png"));
            }

            if (this.displaySlot[2] != null && this.slotEnabled[0])
            {
                GL11.glEnable(3042);
                GL11.glColor4f(WorldHandlerData.colorRed / 255.0F, WorldHandlerData.colorGreen / 255.0F, WorldHandlerData.colorBlue / 255.0F, 1.0F);
                this.func_73729_b(xPos, yPos - 22, 0, 0, 41, 26);
                this.func_73729_b(xPos + 41, yPos - 22, 207, 0, 41, 25);
                GL11.glDisable(3042);
            }
            else if (this.displaySlot[2] != null && !this.slotEnabled[0])
            {
                GL11.glEnable(3042);
                GL11.glColor4f(WorldHandlerData.colorRed / 255.0F - 0.3F, WorldHandlerData.colorGreen / 255.0F - 0.3F, WorldHandlerData.colorBlue / 255.0F - 0.3F, 1.0F);
                // Outside the flat skin, an inactive left tab first gets a 1x22 and a 2x21 strip
                // at its left edge. These reach below the 20-pixel body, so the outer corner steps
                // down toward the panel.
                this.func_73729_b(xPos, yPos - 20, 0, 0, 1, 22);
                this.func_73729_b(xPos, yPos - 20, 0, 0, 2, 21);
                this.func_73729_b(xPos, yPos - 20, 0, 0, 41, 20);
                this.func_73729_b(xPos + 41, yPos - 20, 207, 0, 41, 20);
                GL11.glDisable(3042);
            }

            if (this.displaySlot[2] != null && this.slotEnabled[1])
            {
                GL11.glEnable(3042);
                GL11.glColor4f(WorldHandlerData.colorRed / 255.0F, WorldHandlerData.colorGreen / 255.0F, WorldHandlerData.colorBlue / 255.0F, 1.0F);
                this.func_73729_b(xPos + 83, yPos - 22, 0, 0, 41, 25);
                this.func_73729_b(xPos + 41 + 83, yPos - 22, 207, 0, 41, 25);
                GL11.glDisable(3042);
            }
            else if (this.displaySlot[2] != null && !this.slotEnabled[1])
            {
                GL11.glEnable(3042);
                GL11.glColor4f(WorldHandlerData.colorRed / 255.0F - 0.3F, WorldHandlerData.colorGreen / 255.0F - 0.3F, WorldHandlerData.colorBlue / 255.0F - 0.3F, 1.0F);
                this.func_73729_b(xPos + 83, yPos - 20, 0, 0, 41, 20);
                this.func_73729_b(xPos + 41 + 83, yPos - 20, 207, 0, 41, 20);
                GL11.glDisable(3042);
            }

            if (this.displaySlot[2] != null && this.slotEnabled[2])
            {
                GL11.glEnable(3042);
                GL11.glColor4f(WorldHandlerData.colorRed / 255.0F, WorldHandlerData.colorGreen / 255.0F, WorldHandlerData.colorBlue / 255.0F, 1.0F);
                this.func_73729_b(xPos + 166, yPos - 22, 0, 0, 41, 25);
                this.func_73729_b(xPos + 41 + 166, yPos - 22, 207, 0, 41, 26);
                GL11.glDisable(3042);
            }
            else if (this.displaySlot[2] != null && !this.slotEnabled[2])
            {
                GL11.glEnable(3042);
                GL11.glColor4f(WorldHandlerData.colorRed / 255.0F - 0.3F, WorldHandlerData.colorGreen / 255.0F - 0.3F, WorldHandlerData.colorBlue / 255.0F - 0.3F, 1.0F);
                this.func_73729_b(xPos + 166, yPos - 20, 0, 0, 41, 20);
                this.func_73729_b(xPos + 41 + 166, yPos - 20, 207, 0, 41, 20);
                // Likewise, the inactive rightmost tab gets three one-pixel columns at its right
                // edge, 21, 22 and 23 pixels tall, taken from texture columns 245 to 247.
                this.func_73729_b(xPos + 41 + 166 + 41 - 3, yPos - 20, 245, 0, 1, 21);
                this.func_73729_b(xPos + 41 + 166 + 41 - 2, yPos - 20, 246, 0, 1, 22);
                this.func_73729_b(xPos + 41 + 166 + 41 - 1, yPos - 20, 247, 0, 1, 23);
                GL11.glDisable(3042);
            }

            if (this.displaySlot[2] == null && this.slotEnabled[0])
            {
                GL11.glEnable(3042);
                GL11.glColor4f(WorldHandlerData.colorRed / 255.0F, WorldHandlerData.colorGreen / 255.0F, WorldHandlerData.colorBlue / 255.0F, 1.0F);
                this.func_73729_b(xPos, yPos - 22, 0, 0, 82, 26);
                this.func_73729_b(xPos + 82, yPos - 22, 207, 0, 41, 25);
                GL11.glDisable(3042);
            }
            else if (this.displaySlot[2] == null && !this.slotEnabled[0] && this.displaySlot[0] != null)
            {
                GL11.glEnable(3042);
                GL11.glColor4f(WorldHandlerData.colorRed / 255.0F - 0.3F, WorldHandlerData.colorGreen / 255.0F - 0.3F, WorldHandlerData.colorBlue / 255.0F - 0.3F, 1.0F);
                this.func_73729_b(xPos, yPos - 20, 0, 0, 1, 22);
                this.func_73729_b(xPos, yPos - 20, 0, 0, 2, 21);
                this.func_73729_b(xPos, yPos - 20, 0, 0, 82, 20);
                this.func_73729_b(xPos + 82, yPos - 20, 207, 0, 42, 20);
                GL11.glDisable(3042);
            }

            if (this.displaySlot[2] == null && this.slotEnabled[1])
            {
                GL11.glEnable(3042);
                GL11.glColor4f(WorldHandlerData.colorRed / 255.0F, WorldHandlerData.colorGreen / 255.0F, WorldHandlerData.colorBlue / 255.0F, 1.0F);
                this.func_73729_b(xPos + 166 - 41, yPos - 22, 0, 0, 82, 25);
                this.func_73729_b(xPos + 41 + 166, yPos - 22, 207, 0, 41, 26);
                GL11.glDisable(3042);
            }
            else if (this.displaySlot[2] == null && !this.slotEnabled[1] && this.displaySlot[1] != null)
            {
                GL11.glEnable(3042);
                GL11.glColor4f(WorldHandlerData.colorRed / 255.0F - 0.3F, WorldHandlerData.colorGreen / 255.0F - 0.3F, WorldHandlerData.colorBlue / 255.0F - 0.3F, 1.0F);
                this.func_73729_b(xPos + 166 - 41, yPos - 20, 0, 0, 82, 20);
                this.func_73729_b(xPos + 41 + 166, yPos - 20, 207, 0, 41, 20);
                this.func_73729_b(xPos + 41 + 166 + 41 - 3, yPos - 20, 245, 0, 1, 21);
                this.func_73729_b(xPos + 41 + 166 + 41 - 2, yPos - 20, 246, 0, 1, 22);
                this.func_73729_b(xPos + 41 + 166 + 41 - 1, yPos - 20, 247, 0, 1, 23);
                GL11.glDisable(3042);
            }

            if (this.displaySlot[2] == null && this.displaySlot[1] == null && this.displaySlot[0] != null)
            {
                GL11.glEnable(3042);
                GL11.glColor4f(WorldHandlerData.colorRed / 255.0F, WorldHandlerData.colorGreen / 255.0F, WorldHandlerData.colorBlue / 255.0F, 1.0F);
                this.func_73729_b(xPos, yPos - 22, 0, 0, 82, 26);
                this.func_73729_b(xPos + 82, yPos - 22, 207, 0, 41, 25);
                GL11.glDisable(3042);
            }
        }

        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    }

    /**
     * Draws the base background through the superclass, then the tinted 248x166 panel from
     * WorldHandlerData.background at the origin tabs() uses, then resets the colour to white.
     */
    @Override
    public void func_146276_q_()
    {
        super.func_146276_q_();
        Minecraft.func_71410_x().field_71446_o.func_110577_a(WorldHandlerData.background);
        GL11.glColor4f(WorldHandlerData.colorRed / 255.0F, WorldHandlerData.colorGreen / 255.0F, WorldHandlerData.colorBlue / 255.0F, 1.0F);
        int xPos = (this.field_146294_l - 248) / 2;
        int yPos = (this.field_146295_m - 166) / 2 + this.shiftingValue;
        this.func_73729_b(xPos, yPos, 0, 0, 248, 166);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    }

    /**
     * Appends buttons to the screen's button list; nothing here clears the list first. The
     * shortcut row is placed with the width argument, while the minimize and update buttons use
     * the screen's own size fields and shiftingValue.
     */
    public void drawMainButtons(int width, int height, GuiScreen parentScreen)
    {
        if (WorldHandlerData.shortcuts)
        {
            // Fifteen 22x20 buttons at y 2, 24 pixels apart. Ids 500 to 514 run left to right,
            // from width/2 - 179 to width/2 + 157. Difficulty and time buttons build their tooltip
            // from WL22 lookups plus a suffix; the time ones append a configured time value from
            // WorldHandlerData.
            this.field_146292_n.add(new GuiButtonWorldHandler(514, width / 2 - 11 + 168, 2, 22, 20, "", WL22.get("home"), 4, 16));
            this.field_146292_n.add(new GuiButtonWorldHandler(513, width / 2 - 11 + 144, 2, 22, 20, "", WL22.get("adventure"), 4, 11));
            this.field_146292_n.add(new GuiButtonWorldHandler(512, width / 2 - 11 + 120, 2, 22, 20, "", WL22.get("creative"), 4, 10));
            this.field_146292_n.add(new GuiButtonWorldHandler(511, width / 2 - 11 + 96, 2, 22, 20, "", WL22.get("survival"), 4, 9));
            this.field_146292_n.add(new GuiButtonWorldHandler(510, width / 2 - 11 + 72, 2, 22, 20, "", WL22.get("difficulty") + ": " + WL22.get("hard"), 4, 7));
            this.field_146292_n.add(new GuiButtonWorldHandler(509, width / 2 - 11 + 48, 2, 22, 20, "", WL22.get("difficulty") + ": " + WL22.get("normal"), 4, 6));
            this.field_146292_n.add(new GuiButtonWorldHandler(508, width / 2 - 11 + 24, 2, 22, 20, "", WL22.get("difficulty") + ": " + WL22.get("easy"), 4, 5));
            this.field_146292_n.add(new GuiButtonWorldHandler(507, width / 2 - 11, 2, 22, 20, "", WL22.get("difficulty") + ": " + WL22.get("peaceful"), 4, 4));
            this.field_146292_n.add(new GuiButtonWorldHandler(506, width / 2 - 11 - 24, 2, 22, 20, "", WL22.get("thunder"), 4, 14));
            this.field_146292_n.add(new GuiButtonWorldHandler(505, width / 2 - 11 - 48, 2, 22, 20, "", WL22.get("rainyWeather"), 4, 13));
            this.field_146292_n.add(new GuiButtonWorldHandler(504, width / 2 - 11 - 72, 2, 22, 20, "", WL22.get("clearWeather"), 4, 12));
            this.field_146292_n.add(new GuiButtonWorldHandler(503, width / 2 - 11 - 96, 2, 22, 20, "", WL22.get("setTimeTo") + " " + WorldHandlerData.nightMiddle, 4, 3));
            this.field_146292_n.add(new GuiButtonWorldHandler(502, width / 2 - 11 - 120, 2, 22, 20, "", WL22.get("setTimeTo") + " " + WorldHandlerData.nightStart, 4, 2));
            this.field_146292_n.add(new GuiButtonWorldHandler(501, width / 2 - 11 - 144, 2, 22, 20, "", WL22.get("setTimeTo") + " " + WorldHandlerData.dayMiddle, 4, 1));
            this.field_146292_n.add(new GuiButtonWorldHandler(500, width / 2 - 11 - 168, 2, 22, 20, "", WL22.get("setTimeTo") + " " + WorldHandlerData.dayStart, 4, 0));
        }

        // Sits in the panel's bottom-right corner. The panel's bottom is height/2 + 83 +
        // shiftingValue and this button's top is height/2 + 71 + shiftingValue, so its 7 pixels
        // end 5 above the bottom edge. Its right side, width/2 + 119, is likewise 5 inside the
        // panel's right edge.
        this.field_146292_n.add(new GuiButtonMinimize(515, this.field_146294_l / 2 + 112, this.field_146295_m / 2 + 84 + this.shiftingValue - 13, 7, 7, "Minimize"));

        if (WorldHandlerCore.UPDATE)
        {
            // Added only when WorldHandlerCore.UPDATE is set. It covers a 146x34 area whose top is
            // the panel's top edge (height/2 - 83 + shiftingValue) and whose left is width/2 + 22.
            this.field_146292_n.add(new GuiButtonTab(516, this.field_146294_l / 2 + 22, this.field_146295_m / 2 - 67 - 16 + this.shiftingValue, 146, 34, ""));
        }
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        // Order matters: panel, tabs, shortcut strip, tab labels, clock, splash, and the
        // superclass last, so the buttons are drawn over everything this method painted.
        this.func_146276_q_();
        this.tabs();

        if (WorldHandlerData.shortcuts)
        {
            this.shortcuts();
        }

        // Tab labels sit 96 pixels above the screen middle plus the shift, underlined, in the
        // first colour when active and the second when not. In the three-tab layout they are
        // centred at width/2 - 83, width/2 and width/2 + 83, the middles of the tabs drawn by
        // tabs() (tab 0 spans width/2 - 124 to width/2 - 42).
        if (this.displaySlot[2] != null && this.slotEnabled[0])
        {
            this.func_73732_a(this.field_146289_q, EnumChatFormatting.UNDERLINE + this.displaySlot[0], this.field_146294_l / 2 - 83, this.field_146295_m / 2 - 96 + this.shiftingValue, 16777215);
        }
        else if (this.displaySlot[2] != null && !this.slotEnabled[0])
        {
            this.func_73732_a(this.field_146289_q, EnumChatFormatting.UNDERLINE + this.displaySlot[0], this.field_146294_l / 2 - 83, this.field_146295_m / 2 - 96 + this.shiftingValue, 14737632);
        }

        if (this.displaySlot[2] != null && this.slotEnabled[1])
        {
            this.func_73732_a(this.field_146289_q, EnumChatFormatting.UNDERLINE + this.displaySlot[1], this.field_146294_l / 2, this.field_146295_m / 2 - 96 + this.shiftingValue, 16777215);
        }
        else if (this.displaySlot[2] != null && !this.slotEnabled[1])
        {
            this.func_73732_a(this.field_146289_q, EnumChatFormatting.UNDERLINE + this.displaySlot[1], this.field_146294_l / 2, this.field_146295_m / 2 - 96 + this.shiftingValue, 14737632);
        }

        if (this.displaySlot[2] != null && this.slotEnabled[2])
        {
            this.func_73732_a(this.field_146289_q, EnumChatFormatting.UNDERLINE + this.displaySlot[2], this.field_146294_l / 2 + 83, this.field_146295_m / 2 - 96 + this.shiftingValue, 16777215);
        }
        else if (this.displaySlot[2] != null && !this.slotEnabled[2])
        {
            this.func_73732_a(this.field_146289_q, EnumChatFormatting.UNDERLINE + this.displaySlot[2], this.field_146294_l / 2 + 83, this.field_146295_m / 2 - 96 + this.shiftingValue, 14737632);
        }

        // In the two-tab layout the labels are centred at width/2 - 62 and width/2 + 62, the
        // middles of the two 123-pixel tabs.
        if (this.displaySlot[2] == null && this.slotEnabled[0])
        {
            this.func_73732_a(this.field_146289_q, EnumChatFormatting.UNDERLINE + this.displaySlot[0], this.field_146294_l / 2 - 62, this.field_146295_m / 2 - 96 + this.shiftingValue, 16777215);
        }
        else if (this.displaySlot[2] == null && !this.slotEnabled[0] && this.displaySlot[0] != null)
        {
            this.func_73732_a(this.field_146289_q, EnumChatFormatting.UNDERLINE + this.displaySlot[0], this.field_146294_l / 2 - 62, this.field_146295_m / 2 - 96 + this.shiftingValue, 14737632);
        }

        if (this.displaySlot[2] == null && this.slotEnabled[1])
        {
            this.func_73732_a(this.field_146289_q, EnumChatFormatting.UNDERLINE + this.displaySlot[1], this.field_146294_l / 2 + 62, this.field_146295_m / 2 - 96 + this.shiftingValue, 16777215);
        }
        else if (this.displaySlot[2] == null && !this.slotEnabled[1] && this.displaySlot[1] != null)
        {
            this.func_73732_a(this.field_146289_q, EnumChatFormatting.UNDERLINE + this.displaySlot[1], this.field_146294_l / 2 + 62, this.field_146295_m / 2 - 96 + this.shiftingValue, 14737632);
        }

        // With only slot 0 labelled, its label is drawn again in the active colour, matching the
        // tab that tabs() forces active.
        if (this.displaySlot[2] == null && this.displaySlot[1] == null && this.displaySlot[0] != null)
        {
            this.func_73732_a(this.field_146289_q, EnumChatFormatting.UNDERLINE + this.displaySlot[0], this.field_146294_l / 2 - 62, this.field_146295_m / 2 - 96 + this.shiftingValue, 16777215);
        }
        else if (this.displaySlot[2] == null && !this.slotEnabled[0] && this.displaySlot[0] != null)
        {
            this.func_73732_a(this.field_146289_q, EnumChatFormatting.UNDERLINE + this.displaySlot[0], this.field_146294_l / 2 - 62, this.field_146295_m / 2 - 96 + this.shiftingValue, 14737632);
        }

        // Clock icon showing the current world time
        Long worldTime = Minecraft.func_71410_x().field_71441_e.func_72912_H().func_76073_f();
        getTime(worldTime);
        // Minute is the whole tick count divided by 16.67, wrapped at 60. For example, time 1500
        // gives 90 % 60 = 30. The hand draw compares that minute divided by 2.5 against 11 to pick the
        // hand row: v 208 covers minutes 0 to 29 and v 224 covers minutes 30 to 59.
        String minuteString = (int)((float)worldTime / 16.666666F % 60.0F) < 10 ? "0" + (int)((float)worldTime / 16.666666F % 60.0F) : Integer.toString((int)((float)worldTime / 16.666666F % 60.0F));
        int offsetX = 5;
        // The clock's top is 5 pixels below the panel's top (8 - 3). The 9x9 face is drawn at
        // width/2 + 110 (with offsetX 5), and the 7x7 hands one pixel inside it.
        int clockY = (this.field_146295_m - 166) / 2 + 8 + this.shiftingValue - 3;
        GL11.glPushMatrix();
        GL11.glColor4f(WorldHandlerData.buttonColorRed / 255.0F, WorldHandlerData.buttonColorGreen / 255.0F, WorldHandlerData.buttonColorBlue / 255.0F, 1.0F);
        Minecraft.func_71410_x().field_71446_o.func_110577_a(WorldHandlerData.icons);
        this.func_73729_b(this.field_146294_l / 2 + 105 + offsetX, clockY, 247, 32, 9, 9);
        // Each hand is a 7x7 frame picked by texture column in 16-pixel steps, 12 frames per row.
        // Example: time 250 gives hour 6, column 96, row 240; minute 15 gives frame 6, column 96,
        // row 208.
        this.func_73729_b(this.field_146294_l / 2 + 106 + offsetX, clockY + 1, getHour(worldTime), 240, 7, 7);
        this.func_73729_b(this.field_146294_l / 2 + 106 + offsetX, clockY + 1, getMinute(worldTime), 208 + ((int)((double)Long.parseLong(minuteString) / 2.5D) <= 11 ? 0 : 16), 7, 7);
        // Fills the single pixel at width/2 + 114, clockY + 4, which is the centre of the 9x9 face
        // (110 + 4 across, 4 down).
        this.func_73734_a(this.field_146294_l / 2 + 115 - 2 - 4 + offsetX, clockY + 4, this.field_146294_l / 2 + 116 - 2 - 4 + offsetX, clockY + 5, -16777215);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        GL11.glPopMatrix();
        // The year and the calendar come from the system clock, not the world time; they choose
        // the date-based splash texts below.
        String year = (new SimpleDateFormat("yyyy")).format(Calendar.getInstance().getTime());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());

        try
        {
            // Every splash value is read from WorldHandlerData.cheatMap. If an entry is null, the
            // NullPointerException from equals or toString is caught below, and the splash is
            // skipped for that frame.
            if (WorldHandlerData.cheatMap.get("splashtextEnabled").equals("true"))
            {
                // The username checks run first and set a splash text (the first one also sets the
                // colour). The status and date checks after them form a separate chain, so any
                // match there overwrites the username text. Whatever was stored stays in cheatMap
                // for later frames.
                if (WorldHandlerData.realUsername.equals("user_alpha"))
                {
                    WorldHandlerData.cheatMap.put("splashtext", "Alpha !");
                    splashColor = 7610111;
                }
                else if (WorldHandlerData.realUsername.equals("user_beta"))
                {
                    WorldHandlerData.cheatMap.put("splashtext", EnumChatFormatting.BLUE + "Teemo has been slain " + (int)WorldHandlerData.teemoCounter + " times !");
                }
                else if (WorldHandlerData.realUsername.equals("user_gamma"))
                {
                    WorldHandlerData.cheatMap.put("splashtext", EnumChatFormatting.LIGHT_PURPLE + "Gamma Edition !");
                }

                // Priority among the rest: a failed update check first, then an available update,
                // then the fixed calendar days. On any other day the text already in cheatMap is
                // kept.
                if (!WorldHandlerData.updateSucceeded && WorldHandlerData.updateCheck)
                {
                    WorldHandlerData.cheatMap.put("splashtext", EnumChatFormatting.DARK_RED + "Update check failed");
                }
                else if (WorldHandlerCore.UPDATE)
                {
                    WorldHandlerData.cheatMap.put("splashtext", WL22.get("newVersionAvailable"));
                }
                else if (calendar.get(Calendar.MONTH) + 1 == 11 && calendar.get(Calendar.DAY_OF_MONTH) == 9)
                {
                    WorldHandlerData.cheatMap.put("splashtext", "Happy birthday, Delta!");
                }
                else if (calendar.get(Calendar.MONTH) + 1 == 6 && calendar.get(Calendar.DAY_OF_MONTH) == 1)
                {
                    WorldHandlerData.cheatMap.put("splashtext", "Happy birthday, Notch!");
                }
                else if (calendar.get(Calendar.MONTH) + 1 == 12 && calendar.get(Calendar.DAY_OF_MONTH) == 24)
                {
                    WorldHandlerData.cheatMap.put("splashtext", "Merry X-mas!");
                }
                else if (calendar.get(Calendar.MONTH) + 1 == 1 && calendar.get(Calendar.DAY_OF_MONTH) == 1)
                {
                    WorldHandlerData.cheatMap.put("splashtext", "Happy new year!");
                }
                else if (calendar.get(Calendar.MONTH) + 1 == 10 && calendar.get(Calendar.DAY_OF_MONTH) == 31)
                {
                    WorldHandlerData.cheatMap.put("splashtext", "OOoooOOOoooo! Spooky!");
                }
                else if (calendar.get(Calendar.MONTH) + 1 == 3 && calendar.get(Calendar.DAY_OF_MONTH) == 28)
                {
                    // Counts whole years from a fixed base year and uses the plural once the count
                    // exceeds 1. For example, a count of 1 gives "1 year " and a count of 3 gives
                    // "3 years " before the trailing words.
                    WorldHandlerData.cheatMap.put("splashtext", Integer.parseInt(year) - 2013 + " year" + (Integer.parseInt(year) - 2013 > 1 ? "s " : " ") + "World Handler");
                }

                GL11.glPushMatrix();
                // The splash is placed right of and above the screen centre and tilted 20 degrees
                // around the z axis.
                GL11.glTranslatef((float)(this.field_146294_l / 2 + 90), (float)(this.field_146295_m / 2 - 55), 0.0F);
                GL11.glRotatef(20.0F, 0.0F, 0.0F, 1.0F);
                // Pulse: the system milliseconds modulo 1000 map to one sine period, and the
                // absolute value of a 0.1-scaled sine is subtracted. The size therefore moves
                // between 1.7 and 1.8 twice a second.
                float scale = 1.8F - MathHelper.func_76135_e(MathHelper.func_76126_a((float)(Minecraft.func_71386_F() % 1000L) / 1000.0F * 3.1415927F * 2.0F) * 0.1F);
                // Multiplying by 100 and dividing by the text width plus 32 makes longer texts
                // smaller. A text 68 pixels wide at the 1.8 peak keeps 1.8 * 100 / 100 = 1.8,
                // while one 168 wide gets 1.8 * 100 / 200 = 0.9.
                scale = scale * 100.0F / (float)(this.field_146289_q.func_78256_a(WorldHandlerData.cheatMap.get("splashtext").toString()) + 32);
                GL11.glScalef(scale, scale, scale);
                this.func_73732_a(this.field_146289_q, WorldHandlerData.cheatMap.get("splashtext").toString(), 0, (int)scale - 5, splashColor);
                GL11.glPopMatrix();
            }
        }
        catch (NullPointerException e)
        {
            // Splash text settings not available; skip drawing it
        }

        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    // World time is in ticks: 1000 ticks per hour, about 16.67 ticks per minute, tick 0 is 6:00
    public static String getTime(Long time)
    {
        // Example: time 19000 gives 19 + 6 = 25, which modulo 24 is hour 1. Then 19000 / 16.67 =
        // 1140, which modulo 60 is minute 0, so the result is "1:00". The hour is not zero-padded,
        // but the minute is.
        int hour = (int)((time / 1000L + 6L) % 24L);
        String minuteString = (int)((float)time.longValue() / 16.666666F % 60.0F) < 10 ? "0" + (int)((float)time.longValue() / 16.666666F % 60.0F) : Integer.toString((int)((float)time.longValue() / 16.666666F % 60.0F));
        String result = hour + ":" + minuteString;
        return result;
    }

    /**
     * Returns the column of the minute-hand frame. The 0-59 minute divided by 2.5 gives frame 0 to
     * 23, and frames 12 to 23 reuse columns 0 to 176 in the second row that func_73863_a picks.
     * The padded minute string is parsed back, so padding does not change the number. Example:
     * time 250 is minute 15, frame 6, column 96.
     */
    public static int getMinute(Long time)
    {
        String minuteString = (int)((float)time.longValue() / 16.666666F % 60.0F) < 10 ? "0" + (int)((float)time.longValue() / 16.666666F % 60.0F) : Integer.toString((int)((float)time.longValue() / 16.666666F % 60.0F));
        int minuteIndex = (int)((double)Long.parseLong(minuteString) / 2.5D);
        return minuteIndex >= 12 ? (minuteIndex - 12) * 16 : minuteIndex * 16;
    }

    /**
     * Returns the column of the hour-hand frame: the 0-23 hour is folded to 0-11 and multiplied by
     * 16, so hours 6 and 18 share column 96. Example: time 13500 gives hour 19, folded to 7,
     * column 112.
     */
    public static int getHour(Long time)
    {
        int hour = (int)((time / 1000L + 6L) % 24L);
        return hour >= 12 ? (hour - 12) * 16 : hour * 16;
    }

    /**
     * Reports whether the game pauses while this screen is open, read from WorldHandlerData.pause
     * on each call.
     */
    public boolean func_73868_f()
    {
        return WorldHandlerData.pause;
    }

    /**
     * Creates the shared WL22 instance when the class loads, before drawMainButtons or the splash
     * code can use it.
     */
    static
    {
        WL22 = new WorldHandlerLanguage();
    }
}
