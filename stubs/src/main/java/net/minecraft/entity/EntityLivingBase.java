// Stand-in of Minecraft 1.7.10's EntityLivingBase: its active potion effects, by potion id.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class EntityLivingBase extends Entity
{
    public final Map<Integer, PotionEffect> activePotions = new HashMap<Integer, PotionEffect>();

    public EntityLivingBase(World world)
    {
        super(world);
    }

    public PotionEffect func_70660_b(Potion potion)
    {
        return this.activePotions.get(potion.field_76415_H);
    }
}
