// Stand-in of Minecraft 1.7.10's Item. Its subclasses here are the kinds of tool, weapon and armor.
package net.minecraft.item;

public class Item
{
}
