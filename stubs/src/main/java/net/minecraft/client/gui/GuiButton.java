// Stand-in of Minecraft 1.7.10's GuiButton: a labelled rectangle that accepts clicks while enabled.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiButton extends Gui
{
    protected int field_146120_f;
    protected int field_146121_g;
    public int field_146128_h;
    public int field_146129_i;
    public String field_146126_j;
    public int field_146127_k;
    public boolean field_146124_l = true;
    protected boolean field_146123_n;

    public GuiButton(int id, int x, int y, int width, int height, String text)
    {
        this.field_146127_k = id;
        this.field_146128_h = x;
        this.field_146129_i = y;
        this.field_146120_f = width;
        this.field_146121_g = height;
        this.field_146126_j = text;
    }

    public void func_146112_a(Minecraft mc, int mouseX, int mouseY)
    {
        this.field_146123_n = mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;
        this.func_146119_b(mc, mouseX, mouseY);
        // The game uses a grey label colour for a disabled button and a yellow one when hovered;
        // this stub always passes the normal colour.
        this.func_73732_a(mc.field_71466_p, this.field_146126_j, this.field_146128_h + this.field_146120_f / 2, this.field_146129_i + (this.field_146121_g - 8) / 2, 14737632);
    }

    public int func_146114_a(boolean hovered)
    {
        return !this.field_146124_l ? 0 : (hovered ? 2 : 1);
    }

    protected void func_146119_b(Minecraft mc, int mouseX, int mouseY)
    {
    }

    public void func_146118_a(int mouseX, int mouseY)
    {
    }

    public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY)
    {
        // The game also requires the button to be visible; this stub has no visibility flag.
        return this.field_146124_l && mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;
    }

    public int width()
    {
        return this.field_146120_f;
    }

    public int height()
    {
        return this.field_146121_g;
    }
}
