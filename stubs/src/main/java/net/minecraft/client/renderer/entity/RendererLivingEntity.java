// Stand-in of Minecraft 1.7.10's RendererLivingEntity: the base of the renderers of living things.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;

public abstract class RendererLivingEntity extends Render
{
    /**
     * Keeps neither argument; Minecraft stores the model and the shadow size.
     */
    public RendererLivingEntity(ModelBase model, float shadowSize)
    {
    }
}
