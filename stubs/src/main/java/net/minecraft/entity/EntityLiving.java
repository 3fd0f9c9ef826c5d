// Stand-in of Minecraft 1.7.10's EntityLiving.
package net.minecraft.entity;

import net.minecraft.world.World;

public class EntityLiving extends EntityLivingBase
{
    public EntityLiving(World world)
    {
        super(world);
    }
}
