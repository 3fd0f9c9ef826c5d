// Stand-in of Forge's ClientCommandHandler: runs registered client commands typed into chat and
// completes their words. A failed command answers its sender in red, as the game does.
package net.minecraftforge.client;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.command.CommandException;
import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;

public class ClientCommandHandler
{
    public static final ClientCommandHandler instance = new ClientCommandHandler();
    private final Map<String, ICommand> commands = new LinkedHashMap<String, ICommand>();

    public ICommand func_71560_a(ICommand command)
    {
        // The command's aliases are not registered, unlike Forge's handler.
        this.commands.put(command.func_71517_b(), command);
        return command;
    }

    /** Returns 1 when the message named a client command (it then ran), else 0. */
    public int executeCommand(ICommandSender sender, String message)
    {
        String[] words = message.trim().split(" ");
        ICommand command = message.startsWith("/") ? this.commands.get(words[0].substring(1)) : null;

        if (command == null)
        {
            return 0;
        }

        try
        {
            // No permission check is made and no Forge command event is posted; only command
            // failures are caught, so any other exception reaches the caller, whereas Forge
            // reports it in chat.
            command.func_71515_b(sender, Arrays.copyOfRange(words, 1, words.length));
        }
        catch (WrongUsageException e)
        {
            sender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "Usage: " + e.getMessage()));
        }
        catch (CommandException e)
        {
            sender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + e.getMessage()));
        }

        return 1;
    }

    /** The completions of a chat line's last word. */
    public List<String> func_71558_b(ICommandSender sender, String message)
    {
        String[] words = message.split(" ", -1);
        List<String> completions = new ArrayList<String>();

        if (words.length == 1)
        {
            for (String name : this.commands.keySet())
            {
                if (("/" + name).startsWith(words[0]))
                {
                    completions.add("/" + name);
                }
            }
        }
        else if (words[0].startsWith("/") && this.commands.containsKey(words[0].substring(1)))
        {
            List found = this.commands.get(words[0].substring(1)).func_71516_a(sender, Arrays.copyOfRange(words, 1, words.length));

            if (found != null)
            {
                completions.addAll(found);
            }
        }

        return completions;
    }
}
