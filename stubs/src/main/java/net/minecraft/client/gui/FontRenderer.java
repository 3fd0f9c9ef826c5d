// Stand-in of Minecraft 1.7.10's FontRenderer: measures text (6 pixels a character, formatting codes
// left out) and keeps the text of each frame, so a screen can be printed as text.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer
{
    /** The text drawn since the frame began. */
    public final List<String> drawn = new ArrayList<String>();

    public int func_78276_b(String text, int x, int y, int color)
    {
        this.drawn.add(text);
        return x + this.func_78256_a(text);
    }

    public int func_78261_a(String text, int x, int y, int color)
    {
        return this.func_78276_b(text, x, y, color);
    }

    public int func_78256_a(String text)
    {
        // The game sums each glyph's own width rather than a fixed six.
        return text == null ? 0 : text.replaceAll("\u00a7.", "").length() * 6;
    }
}
