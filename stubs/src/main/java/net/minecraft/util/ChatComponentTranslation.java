// Stand-in of Minecraft 1.7.10's ChatComponentTranslation: no translation table here, so the key is
// the text, formatted with its arguments.
package net.minecraft.util;

public class ChatComponentTranslation implements IChatComponent
{
    private final String key;
    private final Object[] args;

    public ChatComponentTranslation(String key, Object... args)
    {
        this.key = key;
        this.args = args;
    }

    public String func_150260_c()
    {
        return String.format(this.key, this.args);
    }
}
