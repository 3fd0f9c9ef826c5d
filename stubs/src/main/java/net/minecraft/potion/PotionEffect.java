// Stand-in of Minecraft 1.7.10's PotionEffect.
package net.minecraft.potion;

public class PotionEffect
{
    /**
     * Keeps nothing of the id; Minecraft's effect stores its potion id.
     */
    public PotionEffect(int potionID)
    {
    }
}
