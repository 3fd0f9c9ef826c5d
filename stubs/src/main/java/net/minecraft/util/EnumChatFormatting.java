// Stand-in of Minecraft 1.7.10's EnumChatFormatting: each value prints as its formatting code.
package net.minecraft.util;

public enum EnumChatFormatting
{
    DARK_GREEN('2'),
    DARK_RED('4'),
    BLUE('9'),
    RED('c'),
    LIGHT_PURPLE('d'),
    UNDERLINE('n'),
    RESET('r');

    private final char code;

    private EnumChatFormatting(char code)
    {
        this.code = code;
    }

    public String toString()
    {
        return "\u00a7" + this.code;
    }
}
