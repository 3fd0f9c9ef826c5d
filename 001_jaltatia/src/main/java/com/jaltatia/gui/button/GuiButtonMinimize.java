/*
 * Draws itself as a plain filled rectangle in one of two colors, without the base button's texture
 * or label.
 */
package com.jaltatia.gui.button;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiButton;

/**
 * The small square in a panel's corner that minimizes or maximizes the World Handler.
 */
public class GuiButtonMinimize extends GuiButton
{

    public GuiButtonMinimize(int id, int x, int y, int width, int height, String label)
    {
        super(id, x, y, width, height, label);
    }

    @Override
    public void func_146112_a(Minecraft minecraft, int mouseX, int mouseY)
    {
        // Hover uses the button's bounds with the right and bottom edges excluded: x 10 and width
        // 8 cover mouseX 10 to 17.
        this.field_146123_n = mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;
        Gui.func_73734_a(this.field_146128_h, this.field_146129_i, this.field_146128_h + this.field_146120_f, this.field_146129_i + this.field_146121_g, this.field_146123_n ? -96 : -2039584);
    }
}
