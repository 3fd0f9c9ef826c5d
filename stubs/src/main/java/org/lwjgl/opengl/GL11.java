// Stand-in of LWJGL's GL11: no display here, so every call does nothing.
package org.lwjgl.opengl;

/**
 * Unlike LWJGL, which throws without a current OpenGL context, these calls need none.
 */
public class GL11
{
    public static void glColor4f(float red, float green, float blue, float alpha)
    {
    }

    public static void glEnable(int cap)
    {
    }

    public static void glDisable(int cap)
    {
    }

    public static void glPushMatrix()
    {
    }

    public static void glPopMatrix()
    {
    }

    public static void glScaled(double x, double y, double z)
    {
    }

    public static void glScalef(float x, float y, float z)
    {
    }

    public static void glTranslatef(float x, float y, float z)
    {
    }

    public static void glRotatef(float angle, float x, float y, float z)
    {
    }
}
