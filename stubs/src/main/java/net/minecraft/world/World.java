// Stand-in of Minecraft 1.7.10's World: its info, seed and one biome for every place.
package net.minecraft.world;

import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.storage.WorldInfo;

public class World
{
    protected final WorldInfo worldInfo;
    public long seed;
    public BiomeGenBase biome = new BiomeGenBase("Plains");

    public World(WorldInfo info)
    {
        this.worldInfo = info;
    }

    public WorldInfo func_72912_H()
    {
        return this.worldInfo;
    }

    public long func_72905_C()
    {
        return this.seed;
    }

    public BiomeGenBase func_72807_a(int x, int z)
    {
        return this.biome;
    }
}
