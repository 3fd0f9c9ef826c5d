// Stand-in of Minecraft 1.7.10's KeyBinding: counts presses of its key until they are read.
package net.minecraft.client.settings;

public class KeyBinding
{
    private final int keyCode;
    private int pressTime;

    /**
     * Keeps only the key code; Minecraft also stores the description and category.
     */
    public KeyBinding(String description, int keyCode, String category)
    {
        this.keyCode = keyCode;
    }

    /** One press of the key. */
    public void press()
    {
        ++this.pressTime;
    }

    public boolean func_151468_f()
    {
        if (this.pressTime == 0)
        {
            return false;
        }

        --this.pressTime;
        return true;
    }

    public int func_151463_i()
    {
        return this.keyCode;
    }
}
