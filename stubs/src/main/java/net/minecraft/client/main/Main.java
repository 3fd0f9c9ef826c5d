// The client example: plays the game's part for the mod, on the host stand-in. It loads the @Mod
// classes found on the class path as FML does, makes a world with a player, then reads lines:
//   /<text>        typed into chat        key <NAME>   presses a key (KEY_<NAME>)
//   click <id> [n] clicks the n-th button with that id (first by default) at its centre
//   click <x>,<y>  clicks a point          type <text>  types into the open screen
//   hover <id> [n] / hover <x>,<y>  moves the mouse there (frames draw with the mouse where it is)
//   tab <text>     chat completions        screen       prints the open screen
//   tick [n]       runs n game ticks
// Every line also runs one client tick, one world tick (single player only) and one rendered
// frame. Start options set up the world:
//   --username <name>, --multiplayer, --no-cheats, --raining, --hold <sword|pickaxe|shovel|axe|
//   helmet|plate|legs|boots|hoe|bow|shears|fishingrod|book>, --effect <potion id>, --biome <name>
package net.minecraft.client.main;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.gameevent.InputEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemBook;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemFishingRod;
import net.minecraft.item.ItemHoe;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemShears;
import net.minecraft.item.ItemSpade;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.potion.PotionEffect;
import net.minecraft.server.integrated.IntegratedServer;
import net.minecraft.util.Session;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.client.ClientCommandHandler;

import org.lwjgl.input.Keyboard;

public class Main
{
    private static final List<String> HELD_KINDS = Arrays.asList("sword", "pickaxe", "shovel", "axe", "helmet", "plate", "legs", "boots", "hoe", "bow", "shears", "fishingrod", "book");
    public final Minecraft mc;
    /** Where the mouse is; frames are drawn with it there. */
    private int mouseX;
    private int mouseY;

