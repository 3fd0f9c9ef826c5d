/*
 * Draws a GUI button whose background is tinted with the RGB values in WorldHandlerData and taken
 * from either the shared widgets texture or a skin-specific texture, with an optional icon and one
 * of several tooltip styles. The constructors pass their values to GuiButton and also copy
 * position, size, label, tooltip text or lines, tooltip style and icon index into this class's own
 * fields, which the drawing and hit-test code then reads. Each frame, func_146112_a computes the
 * hover state and draws the background and label, then calls drawIcons, then calls drawTooltip
 * when the hover and tooltip rules allow. Tooltip placement reads the static screen size in
 * GuiWorldHandlerCore, so that size must be current before drawing.
 */
package com.jaltatia.gui.button;

import com.jaltatia.core.WorldHandlerData;
import com.jaltatia.gui.core.GuiWorldHandlerCore;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class GuiButtonWorldHandler extends GuiButton
{
    /**
     * Set from the constructor's width argument; drawing and hit testing read it, and each
     * background half is half of it.
     */
    protected int field_146120_f = 200;
    /**
     * Set from the constructor's height argument; the label is centred vertically with (height -
     * 8) / 2, so a height of 20 gives an offset of 6.
     */
    protected int field_146121_g = 20;
    /**
     * Set from the constructor's x argument; every draw offset and hit test starts from it.
     */
    public int field_146128_h;
    /** The y position of this control. */
    public int field_146129_i;
    /** The string displayed on this control. */
    public String field_146126_j;
    /**
     * Single-line text for tooltip types 1 to 4; those types draw a tooltip only when this is
     * non-null and non-empty.
     */
    public String displayTooltip;
    /**
     * Lines for tooltip type 0, each drawn on its own 11-pixel row; only the String[] constructor
     * sets it.
     */
    public String[] displayTooltipArray;
    /**
     * Selects the drawTooltip branch: 0 is multi-line beside the cursor, 1 is above it, 2 is below
     * it, 3 is a fixed screen position with no box, and 4 is level with it. -1 and any other value
     * draw nothing.
     */
    public int tooltipType = -1;
    /**
     * Set from the id argument.
     */
    public int field_146127_k;
    /** Hides the button completely if false. */
    public boolean drawButton = true;
    /** Tracks if the mouse is hovering over this button */
    protected boolean field_146123_n;
    /**
     * Picks what drawIcons draws: 0 to 16 are 8-by-8 cells of WorldHandlerData.icons and 19 to 22
     * render an item stack. -1, 17, 18 and any other value draw no icon.
     */
    protected int iconIndex = -1;

    /**
     * Uses the default 200 by 20 size and forwards to the single-line tooltip constructor.
     */
    public GuiButtonWorldHandler(int id, int x, int y, String mainText, String tool, int toolType)
    {
    	this(id, x, y, 200, 20, mainText, tool, toolType);
    }
    
    /**
     * Leaves the tooltip empty with type -1, so the check in func_146112_a never draws one.
     */
    public GuiButtonWorldHandler(int id, int x, int y, int width, int height, String mainText)
    {
		super(id, x, y, width, height, mainText);
        this.field_146127_k = id;
        this.field_146128_h = x;
        this.field_146129_i = y;
        this.field_146120_f = width;
        this.field_146121_g = height;
        this.field_146126_j = mainText;
        this.displayTooltip = "";
        this.tooltipType = -1;
    }
    
    /**
     * Passes the same values to the GuiButton constructor and also copies them into this class's
     * fields, which the drawing code reads.
     */
    public GuiButtonWorldHandler(int id, int x, int y, int width, int height, String mainText, String tool, int toolType)
    {
		super(id, x, y, width, height, mainText);
        this.field_146127_k = id;
        this.field_146128_h = x;
        this.field_146129_i = y;
        this.field_146120_f = width;
        this.field_146121_g = height;
        this.field_146126_j = mainText;
        this.displayTooltip = tool;
        this.tooltipType = toolType;
    }
    
    /**
     * Same as the constructor above, plus an icon index for drawIcons.
     */
    public GuiButtonWorldHandler(int id, int x, int y, int width, int height, String mainText, String tool, int toolType, int iconType)
    {
		super(id, x, y, width, height, mainText);
        this.field_146127_k = id;
        this.field_146128_h = x;
        this.field_146129_i = y;
        this.field_146120_f = width;
        this.field_146121_g = height;
        this.field_146126_j = mainText;
        this.displayTooltip = tool;
        this.tooltipType = toolType;
        this.iconIndex = iconType;
    }
    
    /**
     * Forces tooltip type 0 and leaves displayTooltip unset; the tooltip check allows this because
     * type 0 skips the displayTooltip test.
     */
    public GuiButtonWorldHandler(int id, int x, int y, int width, int height, String mainText, String[] tool)
    {
		super(id, x, y, width, height, mainText);
        this.field_146127_k = id;
        this.field_146128_h = x;
        this.field_146129_i = y;
        this.field_146120_f = width;
        this.field_146121_g = height;
        this.field_146126_j = mainText;
        this.displayTooltipArray = tool;
        this.tooltipType = 0;
    }

    /**
     * Maps the button state to a background row. It returns 0 when field_146124_l is false,
     * whatever the hover, 2 when that field is set and the mouse hovers, and 1 otherwise.
     */
    public int func_146114_a(boolean hovered)
    {
        byte state = 1;

        if (!this.field_146124_l)
        {
            state = 0;
        }
        else if (hovered)
        {
            state = 2;
        }

        return state;
    }

    /**
     * Draws this button to the screen.
     */
    public void func_146112_a(Minecraft minecraft, int mouseX, int mouseY)
    {
        // When drawButton is false nothing is drawn, field_146123_n is not updated and no tooltip
        // shows; func_146116_c also returns false then.
        if (this.drawButton)
        {
            FontRenderer fontRenderer = minecraft.field_71466_p;
            GL11.glEnable(3042);
            // Each configured colour component is scaled from 0..255 to 0..1 for the background
            // tint, with full alpha.
            GL11.glColor4f(WorldHandlerData.buttonColorRed / 255.0F, WorldHandlerData.buttonColorGreen / 255.0F, WorldHandlerData.buttonColorBlue / 255.0F, 1.0F);
            boolean tooltipHovered = mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;
            // Hover uses half-open bounds: for x 10 and width 100, mouseX 10 through 109 counts.
            // The result is kept in field_146123_n for the text colour and for drawIcons.
            this.field_146123_n = mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;
            int hoverState = this.func_146114_a(field_146123_n);
            
            // The "resourcepack" skin reads rows starting at 46 in the widgets texture. Any other
            // skin name loads its own buttons texture from a path that uses the name twice, with
            // rows starting at 0. Both step 20 per hover state, so hoverState 2 reads row 86 or
            // row 40.
            if (WorldHandlerData.skin.equals("resourcepack"))
            {
            	minecraft.field_71446_o.func_110577_a(new ResourceLocation("textures/gui/widgets.png"));
            	// The background is drawn in two halves so that widths other than 200 still show
            	// both ends of the 200-wide source row. For width 100, the left half copies source
            	// x 0 to 50 and the right half copies source x 150 to 200.
            	this.func_73729_b(this.field_146128_h, this.field_146129_i, 0, 46 + hoverState * 20, this.field_146120_f / 2, this.field_146121_g);
            	this.func_73729_b(this.field_146128_h + this.field_146120_f / 2, this.field_146129_i, 200 - this.field_146120_f / 2, 46 + hoverState * 20, this.field_146120_f / 2, this.field_146121_g);
            }
            else
            {
            	minecraft.field_71446_o.func_110577_a(new ResourceLocation("com/jaltatia/textures/skins/" + WorldHandlerData.skin + "/" + WorldHandlerData.skin + "_buttons.png"));
            	this.func_73729_b(this.field_146128_h, this.field_146129_i, 0, hoverState * 20, this.field_146120_f / 2, this.field_146121_g);
            	this.func_73729_b(this.field_146128_h + this.field_146120_f / 2, this.field_146129_i, 200 - this.field_146120_f / 2, hoverState * 20, this.field_146120_f / 2, this.field_146121_g);
            }
            GL11.glDisable(3042);
            // Resets the colour to opaque white so the background tint does not carry into the
            // label.
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            // The label colour has three cases: one value when field_146124_l is false, another
            // when hovered, and this default otherwise.
            int textColor = 14737632;

            if (!this.field_146124_l)
            {
                textColor = -6250336;
            }
            else if (this.field_146123_n)
            {
                textColor = 16777120;
            }
            // Passes the button's horizontal centre and a top of y + (height - 8) / 2 for the
            // label.
            this.func_73732_a(fontRenderer, this.field_146126_j, this.field_146128_h + this.field_146120_f / 2, this.field_146129_i + (this.field_146121_g - 8) / 2, textColor);
            
            // The tooltip hit area is widened by the margin on the left and bottom and by twice it on
            // the right: 0.7 for type 2, 1.5 otherwise. For x 10, width 100 and 1.5, mouseX may run
            // from 9 to 112.
            if (this.tooltipType == 2)
            {
            	float hoverMargin = 0.7f;
            	tooltipHovered = mouseX >= this.field_146128_h - hoverMargin && mouseY >= this.field_146129_i && mouseX - hoverMargin < this.field_146128_h + this.field_146120_f + hoverMargin && mouseY < this.field_146129_i + this.field_146121_g + hoverMargin;
            }
            else
            {
            	float hoverMargin = 1.5f;
            	tooltipHovered = mouseX >= this.field_146128_h - hoverMargin && mouseY >= this.field_146129_i && mouseX - hoverMargin < this.field_146128_h + this.field_146120_f + hoverMargin && mouseY < this.field_146129_i + this.field_146121_g + hoverMargin;
            }
            
            // Icons are drawn after the label, so an icon covers any label text at the centre. The
            // tooltip comes last so it covers both.
            this.drawIcons();

            // Type 0 shows on hover even with WorldHandlerData.tooltips off and draws
            // displayTooltipArray. Every other type needs a non-null, non-empty displayTooltip.
            if (((tooltipHovered && WorldHandlerData.tooltips) || (this.tooltipType == 0 && tooltipHovered)) && (this.tooltipType == 0 || this.displayTooltip != null && !this.displayTooltip.equals("")))
            {
            	this.drawTooltip(minecraft, mouseX, mouseY);
            }
            
            this.func_146116_c(minecraft, mouseX, mouseY);
        }
    }
    
    @SuppressWarnings("deprecation")
	private void drawTooltip(Minecraft minecraft, int mouseX, int mouseY)
    {
    	 // Branches on tooltipType. Each branch places its tooltip from the mouse position, except
    	 // type 3, which uses the screen size.
    	 if (this.tooltipType == 0)
         {
     		FontRenderer fontRenderer = minecraft.field_71466_p;
     		int tooltipX = mouseX + 12;
             // Raises the box by about a sixth of its 11-per-line height, plus a 4-pixel shift
             // down. For 3 lines, 33 / 6.0 = 5.5 truncates to 5, so tooltipY is mouseY - 1.
             int tooltipY = mouseY - (int)(this.displayTooltipArray.length * 11 / 6.0F) + 4;
     		int backgroundColor = -267386864;
     		int borderColorStart = 1347420415;
     		int borderColorEnd = 1347420415;
     		int maxWidth = 0;

     		// The box width is the widest line as measured by the font renderer; an empty array
     		// leaves it at 0.
     		for (int i = 0; i < this.displayTooltipArray.length; ++i)
     		{
     			if (fontRenderer.func_78256_a(this.displayTooltipArray[i]) > maxWidth)
     			{
     				maxWidth = fontRenderer.func_78256_a(this.displayTooltipArray[i]);
     			}
     		}

    		// Moves the box to the left of the cursor when it would pass the right screen edge and
    		// there is room on the left. With screen width 320, mouseX 280 and maxWidth 60,
    		// tooltipX 292 gives 357 > 320 and 292 - 84 = 208 >= 0, so the box starts at 208 and
    		// its right edge is at 273. Without room on the left it stays where it is.
    		if (maxWidth  + tooltipX + 5 > GuiWorldHandlerCore.screenWidth && tooltipX - maxWidth - 24 >= 0)
    		{
    			tooltipX = tooltipX - maxWidth - 24;
    		}

    		// Four shapes nest around the text. Two background boxes come first, one extending 3
    		// beyond the text horizontally and one extending 3 vertically. Next comes the
    		// two-colour box at 2 on all sides, then background again at 1, so one pixel of the
    		// two-colour box stays visible. The height grows by 11 per line.
    		this.func_73734_a(tooltipX - 3, tooltipY - 2, tooltipX + maxWidth + 5, tooltipY + 2 + this.displayTooltipArray.length * 11, backgroundColor);
    		this.func_73734_a(tooltipX - 2, tooltipY - 3, tooltipX + maxWidth + 4, tooltipY + 3 + this.displayTooltipArray.length * 11, backgroundColor);
    		this.func_73733_a(tooltipX - 2, tooltipY - 2, tooltipX + maxWidth + 4, tooltipY + 2 + this.displayTooltipArray.length * 11, borderColorStart, borderColorEnd);
    		this.func_73734_a(tooltipX - 1, tooltipY - 1, tooltipX + maxWidth + 3, tooltipY + 1 + this.displayTooltipArray.length * 11, backgroundColor);

    		for (int i = 0; i < this.displayTooltipArray.length; ++i)
    		{
    			// Each line is drawn 11 pixels below the previous one, starting one pixel inside
    			// the box.
    			fontRenderer.func_78261_a(this.displayTooltipArray[i], tooltipX + 1, tooltipY + 1 + 11 * i, -522133280);
    		}
         }
         else if (this.tooltipType == 1)
         {
     		FontRenderer fontRenderer = minecraft.field_71466_p;
     		int tooltipX = mouseX + 12;
             // Type 1 sits 12 pixels above the cursor and has no right-edge check, so long text
             // can run past the screen edge.
             int tooltipY = mouseY - 12;
     		int backgroundColor = -267386864;
     		int borderColorStart = 1347420415;
     		int borderColorEnd = 1347420415;
    		this.func_73734_a(tooltipX - 3, tooltipY - 2, tooltipX + fontRenderer.func_78256_a(this.displayTooltip) + 5, tooltipY + 12, backgroundColor);
    		this.func_73734_a(tooltipX - 2, tooltipY - 3, tooltipX + fontRenderer.func_78256_a(this.displayTooltip) + 4, tooltipY + 13, backgroundColor);
    		this.func_73733_a(tooltipX - 2, tooltipY - 2, tooltipX + fontRenderer.func_78256_a(this.displayTooltip) + 4, tooltipY + 12, borderColorStart, borderColorEnd);
    		this.func_73734_a(tooltipX - 1, tooltipY - 1, tooltipX + fontRenderer.func_78256_a(this.displayTooltip) + 3, tooltipY + 11, backgroundColor);
    		fontRenderer.func_78261_a(this.displayTooltip, tooltipX + 1, tooltipY + 1, -522133280);
         }
         else if (this.tooltipType == 2)
         {
     		FontRenderer fontRenderer = minecraft.field_71466_p;
     		int tooltipX = mouseX + 12;
     		// Type 2 places the box 12 pixels below and 12 pixels right of the cursor.
     		int tooltipY = mouseY + 12;
     		int backgroundColor = -267386864;
     		int borderColorStart = 1347420415;
     		int borderColorEnd = 1347420415;
     		int textWidth = fontRenderer.func_78256_a(this.displayTooltip);
     		
    		// Uses the same right-edge move as type 0, measured with the single line's width.
    		if (textWidth + tooltipX + 5 > GuiWorldHandlerCore.screenWidth && tooltipX - textWidth - 24 >= 0)
    		{
    			tooltipX = tooltipX - textWidth - 24;
    		}
     		
    		this.func_73734_a(tooltipX - 3, tooltipY - 2, tooltipX + fontRenderer.func_78256_a(this.displayTooltip) + 5, tooltipY + 12, backgroundColor);
    		this.func_73734_a(tooltipX - 2, tooltipY - 3, tooltipX + fontRenderer.func_78256_a(this.displayTooltip) + 4, tooltipY + 13, backgroundColor);
    		this.func_73733_a(tooltipX - 2, tooltipY - 2, tooltipX + fontRenderer.func_78256_a(this.displayTooltip) + 4, tooltipY + 12, borderColorStart, borderColorEnd);
    		this.func_73734_a(tooltipX - 1, tooltipY - 1, tooltipX + fontRenderer.func_78256_a(this.displayTooltip) + 3, tooltipY + 11, backgroundColor);
    		fontRenderer.func_78261_a(this.displayTooltip, tooltipX + 1, tooltipY + 1, -522133280);
         }
         else if (this.tooltipType == 3)
         {
     		FontRenderer fontRenderer = minecraft.field_71466_p;
     		// Type 3 ignores the mouse and uses a fixed offset from a 248 by 166 rectangle centred
     		// on the screen. For a 400 by 300 screen, x is 76 + 10 = 86 and y is 67 + 8 + 13 = 88,
     		// or 101 when WorldHandlerData.shortcuts is on.
     		int tooltipX = (GuiWorldHandlerCore.screenWidth - 248) / 2 + 10;
     		int tooltipY = (GuiWorldHandlerCore.screenHeight - 166) / 2 + 8 + 13;
     		
    		if (WorldHandlerData.shortcuts)
    		{
    			tooltipY = tooltipY + 13;
    		}
    		
    		// Only the text is drawn here, with no background shapes.
    		fontRenderer.func_78276_b(this.displayTooltip, tooltipX, tooltipY, 5197647);
         }
         else if (this.tooltipType == 4)
         {
     		FontRenderer fontRenderer = minecraft.field_71466_p;
     		int tooltipX = mouseX + 12;
             // Type 4 keeps the box level with the cursor, 12 pixels to its right, and moves it
             // left under the same rule as types 0 and 2.
             int tooltipY = mouseY;
     		int backgroundColor = -267386864;
     		int borderColorStart = 1347420415;
     		int borderColorEnd = 1347420415;
     		int textWidth = fontRenderer.func_78256_a(this.displayTooltip);
     		
    		if (textWidth + tooltipX + 5 > GuiWorldHandlerCore.screenWidth && tooltipX - textWidth - 24 >= 0)
    		{
    			tooltipX = tooltipX - textWidth - 24;
    		}
     		
    		this.func_73734_a(tooltipX - 3, tooltipY - 2, tooltipX + fontRenderer.func_78256_a(this.displayTooltip) + 5, tooltipY + 12, backgroundColor);
    		this.func_73734_a(tooltipX - 2, tooltipY - 3, tooltipX + fontRenderer.func_78256_a(this.displayTooltip) + 4, tooltipY + 13, backgroundColor);
    		this.func_73733_a(tooltipX - 2, tooltipY - 2, tooltipX + fontRenderer.func_78256_a(this.displayTooltip) + 4, tooltipY + 12, borderColorStart, borderColorEnd);
    		this.func_73734_a(tooltipX - 1, tooltipY - 1, tooltipX + fontRenderer.func_78256_a(this.displayTooltip) + 3, tooltipY + 11, backgroundColor);
    		fontRenderer.func_78261_a(this.displayTooltip, tooltipX + 1, tooltipY + 1, -522133280);
         }
    }
    
    @SuppressWarnings({ "deprecation", "rawtypes" })
	private void drawIcons()
    {
        // Binds the shared icon texture used by indices 0 to 16; indices 19 to 22 draw through
        // RenderItem instead.
        Minecraft.func_71410_x().field_71446_o.func_110577_a(WorldHandlerData.icons);

        // The tint depends on state: red and green at 1 with blue at 0.7 when field_146124_l is
        // set and hovered, 0.88 grey when set, and 0.8 grey otherwise. It is not reset at the end
        // of this method.
        if (this.field_146124_l)
        {
            if (this.field_146123_n)
            {
                GL11.glColor4f(1.0F, 1.0F, 0.7F, 1.0F);
            }
            else
            {
                GL11.glColor4f(0.88F, 0.88F, 0.88F, 1.0F);
            }
        }
        else
        {
            GL11.glColor4f(0.8F, 0.8F, 0.8F, 1.0F);
        }
        // Each 8-by-8 icon is centred horizontally and drawn 6 pixels below the top. For x 100 and
        // width 20 it starts at x 106 and covers 106 to 113. The source x for each index does not
        // follow the index order.
        if (this.iconIndex == 0)
        {
            this.func_73729_b(this.field_146128_h + this.field_146120_f / 2 - 4, this.field_146129_i + 6, 144, 0, 8, 8);
        }
        else if (this.iconIndex == 1)
        {
            this.func_73729_b(this.field_146128_h + this.field_146120_f / 2 - 4, this.field_146129_i + 6, 112, 0, 8, 8);
        }
        else if (this.iconIndex == 2)
        {
            this.func_73729_b(this.field_146128_h + this.field_146120_f / 2 - 4, this.field_146129_i + 6, 160, 0, 8, 8);
        }
        else if (this.iconIndex == 3)
        {
            this.func_73729_b(this.field_146128_h + this.field_146120_f / 2 - 4, this.field_146129_i + 6, 128, 0, 8, 8);
        }
        else if (this.iconIndex == 4)
        {
            this.func_73729_b(this.field_146128_h + this.field_146120_f / 2 - 4, this.field_146129_i + 6, 48, 0, 8, 8);
        }
        else if (this.iconIndex == 5)
        {
            this.func_73729_b(this.field_146128_h + this.field_146120_f / 2 - 4, this.field_146129_i + 6, 64, 0, 8, 8);
        }
        else if (this.iconIndex == 6)
        {
            this.func_73729_b(this.field_146128_h + this.field_146120_f / 2 - 4, this.field_146129_i + 6, 80, 0, 8, 8);
        }
        else if (this.iconIndex == 7)
        {
            this.func_73729_b(this.field_146128_h + this.field_146120_f / 2 - 4, this.field_146129_i + 6, 96, 0, 8, 8);
        }
        else if (this.iconIndex == 8)
        {
            this.func_73729_b(this.field_146128_h + this.field_146120_f / 2 - 4, this.field_146129_i + 6, 224, 0, 8, 8);
        }
        else if (this.iconIndex == 9)
        {
            this.func_73729_b(this.field_146128_h + this.field_146120_f / 2 - 4, this.field_146129_i + 6, 176, 0, 8, 8);
        }
        else if (this.iconIndex == 10)
        {
            this.func_73729_b(this.field_146128_h + this.field_146120_f / 2 - 4, this.field_146129_i + 6, 192, 0, 8, 8);
        }
        else if (this.iconIndex == 11)
        {
            this.func_73729_b(this.field_146128_h + this.field_146120_f / 2 - 4, this.field_146129_i + 6, 208, 0, 8, 8);
        }
        else if (this.iconIndex == 12)
        {
            this.func_73729_b(this.field_146128_h + this.field_146120_f / 2 - 4, this.field_146129_i + 6, 0, 0, 8, 8);
        }
        else if (this.iconIndex == 13)
        {
            this.func_73729_b(this.field_146128_h + this.field_146120_f / 2 - 4, this.field_146129_i + 6, 16, 0, 8, 8);
        }
        else if (this.iconIndex == 14)
        {
            this.func_73729_b(this.field_146128_h + this.field_146120_f / 2 - 4, this.field_146129_i + 6, 32, 0, 8, 8);
        }
        else if (this.iconIndex == 15)
        {
            this.func_73729_b(this.field_146128_h + this.field_146120_f / 2 - 4, this.field_146129_i + 6, 240, 0, 8, 8);
        }
        else if (this.iconIndex == 16)
        {
            // Index 16 is the only icon taken from the row at source y 16; all the others use row
            // 0.
            this.func_73729_b(this.field_146128_h + this.field_146120_f / 2 - 4, this.field_146129_i + 6, 0, 16, 8, 8);
        }
        else if (this.iconIndex == 17 || this.iconIndex == 18)
        {
            // no icon is drawn for these
        }
        else if (this.iconIndex == 19)
        {
            // Item icons are 16 wide, so they start 8 left of the centre and 2 pixels below the
            // top. The rescale state and the RenderHelper calls are set before the render and
            // undone after it.
            GL11.glEnable(GL12.GL_RESCALE_NORMAL);
            RenderHelper.func_74520_c();
            // A new RenderItem is created on every frame for each item icon.
            RenderItem renderItem = new RenderItem();
            renderItem.func_77015_a(Minecraft.func_71410_x().field_71466_p, Minecraft.func_71410_x().field_71446_o, new ItemStack(Blocks.field_150462_ai), this.field_146128_h + this.field_146120_f / 2 - 8, this.field_146129_i + 2);
            RenderHelper.func_74518_a();
            GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        }
        else if (this.iconIndex == 20)
        {
            // Same steps as index 19 with a different block.
            GL11.glEnable(GL12.GL_RESCALE_NORMAL);
            RenderHelper.func_74520_c();
            RenderItem renderItem = new RenderItem();
            renderItem.func_77015_a(Minecraft.func_71410_x().field_71466_p, Minecraft.func_71410_x().field_71446_o, new ItemStack(Blocks.field_150477_bB), this.field_146128_h + this.field_146120_f / 2 - 8, this.field_146129_i + 2);
            RenderHelper.func_74518_a();
            GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        }
        else if (this.iconIndex == 21)
        {
            GL11.glEnable(GL12.GL_RESCALE_NORMAL);
            RenderHelper.func_74520_c();
            RenderItem renderItem = new RenderItem();
            renderItem.func_77015_a(Minecraft.func_71410_x().field_71466_p, Minecraft.func_71410_x().field_71446_o, new ItemStack(Blocks.field_150467_bQ), this.field_146128_h + this.field_146120_f / 2 - 8, this.field_146129_i + 2);
            RenderHelper.func_74518_a();
            GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        }
        else if (this.iconIndex == 22)
        {
            GL11.glEnable(GL12.GL_RESCALE_NORMAL);
            RenderHelper.func_74520_c();
            RenderItem renderItem = new RenderItem();
            renderItem.func_77015_a(Minecraft.func_71410_x().field_71466_p, Minecraft.func_71410_x().field_71446_o, new ItemStack(Blocks.field_150381_bn), this.field_146128_h + this.field_146120_f / 2 - 8, this.field_146129_i + 2);
            RenderHelper.func_74518_a();
            GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        }
    }

    /**
     * Returns true if the mouse has been pressed on this control.
     */
    @Override
    public boolean func_146116_c(Minecraft minecraft, int mouseX, int mouseY)
    {
        // Returns true only when field_146124_l and drawButton are both set and the point lies in
        // the half-open rectangle from x, y to x + width, y + height. For y 40 and height 20,
        // mouseY 40 through 59 qualifies. Unlike the tooltip test, this test has no margin.
        return this.field_146124_l && this.drawButton && mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;
    }
}
