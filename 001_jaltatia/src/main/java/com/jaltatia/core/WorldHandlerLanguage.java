/*
 * Keeps one shared table of key-to-text translations, fills it from a plain-text config file, and
 * writes a default version of that file when needed. The writer emits two header lines and then
 * one "key: Value" line per entry, with underscores standing for spaces in values. The reader
 * skips the headers, strips colons from keys, turns underscores back into spaces and stores each
 * pair in the static map. Both sides work through instance fields that must be opened, used and
 * closed in that order, and createLanguageFile and readLanguageFile each run one full sequence.
 * When the file is missing or its tokens do not pair up, reading writes the defaults and reads
 * again; get returns a red ERROR marker for any key that was never loaded.
 */
package com.jaltatia.core;

import java.io.File;
import java.util.Formatter;
import java.util.HashMap;
import java.util.NoSuchElementException;
import java.util.Scanner;

import net.minecraft.client.Minecraft;
import net.minecraft.util.EnumChatFormatting;

/**
 * Instances hold only the currently open writer or reader; the loaded texts live in the static
 * map, so every instance sees the same translations.
 */
public class WorldHandlerLanguage {

  /**
   * Set by openFormatter and used by writeLanguageFileFormatter; it stays null until the first
   * successful open, so writing before opening throws NullPointerException.
   */
  private Formatter formatter;
  /**
   * Set by openLanguageFileScanner; readLanguageFileScanner and closeLanguageFileScanner act on
   * whatever scanner this field holds at that moment, which after a recovery is the one opened by
   * the nested read.
   */
  private Scanner scanner;

  /**
   * Raw-typed static map shared by all instances. Entries are only added or overwritten, never
   * removed, so a re-read keeps keys that are no longer in the file, and a key repeated in the
   * file keeps the value from its later line.
   */
  private static HashMap translations = new HashMap();



  /**
   * A missing key, including a null key that was never stored, makes the map return null, and
   * calling toString on that null throws the NullPointerException that selects the fallback below.
   */
  public String get(String key) {
    try {
      return translations.get(key).toString();
    } catch (NullPointerException n) {
      // Concatenating the formatting constants wraps the word in the red colour code and a reset
      // code, so a missing key shows up as red ERROR in game text instead of failing.
      return EnumChatFormatting.RED + "ERROR" + EnumChatFormatting.RESET;
    }
  }

  /**
   * Stores or replaces one entry directly, bypassing the file; a later readLanguageFile overwrites
   * it if the file contains the same key.
   */
  public void put(String key, String value) {
    translations.put(key, value);
  }

  // write the default language file to the config directory
  public void createLanguageFile() {

    // The order matters: the formatter must be open before anything is written, and closing it is
    // what pushes the written lines out to the file.
    openFormatter();
    writeLanguageFileFormatter();
    closeFormatter();

  }

  // re-read languagefile
  public void readLanguageFile() {

    // Opening may itself regenerate the file when it cannot be read, so after this step the
    // scanner points at either the existing file or a fresh default one.
    openLanguageFileScanner();
    // Fills the shared map from the open scanner; on bad content it replaces the file and runs a
    // complete nested read before returning here.
    readLanguageFileScanner();
    // After a nested read during recovery, the field already holds a scanner that the nested read
    // closed; closing a Scanner a second time has no effect.
    closeLanguageFileScanner();

  }

  // CREATE NEW
  public void openFormatter() {
    // Any exception while building the directory or the file is caught below, so a failure never
    // reaches the caller.
    try {
      // The directory is named after the string in
      // Minecraft.func_71410_x().field_71474_y.field_74363_ab, read fresh on each call.
      File dir1 = new File("config/worldhandler//" + Minecraft
          .func_71410_x().field_71474_y.field_74363_ab);
      // mkdir creates only this last level, and its false result is ignored, so
      // config/worldhandler must already exist for the file below to be created.
      dir1.mkdir();
      // Formatter(String) creates the file or truncates an existing one to zero length, so each
      // call discards the earlier contents. The name repeats the same value twice: a value ab
      // gives config/worldhandler//ab/ab_1.7.10-2.5.cfg, the same path openLanguageFileScanner
      // reads.
      formatter = new Formatter(
          "config/worldhandler//" + Minecraft
              .func_71410_x().field_71474_y.field_74363_ab + "/" + Minecraft
              .func_71410_x().field_71474_y.field_74363_ab + "_" + "1.7.10" + "-"
              + "2.5"
              + ".cfg");

    } catch (Exception e) {
      // The failure is only logged; formatter keeps its previous value (null on the first
      // attempt), and the next write call uses that value.
      WorldHandlerCore.LOGGER.error("Error Creating Language File");
    }
  }

