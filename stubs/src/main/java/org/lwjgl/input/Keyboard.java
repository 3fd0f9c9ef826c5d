// Stand-in of LWJGL's Keyboard: the key codes, found by name.
package org.lwjgl.input;

public class Keyboard
{
    public static final int KEY_ESCAPE = 1;
    public static final int KEY_BACK = 14;
    public static final int KEY_C = 46;
    public static final int KEY_HOME = 199;
    public static final int KEY_LEFT = 203;
    public static final int KEY_RIGHT = 205;
    public static final int KEY_END = 207;
    public static final int KEY_DELETE = 211;

    /** The code of KEY_<name>, or 0 for an unknown name. */
    public static int getKeyIndex(String name)
    {
        try
        {
            // Only the keys declared here are found and others give 0, while LWJGL knows every
            // key.
            return Keyboard.class.getField("KEY_" + name).getInt(null);
        }
        catch (Exception e)
        {
            return 0;
        }
    }
}
