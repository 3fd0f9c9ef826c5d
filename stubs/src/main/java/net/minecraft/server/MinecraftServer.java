// Stand-in of Minecraft 1.7.10's MinecraftServer: no server runs; it only holds the overworld.
package net.minecraft.server;

import net.minecraft.world.WorldServer;

public class MinecraftServer
{
    private final WorldServer overworld;

    public MinecraftServer(WorldServer overworld)
    {
        this.overworld = overworld;
    }

    public WorldServer func_71218_a(int dimension)
    {
        // Ignores the dimension; Minecraft returns that dimension's world.
        return this.overworld;
    }
}
