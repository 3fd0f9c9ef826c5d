// Stand-in of FML's RenderingRegistry: which renderer draws which entity class.
package cpw.mods.fml.client.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;

public class RenderingRegistry
{
    public static final Map<Class<? extends Entity>, Render> entityRenderers = new HashMap<Class<? extends Entity>, Render>();

    public static void registerEntityRenderingHandler(Class<? extends Entity> entityClass, Render renderer)
    {
        // Only records the pair; FML also loads these into the render manager.
        entityRenderers.put(entityClass, renderer);
    }
}
