/*
 * Client-only contract pairing a render check, a render call and a tick update.
 */
package com.jaltatia.hud;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public interface IHUDWorldHandlerElement
{

    boolean shouldRender();

    void render();

    void clientTick();
}
