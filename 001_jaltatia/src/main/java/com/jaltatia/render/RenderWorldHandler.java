/*
 * Draws EntityWorldHandler entities through the RenderLiving pipeline, with the model and shadow
 * size given by the caller. Every entity uses the same single texture.
 */
package com.jaltatia.render;

import com.jaltatia.entity.EntityWorldHandler;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderWorldHandler extends RenderLiving
{

    /**
     * One static location is shared by every instance and every entity, so all of them show the
     * same image.
     */
    private static final ResourceLocation resourceLocation = new ResourceLocation( "com/jaltatia/textures/models/model.png" );

    public RenderWorldHandler(ModelBase model, float shadowSize)
    {
        super( model, shadowSize );
    }

    /**
     * Returns the location of an entity's texture.
     */
    protected ResourceLocation getEntityTexture(EntityWorldHandler entity)
    {
        return resourceLocation;
    }

    /**
     * The cast only holds for EntityWorldHandler entities, which is the one class ClientProxy
     * registers this renderer for.
     */
    protected ResourceLocation func_110775_a(Entity entity)
    {
        return this.getEntityTexture( (EntityWorldHandler) entity );
    }

}
