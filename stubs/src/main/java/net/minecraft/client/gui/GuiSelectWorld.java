// Stand-in of Minecraft 1.7.10's world selection screen: an empty screen.
package net.minecraft.client.gui;

public class GuiSelectWorld extends GuiScreen
{
    /**
     * Ignores the parent screen, which the game keeps so it can return there.
     */
    public GuiSelectWorld(GuiScreen parent)
    {
    }
}
