// Stand-in of Minecraft 1.7.10's Potion: the effects the mod lists, by id.
package net.minecraft.potion;

public class Potion
{
    public static final Potion field_76424_c = new Potion(1);
    public static final Potion field_76421_d = new Potion(2);
    public static final Potion field_76422_e = new Potion(3);
    public static final Potion field_76419_f = new Potion(4);
    public static final Potion field_76420_g = new Potion(5);
    public static final Potion field_76430_j = new Potion(8);
    public static final Potion field_76431_k = new Potion(9);
    public static final Potion field_76428_l = new Potion(10);
    public static final Potion field_76429_m = new Potion(11);
    public static final Potion field_76426_n = new Potion(12);
    public static final Potion field_76427_o = new Potion(13);
    public static final Potion field_76441_p = new Potion(14);
    public static final Potion field_76440_q = new Potion(15);
    public static final Potion field_76439_r = new Potion(16);
    public static final Potion field_76438_s = new Potion(17);
    public static final Potion field_76437_t = new Potion(18);
    public static final Potion field_76436_u = new Potion(19);
    public static final Potion field_82731_v = new Potion(20);
    public static final Potion field_76434_w = new Potion(21);
    public static final Potion field_76444_x = new Potion(22);
    public static final Potion field_76443_y = new Potion(23);
    public final int field_76415_H;

    /**
     * Only the id is kept; Minecraft's potion also has a color and a harmful flag, and is entered
     * in a table by its id.
     */
    public Potion(int id)
    {
        this.field_76415_H = id;
    }
}
