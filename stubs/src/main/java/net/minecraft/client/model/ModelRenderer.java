// Stand-in of Minecraft 1.7.10's ModelRenderer: a model part's mirror flag and angles; adding boxes,
// placing and rendering do nothing here.
package net.minecraft.client.model;

public class ModelRenderer
{
    public boolean field_78809_i;
    public float field_78795_f;
    public float field_78796_g;
    public float field_78808_h;

    public ModelRenderer(ModelBase model, int textureOffsetX, int textureOffsetY)
    {
    }

    public ModelRenderer func_78789_a(float x, float y, float z, int width, int height, int depth)
    {
        return this;
    }

    public void func_78793_a(float x, float y, float z)
    {
    }

    public ModelRenderer func_78787_b(int textureWidth, int textureHeight)
    {
        return this;
    }

    public void func_78785_a(float scale)
    {
    }
}
