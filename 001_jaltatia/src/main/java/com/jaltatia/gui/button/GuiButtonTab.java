/*
 * Keeps GuiButton's click handling and bounds, and drops its drawing.
 */
package com.jaltatia.gui.button;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;

/**
 * The click area of a tab. GuiWorldHandlerCore draws the tabs and their labels, so this draws
 * nothing. A disabled tab (the open one) takes no clicks.
 */
public class GuiButtonTab extends GuiButton
{

    public GuiButtonTab(int id, int x, int y, int width, int height, String label)
    {
        super(id, x, y, width, height, label);
    }

    /**
     * Without this empty override, GuiButton would paint a normal button over the drawn tab.
     */
    @Override
    public void func_146112_a(Minecraft minecraft, int mouseX, int mouseY)
    {
    }
}
