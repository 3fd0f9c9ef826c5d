// Stand-in of Minecraft 1.7.10's WorldClient: the world as the client sees it.
package net.minecraft.client.multiplayer;

import net.minecraft.world.World;
import net.minecraft.world.storage.WorldInfo;

public class WorldClient extends World
{
    public WorldClient(WorldInfo info)
    {
        super(info);
    }
}
