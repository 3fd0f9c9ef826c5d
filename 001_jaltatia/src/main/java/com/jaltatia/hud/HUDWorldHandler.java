/*
 * Shows the biome name centered near the top of the screen for a fixed number of client ticks
 * after it changes. clientTick first counts the timer down and then compares the name found at the
 * current position with the last one, restarting the timer on a change. shouldRender and render
 * only read the state clientTick leaves, so the element relies on being ticked on client ticks and
 * drawn on render ticks.
 */
package com.jaltatia.hud;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.util.MathHelper;

/**
 * The biome notification: when the player walks into another biome, its name shows at the top of
 * the screen for a while.
 */
@SideOnly(Side.CLIENT)
public class HUDWorldHandler implements IHUDWorldHandlerElement
{

    /** Client ticks a new biome's name stays on screen. */
    private static final int DISPLAY_TICKS = 60;

    /**
     * Starts null; because equals(null) is false, the first name found always counts as a change
     * and is shown at start-up.
     */
    private String biome;
    /**
     * Counts down by one per client tick; above zero means the name is shown.
     */
    private int displayTime;

    @Override
    public boolean shouldRender()
    {
        return this.displayTime > 0;
    }

    @Override
    public void render()
    {
        Minecraft minecraft = Minecraft.func_71410_x();
        ScaledResolution resolution = new ScaledResolution(minecraft.field_71474_y, minecraft.field_71443_c, minecraft.field_71440_d);
        // Centering: with a scaled width of 320 and a text width of 40, x = (320 - 40) / 2 = 140,
        // drawn 10 pixels from the top.
        minecraft.field_71466_p.func_78261_a(this.biome, (resolution.func_78326_a() - minecraft.field_71466_p.func_78256_a(this.biome)) / 2, 10, 16777215);
    }

    @Override
    public void clientTick()
    {
        Minecraft minecraft = Minecraft.func_71410_x();

        // The decrement comes before the lookup, so a change sets 60, and the name shows while the
        // value falls from 60 to 1, which is 60 ticks.
        if (this.displayTime > 0)
        {
            --this.displayTime;
        }

        // While either is null the lookup is skipped; the old name is kept and the timer keeps
        // counting down.
        if (minecraft.field_71439_g != null && minecraft.field_71441_e != null)
        {
            String current = minecraft.field_71441_e.func_72807_a(MathHelper.func_76128_c(minecraft.field_71439_g.field_70165_t), MathHelper.func_76128_c(minecraft.field_71439_g.field_70161_v)).field_76791_y;

            if (!current.equals(this.biome))
            {
                this.biome = current;
                this.displayTime = DISPLAY_TICKS;
            }
        }
    }
}
