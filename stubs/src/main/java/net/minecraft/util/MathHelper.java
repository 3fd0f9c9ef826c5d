// Stand-in of Minecraft 1.7.10's MathHelper.
package net.minecraft.util;

public class MathHelper
{
    public static int func_76128_c(double value)
    {
        return (int)Math.floor(value);
    }

    public static float func_76126_a(float value)
    {
        // Exact sine; Minecraft reads a lookup table, so results can differ slightly.
        return (float)Math.sin(value);
    }

    public static float func_76135_e(float value)
    {
        return Math.abs(value);
    }
}
