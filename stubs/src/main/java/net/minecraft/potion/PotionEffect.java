// Stand-in of Minecraft 1.7.10's PotionEffect.
package net.minecraft.potion;

public class PotionEffect
{
    private final int potionID;

    public PotionEffect(int potionID)
    {
        this.potionID = potionID;
    }
}
