/*
 * Connects game events to the mod's state and screens. Every tick event rebuilds the log prefix
 * that keyPressed and openWorldHandler print with. Each client tick, in its end phase only, ticks
 * the HUD elements, runs a world update, sends a one-time greeting, and rebuilds the texture
 * locations from the current skin and icon size. Render ticks draw the HUD elements that ask to be
 * drawn, and the key binding opens either the main or the minimized screen. HUD belongs to each
 * instance, while console, running and the WorldHandlerData fields are static and shared with the
 * rest of the mod.
 */
package com.jaltatia.handler;

import com.jaltatia.WorldHandler;
import com.jaltatia.core.WorldHandlerCore;
import com.jaltatia.core.WorldHandlerData;
import com.jaltatia.core.WorldHandlerVersion;
import com.jaltatia.gui.core.GuiWorldHandler;
import com.jaltatia.gui.core.GuiWorldHandlerMinimized;
import com.jaltatia.hud.HUDWorldHandler;
import com.jaltatia.hud.IHUDWorldHandlerElement;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.InputEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.ResourceLocation;

public class EventHandler
{

    /**
     * Insertion order fixes the order in which elements tick and render; an element equal to one
     * already present is not added.
     */
    public Collection<IHUDWorldHandlerElement> HUD = new LinkedHashSet<IHUDWorldHandlerElement>();

    public EventHandler()
    {
        // The biome notification is the only element added here; any element added to HUD later
        // ticks and renders after it.
        this.HUD.add(new HUDWorldHandler());
    }

    @SubscribeEvent
    public void TickEvent(TickEvent event)
    {
        Date date = new Date();
        // Rebuilt on every tick event of any kind, with no zero padding, so 9:05:03 gives "[9:5:3]
        // [WORLD HANDLER] ".
        WorldHandlerCore.console = "[" + date.getHours() + ":" + date.getMinutes() + ":" + date.getSeconds() + "] [WORLD HANDLER] ";
    }

    @SubscribeEvent
    public void ClientTickEvent(TickEvent.ClientTickEvent event)
    {
        // The game fires this at the start and at the end of each tick; the HUD ticks once.
        if (event.phase != TickEvent.Phase.END)
        {
            return;
        }

        // Neither loop changes HUD, and an element that added to or removed from HUD during its
        // own clientTick would end the loop with a ConcurrentModificationException.
        Iterator<IHUDWorldHandlerElement> iterator = this.HUD.iterator();

        while (iterator.hasNext())
        {
            IHUDWorldHandlerElement HUDElement = iterator.next();
            HUDElement.clientTick();
        }
    }

    @SubscribeEvent
    public void updateOnClientTick(TickEvent.ClientTickEvent event)
    {
        // On the client tick, as world ticks run on the server's thread, and on a remote server the
        // client gets none.
        if (event.phase != TickEvent.Phase.END)
        {
            return;
        }

        // A fresh WorldHandler is built on every tick, so none of its instance fields carry over
        // from one tick to the next.
        WorldHandler worldHandler = new WorldHandler();
        worldHandler.onUpdate();

        // Running stays false until both messages are sent, so the greeting and the username copy
        // happen once per session.
        if (!WorldHandlerCore.running)
        {
            try
            {
                // If this line succeeds and the next one throws, running stays false and both
                // lines are sent again on the next try.
                Minecraft.func_71410_x().field_71439_g.func_146105_b(new ChatComponentTranslation("§7World Handler " + WorldHandlerVersion.VERSION + " enabled", new Object[0]));
                Minecraft.func_71410_x().field_71439_g.func_146105_b(new ChatComponentTranslation("§7Username set to " + WorldHandlerData.realUsername, new Object[0]));
                // username takes the value of realUsername only here, once per session, so a later
                // change to realUsername is not copied over.
                WorldHandlerData.username = WorldHandlerData.realUsername;
                WorldHandlerCore.running = true;
            }
            // The player may not exist yet; try again on a later tick.
            catch (NullPointerException n) {}
        }

        // Both locations are rebuilt every client tick, so a changed skin or icon size applies on
        // the next tick; skin "x" gives "skins/x/x.png".
        if (WorldHandlerData.skin.equals("resourcepack"))
        {
            WorldHandlerData.background = new ResourceLocation("textures/gui/demo_background.png");
        }
        else
        {
            WorldHandlerData.background = new ResourceLocation("com/jaltatia/textures/skins/" + WorldHandlerData.skin + "/" + WorldHandlerData.skin + ".png");
        }

        // An iconSize of 16 gives "com/jaltatia/textures/icons/icons_x16.png".
        WorldHandlerData.icons = new ResourceLocation("com/jaltatia/textures/icons/icons_x" + WorldHandlerData.iconSize + ".png");
    }

    @SubscribeEvent
    public void RenderTickEvent(TickEvent.RenderTickEvent event)
    {
        // The biome notification setting gates every HUD element, not only one.
        if (Minecraft.func_71410_x().field_71415_G && WorldHandlerData.biomeNotification)
        {
            // Each element decides for itself whether to draw; render is called only when
            // shouldRender returns true on that frame.
            Iterator<IHUDWorldHandlerElement> iterator = this.HUD.iterator();

            while (iterator.hasNext())
            {
                IHUDWorldHandlerElement HUDElement = iterator.next();

                if (HUDElement.shouldRender())
                {
                    HUDElement.render();
                }
            }
        }
    }

    @SubscribeEvent
    public void keyPressed(InputEvent.KeyInputEvent event)
    {
        if (WorldHandlerCore.key_WorldHandler.func_151468_f())
        {
            // The prefix is whatever the latest tick event wrote, so the logged time can lag by up
            // to one tick.
            System.out.println(WorldHandlerCore.console + "Launching World Handler With Key: " + WorldHandlerCore.key_WorldHandler.func_151463_i());
            openWorldHandler();
        }
    }

    /**
     * Opens the main screen, or the minimized one when that setting is on. Also used by
     * /worldhandler open.
     */
    public static void openWorldHandler()
    {
        // "true"/"false" reflects whether cheats are enabled in singleplayer; "server" when on multiplayer.
        // Set for the minimized screen too: its maximize opens the main screen, which reads it.
        WorldHandlerData.areCommandsAllowed = Minecraft.func_71410_x().func_71356_B() ? Boolean.toString(Minecraft.func_71410_x().func_71401_C().func_71218_a(0).func_72912_H().func_76086_u()) : "server";

        // The minimized setting picks which screen the key opens.
        if (!WorldHandlerData.minimized)
        {
            // Each branch logs which screen it chose before opening it.
            System.out.println(WorldHandlerCore.console + ">Default-Version");
            Minecraft.func_71410_x().func_147108_a(new GuiWorldHandler());
        }
        else
        {
            System.out.println(WorldHandlerCore.console + ">Mini-Version");
            Minecraft.func_71410_x().func_147108_a(new GuiWorldHandlerMinimized());
        }
    }
}
