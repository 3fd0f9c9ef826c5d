// Stand-in of Minecraft 1.7.10's ItemSword.
package net.minecraft.item;

public class ItemSword extends Item
{
}
