// Stand-in of Minecraft 1.7.10's single-player server.
package net.minecraft.server.integrated;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldServer;

public class IntegratedServer extends MinecraftServer
{
    public IntegratedServer(WorldServer overworld)
    {
        super(overworld);
    }
}
