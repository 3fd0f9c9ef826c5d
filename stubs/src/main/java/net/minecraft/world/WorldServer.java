// Stand-in of Minecraft 1.7.10's WorldServer: the world as the single-player server holds it.
package net.minecraft.world;

import net.minecraft.world.storage.WorldInfo;

public class WorldServer extends World
{
    public WorldServer(WorldInfo info)
    {
        super(info);
    }
}
