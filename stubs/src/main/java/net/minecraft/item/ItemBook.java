// Stand-in of Minecraft 1.7.10's ItemBook.
package net.minecraft.item;

public class ItemBook extends Item
{
}
