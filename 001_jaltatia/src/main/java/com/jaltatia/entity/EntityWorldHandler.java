/*
 * A living entity with no behaviour of its own; it only passes the world on to EntityLiving.
 */
package com.jaltatia.entity;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

/**
 * The World Handler figure. Nothing spawns it; it is drawn in screens with RenderWorldHandler.
 */
public class EntityWorldHandler extends EntityLiving
{

    public EntityWorldHandler(World world)
    {
        super( world );
    }

}
