// Stand-in of Minecraft 1.7.10's PlayerCapabilities.
package net.minecraft.entity.player;

public class PlayerCapabilities
{
    public boolean field_75099_e = true;
    public boolean field_75098_d;
}
