// Stand-in of Minecraft 1.7.10's GuiTextField: a one-line text box that really edits its text
// (focus, cursor, maximum length, typing, backspace, delete, arrows, home and end).
package net.minecraft.client.gui;

import org.lwjgl.input.Keyboard;

public class GuiTextField
{
    private final FontRenderer fontRenderer;
    private final int x;
    private final int y;
    private final int width;
    private final int height;
    private String text = "";
    private int maxLength = 32;
    private int cursor;
    private boolean focused;
    private boolean enabled = true;
    private boolean canLoseFocus = true;

    public GuiTextField(FontRenderer fontRenderer, int x, int y, int width, int height)
    {
        this.fontRenderer = fontRenderer;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public void func_146195_b(boolean focused)
    {
        this.focused = focused;
    }

    public boolean func_146206_l()
    {
        return this.focused;
    }

    public void func_146203_f(int maxLength)
    {
        this.maxLength = maxLength;

        if (this.text.length() > maxLength)
        {
            this.text = this.text.substring(0, maxLength);
        }
    }

    /**
     * Ignored here; the game draws the text in this colour.
     */
    public void func_146193_g(int color)
    {
    }

    public void func_146180_a(String text)
    {
        this.text = text.length() > this.maxLength ? text.substring(0, this.maxLength) : text;
        this.func_146202_e();
    }

    public String func_146179_b()
    {
        return this.text;
    }

    public void func_146190_e(int position)
    {
        this.cursor = Math.max(0, Math.min(position, this.text.length()));
    }

    public void func_146202_e()
    {
        this.cursor = this.text.length();
    }

    public void func_146184_c(boolean enabled)
    {
        this.enabled = enabled;
    }

    public void func_146205_d(boolean canLoseFocus)
    {
        this.canLoseFocus = canLoseFocus;
    }

    public void func_146194_f()
    {
        // The game also draws a border and the cursor, and scrolls so that only the visible part
        // of the text is drawn; this stub records the whole text.
        this.fontRenderer.func_78276_b(this.text, this.x + 4, this.y + (this.height - 8) / 2, 14737632);
    }

    /** Returns whether the box used the key. */
    public boolean func_146201_a(char typedChar, int keyCode)
    {
        if (!this.focused || !this.enabled)
        {
            return false;
        }

        // The game also handles Ctrl shortcuts (select all, copy, cut, paste, deleting words) and
        // Shift selection; this stub has no selection or clipboard.
        switch (keyCode)
        {
            case Keyboard.KEY_BACK:
                if (this.cursor > 0)
                {
                    this.text = this.text.substring(0, this.cursor - 1) + this.text.substring(this.cursor);
                    --this.cursor;
                }

                return true;
            case Keyboard.KEY_DELETE:
                if (this.cursor < this.text.length())
                {
                    this.text = this.text.substring(0, this.cursor) + this.text.substring(this.cursor + 1);
                }

                return true;
            case Keyboard.KEY_HOME:
                this.cursor = 0;
                return true;
            case Keyboard.KEY_LEFT:
                this.func_146190_e(this.cursor - 1);
                return true;
            case Keyboard.KEY_RIGHT:
                this.func_146190_e(this.cursor + 1);
                return true;
            case Keyboard.KEY_END:
                this.func_146202_e();
                return true;
            default:
                if (typedChar < 32 || typedChar == 127 || typedChar == '\u00a7' || this.text.length() >= this.maxLength)
                {
                    return false;
                }

                this.text = this.text.substring(0, this.cursor) + typedChar + this.text.substring(this.cursor);
                ++this.cursor;
                return true;
        }
    }

    /**
     * A click focuses the box when it falls inside, and unfocuses it otherwise unless it cannot lose
     * focus.
     */
    public void func_146192_a(int mouseX, int mouseY, int mouseButton)
    {
        boolean inside = mouseX >= this.x && mouseX < this.x + this.width && mouseY >= this.y && mouseY < this.y + this.height;

        // The game also moves the cursor to the clicked character; this stub leaves the cursor
        // where it was.
        if (this.canLoseFocus || inside)
        {
            this.func_146195_b(inside);
        }
    }

    public String toString()
    {
        return "\"" + this.text + "\" at " + this.x + "," + this.y + " size " + this.width + "x" + this.height + (this.focused ? " focused" : "");
    }
}
