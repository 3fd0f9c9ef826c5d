// Stand-in of Minecraft 1.7.10's WrongUsageException: its message is the command's usage.
package net.minecraft.command;

public class WrongUsageException extends SyntaxErrorException
{
    public WrongUsageException(String message, Object... args)
    {
        super(message, args);
    }
}
