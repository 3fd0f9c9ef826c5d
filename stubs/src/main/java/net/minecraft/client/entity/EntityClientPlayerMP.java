// Stand-in of Minecraft 1.7.10's client player: a chat line runs a registered client command, or
// goes to the (stand-in) server, which prints it.
package net.minecraft.client.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.client.ClientCommandHandler;

public class EntityClientPlayerMP extends EntityPlayer
{
    public EntityClientPlayerMP(World world)
    {
        super(world);
    }

    public void func_71165_d(String message)
    {
        // In Forge the chat screen, not this method, checks client commands.
        if (ClientCommandHandler.instance.executeCommand(this, message) == 0)
        {
            System.out.println("[server] " + message);
        }
    }
}