  /**
   * Writes the default table. Each line is a key, a colon, one space and a value, ended by a bare
   * newline. Each value must be a single token with no whitespace, because the reader splits on
   * whitespace and pairs tokens two by two, so spaces are written as underscores.
   */
  public void writeLanguageFileFormatter() {
    // There are exactly two header lines because readLanguageFileScanner discards exactly two
    // lines before reading pairs. Adding or removing one would make the reader treat header words
    // as entries, or skip a real entry.
    formatter.format("%s %s %s %s\n", "#WorldHandler", "Language", "File", "1.7.10-2.5");
    formatter.format("%s %s %s %s\n", "#Type", "UNDERSCORE", "for", "SPACE");

    // The reader strips the trailing colon, so this line loads as the key potions with the value
    // Potions.
    formatter.format("%s %s\n", "potions:", "Potions");
    formatter.format("%s %s\n", "scoreboard:", "Scoreboard");
    formatter.format("%s %s\n", "enchant:", "Enchant");
    formatter.format("%s %s\n", "enchantment:", "Enchantment");
    formatter.format("%s %s\n", "experience:", "Experience");
    formatter.format("%s %s\n", "gamerules:", "Gamerules");
    formatter.format("%s %s\n", "resourcepack:", "Resourcepack");

    //common
    formatter.format("%s %s\n", "changeWorld:", "Change_World");
    formatter.format("%s %s\n", "playSound:", "Play_Sound");
    formatter.format("%s %s\n", "backtoGame:", "Back_to_Game");
    formatter.format("%s %s\n", "back:", "Back");

    //potions
    formatter.format("%s %s\n", "potionEffects:", "Potion_Effects");
    formatter.format("%s %s\n", "effect:", "Effect");
    formatter.format("%s %s\n", "page:", "Page");
    formatter.format("%s %s\n", "speed:", "Speed");
    formatter.format("%s %s\n", "haste:", "Haste");
    formatter.format("%s %s\n", "strength:", "Strength");
    formatter.format("%s %s\n", "jumpBoost:", "Jump_Boost");
    formatter.format("%s %s\n", "regeneration:", "Regeneration");
    formatter.format("%s %s\n", "resistance:", "Resistance");
    formatter.format("%s %s\n", "fireResistance:", "Fire_Resistance");
    formatter.format("%s %s\n", "breathing:", "Breathing");
    formatter.format("%s %s\n", "invisibility:", "Invisibility");
    formatter.format("%s %s\n", "nightVision:", "Night_Vision");
    formatter.format("%s %s\n", "slowness:", "Slowness");
    formatter.format("%s %s\n", "miningFatigue:", "Mining_Fatigue");
    formatter.format("%s %s\n", "nausea:", "Nausea");
    formatter.format("%s %s\n", "blindness:", "Blindness");
    formatter.format("%s %s\n", "hunger:", "Hunger");
    formatter.format("%s %s\n", "weakness:", "Weakness");
    formatter.format("%s %s\n", "poison:", "Poison");
    // This is a separate key from wither further down. Both load the value Wither, and a caller
    // gets one or the other only by the key it asks for.
    formatter.format("%s %s\n", "witherEffect:", "Wither");
    formatter.format("%s %s\n", "add:", "Add");
    formatter.format("%s %s\n", "maxTime:", "Max_Time");
    formatter.format("%s %s\n", "custom:", "Customize");
    formatter.format("%s %s\n", "giveEffect:", "Give_Effect");
    formatter.format("%s %s\n", "presets:", "Presets");
    formatter.format("%s %s\n", "remove:", "Remove");
    formatter.format("%s %s\n", "removeAllEffects:", "Remove_All");

    //Gamerules
    formatter.format("%s %s\n", "settings:", "Settings");
    formatter.format("%s %s\n", "on:", "On");
    formatter.format("%s %s\n", "off:", "Off");
    formatter.format("%s %s\n", "constantWeather:", "Constant_Weather");
    formatter.format("%s %s\n", "invert:", "Invert");
    formatter.format("%s %s\n", "setTo0:", "Set_to_0");
    formatter.format("%s %s\n", "enable:", "Enable");
    formatter.format("%s %s\n", "disable:", "Disable");
    //enchant
    formatter.format("%s %s\n", "consumeExperience:", "Consume_Experience");

    formatter.format("%s %s\n", "protection:", "Protection");
    formatter.format("%s %s\n", "fireProtection:", "Fire_Protection");
    formatter.format("%s %s\n", "featherFalling:", "Feather_Falling");
    formatter.format("%s %s\n", "blastProtection:", "Blast_Protection");
    formatter.format("%s %s\n", "projectileProtection:", "Projectile_Protection");
    formatter.format("%s %s\n", "projProtection:", "Proj_Protection");
    formatter.format("%s %s\n", "respiration:", "Respiration");
    formatter.format("%s %s\n", "aquaAffinity:", "Aqua_Affinity");
    formatter.format("%s %s\n", "thorns:", "Thorns");
    formatter.format("%s %s\n", "unbreaking:", "Unbreaking");
    formatter.format("%s %s\n", "sharpness:", "Sharpness");
    formatter.format("%s %s\n", "smite:", "Smite");
    formatter.format("%s %s\n", "arthropods:", "Arthropods");
    formatter.format("%s %s\n", "knockback:", "Knockback");
    formatter.format("%s %s\n", "fireAspect:", "Fire_Aspect");
    formatter.format("%s %s\n", "looting:", "Looting");
    formatter.format("%s %s\n", "efficiency:", "Efficiency");
    formatter.format("%s %s\n", "silkTouch:", "Silk_Touch");
    formatter.format("%s %s\n", "fortune:", "Fortune");
    formatter.format("%s %s\n", "power:", "Power");
    formatter.format("%s %s\n", "punch:", "Punch");
    formatter.format("%s %s\n", "flame:", "Flame");
    formatter.format("%s %s\n", "infinity:", "Infinity");
    formatter.format("%s %s\n", "instructions:", "Instructions");
    formatter.format("%s %s\n", "commandblockMessages:", "Commandblock_Msg");
    formatter.format("%s %s\n", "doFireTick:", "Fire_Spread");
    formatter.format("%s %s\n", "doMobLoot:", "Mob_Loot");
    formatter.format("%s %s\n", "doMobSpawning:", "Mob_Spawning");
    formatter.format("%s %s\n", "doTileDrops:", "Block_Drops");
    formatter.format("%s %s\n", "keepInventory:", "Keep_Inventory");
    formatter.format("%s %s\n", "mobGriefing:", "Mob_Griefing");
    formatter.format("%s %s\n", "worldInfo:", "World_Info");
    formatter.format("%s %s\n", "defaultGamemode:", "Default_Gamemode");
    formatter.format("%s %s\n", "position:", "Position");
    formatter.format("%s %s\n", "firstSpawn:", "First_Spawn");
    formatter.format("%s %s\n", "copySeed:", "Copy_Seed");
    formatter.format("%s %s\n", "copySpawn:", "Copy_Spawn");
    formatter.format("%s %s\n", "copyPosition:", "Copy_Position");
    formatter.format("%s %s\n", "playerInfo:", "Player_Info");
    formatter.format("%s %s\n", "score:", "Score");
    // Underscores become spaces and the dot is kept, so this loads as "Exp. Coins".
    formatter.format("%s %s\n", "expCoins:", "Exp._Coins");
    formatter.format("%s %s\n", "setSpawn:", "Set_Spawn");
    formatter.format("%s %s\n", "kill:", "Kill");
    formatter.format("%s %s\n", "clearInv:", "Clear_Inv");
    formatter.format("%s %s\n", "about:", "About");
    //Updates
    formatter.format("%s %s\n", "yes:", "Yes");
    formatter.format("%s %s\n", "no:", "No");
    formatter.format("%s %s\n", "changelog:", "Changelog");
    formatter.format("%s %s\n", "featuresInThisUpdate:", "Features_In_This_Update");
    formatter.format("%s %s\n", "toggle:", "Toggle");
    formatter.format("%s %s\n", "skip:", "Skip");
    formatter.format("%s %s\n", "updateNow:", "Update_Now");
    formatter.format("%s %s\n", "multiplayer:", "Multiplayer");
    formatter.format("%s %s\n", "note:", "Note");
    //Scoreboard
    formatter.format("%s %s\n", "invisibleTeamMembers:", "Show_Invisible_Team_Members");
    formatter.format("%s %s\n", "show:", "Show");
    formatter.format("%s %s\n", "hide:", "Hide");
    formatter.format("%s %s\n", "seed:", "Seed");
    formatter.format("%s %s\n", "notVisibleInMultiplayer:", "Not_Visible_In_Multiplayer");
    formatter.format("%s %s\n", "notVisible:", "Not_visible");
    formatter.format("%s %s\n", "creative:", "Creative");
    formatter.format("%s %s\n", "adventure:", "Adventure");
    formatter.format("%s %s\n", "survival:", "Survival");
    formatter.format("%s %s\n", "time:", "Time");
    //Potion Effects
    formatter.format("%s %s\n", "amplifier:", "Amplifier");
    formatter.format("%s %s\n", "copy:", "Copy");
    formatter.format("%s %s\n", "send:", "Send");
    formatter.format("%s %s\n", "save:", "Save");
    formatter.format("%s %s\n", "cancel:", "Cancel");
    formatter.format("%s %s\n", "showCommandSyntax:", "Command_Syntax");
    //Time
    formatter.format("%s %s\n", "reset:", "Reset");
    formatter.format("%s %s\n", "customTimes:", "Custom_Times");
    formatter.format("%s %s\n", "dayStarts:", "Day_Start");
    formatter.format("%s %s\n", "dayMiddle:", "Midday");
    formatter.format("%s %s\n", "nightStarts:", "Night_Start");
    formatter.format("%s %s\n", "nightMiddle:", "Midnight");
    formatter.format("%s %s\n", "customExperience:", "Custom_Experience");
    // Only underscores change in values, so this loads as "Continue ?" with the question mark
    // kept.
    formatter.format("%s %s\n", "continuation:", "Continue_?");
    formatter.format("%s %s\n", "zoom:", "Zoom");
    formatter.format("%s %s\n", "shortcuts:", "Shortcuts");
    //Scoreboard
    formatter.format("%s %s\n", "createAndDisplay:", "Create_&_Display");
    formatter.format("%s %s\n", "perform:", "Perform");
    formatter.format("%s %s\n", "create:", "Create");
    formatter.format("%s %s\n", "display:", "Display");
    formatter.format("%s %s\n", "undisplay:", "Undisplay");
    formatter.format("%s %s\n", "clear:", "Clear");
    formatter.format("%s %s\n", "slot:", "Slot");
    formatter.format("%s %s\n", "removeObject:", "Remove_Object");
    formatter.format("%s %s\n", "browse:", "Browse");
    formatter.format("%s %s\n", "objectives:", "Objectives");
    formatter.format("%s %s\n", "teams:", "Teams");
    formatter.format("%s %s\n", "playerPoints:", "Player_Points");
    formatter.format("%s %s\n", "createTeam:", "Create_Team");
    formatter.format("%s %s\n", "join:", "Join");
    formatter.format("%s %s\n", "leave:", "Leave");
    formatter.format("%s %s\n", "team:", "Team");
    formatter.format("%s %s\n", "removeTeam:", "Remove_Team");
    formatter.format("%s %s\n", "teamOptions:", "Team_Options");
    formatter.format("%s %s\n", "color:", "Color");
    // Values keep their case, so this one loads in lower case as "friendly fire".
    formatter.format("%s %s\n", "friendlyFire:", "friendly_fire");
    formatter.format("%s %s\n", "seeFriendlyInvisibles:", "see_friendly_invisibles");
    //Armor&Weapons
    formatter.format("%s %s\n", "armor:", "Armor");
    formatter.format("%s %s\n", "weapons:", "Weapons");
    formatter.format("%s %s\n", "tools:", "Tools");
    formatter.format("%s %s\n", "main:", "Main");
    formatter.format("%s %s\n", "assistance:", "Assistance");
    formatter.format("%s %s\n", "worldName:", "World_Name");
    formatter.format("%s %s\n", "options:", "Options");
    formatter.format("%s %s\n", "tooltips:", "Tooltips");
    //Time
    formatter.format("%s %s\n", "setTimeTo:", "Set_time_to");
    //Weather
    formatter.format("%s %s\n", "clearWeather:", "Clear_Weather");
    formatter.format("%s %s\n", "rainyWeather:", "Rainy_Weather");
    formatter.format("%s %s\n", "thunder:", "Thunder");
    //difficulty
    formatter.format("%s %s\n", "difficulty:", "Difficulty");
    formatter.format("%s %s\n", "peaceful:", "Peaceful");
    formatter.format("%s %s\n", "easy:", "Easy");
    formatter.format("%s %s\n", "normal:", "Normal");
    formatter.format("%s %s\n", "hard:", "Hard");
    formatter.format("%s %s\n", "home:", "Home");

    //Gamerules
    formatter.format("%s %s\n", "doDaylightCycle:", "Daylight_Cycle");
    formatter.format("%s %s\n", "naturalRegeneration:", "Natural_Regeneration");
    formatter.format("%s %s\n", "healthboost:", "Healthboost");
    formatter.format("%s %s\n", "absorption:", "Absorption");
    formatter.format("%s %s\n", "targetUsername:", "Target_Username");
    formatter.format("%s %s\n", "saturation:", "Saturation");
    formatter.format("%s %s\n", "pauseGame:", "Pause_Game");
    //Settings
    formatter.format("%s %s\n", "updateCheck::", "Update_Check");
    formatter.format("%s %s\n", "environment:", "Environment");
    //SoundTranslations
    formatter.format("%s %s\n", "sounds:", "Sounds");
    formatter.format("%s %s\n", "mobs:", "Mobs");
    formatter.format("%s %s\n", "ambient:", "Ambient");
    formatter.format("%s %s\n", "cave:", "Cave");
    formatter.format("%s %s\n", "rain:", "Rain");
    //Liquids
    formatter.format("%s %s\n", "liquids:", "Liquids");
    formatter.format("%s %s\n", "water:", "Water");
    formatter.format("%s %s\n", "swim:", "Swim");
    formatter.format("%s %s\n", "splash:", "Splash");
    formatter.format("%s %s\n", "lava:", "Lava");
    formatter.format("%s %s\n", "lavaPop:", "Lava_pop");
    //Triggers
    formatter.format("%s %s\n", "trigger:", "Trigger");
    //Travel
    formatter.format("%s %s\n", "travel:", "Travel");
    //Steps
    formatter.format("%s %s\n", "portal:", "Portal");
    formatter.format("%s %s\n", "steps:", "Steps");
    formatter.format("%s %s\n", "cloth:", "Cloth");
    formatter.format("%s %s\n", "grass:", "Grass");
    formatter.format("%s %s\n", "gravel:", "Gravel");
    formatter.format("%s %s\n", "ladder:", "Ladder");
    formatter.format("%s %s\n", "sand:", "Sand");
    formatter.format("%s %s\n", "snow:", "Snow");
    formatter.format("%s %s\n", "stone:", "Stone");
    formatter.format("%s %s\n", "wood:", "Wood");
    //Digging
    formatter.format("%s %s\n", "digging:", "Digging");
    formatter.format("%s %s\n", "glass:", "Glass");
    //Damage
    formatter.format("%s %s\n", "damage:", "Damage");
    formatter.format("%s %s\n", "smallFall:", "Small_Fall");
    formatter.format("%s %s\n", "bigFall:", "Big_fall");
    formatter.format("%s %s\n", "classicHurt:", "Classic_Hurt");
    //Fireworks
    formatter.format("%s %s\n", "fireworks:", "Fireworks");
    formatter.format("%s %s\n", "launch:", "Launch");
    formatter.format("%s %s\n", "blast:", "Blast");
    formatter.format("%s %s\n", "farBlast:", "Far_Blast");
    formatter.format("%s %s\n", "largeBlast:", "L_Blast");
    formatter.format("%s %s\n", "farLargeBlst:", "F_L_Blast");
    formatter.format("%s %s\n", "twinkle:", "Twinkle");
    formatter.format("%s %s\n", "farTwinkle:", "F_Twinkle");
    //Fire
    formatter.format("%s %s\n", "random:", "Random");
    formatter.format("%s %s\n", "fire:", "Fire");
    formatter.format("%s %s\n", "ignite:", "Ignite");
    //Open/Close
    formatter.format("%s %s\n", "base:", "Base");
    formatter.format("%s %s\n", "inside:", "Inside");
    formatter.format("%s %s\n", "openDoor:", "O._Door");
    formatter.format("%s %s\n", "closeDoor:", "C._Door");
    formatter.format("%s %s\n", "fizz:", "Fizz");
    formatter.format("%s %s\n", "woodClick:", "Wood_Click");
    //Notes
    formatter.format("%s %s\n", "notes:", "Notes");
    formatter.format("%s %s\n", "bassAttack:", "Bass_Attack");
    formatter.format("%s %s\n", "bass:", "Bass");
    formatter.format("%s %s\n", "basedrum:", "Basedrum");
    formatter.format("%s %s\n", "harp:", "Harp");
    formatter.format("%s %s\n", "hat:", "Hat");
    formatter.format("%s %s\n", "pling:", "Pling");
    formatter.format("%s %s\n", "snare:", "Snare");
    //interaction
    formatter.format("%s %s\n", "interaction:", "Interaction");
    formatter.format("%s %s\n", "breakZombie:", "Break");
    formatter.format("%s %s\n", "itemPop:", "Item_Pop");
    formatter.format("%s %s\n", "expOrb:", "Exp._Orb");
    formatter.format("%s %s\n", "levelUp:", "Level_Up");
    //Combat
    formatter.format("%s %s\n", "combat:", "Combat");
    formatter.format("%s %s\n", "shoot:", "Shoot");
    formatter.format("%s %s\n", "hit:", "Hit");
    formatter.format("%s %s\n", "successfulHit:", "Successful_Hit");
    //Eating
    formatter.format("%s %s\n", "eating:", "Eating");
    formatter.format("%s %s\n", "eat:", "Eat");
    formatter.format("%s %s\n", "drink:", "Drink");
    formatter.format("%s %s\n", "burp:", "Burp");
    //Blocks
    formatter.format("%s %s\n", "blocks:", "Blocks");
    formatter.format("%s %s\n", "anvilLand:", "Anvil_Land");
    formatter.format("%s %s\n", "anvilUse:", "Anv._Use");
    formatter.format("%s %s\n", "anvilBreak:", "A._Break");
    formatter.format("%s %s\n", "openChest:", "O._Chest");
    formatter.format("%s %s\n", "closeChest:", "C._Chest");
    formatter.format("%s %s\n", "pistonIn:", "Piston_In");
    formatter.format("%s %s\n", "pistonOut:", "Piston_Out");

    //Mob Sounds
    //Bat
    formatter.format("%s %s\n", "bat:", "Bat");
    // Keys are not grouped by section or by mob; the section comments are only for the reader of
    // this code, and this single idle entry is what every lookup of idle returns.
    formatter.format("%s %s\n", "idle:", "Idle");
    formatter.format("%s %s\n", "flight:", "Flight");
    formatter.format("%s %s\n", "hurt:", "Hurt");
    formatter.format("%s %s\n", "death:", "Death");
    //Cat
    formatter.format("%s %s\n", "purr:", "Purr");
    formatter.format("%s %s\n", "purreow:", "Purreow");
    formatter.format("%s %s\n", "meow:", "Meow");
    formatter.format("%s %s\n", "hiss:", "Hiss");
    //Chicken
    formatter.format("%s %s\n", "chicken:", "Chicken");
    formatter.format("%s %s\n", "plop:", "Plop");
    // Keys keep their case, so this loads as Step, a different entry from steps above; a lookup of
    // step finds nothing.
    formatter.format("%s %s\n", "Step:", "Step");
    //Cow
    formatter.format("%s %s\n", "cow:", "Cow");
    //Creeper
    formatter.format("%s %s\n", "creeper:", "Creeper");
    formatter.format("%s %s\n", "charge:", "Charge");
    formatter.format("%s %s\n", "explode:", "Explode");
    //Enderdragon
    formatter.format("%s %s\n", "enderdragon:", "Enderdragon");
    //Endermen
    formatter.format("%s %s\n", "endermen:", "Endermen");
    formatter.format("%s %s\n", "scream:", "Scream");
    formatter.format("%s %s\n", "stare:", "Stare");
    //Ghast
    formatter.format("%s %s\n", "ghast:", "Ghast");
    formatter.format("%s %s\n", "fireball:", "Fireball");
    //Horse
    formatter.format("%s %s\n", "horse:", "Horse");
    formatter.format("%s %s\n", "gallop:", "Gallop");
    formatter.format("%s %s\n", "angry:", "Angry");
    //IronGOlem
    formatter.format("%s %s\n", "irongolem:", "Irongolem");
    formatter.format("%s %s\n", "attack:", "Attack");
    //Magmacube
    formatter.format("%s %s\n", "magmacube:", "Magmacube");
    formatter.format("%s %s\n", "normalJump:", "Normal_Jump");
    formatter.format("%s %s\n", "smallJump:", "Small");
    formatter.format("%s %s\n", "bigJump:", "Big");
    //Pig
    formatter.format("%s %s\n", "pig:", "Pig");
    //Sheep
    formatter.format("%s %s\n", "sheep:", "Sheep");
    formatter.format("%s %s\n", "shear:", "Shear");
    //silverfish
    formatter.format("%s %s\n", "silverfish:", "Silverfish");
    //Skeleton
    formatter.format("%s %s\n", "skeleton:", "Skeleton");
    //Slime
    formatter.format("%s %s\n", "slime:", "Slime");
    //Spider
    formatter.format("%s %s\n", "spider:", "Spider");
    //Villager
    formatter.format("%s %s\n", "villager:", "Villager");
    formatter.format("%s %s\n", "haggle:", "Haggle");
    //Wither
    formatter.format("%s %s\n", "wither:", "Wither");
    formatter.format("%s %s\n", "spawn:", "Spawn");
    //Wolf
    formatter.format("%s %s\n", "wolf:", "Wolf");
    formatter.format("%s %s\n", "panting:", "Panting");
    formatter.format("%s %s\n", "howl:", "Howl");
    formatter.format("%s %s\n", "whine:", "Whine");
    formatter.format("%s %s\n", "shake:", "Shake");
    formatter.format("%s %s\n", "growl:", "Growl");
    //Zombie
    formatter.format("%s %s\n", "zombie:", "Zombie");
    formatter.format("%s %s\n", "infect:", "Infect");
    formatter.format("%s %s\n", "unfect:", "Unfect");
    //Zombie Pigman
    formatter.format("%s %s\n", "zombiePigman:", "Zombie_Pigman");


    formatter.format("%s %s\n", "selectedMob:", "Selected_Mob");
    formatter.format("%s %s\n", "cat:", "Cat");
    formatter.format("%s %s\n", "blaze:", "Blaze");

    formatter.format("%s %s\n", "hours:", "Hours");
    formatter.format("%s %s\n", "minutes:", "Minutes");
    formatter.format("%s %s\n", "seconds:", "Seconds");

    formatter.format("%s %s\n", "vanilla:", "Vanilla");
    formatter.format("%s %s\n", "flat:", "Flat");
    formatter.format("%s %s\n", "containers:", "Containers");
    formatter.format("%s %s\n", "craftingTable:", "Crafting_Table");
    formatter.format("%s %s\n", "enderChest:", "Ender_Chest");
    formatter.format("%s %s\n", "anvil:", "Anvil");
    formatter.format("%s %s\n", "enchantmentTable:", "Enchantment_Table");
    formatter.format("%s %s\n", "customName:", "Custom_Name");

    formatter.format("%s %s\n", "min:", "Min");
    formatter.format("%s %s\n", "max:", "Max");
    formatter.format("%s %s\n", "name:", "Name");
    formatter.format("%s %s\n", "objective:", "Objective");
    formatter.format("%s %s\n", "username:", "Username");
    formatter.format("%s %s\n", "reason:", "Reason");
    formatter.format("%s %s\n", "kick:", "Kick");
    formatter.format("%s %s\n", "ban:", "Ban");
    formatter.format("%s %s\n", "pardon:", "Pardon");
    formatter.format("%s %s\n", "permissions:", "Permissions");
    formatter.format("%s %s\n", "givePermissions:", "Give_Permissions");
    formatter.format("%s %s\n", "takePermissions:", "Take_Permissions");
    formatter.format("%s %s\n", "operator:", "Operator");
    formatter.format("%s %s\n", "runtime:", "Runtime");
    formatter.format("%s %s\n", "saveWorld:", "Save_World");
    formatter.format("%s %s\n", "autosave:", "Autosave");
    formatter.format("%s %s\n", "stopServer:", "Stop_Server");
    formatter.format("%s %s\n", "whitelist:", "Whitelist");
    formatter.format("%s %s\n", "reload:", "Reload");

    formatter.format("%s %s\n", "biomeNotification:", "Biome_Notification");
    formatter.format("%s %s\n", "luckOfTheSea:", "Luck_of_the_Sea");
    formatter.format("%s %s\n", "lure:", "Lure");
    formatter.format("%s %s\n", "giveCustomItem:", "Give_Custom_Item");
    formatter.format("%s %s\n", "maxHealth:", "Max_Health");
    formatter.format("%s %s\n", "knockbackResistance:", "Knockback_Resist");
    formatter.format("%s %s\n", "movementSpeed:", "Movement_Speed");
    formatter.format("%s %s\n", "attackDamage:", "Attack_Damage");
    formatter.format("%s %s\n", "givePotion:", "Give_Potion");
    formatter.format("%s %s\n", "giveSplash:", "Give_Splash");
    formatter.format("%s %s\n", "itemDamage:", "Item_Damage");
    formatter.format("%s %s\n", "itemID:", "Item_ID");
    formatter.format("%s %s\n", "additionalJsonData:", "Additional_Json_Data");
    formatter.format("%s %s\n", "loreLine1:", "Lore_line_1");
    formatter.format("%s %s\n", "loreLine2:", "Lore_line_2");
    formatter.format("%s %s\n", "items:", "Items");
    formatter.format("%s %s\n", "entities:", "Entities");
    formatter.format("%s %s\n", "theWorld:", "The_World");
    formatter.format("%s %s\n", "summon:", "Summon");
    // A long value is fine as long as it is one token; this loads as "Red Buttons are currently in
    // work !".
    formatter.format("%s %s\n", "redButtonsAreCurrentlyInWork:", "Red_Buttons_are_currently_in_work_!");
    formatter.format("%s %s\n", "selectItem:", "Select_Item");
    formatter.format("%s %s\n", "enchantments:", "Enchantments");
    formatter.format("%s %s\n", "attributes:", "Attributes");
    formatter.format("%s %s\n", "giveItem:", "Give_Item");
    formatter.format("%s %s\n", "resolution:", "Resolution");
    formatter.format("%s %s\n", "background:", "Background");
    formatter.format("%s %s\n", "buttons:", "Buttons");
    formatter.format("%s %s\n", "skin:", "Skin");
    formatter.format("%s %s\n", "placesACommandBlockInFrontOfYou:", "Places_a_Command_Block_in_front_of_you");
    formatter.format("%s %s\n", "copyCommand:", "Copy_Command");
    formatter.format("%s %s\n", "equipment:", "Equipment");
    formatter.format("%s %s\n", "mobID:", "Mob_ID");
    formatter.format("%s %s\n", "jsonData:", "Json_Data");
    formatter.format("%s %s\n", "newVersionAvailable:", "New_Version_availabe_-_Click_here_to_update");

    formatter.format("%s %s\n", "start:", "Start");
    formatter.format("%s %s\n", "mobIDRiding:", "Mob_ID_Riding");
    formatter.format("%s %s\n", "followRange:", "Follow_Range");
    // A value needs no letters: this single character loads unchanged, and the next line loads >
    // the same way.
    formatter.format("%s %s\n", "left:", "<");
    formatter.format("%s %s\n", "right:", ">");

  }

