/*
 * Keeps the mod's shared settings and user interface state as public static fields: on/off flags,
 * time and experience presets held as text, display strings, texture locations, and the float
 * values behind sliders for potion effects, colors, attributes, enchantments and experience.
 * setOptionFloatValue is the one routine here that writes those floats, mapping an
 * EnumSliderOptions constant to its matching field. No field is guarded by synchronization, so
 * every caller in the same class loader reads and writes the same values.
 */
package com.jaltatia.core;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.ResourceLocation;

/**
 * Never needs an instance because every member is static; the class is effectively a global
 * settings store.
 */
public class WorldHandlerData {
   /* Static Global Booleans */
   public static boolean constantWeather = false;

   /**
    * Starts true, while showCommandSyntax below has no initializer and therefore starts false.
    */
   public static boolean commandSyntax = true;

   public static boolean consumeExp = false;
   public static boolean customTimes = false;
   public static boolean customExp = false;

   public static boolean shortcuts = true;
   public static boolean tooltips = true;

   /**
    * Has no initializer, so Java gives it false until something assigns it.
    */
   public static boolean sun;
   public static boolean pause = false;
   
   public static boolean updateCheck = true;
   
   public static boolean biomeNotification = true;
   
   public static boolean minimized = false;
   
   /**
    * Defaults to false; kept apart from commandSyntax, which starts true.
    */
   public static boolean showCommandSyntax;
	
   /**
    * Starts true, so code reading it before any configuration check sees the file as missing.
    */
   public static boolean isConfigFileMissing = true;
   /**
    * Defaults to false until assigned.
    */
   public static boolean isOpened;
   
   public static boolean updateSucceeded = false;
   
   /**
    * Defaults to false, so developer-only behaviour stays off unless something turns it on.
    */
   public static boolean developerMode;
   
   /* Static Global Strings */

   public static String dayStart = "1000";
   /**
    * The time presets are held as strings rather than ints, so whoever uses them must parse them,
    * and a non-numeric value only fails at that point.
    */
   public static String dayMiddle = "6000";
   public static String nightStart = "12500";
   public static String nightMiddle = "18000";

   /**
    * The five experience presets rise in steps of five, from "5" through "25", and are also
    * strings that must be parsed before use.
    */
   public static String expLvlI = "5";
   public static String expLvlII = "10";
   public static String expLvlIII = "15";
   public static String expLvlIV = "20";
   public static String expLvlV = "25";

   public static String skin = "resourcepack";

   /**
    * Both names stay null until assigned, so readers must handle null.
    */
   public static String username = null;
   public static String realUsername = null;
   public static String commandUsage = "/worldhandler <help|info|settings|open>";
   /**
    * These three strings have no initializer and are null until set.
    */
   public static String configVersion;
   public static String areCommandsAllowed;
   public static String language;
   
   /**
    * Starts as an empty string rather than null, so string calls on it work before it is first
    * set.
    */
   public static String itemInHand = "";
   
   /**
    * EnumChatFormatting.RED is joined in front of the text, so the placeholder shows as red
    * "Error" until a real seed or world name overwrites it.
    */
   public static String seed = EnumChatFormatting.RED + "Error";
   public static String worldName = EnumChatFormatting.RED + "Error";
   
   /* Static Global Integers */

   public static int iconSize = 16;
   /**
    * An int that starts at 0.
    */
   public static int modelRotation = 0;
   
   /* Static Global Double's */
   public static double updateCounter = 0;
   /**
    * Both counters are doubles that start at 0.
    */
   public static double teemoCounter = 0;

   /* Static Resource Locations */

   public static ResourceLocation icons = new ResourceLocation(
         "com/jaltatia/textures/icons/icons_x16.png");
   /**
    * Both locations use the single-argument ResourceLocation constructor with no namespace prefix,
    * so the paths resolve under the default "minecraft" domain.
    */
   public static ResourceLocation background = new ResourceLocation(
         "textures/gui/demo_background.png");
   
   /* Static Global Floats for GuiSliders */

