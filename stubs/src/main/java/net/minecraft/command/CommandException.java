// Stand-in of Minecraft 1.7.10's CommandException: a command's failure, shown to its sender.
package net.minecraft.command;

public class CommandException extends RuntimeException
{
    public CommandException(String message, Object... args)
    {
        // Formats the message at once; Minecraft keeps the key and its arguments apart.
        super(String.format(message, args));
    }
}
