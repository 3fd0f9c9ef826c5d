// Stand-in of Minecraft 1.7.10's ItemSpade.
package net.minecraft.item;

public class ItemSpade extends Item
{
}
