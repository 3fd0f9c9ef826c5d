// Stand-in of Minecraft 1.7.10's ItemStack: one item (a block's item is not modelled).
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemStack
{
    private final Item item;

    public ItemStack(Item item)
    {
        this.item = item;
    }

    public ItemStack(Block block)
    {
        // Holds a null item, so func_77973_b gives null; Minecraft stores the block's item here.
        this.item = null;
    }

    public Item func_77973_b()
    {
        return this.item;
    }
}
