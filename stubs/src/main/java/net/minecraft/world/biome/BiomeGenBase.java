// Stand-in of Minecraft 1.7.10's BiomeGenBase: a biome's name.
package net.minecraft.world.biome;

public class BiomeGenBase
{
    public String field_76791_y;

    public BiomeGenBase(String name)
    {
        this.field_76791_y = name;
    }
}
