// Stand-in of Minecraft 1.7.10's resource pack screen: an empty screen.
package net.minecraft.client.gui;

public class GuiScreenResourcePacks extends GuiScreen
{
    /**
     * Ignores the parent screen, which the game keeps so it can return there.
     */
    public GuiScreenResourcePacks(GuiScreen parent)
    {
    }
}
