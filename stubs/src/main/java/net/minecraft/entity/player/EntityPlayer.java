// Stand-in of Minecraft 1.7.10's EntityPlayer: score, experience, capabilities, the held item, and
// chat messages to the player (printed).
package net.minecraft.entity.player;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase implements ICommandSender
{
    public int field_71067_cb;
    public int field_71068_ca;
    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    public int score;
    public ItemStack heldItem;

    public EntityPlayer(World world)
    {
        super(world);
    }

    public int func_71037_bA()
    {
        return this.score;
    }

    public ItemStack func_71045_bC()
    {
        return this.heldItem;
    }

    public void func_146105_b(IChatComponent message)
    {
        this.func_145747_a(message);
    }

    public void func_145747_a(IChatComponent message)
    {
        // Prints to standard output instead of to the in-game chat.
        System.out.println("[chat] " + message.func_150260_c());
    }
}