    public static void main(String[] args) throws Exception
    {
        Main client = new Main(args);
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));

        for (String line = input.readLine(); line != null; line = input.readLine())
        {
            client.run(line);
        }
    }

    public Main(String... args) throws Exception
    {
        List<String> options = Arrays.asList(args);
        this.mc = new Minecraft(new Session(option(options, "--username", "Player")));
        this.loadMods();
        WorldInfo info = new WorldInfo();
        info.commandsAllowed = !options.contains("--no-cheats");
        info.raining = options.contains("--raining");
        WorldServer overworld = new WorldServer(info);
        overworld.seed = 8675309L;
        this.mc.integratedServer = options.contains("--multiplayer") ? null : new IntegratedServer(overworld);
        this.mc.field_71441_e = new WorldClient(info);
        this.mc.field_71441_e.biome = new BiomeGenBase(option(options, "--biome", "Plains"));
        EntityClientPlayerMP player = new EntityClientPlayerMP(this.mc.field_71441_e);
        player.heldItem = heldItem(option(options, "--hold", null));

        for (int i = 0; i + 1 < options.size(); ++i)
        {
            if (options.get(i).equals("--effect"))
            {
                int id = Integer.parseInt(options.get(i + 1));
                player.activePotions.put(id, new PotionEffect(id));
            }
        }

        this.mc.field_71439_g = player;
        this.mc.field_71415_G = true;
        System.out.println("[game] joined " + (this.mc.func_71356_B() ? "single-player" : "multiplayer") + " world \"" + info.worldName + "\" as " + this.mc.func_110432_I().func_111285_a());
    }

    private static String option(List<String> options, String name, String otherwise)
    {
        int i = options.indexOf(name);
        return i >= 0 && i + 1 < options.size() ? options.get(i + 1) : otherwise;
    }

    private static ItemStack heldItem(String kind)
    {
        Item[] items = {new ItemSword(), new ItemPickaxe(), new ItemSpade(), new ItemAxe(), new ItemArmor(0), new ItemArmor(1), new ItemArmor(2), new ItemArmor(3), new ItemHoe(), new ItemBow(), new ItemShears(), new ItemFishingRod(), new ItemBook()};
        int i = HELD_KINDS.indexOf(kind);
        return i < 0 ? null : new ItemStack(items[i]);
    }

    /** Finds the @Mod classes on the class path, then constructs and starts each as FML does. */
    private void loadMods() throws Exception
    {
        // FML finds mods by reading class annotations and also fires construction and
        // post-initialization events, and it runs each phase for every mod before starting the
        // next phase; here only pre-initialization and initialization run, and each mod gets both
        // before the next mod is built.
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator))
        {
            for (String name : classesMarkedAsMods(new File(entry)))
            {
                Class<?> modClass = Class.forName(name);
                Mod mod = modClass.getAnnotation(Mod.class);

                if (mod != null)
                {
                    Object instance = modClass.newInstance();

                    for (Field field : modClass.getDeclaredFields())
                    {
                        if (field.isAnnotationPresent(SidedProxy.class))
                        {
                            field.setAccessible(true);
                            field.set(instance, Class.forName(field.getAnnotation(SidedProxy.class).clientSide()).newInstance());
                        }
                    }

                    fireLifecycleEvent(instance, new FMLPreInitializationEvent());
                    fireLifecycleEvent(instance, new FMLInitializationEvent());
                    System.out.println("[fml] loaded " + mod.name() + " " + mod.version() + " (" + mod.modid() + ", " + name + ")");
                }
            }
        }
    }

    private static void fireLifecycleEvent(Object mod, Object event) throws Exception
    {
        for (Method method : mod.getClass().getMethods())
        {
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass())
            {
                method.invoke(mod, event);
            }
        }
    }

    /** The classes of a class path entry whose bytes name the @Mod annotation. */
    private static List<String> classesMarkedAsMods(File entry) throws Exception
    {
        List<String> names = new ArrayList<String>();
        byte[] marker = "Lcpw/mods/fml/common/Mod;".getBytes(StandardCharsets.US_ASCII);

        if (entry.isDirectory())
        {
            try (Stream<Path> files = Files.walk(entry.toPath()))
            {
                for (Path file : (Iterable<Path>)files::iterator)
                {
                    if (file.toString().endsWith(".class") && contains(Files.readAllBytes(file), marker))
                    {
                        names.add(entry.toPath().relativize(file).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", ""));
                    }
                }
            }
        }
        else if (entry.getName().endsWith(".jar") && entry.isFile())
        {
            try (JarFile jar = new JarFile(entry))
            {
                for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements();)
                {
                    JarEntry file = e.nextElement();

                    if (file.getName().endsWith(".class"))
                    {
                        try (InputStream in = jar.getInputStream(file))
                        {
                            if (contains(readAll(in), marker))
                            {
                                names.add(file.getName().replace('/', '.').replaceAll("\\.class$", ""));
                            }
                        }
                    }
                }
            }
        }

        return names;
    }

    private static byte[] readAll(InputStream in) throws Exception
    {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];

        for (int n = in.read(buffer); n > 0; n = in.read(buffer))
        {
            out.write(buffer, 0, n);
        }

        return out.toByteArray();
    }

    private static boolean contains(byte[] bytes, byte[] marker)
    {
        outer:
        for (int i = 0; i + marker.length <= bytes.length; ++i)
        {
            for (int j = 0; j < marker.length; ++j)
            {
                if (bytes[i + j] != marker[j])
                {
                    continue outer;
                }
            }

            return true;
        }

        return false;
    }

    /** Acts on one line of input, then runs one tick, or n for "tick n". */
    public void run(String line)
    {
        String[] words = line.trim().split(" +");
        GuiScreen screen = this.mc.field_71462_r;
        int ticks = 1;

        if (line.startsWith("/"))
        {
            this.mc.field_71439_g.func_71165_d(line.trim());
        }
        else if (words[0].equals("key") && words.length == 2)
        {
            this.pressKey(words[1]);
        }
        else if ((words[0].equals("click") || words[0].equals("hover")) && words.length >= 2 && screen != null)
        {
            if (this.pointAt(screen, words) && words[0].equals("click"))
            {
                screen.click(this.mouseX, this.mouseY);
            }
        }
        else if (words[0].equals("type") && screen != null)
        {
            for (char c : line.replaceFirst("^\\s*type ?", "").toCharArray())
            {
                screen.type(c, 0);
            }
        }
        else if (words[0].equals("tab"))
        {
            System.out.println("[tab] " + String.join(" ", ClientCommandHandler.instance.func_71558_b(this.mc.field_71439_g, line.replaceFirst("^\\s*tab ?", ""))));
        }
        else if (words[0].equals("screen"))
        {
            this.printScreen(screen);
        }
        else if (words[0].equals("tick"))
        {
            ticks = words.length > 1 ? Integer.parseInt(words[1]) : 1;
        }
        else if (!line.trim().isEmpty())
        {
            System.out.println("[game] not understood: " + line);
        }

        // The game ticks twenty times a second by its clock; here ticks run only as lines arrive,
        // so no time passes between lines.
        for (int i = 0; i < ticks; ++i)
        {
            this.tick();
        }
    }

    private void pressKey(String name)
    {
        int code = Keyboard.getKeyIndex(name);
        char typed = name.length() == 1 ? Character.toLowerCase(name.charAt(0)) : 0;

        if (this.mc.field_71462_r != null)
        {
            this.mc.field_71462_r.type(typed, code);
            return;
        }

        for (KeyBinding binding : this.mc.field_71474_y.keyBindings)
        {
            if (binding.func_151463_i() == code)
            {
                binding.press();
            }
        }

        FMLCommonHandler.instance().bus().post(new InputEvent.KeyInputEvent());
    }

    /** Moves the mouse to a point, or to the centre of the (n-th) button with an id. */
    private boolean pointAt(GuiScreen screen, String[] words)
    {
        if (words[1].contains(","))
        {
            this.mouseX = Integer.parseInt(words[1].split(",")[0]);
            this.mouseY = Integer.parseInt(words[1].split(",")[1]);
            return true;
        }

        List<GuiButton> buttons = this.buttonsWithId(screen, Integer.parseInt(words[1]));
        int n = words.length > 2 ? Integer.parseInt(words[2]) : 1;

        if (buttons.size() < n)
        {
            System.out.println("[game] no button " + words[1] + (n > 1 ? " #" + n : "") + " on this screen");
            return false;
        }

        GuiButton button = buttons.get(n - 1);
        this.mouseX = button.field_146128_h + button.width() / 2;
        this.mouseY = button.field_146129_i + button.height() / 2;
        return true;
    }

    private List<GuiButton> buttonsWithId(GuiScreen screen, int id)
    {
        List<GuiButton> found = new ArrayList<GuiButton>();

        for (GuiButton button : screen.buttons())
        {
            if (button.field_146127_k == id)
            {
                found.add(button);
            }
        }

        return found;
    }

    private void printScreen(GuiScreen screen)
    {
        System.out.println("[screen] " + (screen == null ? "none (in game)" : screen.getClass().getName()));

        if (screen != null)
        {
            for (GuiButton button : screen.buttons())
            {
                System.out.println("  button " + button.field_146127_k + " \"" + button.field_146126_j + "\"" + (button.field_146124_l ? "" : " (disabled)"));
            }

            for (Class<?> c = screen.getClass(); c != GuiScreen.class; c = c.getSuperclass())
            {
                for (Field field : c.getDeclaredFields())
                {
                    if (field.getType() == GuiTextField.class || field.getType() == GuiTextField[].class)
                    {
                        try
                        {
                            field.setAccessible(true);
                            Object value = field.get(screen);
                            Object[] boxes = value instanceof Object[] ? (Object[])value : new Object[] {value};

                            for (int i = 0; i < boxes.length; ++i)
                            {
                                System.out.println("  field " + field.getName() + (boxes.length > 1 ? "[" + i + "]" : "") + (boxes[i] == null ? " (none)" : " " + boxes[i]));
                            }
                        }
                        catch (IllegalAccessException e)
                        {
                            throw new RuntimeException(e);
                        }
                    }
                }
            }
        }

        for (String text : this.mc.field_71466_p.drawn)
        {
            if (!text.isEmpty())
            {
                System.out.println("  text \"" + text + "\"");
            }
        }
    }

    /** One client tick, one world tick of the single-player server and one rendered frame. */
    public void tick()
    {
        FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));

        if (this.mc.field_71462_r != null)
        {
            this.mc.field_71462_r.func_73876_c();
        }

        FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        ++this.mc.field_71441_e.func_72912_H().worldTime;

        // World ticks belong to the server, so on a remote server the client gets none.
        if (this.mc.func_71356_B())
        {
            // The game fires START and END world ticks for each server world on the server's own
            // thread; this stub posts a single one with its phase left at END and no world.
            FMLCommonHandler.instance().bus().post(new TickEvent.WorldTickEvent());
        }

        this.mc.field_71466_p.drawn.clear();
        // The game fires a render tick with phase START before drawing and one with END after
        // drawing; this stub posts one, whose phase is left at END, before the screen draws.
        FMLCommonHandler.instance().bus().post(new TickEvent.RenderTickEvent());

        if (this.mc.field_71462_r != null)
        {
            this.mc.field_71462_r.func_73863_a(this.mouseX, this.mouseY, 1.0F);
        }
    }
}
