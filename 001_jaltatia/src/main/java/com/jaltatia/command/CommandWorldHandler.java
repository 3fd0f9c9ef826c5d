/*
 * Registers a chat command named worldhandler whose first argument picks a sub-command. getInput
 * turns that word into a mode number, and func_71515_b branches on it to print help, show or
 * reload settings, open the GUI, read or write cheat values, or print mod information. Settings
 * and cheat values are read from and written to static fields of WorldHandlerData. Missing
 * arguments are mostly detected by letting array access throw IndexOutOfBoundsException, then
 * catching it to fall back to a default page or a usage message. A separate method supplies tab
 * completion for the first three words.
 */
package com.jaltatia.command;

import com.jaltatia.core.WorldHandlerCore;
import com.jaltatia.core.WorldHandlerData;
import com.jaltatia.core.WorldHandlerLanguage;
import com.jaltatia.core.WorldHandlerSettings;
import com.jaltatia.core.WorldHandlerVersion;
import com.jaltatia.handler.EventHandler;

import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;

public class CommandWorldHandler extends CommandBase {
	
	/**
	 * Gets the command name, in this case 'worldhandler'
	 */
	@Override
    public String func_71517_b() {
        return "worldhandler";
    }
	
	/**
	 * Returns the permission level required to use the command
	 */
	@Override
	public int func_82362_a() {
		// A required level of 0 lets senders without operator rights run the command.
		return 0;
	}
	
