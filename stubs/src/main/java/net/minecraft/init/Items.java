// Stand-in of Minecraft 1.7.10's Items: the armor (leather, chain, iron, gold, diamond) and swords
// the mod shows as icons.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemSword;

/**
 * Each field is a fresh instance, unlike the game, which takes them from its item registry.
 */
public class Items
{
    public static final Item field_151024_Q = new ItemArmor(0);
    public static final Item field_151027_R = new ItemArmor(1);
    public static final Item field_151026_S = new ItemArmor(2);
    public static final Item field_151021_T = new ItemArmor(3);
    public static final Item field_151020_U = new ItemArmor(0);
    public static final Item field_151023_V = new ItemArmor(1);
    public static final Item field_151022_W = new ItemArmor(2);
    public static final Item field_151029_X = new ItemArmor(3);
    public static final Item field_151028_Y = new ItemArmor(0);
    public static final Item field_151030_Z = new ItemArmor(1);
    public static final Item field_151165_aa = new ItemArmor(2);
    public static final Item field_151167_ab = new ItemArmor(3);
    public static final Item field_151169_ag = new ItemArmor(0);
    public static final Item field_151171_ah = new ItemArmor(1);
    public static final Item field_151149_ai = new ItemArmor(2);
    public static final Item field_151151_aj = new ItemArmor(3);
    public static final Item field_151161_ac = new ItemArmor(0);
    public static final Item field_151163_ad = new ItemArmor(1);
    public static final Item field_151173_ae = new ItemArmor(2);
    public static final Item field_151175_af = new ItemArmor(3);
    /**
     * These swords have no tool material here, unlike the game's.
     */
    public static final Item field_151041_m = new ItemSword();
    public static final Item field_151052_q = new ItemSword();
    public static final Item field_151040_l = new ItemSword();
    public static final Item field_151010_B = new ItemSword();
    public static final Item field_151048_u = new ItemSword();
}
