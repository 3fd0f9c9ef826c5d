/*
 * Sets the mod up in two FML phases. preInit makes the config folder, loads the settings and the
 * language into WorldHandlerData, records the session's username and seeds four cheatMap entries.
 * init, which FML runs after preInit, relies on the updateCheck setting just read, then registers
 * the World Handler key, the proxy's renderers, the client command and the tick and key handler.
 */
package com.jaltatia.core;

import com.jaltatia.command.CommandWorldHandler;
import com.jaltatia.handler.EventHandler;
import com.jaltatia.proxy.CommonProxy;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.io.File;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.client.ClientCommandHandler;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.lwjgl.input.Keyboard;

/**
 * The mod's main class: loads the settings and the language, checks for updates, and registers
 * the key, the renderer, the command and the event handler.
 */
@Mod(modid = "worldhandler", name = "World Handler", version = WorldHandlerVersion.VERSION)
public class WorldHandlerCore {

  /**
   * Shared by the other classes for their error messages.
   */
  public static final Logger LOGGER = LogManager.getLogger("WorldHandler");

  // true when the update check found a newer version
  public static boolean UPDATE = false;

  public static KeyBinding key_WorldHandler;

  // log prefix, rebuilt on every tick by the event handler
  public static String console = "[WORLD HANDLER] ";

  // true once the greeting was sent and the username copied
  public static boolean running = false;

  /**
   * FML fills this with a ClientProxy on the client and a CommonProxy on a dedicated server, so
   * registerRenderers runs that side's version.
   */
  @SidedProxy(clientSide = "com.jaltatia.proxy.ClientProxy", serverSide = "com.jaltatia.proxy.CommonProxy")
  public static CommonProxy proxy;

  @Mod.EventHandler
  public void preInit(FMLPreInitializationEvent event) {
    // The language file's folder is made inside this one, so it must exist first.
    new File("config/worldhandler").mkdirs();
    new WorldHandlerSettings().getSettingsFromFile();
    new WorldHandlerLanguage().readLanguageFile();
    // The name is taken once at start; the screens show this value later.
    WorldHandlerData.realUsername = Minecraft.func_71410_x().func_110432_I().func_111285_a();
    // These four entries are written as text on every start, replacing any earlier value in
    // cheatMap.
    WorldHandlerData.cheatMap.put("splashtextEnabled", "true");
    WorldHandlerData.cheatMap.put("splashtext", "");
    WorldHandlerData.cheatMap.put("quickBar", "false");
    WorldHandlerData.cheatMap.put("hiddenFeatures", "false");
  }

  @Mod.EventHandler
  public void init(FMLInitializationEvent event) {
    if (WorldHandlerData.updateCheck) {
      try {
        // checkversion wraps a failed request in UncheckedIOException, a RuntimeException, so the
        // failure is logged here and start-up goes on.
        WorldHandlerVersion.checkversion();
      } catch (RuntimeException e) {
        LOGGER.error("Update Check Failed: " + e);
      }
    }
    // C is only the default key; the player can rebind it in the controls menu.
    key_WorldHandler = new KeyBinding("World Handler", Keyboard.KEY_C, "World Handler");
    ClientRegistry.registerKeyBinding(key_WorldHandler);
    proxy.registerRenderers();
    // A client command: it opens screens and reads client-side data.
    ClientCommandHandler.instance.func_71560_a(new CommandWorldHandler());
    // The handler's events (ticks, keys) are FML events.
    FMLCommonHandler.instance().bus().register(new EventHandler());
  }
}
