// Stand-in of Minecraft 1.7.10's CommandBase.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the game's CommandBase, this stub defines no permission check on the sender.
 */
public abstract class CommandBase implements ICommand
{
    public int func_82362_a()
    {
        return 4;
    }

    public List func_71516_a(ICommandSender sender, String[] args)
    {
        return null;
    }

    /** The candidates that start with the last argument, ignoring case. */
    public static List func_71530_a(String[] args, String... candidates)
    {
        String last = args[args.length - 1];
        List<String> matches = new ArrayList<String>();

        for (String candidate : candidates)
        {
            if (candidate.regionMatches(true, 0, last, 0, last.length()))
            {
                matches.add(candidate);
            }
        }

        return matches;
    }
}
