// Stand-in of Minecraft 1.7.10's RendererLivingEntity: a renderer that holds a model.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;

public abstract class RendererLivingEntity extends Render
{
    protected ModelBase mainModel;

    public RendererLivingEntity(ModelBase model, float shadowSize)
    {
        this.mainModel = model;
    }
}
