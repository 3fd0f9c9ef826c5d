// Stand-in of Minecraft 1.7.10's WorldInfo: plain values of a saved world.
package net.minecraft.world.storage;

public class WorldInfo
{
    public long worldTime;
    public String worldName = "New World";
    public boolean commandsAllowed = true;
    public boolean raining;
    public int spawnX;
    public int spawnY = 64;
    public int spawnZ;

    public long func_76073_f()
    {
        return this.worldTime;
    }

    public String func_76065_j()
    {
        return this.worldName;
    }

    public boolean func_76086_u()
    {
        return this.commandsAllowed;
    }

    public void func_76084_b(boolean raining)
    {
        if (raining != this.raining)
        {
            // Minecraft only stores the flag; this stub also prints each change.
            System.out.println("[weather] " + (raining ? "rain" : "clear"));
        }
        this.raining = raining;
    }

    public int func_76079_c()
    {
        return this.spawnX;
    }

    public int func_76075_d()
    {
        return this.spawnY;
    }

    public int func_76074_e()
    {
        return this.spawnZ;
    }
}