   // Potion Effects
   public static float potionAmplifier = 1.0F;
   /**
    * The duration is split across three floats for hours, minutes and seconds, all starting at 0;
    * potionAmplifier above starts at 1.0 instead.
    */
   public static float potionHours = 0;
   public static float potionMinutes = 0;
   public static float potionSeconds = 0;
   /**
    * Each per-effect amplifier starts at 0 and is changed only through setOptionFloatValue or by
    * direct assignment.
    */
   public static float potionSpeed = 0;
   public static float potionSlowness = 0;
   public static float potionHaste = 0;
   public static float potionMiningfatigue = 0;
   public static float potionStrength = 0;
   public static float potionJumpboost = 0;
   public static float potionNausea = 0;
   public static float potionRegeneration = 0;
   public static float potionResistance = 0;
   public static float potionFireresistance = 0;
   public static float potionWaterbreathing = 0;
   public static float potionInvisibility = 0;
   public static float potionBlindness = 0;
   public static float potionNightvision = 0;
   public static float potionHunger = 0;
   public static float potionWeakness = 0;
   public static float potionPoison = 0;
   public static float potionWither = 0;
   public static float potionHealthboost = 0;
   public static float potionAbsorption = 0;
   public static float potionSaturation = 0;
   
   // Color Sliders
   public static float colorRed = 255.0F;
   /**
    * The text color channels start at 255, so red, green and blue all at full give white until a
    * slider lowers one.
    */
   public static float colorGreen = 255.0F;
   public static float colorBlue = 255.0F;
   
   // Button Color Sliders
   public static float buttonColorRed = 255.0F;
   /**
    * The button color channels work the same way and also start at 255, independent of the text
    * color values.
    */
   public static float buttonColorGreen = 255.0F;
   public static float buttonColorBlue = 255.0F;
   
   // Attributes
   public static float maxHealth = 0;
   /**
    * The player attribute values start at 0.
    */
   public static float knockbackResistance = 0;
   public static float movementSpeed = 0;
   public static float attackDamage = 0;
   
   /**
    * The mob attributes are kept apart from the player ones and set by their own MOB_ATTRIBUTE
    * constants; all start at 0.
    */
   public static float mobMaxHealth = 0;
   public static float mobFollowRange = 0;
   public static float mobKnockbackResistance = 0;
   public static float mobMovementSpeed = 0;
   public static float mobAttackDamage = 0;
   
   // Enchantments
   public static float protectionLevel = 0;
   /**
    * Every enchantment level starts at 0.
    */
   public static float fireProtectionLevel = 0;
   public static float featherFallingLevel = 0;
   public static float blastProtectionLevel = 0;
   public static float projectileProtectionLevel = 0;
   public static float respirationLevel = 0;
   public static float aquaAffinityLevel = 0;
   public static float thornsLevel = 0;
   public static float sharpnessLevel = 0;
   public static float smiteLevel = 0;
   public static float baneOfArthropodsLevel = 0;
   public static float knockbackLevel = 0;
   public static float fireAspectLevel = 0;
   public static float lootingLevel = 0;
   public static float efficiencyLevel = 0;
   public static float silkTouchLevel = 0;
   public static float unbreakingLevel = 0;
   public static float fortuneLevel = 0;
   public static float powerLevel = 0;
   public static float punchLevel = 0;
   public static float flameLevel = 0;
   public static float infinityLevel = 0;
   public static float luckOfTheSeaLevel = 0;
   public static float lureLevel = 0;
   
   // Other
   public static float experience = 0;
   
   /* Maps */
   public static Map cheatMap = new HashMap();
   
