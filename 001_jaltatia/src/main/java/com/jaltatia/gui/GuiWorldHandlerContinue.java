/*
 * Asks for a yes or no before a command is sent. The constructor stores the command, the screen to
 * return to, and the labels and enabled flags for the three slots. Yes sends the stored command
 * and then reopens the parent screen, No only reopens it, and a third button leaves the screen.
 * func_73876_c rebuilds the buttons through func_73866_w_ and then puts the stored command into
 * the command bar, whose send, copy and arrow buttons appear only while
 * WorldHandlerData.commandSyntax is set. Ids 500 to 516 run the same shared actions as the
 * changelog screen.
 */
package com.jaltatia.gui;

import com.jaltatia.core.WorldHandlerData;
import com.jaltatia.gui.button.GuiButtonWorldHandler;
import com.jaltatia.core.WorldHandlerLanguage;
import com.jaltatia.core.WorldHandlerSettings;
import com.jaltatia.gui.core.GuiWorldHandler;
import com.jaltatia.gui.core.GuiWorldHandlerCore;
import com.jaltatia.gui.core.GuiWorldHandlerMinimized;

import java.net.URI;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.settings.GameSettings;

public class GuiWorldHandlerContinue extends GuiWorldHandlerCore {

    private GuiTextField commandBar;
    /**
     * Shown again after Yes or No, whatever screen the caller passed in.
     */
    private GuiScreen parentScreen;
    private int cursorPosition = 0;
    /**
     * Starts as a placeholder and is replaced by command in func_73876_c, so the very first layout
     * shows the placeholder.
     */
    private String commandText = "/worldhandler <help|info|settings|open>";
    /**
     * Sent unchanged by Yes, and by Send once func_73876_c has copied it into commandText.
     */
    private String command;


    /**
     * Writes the labels and flags straight into the inherited displaySlot and slotEnabled arrays;
     * unlike the changelog screen, this screen's func_73876_c leaves them as given.
     */
    public GuiWorldHandlerContinue(String command, GuiScreen parent, String world1, String world2, String world3, boolean world1Enabled, boolean world2Enabled, boolean world3Enabled)
    {
        this.command = command;
        this.parentScreen = parent;

        this.displaySlot[0] = world1;
        this.displaySlot[1] = world2;
        this.displaySlot[2] = world3;

        this.slotEnabled[0] = world1Enabled;
        this.slotEnabled[1] = world2Enabled;
        this.slotEnabled[2] = world3Enabled;
    }

    @Override
    public void func_73866_w_() {
        // Cleared because func_73876_c calls this method on each update, and buttons would
        // otherwise pile up.
        field_146292_n.clear();
        int y = -16;

        // Yes is placed below No: with field_146295_m = 240 and shiftingValue 0, No sits at y =
        // 120 - 10 - 16 = 94 and Yes at y = 120 + 14 - 16 = 118.
        field_146292_n.add(new GuiButtonWorldHandler(0, field_146294_l / 2 - 116, field_146295_m / 2 + 14 + y + shiftingValue, 232, 20, WL22.get("yes")));
        field_146292_n.add(new GuiButtonWorldHandler(1, field_146294_l / 2 - 116, field_146295_m / 2 - 10 + y + shiftingValue, 232, 20, WL22.get("no")));
        field_146292_n.add(new GuiButtonWorldHandler(2, field_146294_l / 2 - 116 , field_146295_m / 2 + 62 + y + shiftingValue, 232, 20, WL22.get("backtoGame")));

        drawMainButtons(field_146294_l, field_146295_m, this);

        if (WorldHandlerData.commandSyntax) {
            GuiButtonWorldHandler send;
            field_146292_n.add(send = new GuiButtonWorldHandler(28, 1, field_146295_m - 22, (field_146294_l / 5) - 16, 20, WL22.get("send")));
            GuiButtonWorldHandler copy;
            field_146292_n.add(copy = new GuiButtonWorldHandler(29, (field_146294_l) - (field_146294_l / 5) + 15, field_146295_m - 22, (field_146294_l / 5) - 16, 20, WL22.get("copy")));
            GuiButtonWorldHandler left;
            field_146292_n.add(left = new GuiButtonWorldHandler(30, 1 + (field_146294_l / 5) - 15, field_146295_m - 22, 15, 20, WL22.get("left")));
            GuiButtonWorldHandler right;
            field_146292_n.add(right = new GuiButtonWorldHandler(31, (field_146294_l) - (field_146294_l / 5), field_146295_m - 22, 15, 20, WL22.get("right")));

            // The arrows use commandText as it stands when this runs. func_73876_c calls this
            // method before copying command into commandText, so the right-arrow check on that
            // pass still sees the earlier text.
            if (cursorPosition == 0)
                left.field_146124_l = false;
            if (cursorPosition == commandText.length())
                right.field_146124_l = false;
        }

        commandBar = new GuiTextField(field_146289_q, (field_146294_l / 5) + 3, field_146295_m - 21, (field_146294_l) - ((field_146294_l / 5) * 2) - 6, 18);
        commandBar.func_146195_b(false);
        commandBar.func_146203_f(Short.MAX_VALUE);
        commandBar.func_146193_g(0x4F4F4F);

        commandBar.func_146180_a(commandText);
        commandBar.func_146190_e(cursorPosition);

    }

