// Stand-in of Minecraft 1.7.10's ScaledResolution: the GUI scale that keeps at least 320 by 240.
package net.minecraft.client.gui;

import net.minecraft.client.settings.GameSettings;

public class ScaledResolution
{
    private int scaledWidth;
    private int scaledHeight;

    public ScaledResolution(GameSettings settings, int width, int height)
    {
        // Ignores the settings' GUI scale, behaving as the game does when that scale is set to
        // auto.
        int scale = 1;

        while (width / (scale + 1) >= 320 && height / (scale + 1) >= 240)
        {
            ++scale;
        }

        this.scaledWidth = width / scale;
        this.scaledHeight = height / scale;
    }

    public int func_78326_a()
    {
        return this.scaledWidth;
    }

    public int func_78328_b()
    {
        return this.scaledHeight;
    }
}
