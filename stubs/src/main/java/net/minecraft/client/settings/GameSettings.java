// Stand-in of Minecraft 1.7.10's GameSettings: the language and the registered key bindings.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

public class GameSettings
{
    public String field_74363_ab = "en_US";
    public final List<KeyBinding> keyBindings = new ArrayList<KeyBinding>();

    /** Saves the options; the stand-in keeps none on disk. */
    public void func_74303_b()
    {
    }
}
