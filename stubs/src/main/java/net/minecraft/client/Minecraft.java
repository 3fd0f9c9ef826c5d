// Stand-in of Minecraft 1.7.10's client (not served by any registry): no window, no rendering, no
// game server. It holds the player, the world and the open screen, and prints what the mod sends.
package net.minecraft.client;

import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.server.integrated.IntegratedServer;
import net.minecraft.util.Session;

public class Minecraft
{
    private static Minecraft theMinecraft;
    private final Session session;
    /** The single-player server, null in multiplayer. */
    public IntegratedServer integratedServer;
    public EntityClientPlayerMP field_71439_g;
    public WorldClient field_71441_e;
    public GameSettings field_71474_y = new GameSettings();
    public TextureManager field_71446_o = new TextureManager();
    public FontRenderer field_71466_p = new FontRenderer();
    public int field_71443_c = 854;
    public int field_71440_d = 480;
    public boolean field_71415_G;
    public GuiScreen field_71462_r;

    public Minecraft(Session session)
    {
        this.session = session;
        theMinecraft = this;
    }

    public static Minecraft func_71410_x()
    {
        return theMinecraft;
    }

    /** Opens a screen (null closes the open one) and prints which. */
    public void func_147108_a(GuiScreen screen)
    {
        if (this.field_71462_r != null)
        {
            this.field_71462_r.func_146281_b();
        }

        // The game replaces a null screen with the main menu when no world is loaded, or with the
        // death screen when the player has no health, and Forge posts an event that may replace or
        // cancel the screen; this stub does neither and keeps null.
        this.field_71462_r = screen;

        if (screen != null)
        {
            System.out.println("[screen] " + screen.getClass().getName());
            this.field_71415_G = false;
            ScaledResolution resolution = new ScaledResolution(this.field_71474_y, this.field_71443_c, this.field_71440_d);
            screen.func_146280_a(this, resolution.func_78326_a(), resolution.func_78328_b());
        }
        else
        {
            System.out.println("[screen] closed");
            this.field_71415_G = true;
        }
    }

    public void func_71381_h()
    {
        if (!this.field_71415_G)
        {
            this.func_147108_a(null);
        }
    }

    public boolean func_71356_B()
    {
        return this.integratedServer != null;
    }

    public IntegratedServer func_71401_C()
    {
        return this.integratedServer;
    }

    public static long func_71386_F()
    {
        return System.nanoTime() / 1000000L;
    }

    public TextureManager func_110434_K()
    {
        return this.field_71446_o;
    }

    public Session func_110432_I()
    {
        return this.session;
    }
}
