// Stand-in of Minecraft 1.7.10's GuiInventory: drawing an entity does nothing without a renderer.
package net.minecraft.client.gui.inventory;

import net.minecraft.entity.EntityLivingBase;

public class GuiInventory
{
    public static void func_147046_a(int x, int y, int scale, float mouseX, float mouseY, EntityLivingBase entity)
    {
    }
}
