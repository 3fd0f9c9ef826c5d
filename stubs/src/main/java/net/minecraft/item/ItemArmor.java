// Stand-in of Minecraft 1.7.10's ItemArmor: its slot, 0 helmet, 1 chestplate, 2 leggings, 3 boots.
package net.minecraft.item;

public class ItemArmor extends Item
{
    public final int field_77881_a;

    /**
     * Takes only the slot; Minecraft's constructor also takes the armor material and a render
     * index.
     */
    public ItemArmor(int armorType)
    {
        this.field_77881_a = armorType;
    }
}