  /**
   * Must run after writeLanguageFileFormatter; closing the formatter also closes the file it
   * writes to.
   */
  public void closeFormatter() {
    formatter.close();
  }

  // LOAD FILE FROM CORRECT DIRECTORY
  public void openLanguageFileScanner() {
    try {
      // Scanner(File) throws when the file does not exist or cannot be opened, which sends control
      // to the regeneration path below.
      scanner = new Scanner(new File(
          "config/worldhandler//" + Minecraft
              .func_71410_x().field_71474_y.field_74363_ab + "/" + Minecraft
              .func_71410_x().field_71474_y.field_74363_ab + "_" + "1.7.10" + "-"
              + "2.5"
              + ".cfg"));

    } catch (Exception e) {
      WorldHandlerCore.LOGGER.error("Language File Missing Or Corrupted");
      WorldHandlerCore.LOGGER.error("Caused by:");
      // The exception itself goes to standard error, not to the logger.
      e.printStackTrace();
      // Rewrites the default file and then retries by calling this method again; if the file still
      // cannot be opened, the retry goes through this whole path once more, one call deeper.
      openFormatter();
      writeLanguageFileFormatter();
      closeFormatter();
      openLanguageFileScanner();
    }
  }

  // SKIP THE TWO HEADER LINES, THEN READ KEY/VALUE TOKEN PAIRS
  public void readLanguageFileScanner() {
    try {
      // Both header lines are consumed without being checked. A file with fewer than two lines
      // makes nextLine throw NoSuchElementException, which the outer catch turns into
      // regeneration.
      scanner.nextLine();
      scanner.nextLine();
      // Tokens are read in pairs, first a key and then its value. For example, the line
      // "jumpBoost: Jump_Boost" gives the key jumpBoost and the value "Jump Boost". Line breaks
      // play no part in the pairing, so one missing value shifts every later key and value by one
      // token.
      while (scanner.hasNext()) {
        try {
          // replaceAll treats the colon as a pattern matching a literal colon, so every colon in
          // the token is removed: "potions:" becomes potions.
          String key = scanner.next().replaceAll(":", "");
          // Turns the file's underscores back into spaces, so "Fire_Resistance" becomes "Fire
          // Resistance" and no loaded value can contain an underscore.
          String value = scanner.next().replaceAll("_", " ");
          // A key made only of colons becomes empty and is dropped. A value cannot become empty
          // here, since a lone underscore turns into a single space.
          if (
              key != null &&
              !key.equals("") &&
              value != null &&
              !value.equals("")
              ) {
            // A key already present, from an earlier line or an earlier read, is replaced by this
            // value.
            translations.put(key, value);
          }
        } catch (NoSuchElementException n) {
          // The nested read below opens a scanner of its own and closes it, so this one is closed
          // first and the loop ends here.
          scanner.close();
          // Replaces the file with the defaults, discarding whatever it held, and loads the fresh
          // file. Entries already put in the map from the broken file stay unless a default line
          // with the same key overwrites them.
          createLanguageFile();
          readLanguageFile();
          return;
        }
      }
    } catch (Exception e) {
      // Reached when a header line is missing or a read fails outside the pair loop. It is handled
      // the same way as a broken pair: close the scanner, rewrite the defaults, and read again.
      scanner.close();
      createLanguageFile();
      readLanguageFile();
    }
  }

  /**
   * Closes whichever scanner the field holds now; after a recovery that is the scanner opened by
   * the nested read.
   */
  public void closeLanguageFileScanner() {
    scanner.close();
  }
}
