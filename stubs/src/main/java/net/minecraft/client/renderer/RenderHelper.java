// Stand-in of Minecraft 1.7.10's RenderHelper: item lighting, nothing to do without a renderer.
package net.minecraft.client.renderer;

public class RenderHelper
{
    public static void func_74520_c()
    {
    }

    public static void func_74518_a()
    {
    }
}
