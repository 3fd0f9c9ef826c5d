/*
 * Starts the client example directly, without the shared test base, and checks what start-up
 * leaves behind: both config files written, the launch username taken as the real one, the
 * quickBar cheat defaulting to false, the World Handler key bound to C among the game's key
 * bindings, and the entity renderer registered.
 */
package com.jaltatia.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jaltatia.entity.EntityWorldHandler;
import com.jaltatia.render.RenderWorldHandler;

import cpw.mods.fml.client.registry.RenderingRegistry;

import java.io.File;

import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;

class WorldHandlerCoreTest {

  @Test
  void startThroughTheClientExample() throws Exception {
    // Deleting both files first means the isFile checks can only pass if start-up wrote them.
    new File("config/worldhandler/settings_1.7.10-2.5.cfg").delete();
    new File("config/worldhandler/en_US/en_US_1.7.10-2.5.cfg").delete();

    Main client = new Main("--username", "Tester");

    assertTrue(new File("config/worldhandler/settings_1.7.10-2.5.cfg").isFile());
    assertTrue(new File("config/worldhandler/en_US/en_US_1.7.10-2.5.cfg").isFile());
    assertEquals("Tester", WorldHandlerData.realUsername);
    assertEquals("false", WorldHandlerData.cheatMap.get("quickBar"));
    assertTrue(client.mc.field_71474_y.keyBindings.contains(WorldHandlerCore.key_WorldHandler));
    assertEquals(Keyboard.KEY_C, WorldHandlerCore.key_WorldHandler.func_151463_i());
    assertTrue(RenderingRegistry.entityRenderers.get(EntityWorldHandler.class) instanceof RenderWorldHandler);
  }
}