    @Override
    protected void func_146284_a(GuiButton button) {
        switch (button.field_146127_k) {
            case 0:

                // The command is sent first, and only then is the parent screen restored.
                Minecraft.func_71410_x().field_71439_g.func_71165_d(command);
                Minecraft.func_71410_x().func_147108_a(parentScreen);
                break;

            case 1:
                Minecraft.func_71410_x().func_147108_a(parentScreen);
                break;

            case 2:
                Minecraft.func_71410_x().func_147108_a((GuiScreen) null);

                Minecraft.func_71410_x().func_71381_h();
                break;

            // Send and copy act on commandText, which equals command after func_73876_c has run
            // and the placeholder before.
            case 28:
                Minecraft.func_71410_x().field_71439_g.func_71165_d(commandText);
                break;

            case 29:
                func_146275_d(commandText);
                break;

            // Each arrow moves the caret by one and rebuilds at once; the bounds rely on the arrow
            // at each end being turned off.
            case 30:
                cursorPosition--;
                func_73866_w_();
                break;

            case 31:
                cursorPosition++;
                func_73866_w_();
                break;

            case 500:
                Minecraft.func_71410_x().field_71439_g.func_71165_d("/time set " + WorldHandlerData.dayStart);
                break;

            case 501:
                Minecraft.func_71410_x().field_71439_g.func_71165_d("/time set " + WorldHandlerData.dayMiddle);
                break;

            case 502:
                Minecraft.func_71410_x().field_71439_g.func_71165_d("/time set " + WorldHandlerData.nightStart);
                break;

            case 503:
                Minecraft.func_71410_x().field_71439_g.func_71165_d("/time set " + WorldHandlerData.nightMiddle);
                break;

            case 504:
                Minecraft.func_71410_x().field_71439_g.func_71165_d("/weather clear");
                break;

            case 505:
                Minecraft.func_71410_x().field_71439_g.func_71165_d("/weather rain");
                break;

            case 506:
                Minecraft.func_71410_x().field_71439_g.func_71165_d("/weather thunder");
                break;

            case 507:
                Minecraft.func_71410_x().field_71439_g.func_71165_d("/difficulty peaceful");
                break;

            case 508:
                Minecraft.func_71410_x().field_71439_g.func_71165_d("/difficulty easy");
                break;

            case 509:
                Minecraft.func_71410_x().field_71439_g.func_71165_d("/difficulty normal");
                break;

            case 510:
                Minecraft.func_71410_x().field_71439_g.func_71165_d("/difficulty hard");
                break;

            case 511:
                Minecraft.func_71410_x().field_71439_g.func_71165_d("/gamemode survival");
                break;

            case 512:
                Minecraft.func_71410_x().field_71439_g.func_71165_d("/gamemode creative");
                break;

            case 513:
                Minecraft.func_71410_x().field_71439_g.func_71165_d("/gamemode adventure");
                break;

            case 514:
                Minecraft.func_71410_x().func_147108_a(new GuiWorldHandler());
                break;

            case 515:
                // The flag is set before createConfigFileWithSettings runs and before the
                // minimized screen is opened.
                WorldHandlerData.minimized = true;

                WorldHandlerSettings settings = new WorldHandlerSettings();

                settings.createConfigFileWithSettings();
                Minecraft.func_71410_x().func_147108_a(new GuiWorldHandlerMinimized());
                break;

            case 516:
                button.field_146124_l = false;
                // Open the homepage in the system browser through reflection
                try {
                    Class<?> desktopClass = Class.forName("java.awt.Desktop");

                    Object desktop = desktopClass.getMethod("getDesktop", new Class[0]).invoke(null);

                    desktopClass.getMethod("browse", new Class[]{URI.class}).invoke(desktop, new Object[]{new URI("http://worldhandler-home.example/")});
                }
                catch (Throwable e) {
                    // Any Throwable from the reflective lookup or call is printed and swallowed,
                    // so the confirmation screen stays open.
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void func_73876_c() {
        // Order matters: func_73866_w_ makes a new commandBar holding the old commandText, so the
        // stored command is written into that new field afterwards.
        super.func_73876_c();
        func_73866_w_();
        commandText = command;
        commandBar.func_146180_a(commandText);
        commandBar.func_146190_e(cursorPosition);
    }

    @Override
    public void func_73863_a(int par1, int par2, float par3) {
        int formX = (field_146294_l - 248) / 2 + 10;
        int formY = (field_146295_m - 166) / 2 + 8 + shiftingValue;
        int textX = (field_146294_l - 248) / 2 + 10;
        // With field_146295_m = 240 and shiftingValue 0, textY = 188 / 2 + 8 - 24 = 78, just above
        // the No button at 94.
        int textY = (((field_146295_m - 80) + 18)  + 10) / 2 + 8 + shiftingValue - 24;
        super.func_73863_a(par1, par2, par3);
        // The bar is created on every rebuild but drawn only while commandSyntax is set.
        if (WorldHandlerData.commandSyntax) {
            commandBar.func_146194_f();
        }
        field_146289_q.func_78276_b("World Handler", formX, formY, 2039583);
        field_146289_q.func_78276_b(WL22.get("continuation") , textX, textY, 5197647);
        formY += 12;
        GameSettings options = Minecraft.func_71410_x().field_71474_y;
    }

    /**
     * Read from the shared WorldHandlerData.pause flag each time it is called.
     */
    @Override
    public boolean func_73868_f() {
        return WorldHandlerData.pause;
    }
}
