// Stand-in of Minecraft 1.7.10's Entity: its position and facing.
package net.minecraft.entity;

import net.minecraft.world.World;

public class Entity
{
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public float field_70177_z;

    /**
     * The world is not kept, unlike Minecraft's Entity, which stores it.
     */
    public Entity(World world)
    {
    }
}
