// Stand-in of Minecraft 1.7.10's Blocks: the blocks the mod shows as icons.
package net.minecraft.init;

import net.minecraft.block.Block;

public class Blocks
{
    public static final Block field_150462_ai = new Block();
    public static final Block field_150477_bB = new Block();
    public static final Block field_150467_bQ = new Block();
    public static final Block field_150381_bn = new Block();
}