   /**
    * Finds the target field by comparing option with == against each constant. Enum constants are
    * singletons, so identity comparison is correct. Each check is a separate if with no else, so
    * every comparison runs on every call. The method does not clamp or validate value: passing
    * COLOR_RED with 300F stores 300 in colorRed. If option is null, or is a constant with no
    * branch, every comparison is false and nothing changes, with no exception.
    */
   public static void setOptionFloatValue( EnumSliderOptions option, float value ) {
	   	 // Potion Effects
    	if ( option == EnumSliderOptions.POTION_AMPLIFIER )
    		potionAmplifier = value;
    	// The time parts of a potion duration are written to separate fields, so setting minutes
    	// to 5 leaves hours and seconds as they were.
    	if ( option == EnumSliderOptions.POTION_HOURS )
    		potionHours = value;
    	if ( option == EnumSliderOptions.POTION_MINUTES )
    		potionMinutes = value;
    	if ( option == EnumSliderOptions.POTION_SECONDS )
    		potionSeconds = value;
    	// From here to the saturation branch, each effect amplifier has its own constant, so
    	// moving one effect's slider never changes another's value.
    	if ( option == EnumSliderOptions.POTION_SPEED_AMPLIFIER )
    		potionSpeed = value;
    	if ( option == EnumSliderOptions.POTION_SLOWNESS_AMPLIFIER )
    		potionSlowness = value;
    	if ( option == EnumSliderOptions.POTION_HASTE_AMPLIFIER )
    		potionHaste = value;
    	if ( option == EnumSliderOptions.POTION_MININGFATIGUE_AMPLIFIER )
    		potionMiningfatigue = value;
    	if ( option == EnumSliderOptions.POTION_STRENGTH_AMPLIFIER )
    		potionStrength = value;
    	if ( option == EnumSliderOptions.POTION_JUMPBOOST_AMPLIFIER )
    		potionJumpboost = value;
    	if ( option == EnumSliderOptions.POTION_NAUSEA_AMPLIFIER )
    		potionNausea = value;
    	if ( option == EnumSliderOptions.POTION_REGENERATION_AMPLIFIER )
    		potionRegeneration = value;
    	if ( option == EnumSliderOptions.POTION_RESISTANCE_AMPLIFIER )
    		potionResistance = value;
    	if ( option == EnumSliderOptions.POTION_FIRERESISTANCE_AMPLIFIER )
    		potionFireresistance = value;
    	if ( option == EnumSliderOptions.POTION_WATERBREATHING_AMPLIFIER )
    		potionWaterbreathing = value;
    	if ( option == EnumSliderOptions.POTION_INVISIBILITY_AMPLIFIER )
    		potionInvisibility = value;
    	if ( option == EnumSliderOptions.POTION_BLINDNESS_AMPLIFIER )
    		potionBlindness = value;
    	if ( option == EnumSliderOptions.POTION_NIGHTVISION_AMPLIFIER )
    		potionNightvision = value;
    	if ( option == EnumSliderOptions.POTION_HUNGER_AMPLIFIER )
    		potionHunger = value;
    	if ( option == EnumSliderOptions.POTION_WEAKNESS_AMPLIFIER )
    		potionWeakness = value;
    	if ( option == EnumSliderOptions.POTION_POISON_AMPLIFIER )
    		potionPoison = value;
    	if ( option == EnumSliderOptions.POTION_WITHER_AMPLIFIER )
    		potionWither = value;
    	if ( option == EnumSliderOptions.POTION_HEALTHBOOST_AMPLIFIER )
    		potionHealthboost = value;
    	if ( option == EnumSliderOptions.POTION_ABSORPTION_AMPLIFIER )
    		potionAbsorption = value;
    	if ( option == EnumSliderOptions.POTION_SATURATION_AMPLIFIER )
    		potionSaturation = value;
    	// The text color channels come first, then the button color channels; both sets use the
    	// same channel names, so the COLOR_ and BUTTON_COLOR_ prefixes are what keep the two
    	// apart.
    	if ( option == EnumSliderOptions.COLOR_RED )
    		colorRed = value;
    	if ( option == EnumSliderOptions.COLOR_GREEN )
    		colorGreen = value;
    	if ( option == EnumSliderOptions.COLOR_BLUE )
    		colorBlue = value;
    	if ( option == EnumSliderOptions.BUTTON_COLOR_RED )
    		buttonColorRed = value;
    	if ( option == EnumSliderOptions.BUTTON_COLOR_GREEN )
    		buttonColorGreen = value;
    	if ( option == EnumSliderOptions.BUTTON_COLOR_BLUE )
    		buttonColorBlue = value;
    	// The player attributes are followed by their MOB_ATTRIBUTE counterparts; a value set for
    	// one group does not copy over to the other.
    	if ( option == EnumSliderOptions.ATTRIBUTE_MAXHEALTH )
    		maxHealth = value;
    	if ( option == EnumSliderOptions.ATTRIBUTE_KNOCKBACKRESISTANCE )
    		knockbackResistance = value;
    	if ( option == EnumSliderOptions.ATTRIBUTE_MOVEMENTSPEED )
    		movementSpeed = value;
    	if ( option == EnumSliderOptions.ATTRIBUTE_ATTACKDAMAGE )
    		attackDamage = value;
    	if ( option == EnumSliderOptions.MOB_ATTRIBUTE_MAXHEALTH )
    		mobMaxHealth = value;
    	if ( option == EnumSliderOptions.MOB_ATTRIBUTE_FOLLOWRANGE )
    		mobFollowRange = value;
    	if ( option == EnumSliderOptions.MOB_ATTRIBUTE_KNOCKBACKRESISTANCE )
    		mobKnockbackResistance = value;
    	if ( option == EnumSliderOptions.MOB_ATTRIBUTE_MOVEMENTSPEED )
    		mobMovementSpeed = value;
    	if ( option == EnumSliderOptions.MOB_ATTRIBUTE_ATTACKDAMAGE )
    		mobAttackDamage = value;
    	// The enchantment branches each write one level field, stored as a float exactly as the
    	// slider passed it.
    	if ( option == EnumSliderOptions.PROTECTION_LEVEL )
    		protectionLevel = value;
    	if ( option == EnumSliderOptions.FIREPROTECTION_LEVEL )
    		fireProtectionLevel = value;
    	if ( option == EnumSliderOptions.FEATHERFALLING_LEVEL )
    		featherFallingLevel = value;
    	if ( option == EnumSliderOptions.BLASTPROTECTION_LEVEL )
    		blastProtectionLevel = value;
    	if ( option == EnumSliderOptions.PROJECTILEPROTECTION_LEVEL )
    		projectileProtectionLevel = value;
    	if ( option == EnumSliderOptions.RESPIRATION_LEVEL )
    		respirationLevel = value;
    	if ( option == EnumSliderOptions.AQUAAFFINITY_LEVEL )
    		aquaAffinityLevel = value;
    	if ( option == EnumSliderOptions.THORNS_LEVEL )
    		thornsLevel = value;
    	if ( option == EnumSliderOptions.SHARPNESS_LEVEL )
    		sharpnessLevel = value;
    	if ( option == EnumSliderOptions.SMITE_LEVEL )
    		smiteLevel = value;
    	if ( option == EnumSliderOptions.BANEOFARTHROPODS_LEVEL )
    		baneOfArthropodsLevel = value;
    	if ( option == EnumSliderOptions.KNOCKBACK_LEVEL )
    		knockbackLevel = value;
    	if ( option == EnumSliderOptions.FIREASPECT_LEVEL )
    		fireAspectLevel = value;
    	if ( option == EnumSliderOptions.LOOTING_LEVEL )
    		lootingLevel = value;
    	if ( option == EnumSliderOptions.EFFICIENCY_LEVEL )
    		efficiencyLevel = value;
    	if ( option == EnumSliderOptions.SILKTOUCH_LEVEL )
    		silkTouchLevel = value;
    	if ( option == EnumSliderOptions.UNBREAKING_LEVEL )
    		unbreakingLevel = value;
    	if ( option == EnumSliderOptions.FORTUNE_LEVEL )
    		fortuneLevel = value;
    	if ( option == EnumSliderOptions.POWER_LEVEL )
    		powerLevel = value;
    	if ( option == EnumSliderOptions.PUNCH_LEVEL )
    		punchLevel = value;
    	if ( option == EnumSliderOptions.FLAME_LEVEL )
    		flameLevel = value;
    	if ( option == EnumSliderOptions.INFINITY_LEVEL )
    		infinityLevel = value;
    	if ( option == EnumSliderOptions.LUCKOFTHESEA_LEVEL )
    		luckOfTheSeaLevel = value;
    	if ( option == EnumSliderOptions.LURE_LEVEL )
    		lureLevel = value;
    	// The final branch covers EXPERIENCE, which has its own field and is not tied to the
    	// string experience presets near the top of the class.
    	if ( option == EnumSliderOptions.EXPERIENCE )
    		experience = value;
    }
}
