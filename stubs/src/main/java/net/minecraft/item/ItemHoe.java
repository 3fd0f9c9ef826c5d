// Stand-in of Minecraft 1.7.10's ItemHoe.
package net.minecraft.item;

public class ItemHoe extends Item
{
}
