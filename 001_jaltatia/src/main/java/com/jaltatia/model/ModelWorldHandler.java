/*
 * Defines a static entity model made of seven ModelRenderer parts on a 128 by 128 texture sheet.
 * The constructor builds and places every part once. func_78088_a then draws them all with the
 * same scale on each call. Nothing animates: each part's rotation is set to zero, and func_78087_a
 * only defers to ModelBase.
 */
package com.jaltatia.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelWorldHandler extends ModelBase
{

    /**
     * These fields are filled once in the constructor and only read in func_78088_a, which draws
     * them in the order declared here.
     */
    ModelRenderer body;
    ModelRenderer top;
    ModelRenderer left;
    ModelRenderer innerRight;
    ModelRenderer right;
    ModelRenderer innerBottom;
    ModelRenderer bottom;

    public ModelWorldHandler()
    {
        // The 128 by 128 size set here matches the 128, 128 passed to each part's func_78787_b, so
        // a new sheet size has to be changed in all eight places.
        this.field_78090_t = 128;
        this.field_78089_u = 128;

        // Each of the seven parts goes through the same sequence: construct with its own pair of
        // numbers, func_78789_a, func_78793_a, func_78787_b with the sheet size, field_78809_i set
        // to true, then setRotation.
        this.body = new ModelRenderer( this, 4, 2 );
        this.body.func_78789_a( 0F, 0F, 0F, 29, 29, 1 );
        this.body.func_78793_a( -14F, -7F, 0F );
        this.body.func_78787_b( 128, 128 );
        this.body.field_78809_i = true;
        // Every part gets 0, 0, 0 here, which is why the whole model stays fixed unless
        // func_78087_a is given real logic.
        this.setRotation( this.body, 0F, 0F, 0F );

        this.top = new ModelRenderer( this, 6, 0 );
        this.top.func_78789_a( 0F, 0F, 0F, 27, 1, 1 );
        this.top.func_78793_a( -13F, -8F, 0F );
        this.top.func_78787_b( 128, 128 );
        this.top.field_78809_i = true;
        this.setRotation( this.top, 0F, 0F, 0F );

        this.left = new ModelRenderer( this, 0, 3 );
        this.left.func_78789_a( 0F, 0F, 0F, 1, 27, 1 );
        this.left.func_78793_a( -15F, -6F, 0F );
        this.left.func_78787_b( 128, 128 );
        this.left.field_78809_i = true;
        this.setRotation( this.left, 0F, 0F, 0F );

        this.innerRight = new ModelRenderer( this, 64, 2 );
        this.innerRight.func_78789_a( 0F, 0F, 0F, 1, 29, 1 );
        this.innerRight.func_78793_a( 15F, -6F, 0F );
        this.innerRight.func_78787_b( 128, 128 );
        this.innerRight.field_78809_i = true;
        this.setRotation( this.innerRight, 0F, 0F, 0F );

        this.right = new ModelRenderer( this, 68, 3 );
        this.right.func_78789_a( 0F, 0F, 0F, 1, 27, 1 );
        this.right.func_78793_a( 16F, -5F, 0F );
        this.right.func_78787_b( 128, 128 );
        this.right.field_78809_i = true;
        this.setRotation( this.right, 0F, 0F, 0F );

        this.innerBottom = new ModelRenderer( this, 5, 32 );
        this.innerBottom.func_78789_a( 0F, 0F, 0F, 28, 1, 1 );
        this.innerBottom.func_78793_a( -13F, 22F, 0F );
        this.innerBottom.func_78787_b( 128, 128 );
        this.innerBottom.field_78809_i = true;
        this.setRotation( this.innerBottom, 0F, 0F, 0F );

        this.bottom = new ModelRenderer( this, 6, 34 );
        this.bottom.func_78789_a( 0F, 0F, 0F, 27, 1, 1 );
        this.bottom.func_78793_a( -12F, 23F, 0F );
        this.bottom.func_78787_b( 128, 128 );
        this.bottom.field_78809_i = true;
        this.setRotation( this.bottom, 0F, 0F, 0F );

    }

    /**
     * Calls the ModelBase version first and the angle hook second, so any angles are in place
     * before the seven parts are drawn with the scale passed in.
     */
    @Override
    public void func_78088_a(
            Entity entity,
            float limbSwing,
            float limbSwingAmount,
            float ageInTicks,
            float netHeadYaw,
            float headPitch,
            float scale )
    {
        super.func_78088_a( entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale );
        // The same arguments are forwarded, but with the entity moved from first to last, as
        // func_78087_a expects.
        this.func_78087_a( limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity );
        this.body.func_78785_a( scale );
        this.top.func_78785_a( scale );
        this.left.func_78785_a( scale );
        this.innerRight.func_78785_a( scale );
        this.right.func_78785_a( scale );
        this.innerBottom.func_78785_a( scale );
        this.bottom.func_78785_a( scale );
    }

    /**
     * Writes all three angle fields of the given part directly. In this class it is only ever
     * called with zeros.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z)
    {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    /**
     * Adds nothing beyond the ModelBase behaviour. Per-part angles would be set here, after the
     * super call.
     */
    @Override
    public void func_78087_a(
            float limbSwing,
            float limbSwingAmount,
            float ageInTicks,
            float netHeadYaw,
            float headPitch,
            float scale,
            Entity entity )
    {
        super.func_78087_a( limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity );
    }

}
