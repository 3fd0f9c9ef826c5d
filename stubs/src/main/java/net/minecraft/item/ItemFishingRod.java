// Stand-in of Minecraft 1.7.10's ItemFishingRod.
package net.minecraft.item;

public class ItemFishingRod extends Item
{
}
