/*
 * On the client, links EntityWorldHandler to a RenderWorldHandler built around a new
 * ModelWorldHandler.
 */
package com.jaltatia.proxy;

import com.jaltatia.entity.EntityWorldHandler;
import com.jaltatia.model.ModelWorldHandler;
import com.jaltatia.render.RenderWorldHandler;

import cpw.mods.fml.client.registry.RenderingRegistry;

/**
 * For client side only
 */
public class ClientProxy extends CommonProxy
{

    /**
     * The .5F goes to RenderLiving as the shadow size.
     */
    @Override
    public void registerRenderers()
    {
        // Register entity render
        RenderingRegistry.registerEntityRenderingHandler( EntityWorldHandler.class,
                new RenderWorldHandler( new ModelWorldHandler(), .5F ) );
    }

}
