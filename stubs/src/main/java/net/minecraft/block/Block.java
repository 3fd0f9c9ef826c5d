// Stand-in of Minecraft 1.7.10's Block.
package net.minecraft.block;

public class Block
{
}
