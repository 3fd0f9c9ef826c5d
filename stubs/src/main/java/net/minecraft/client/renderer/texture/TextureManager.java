// Stand-in of Minecraft 1.7.10's TextureManager: binding draws nothing, but a texture that is not on
// the class path is logged once, as the game logs a missing texture.
package net.minecraft.client.renderer.texture;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TextureManager
{
    private static final Logger logger = LogManager.getLogger();
    private final Set<String> missing = new HashSet<String>();

    public void func_110577_a(ResourceLocation location)
    {
        String path = "/assets/" + location.func_110624_b() + "/" + location.func_110623_a();

        if (TextureManager.class.getResource(path) == null && this.missing.add(path))
        {
            logger.warn("Failed to load texture: " + location);
        }
    }
}
