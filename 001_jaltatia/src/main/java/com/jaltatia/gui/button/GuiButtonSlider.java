/*
 * Maps the mouse's x across the button's width onto min to max, rounds to a whole number, and
 * writes the result to the label and to WorldHandlerData for the given option.
 */
package com.jaltatia.gui.button;

import com.jaltatia.core.EnumSliderOptions;
import com.jaltatia.core.WorldHandlerData;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

/**
 * A slider over whole numbers from min to max. Clicking or dragging stores the value through
 * WorldHandlerData.setOptionFloatValue; on release the parent screen is rebuilt, so buttons that
 * depend on the value are enabled again.
 */
public class GuiButtonSlider extends GuiButton
{
    private final String label;
    private final EnumSliderOptions option;
    private final float max;
    private final float min;
    private final GuiScreen parent;
    private boolean dragging;

    public GuiButtonSlider(int id, int x, int y, int width, int height, String label, EnumSliderOptions option, float max, float min, float value, GuiScreen parent)
    {
        // The label starts from the given value cast to int, so 3.7 shows as 3.
        super(id, x, y, width, height, label + " " + (int)value);
        this.label = label;
        this.option = option;
        this.max = max;
        this.min = min;
        this.parent = parent;
    }

    @Override
    public boolean func_146116_c(Minecraft minecraft, int mouseX, int mouseY)
    {
        if (super.func_146116_c(minecraft, mouseX, mouseY))
        {
            this.dragging = true;
            // A click sets the value at once, before any drag.
            this.setValueAt(mouseX);
            return true;
        }

        return false;
    }

    @Override
    protected void func_146119_b(Minecraft minecraft, int mouseX, int mouseY)
    {
        if (this.dragging)
        {
            this.setValueAt(mouseX);
        }
    }

    @Override
    public void func_146118_a(int mouseX, int mouseY)
    {
        if (this.dragging)
        {
            this.dragging = false;
            // Only the release that follows a press on this slider rebuilds the parent; other
            // releases do nothing.
            this.parent.func_73866_w_();
        }
    }

    private void setValueAt(int mouseX)
    {
        // Dividing by width minus 1 lets the last pixel reach max: with width 114, min 0 and max
        // 10, mouseX at x + 56 gives 56 / 113, about 0.496, which rounds to 5.
        float position = Math.max(0.0F, Math.min(1.0F, (float)(mouseX - this.field_146128_h) / (float)(this.field_146120_f - 1)));
        // Outside the button the position is clamped, so dragging past either end gives min or
        // max.
        float value = Math.round(this.min + position * (this.max - this.min));
        this.field_146126_j = this.label + " " + (int)value;
        WorldHandlerData.setOptionFloatValue(this.option, value);
    }
}
