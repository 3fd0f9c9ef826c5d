// Stand-in of Minecraft 1.7.10's RenderItem: drawing items in a GUI does nothing without a renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.item.ItemStack;

public class RenderItem
{
    public void func_77015_a(FontRenderer fontRenderer, TextureManager textureManager, ItemStack stack, int x, int y)
    {
    }

    public void func_82406_b(FontRenderer fontRenderer, TextureManager textureManager, ItemStack stack, int x, int y)
    {
    }
}
