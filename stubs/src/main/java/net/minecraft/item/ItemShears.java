// Stand-in of Minecraft 1.7.10's ItemShears.
package net.minecraft.item;

public class ItemShears extends Item
{
}
