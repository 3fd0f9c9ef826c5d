// Stand-in of Minecraft 1.7.10's GuiScreen: buttons, clicks, keys and the clipboard (printed).
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderItem;

import org.lwjgl.input.Keyboard;

public class GuiScreen extends Gui
{
    protected static RenderItem field_146296_j = new RenderItem();
    public Minecraft field_146297_k;
    public int field_146294_l;
    public int field_146295_m;
    protected List field_146292_n = new ArrayList();
    protected FontRenderer field_146289_q;
    private GuiButton selectedButton;

    /** Sets the screen up the way the game does when it opens it. */
    public void func_146280_a(Minecraft mc, int width, int height)
    {
        this.field_146297_k = mc;
        this.field_146289_q = mc.field_71466_p;
        this.field_146294_l = width;
        this.field_146295_m = height;
        this.field_146292_n.clear();
        this.func_73866_w_();
    }

    public void func_73866_w_()
    {
    }

    public void func_73876_c()
    {
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        for (GuiButton button : new ArrayList<GuiButton>(this.buttons()))
        {
            button.func_146112_a(this.field_146297_k, mouseX, mouseY);
        }
    }

    protected void func_146284_a(GuiButton button)
    {
    }

    public boolean func_73868_f()
    {
        return true;
    }

    /** Escape closes the screen. */
    protected void func_73869_a(char typedChar, int keyCode)
    {
        if (keyCode == Keyboard.KEY_ESCAPE)
        {
            this.field_146297_k.func_147108_a(null);
            this.field_146297_k.func_71381_h();
        }
    }

    /** A left click acts on the first button that accepts it. */
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton)
    {
        if (mouseButton == 0)
        {
            for (GuiButton button : this.buttons())
            {
                if (button.func_146116_c(this.field_146297_k, mouseX, mouseY))
                {
                    this.selectedButton = button;
                    // The game also plays a click sound here, and Forge posts events before and
                    // after the action; this stub does neither.
                    this.func_146284_a(button);
                    return;
                }
            }
        }
    }

    protected void func_146286_b(int mouseX, int mouseY, int state)
    {
        if (this.selectedButton != null && state == 0)
        {
            this.selectedButton.func_146118_a(mouseX, mouseY);
            this.selectedButton = null;
        }
    }

    public void func_146281_b()
    {
    }

    /**
     * Draws nothing here; the game draws a tinted or dirt background.
     */
    public void func_146276_q_()
    {
    }

    public static void func_146275_d(String text)
    {
        // The game puts the text on the system clipboard; this stub only prints it.
        System.out.println("[clipboard] " + text);
    }

    /** The stand-in's input: a left click (press and release) at a point. */
    public void click(int mouseX, int mouseY)
    {
        this.func_73864_a(mouseX, mouseY, 0);
        this.func_146286_b(mouseX, mouseY, 0);
    }

    /** The stand-in's input: one key typed. */
    public void type(char typedChar, int keyCode)
    {
        this.func_73869_a(typedChar, keyCode);
    }

    @SuppressWarnings("unchecked")
    public List<GuiButton> buttons()
    {
        return this.field_146292_n;
    }
}