	/**
	 * This is the code that is executed when the command is called
	 */
    @Override
    public void func_71515_b(ICommandSender sender, String[] args) {
    	// With at least one argument, the first word picks the mode; an empty argument array
    	// instead throws the usage exception further down.
    	if (args.length > 0) {
    		int mode = 0;
    		mode = this.getInput(sender, args[0]);
    		
    		if (mode == 3) {
    			// Key and value start empty so that, if the arguments run out, the checks below
    			// can tell which parts were given.
    			String key = "";
    			String value = "";
    			try {
    				// Example: /worldhandler cheats set speed 2 fast gives args [cheats, set,
    				// speed, 2, fast], so key is "speed" and the loop builds value "2 fast".
    				key = args[2];
    				// The loop only stops when args[x] runs past the end of the array, and the
    				// resulting exception is caught below with key and value kept as read; with
    				// fewer than three arguments, args[2] throws first and both stay empty.
    				for (int x = 3; args[x] != null; x++) {
    					if (value.equals("")) {
    						value += args[x];
    					}
    					else {
    						value += " " + args[x];
    					}
    				}
    			}
    			catch (IndexOutOfBoundsException ex) {
    				// Do Nothing
    			}
    			// Each asterisk becomes the section sign, Minecraft's chat formatting prefix, so a
    			// value can carry colour codes typed as *c and the like.
    			value = value.replaceAll("\\*", "\u00a7");
    			// Both empty means no key was given, which falls to the help page through mode 0;
    			// reaching the get and set tests therefore implies args[2] existed, so args[1] is
    			// in range.
    			if (key.equals("") && value.equals("")) {
    				mode = 0;
    			}
    			else if (args[1].equals("get")) {
    				// A get only reports keys already present in cheatMap; an unknown key gets an
    				// error and is not created.
    				if (WorldHandlerData.cheatMap.containsKey(key)) {
    					sender.func_145747_a(new ChatComponentText("The value of " + key + " is " + WorldHandlerData.cheatMap.get(key)));
    				}
    				else if (key.equals("")) {
    					sender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "Key cannot be empty"));
    				}
    				else {
    					sender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "Key does not exist"));
    				}
    			}
    			else if (args[1].equals("set")) {
    				// A set only replaces an existing key, and does so even with an empty value
    				// because the key check comes first. A second word other than get or set keeps
    				// mode 3 and prints nothing.
    				if (WorldHandlerData.cheatMap.containsKey(key)) {
    					WorldHandlerData.cheatMap.put(key, value);
    					sender.func_145747_a(new ChatComponentText("Key " + key + " set to " + value));
    				}
    				else if (key.equals("")) {
    					sender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "Key cannot be empty"));
    				}
    				else if (value.equals("")) {
    					sender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "Value cannot be empty"));
    				}
    				else {
    					sender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "Key does not exist"));
    				}
    			}
    		}
    		// Mode 0 covers help, any unknown sub-command and a cheats call without a key.
    		if (mode == 0) {
    			sender.func_145747_a(new ChatComponentText(EnumChatFormatting.DARK_GREEN + "--- Showing help page 1 of 1 (/worldhandler help) ---"));
        		sender.func_145747_a(new ChatComponentText(" World Handler Version: 1.7.10-2.5"));
        		sender.func_145747_a(new ChatComponentText(" Press 'c' by default to open the World Handler GUI"));
        		sender.func_145747_a(new ChatComponentText(" Type \"/worldhandler info\" to get some mod information"));
        		sender.func_145747_a(new ChatComponentText(" Type \"/worldhandler settings\" to show/reload settings"));
        		sender.func_145747_a(new ChatComponentText(" Type \"/worldhandler open\" to open the GUI manually"));
        	}
    		else if (mode == 1) {
    			try {
    				// A missing second word makes this access throw, and the outer catch prints
    				// the settings usage message.
    				if (args[1].equals("display")) {
    					try {
    						// Page numbers are matched as exact strings, so "02" would go to the
    						// else branch and show page 1.
    						if (args[2].equals("2")) {
    							sender.func_145747_a(new ChatComponentText(EnumChatFormatting.DARK_GREEN + "--- Showing settings page 2 of 4 (settings display <page>) ---"));
    				       		sender.func_145747_a(new ChatComponentText(" Tooltips: " + WorldHandlerData.tooltips));
    				   			sender.func_145747_a(new ChatComponentText(" Pause Game: " + WorldHandlerData.pause));
    				   			sender.func_145747_a(new ChatComponentText(" Update Check: " + WorldHandlerData.updateCheck));
    				   			sender.func_145747_a(new ChatComponentText(" Experience Levels:"));
    				   			sender.func_145747_a(new ChatComponentText("  - I: " + WorldHandlerData.expLvlI));
    				   			sender.func_145747_a(new ChatComponentText("  - II: " + WorldHandlerData.expLvlII));
    				   			sender.func_145747_a(new ChatComponentText("  - III: " + WorldHandlerData.expLvlIII));
    				   			sender.func_145747_a(new ChatComponentText("  - IV: " + WorldHandlerData.expLvlIV));
    				   			sender.func_145747_a(new ChatComponentText("  - V: " + WorldHandlerData.expLvlV));
    						}
    						else if (args[2].equals("3")) {
    							sender.func_145747_a(new ChatComponentText(EnumChatFormatting.DARK_GREEN + "--- Showing settings page 3 of 4 (settings display <page>) ---"));
    				       		sender.func_145747_a(new ChatComponentText(" Skin: " + WorldHandlerData.skin));
    				       		sender.func_145747_a(new ChatComponentText("  - Background R: " + (int)WorldHandlerData.colorRed));
    				       		sender.func_145747_a(new ChatComponentText("  - Background G: " + (int)WorldHandlerData.colorGreen));
    				       		sender.func_145747_a(new ChatComponentText("  - Background B: " + (int)WorldHandlerData.colorBlue));
    				       		sender.func_145747_a(new ChatComponentText("  - Button R: " + (int)WorldHandlerData.buttonColorRed));
    				       		sender.func_145747_a(new ChatComponentText("  - Button G: " + (int)WorldHandlerData.buttonColorGreen));
    				       		sender.func_145747_a(new ChatComponentText("  - Button B: " + (int)WorldHandlerData.buttonColorBlue));
    				       		sender.func_145747_a(new ChatComponentText(" Icon Size: " + WorldHandlerData.iconSize));
    				       		sender.func_145747_a(new ChatComponentText(" Biome Notification: " + WorldHandlerData.biomeNotification));
    						}
    						else if (args[2].equals("4")) {
    							sender.func_145747_a(new ChatComponentText(EnumChatFormatting.DARK_GREEN + "--- Showing settings page 4 of 4 (settings display <page>) ---"));
    				       		sender.func_145747_a(new ChatComponentText(" Minimized Gui: " + WorldHandlerData.minimized));
    						}
    						else {
    							// Page 1 and any other page number show the first page, as the catch below does.
    							throw new IndexOutOfBoundsException(args[2]);
    						}
    					}
    					catch(IndexOutOfBoundsException ex) {
    						// Reached both when no page number was given and when the else branch
    						// above rethrows, so display, display 1 and any unknown page all print
    						// this first page.
    						sender.func_145747_a(new ChatComponentText(EnumChatFormatting.DARK_GREEN + "--- Showing settings page 1 of 4 (settings display <page>) ---"));
    						sender.func_145747_a(new ChatComponentText("Constant Wetaher: " + WorldHandlerData.constantWeather));
    						sender.func_145747_a(new ChatComponentText(" Command Sytax: " + WorldHandlerData.commandSyntax));
    						sender.func_145747_a(new ChatComponentText(" Consume Experience: " + WorldHandlerData.consumeExp));
    						sender.func_145747_a(new ChatComponentText(" Custom Times: " + WorldHandlerData.customTimes));
    						sender.func_145747_a(new ChatComponentText(" - Day: " + WorldHandlerData.dayStart));
    						sender.func_145747_a(new ChatComponentText(" - Midday at: " + WorldHandlerData.dayMiddle));
    						sender.func_145747_a(new ChatComponentText(" - Night at: " + WorldHandlerData.nightStart));
    						sender.func_145747_a(new ChatComponentText(" - Midnight at: " + WorldHandlerData.nightMiddle));
    						sender.func_145747_a(new ChatComponentText(" Shortcuts: " + WorldHandlerData.shortcuts));
    					}
        			}
    				else if (args[1].equals("reload")) {
    					try {
    						// An unknown file name after reload matches neither branch and prints
    						// nothing; a missing one prints the usage line from the catch.
    						if (args[2].equals("config")) {
    							WorldHandlerSettings settings = new WorldHandlerSettings();
    							settings.getSettingsFromFile();
    							sender.func_145747_a(new ChatComponentText("Config file reloaded"));
    						}
    						else if (args[2].equals("language")) {
    							WorldHandlerLanguage language = new WorldHandlerLanguage();
    							language.readLanguageFile();
    							sender.func_145747_a(new ChatComponentText("Language file reloaded"));
    						}
    					}
    					catch(IndexOutOfBoundsException ex) {
    						sender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "Usage: /worldhandler settings reload < file>"));
    					}
    				}
    				else if (args[1].equals("reset")) {
    					try {
    						if (args[2].equals("config")) {
    							WorldHandlerSettings settings = new WorldHandlerSettings();
    							// The config is reset and then read back in one step; swapping the
    							// two calls would read the file before it is rewritten.
    							settings.resetConfigFile();
    							settings.getSettingsFromFile();
    							sender.func_145747_a(new ChatComponentText("Config file marked down"));
    						}
    						else if (args[2].equals("language")) {
    							WorldHandlerLanguage language = new WorldHandlerLanguage();
    							// Same order as the config reset: write the language file, then
    							// read it.
    							language.createLanguageFile();
    							language.readLanguageFile();
    							sender.func_145747_a(new ChatComponentText("Language file marked down"));
    						}
    					}
    					catch(IndexOutOfBoundsException ex) {
    						// The reset branch prints the same reload usage text as the reload
    						// branch.
    						sender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "Usage: /worldhandler settings reload < file>"));
    					}
    				}
    				else if(args[1].equals("checkForUpdates")) {
    					try {
    						// Every exception from the version check is caught, so a failed check
    						// reports to chat and logs a stack trace instead of ending the command
    						// with an error.
    						WorldHandlerVersion.checkversion();
    						sender.func_145747_a(new ChatComponentText("Successfully checked for updates"));
    					}
    					catch(Exception e) {
    						sender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "Could not check for updates"));
    						WorldHandlerCore.LOGGER.error("Error During Update Request");
        					WorldHandlerCore.LOGGER.error("Caused by:");
        					e.printStackTrace();
    					}
    				}
    			}
    			catch(IndexOutOfBoundsException ex) {
    				sender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "Usage: /worldhandler settings <type>"));
    			}
    		}
    		else if (mode == 2) {
    			// Opens the GUI directly and sends no chat line.
    			EventHandler.openWorldHandler();
    		}
    		else if (mode == 4) {
    			sender.func_145747_a(new ChatComponentText(EnumChatFormatting.DARK_GREEN + "--- Showing mod information (/worldhandler info) ---"));
    			sender.func_145747_a(new ChatComponentText(" World Handler Version: " + WorldHandlerVersion.VERSION + " for Minecraft 1.7.10"));
    			sender.func_145747_a(new ChatComponentText(" Newer Version Available: " + WorldHandlerCore.UPDATE));
    			sender.func_145747_a(new ChatComponentText(" Username: " + WorldHandlerData.username));
    		}
        }
    	else if (args.length == 0) {
    		// An empty argument list raises WrongUsageException with the shared usage text, which
    		// the command system shows to the sender.
    		throw new WrongUsageException(WorldHandlerData.commandUsage, new Object[0]);
    	}
    	else {
    		throw new WrongUsageException(WorldHandlerData.commandUsage, new Object[0]);
    	}
    }
    
    /**
     * Returns a number based on the command input, used to pick the sub-command above
     */
    protected int getInput(ICommandSender sender, String name) {
    	// Maps a sub-command name, in any letter case, to the mode used above: cheats 3, open 2,
    	// settings 1, info 4, anything else 0.
    	int whatToReturn = 0;
    	// Each branch adds a fixed amount to 0, so exactly one value comes back; for example
    	// "Settings" gives 1 and "help" gives 0.
    	if (name.equalsIgnoreCase("cheats")) {
    		whatToReturn += 3;
    	}
    	else if (name.equalsIgnoreCase("open")) {
    		whatToReturn += 2;
    	}
    	else if (name.equalsIgnoreCase("settings")) {
    		whatToReturn += 1;
    	}
    	else if (name.equalsIgnoreCase("info")) {
    		whatToReturn += 4;
    	}
    	return whatToReturn;
    }
    
    /**
     * returns the tab complete list
     */
    public List func_71516_a(ICommandSender sender, String[] args) {
    	// Stays null when no completion applies, such as on a fourth word or on a second word
    	// after anything but settings.
    	List whatToReturn = null;
    	
    	if (args.length == 1) {
    		// The first word offers help, settings and open; cheats and info are accepted by
    		// getInput but not suggested here.
    		String[] commandList = new String[] {"help", "settings", "open"};
    		whatToReturn = this.func_71530_a(args, commandList);
    	}
    	else if (args.length == 2) {
    		// Unlike getInput, this test is case-sensitive, so later words are suggested only
    		// after lowercase settings.
    		if (args[0].equals("settings")) {
    			String[] commandList = new String[] {"checkForUpdates", "display", "reload", "reset"};
    			whatToReturn = this.func_71530_a(args, commandList);
    		}
    	}
    	else if (args.length == 3) {
    		if (args[0].equals("settings")) {
    			// The third word is completed only after reload or reset, matching the two file
    			// names the command handles.
    			if (args[1].equals("reload") || args[1].equals("reset")) {
    				String[] commandList = new String[] {"config", "language"};
    				whatToReturn = this.func_71530_a(args, commandList);
    			}
    		}
    	}
    	
    	return whatToReturn;
    }

	/**
     * Returns the usage string for this command.
     */
	@Override
	public String func_71518_a(ICommandSender sender) {
		// Returns the same shared string that the empty-argument branch throws with.
		return WorldHandlerData.commandUsage;
	}
}
