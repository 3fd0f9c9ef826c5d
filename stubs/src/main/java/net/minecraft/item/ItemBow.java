// Stand-in of Minecraft 1.7.10's ItemBow.
package net.minecraft.item;

public class ItemBow extends Item
{
}
