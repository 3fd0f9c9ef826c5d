// Stand-in of Minecraft 1.7.10's Gui: drawing shapes does nothing here; text goes to the font renderer.
package net.minecraft.client.gui;

public class Gui
{
    /**
     * Draws nothing here; the game draws this texture region.
     */
    public void func_73729_b(int x, int y, int u, int v, int width, int height)
    {
    }

    public void func_73732_a(FontRenderer fontRenderer, String text, int centerX, int y, int color)
    {
        fontRenderer.func_78261_a(text, centerX - fontRenderer.func_78256_a(text) / 2, y, color);
    }

    public static void func_73734_a(int left, int top, int right, int bottom, int color)
    {
    }

    protected void func_73733_a(int left, int top, int right, int bottom, int colorTop, int colorBottom)
    {
    }
}
