/*
 * Each call copies game state into the shared WorldHandlerData fields that the screens read: in
 * single-player the seed as decimal text, the world's name and the kind of item in the player's
 * hand. While constantWeather is set, it also rewrites the world's rain flag from
 * WorldHandlerData.sun on every call, so a change made by the game or a command lasts only until
 * the next call. getKind turns an item into one of a fixed set of names, or "" when none applies.
 */
package com.jaltatia;

import com.jaltatia.core.WorldHandlerData;

import net.minecraft.client.Minecraft;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemBook;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemFishingRod;
import net.minecraft.item.ItemHoe;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemShears;
import net.minecraft.item.ItemSpade;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.world.World;

/**
 * The world updater, run on every client tick: copies what the screens show from the game into
 * WorldHandlerData, and holds the rain to WorldHandlerData.sun while constant weather is on.
 */
public class WorldHandler
{
    /** Set with WorldHandlerData.sun by the weather buttons of com.jaltatia.gui.GuiWorldHandler. */
    public static float rainValue;

    public void onUpdate()
    {
        Minecraft minecraft = Minecraft.func_71410_x();

        // Seed, name and weather belong to the single-player world; in multiplayer they stay.
        if (minecraft.func_71356_B())
        {
            // Only the world at index 0 of func_71401_C() is read and written here.
            World world = minecraft.func_71401_C().func_71218_a(0);
            WorldHandlerData.seed = Long.toString(world.func_72905_C());
            WorldHandlerData.worldName = world.func_72912_H().func_76065_j();

            if (WorldHandlerData.constantWeather)
            {
                // Rain is the opposite of sun: sun true writes false, sun false writes true.
                world.func_72912_H().func_76084_b(!WorldHandlerData.sun);
            }
        }

        // Before a player exists field_71439_g is null, and an empty hand gives a null stack; both
        // end as an empty string rather than an exception.
        ItemStack stack = minecraft.field_71439_g == null ? null : minecraft.field_71439_g.func_71045_bC();
        WorldHandlerData.itemInHand = stack == null ? "" : getKind(stack.func_77973_b());
    }

    /**
     * The names the enchantment helper branches on; "" for any other item.
     */
    private static String getKind(Item item)
    {
        if (item instanceof ItemArmor)
        {
            // field_77881_a indexes the four names in order, so 0 gives helmet and 3 gives boots.
            return new String[] {"helmet", "plate", "legs", "boots"}[((ItemArmor)item).field_77881_a];
        }

        Class[] kinds = {ItemSword.class, ItemPickaxe.class, ItemSpade.class, ItemAxe.class, ItemHoe.class, ItemBow.class, ItemShears.class, ItemFishingRod.class, ItemBook.class};
        String[] names = {"sword", "pickaxe", "shovel", "axe", "hoe", "bow", "shears", "fishingrod", "book"};

        // The first class in kinds that matches wins, so kinds and names must stay paired index by
        // index.
        for (int i = 0; i < kinds.length; ++i)
        {
            if (kinds[i].isInstance(item))
            {
                return names[i];
            }
        }

        return "";
    }
}
