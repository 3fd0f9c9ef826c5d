/*
 * Shows a changelog screen with four tabs: Added, Changes, Removed and Fixes. The selected tab
 * lives in the static field type, so it is kept when the screen is reopened. func_73866_w_
 * rebuilds the buttons and both text fields from scratch. func_73876_c sets the three slot labels
 * and then calls func_73866_w_ again, which is how a tab press in func_146284_a, which only
 * changes type, shows up as a different button being turned off. func_73863_a reads type to choose
 * the six lines of text it draws. The same handler also answers ids 500 to 516 and the cursor
 * arrows of the command bar, which is drawn only while WorldHandlerData.commandSyntax is set.
 */
package com.jaltatia.gui;

import com.jaltatia.core.WorldHandlerData;
import com.jaltatia.gui.button.GuiButtonWorldHandler;
import com.jaltatia.core.WorldHandlerLanguage;
import com.jaltatia.core.WorldHandlerSettings;
import com.jaltatia.gui.button.GuiButtonTab;
import com.jaltatia.gui.core.GuiWorldHandler;
import com.jaltatia.gui.core.GuiWorldHandlerAbout;
import com.jaltatia.gui.core.GuiWorldHandlerContainer;
import com.jaltatia.gui.core.GuiWorldHandlerCore;
import com.jaltatia.gui.core.GuiWorldHandlerMinimized;
import com.jaltatia.gui.core.GuiWorldHandlerServer;

import java.net.URI;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;

public class GuiWorldHandlerChangelog extends GuiWorldHandlerCore {

    /**
     * Recreated on every func_73866_w_ call and drawn only when commandSyntax is set; it shows
     * commandText with the caret at cursorPosition.
     */
    private GuiTextField commandBar;
    private GuiTextField background;
    /**
     * Nothing in this class changes this text, so its length is the upper bound for
     * cursorPosition.
     */
    private String commandText = "/worldhandler <help|info|settings|open>";
    /**
     * Caret index into commandText, held between 0 and commandText.length() because the left and
     * right buttons are turned off at those ends; as an instance field it starts at 0 for each new
     * screen.
     */
    private int cursorPosition = 0;
    /**
     * Static, so the chosen tab is shared by all instances and survives opening a new changelog
     * screen; this class only assigns "added", "changes", "removed" and "fixes".
     */
    private static String type = "added";

    @Override
    public void func_73866_w_() {
        // Clearing first matters because func_73876_c calls this method again and again; without
        // it each rebuild would add another copy of every button.
        field_146292_n.clear();

        // Lower controls are placed as offsets from field_146294_l / 2 and field_146295_m / 2,
        // plus y and shiftingValue; the back button, for example, sits at x = centre + 2 and y =
        // centre + 62 - 16.
        int y = -16;

        field_146292_n.add(new GuiButtonWorldHandler(0, field_146294_l / 2 + 2, field_146295_m / 2 + 62 + y + shiftingValue, 114, 20, WL22.get("backtoGame")));

        field_146292_n.add(new GuiButtonWorldHandler(6, field_146294_l / 2 - 116, field_146295_m / 2 + 62 + y + shiftingValue, 114, 20, WL22.get("about")));

        // Only a bordered box behind the changelog text: it is given no text and is drawn before
        // the lines, so the text lands on top of it.
        background = new GuiTextField(field_146289_q, field_146294_l / 2 - 116, field_146295_m / 2 - 30 + y + shiftingValue, 232, 65);
        background.func_146195_b(false);
        background.func_146203_f(Short.MAX_VALUE);
        field_146292_n.add(new GuiButtonTab(1, field_146294_l / 2 - 123 , field_146295_m / 2 - 101 + shiftingValue, 81, 18, "World Handler"));
        // The second tab depends on func_71356_B. When it is true, the tab gets id 2 and opens the
        // container screen; otherwise it gets id 7 and opens the server screen. func_73876_c uses
        // the same test to pick the label for displaySlot[1].
        if (Minecraft.func_71410_x().func_71356_B())
            field_146292_n.add(new GuiButtonTab(2, field_146294_l / 2 - 123 + 83, field_146295_m / 2 - 101 + shiftingValue, 81, 18, "Containers"));
        else
            field_146292_n.add(new GuiButtonTab(7, field_146294_l / 2 - 123 + 83, field_146295_m / 2 - 101 + shiftingValue, 81, 18, "Multiplayer"));

        GuiButtonWorldHandler addButton;
        field_146292_n.add(addButton = new GuiButtonWorldHandler(3, field_146294_l / 2 - 116, field_146295_m / 2 + 38 + y + shiftingValue, 56, 20, "Added"));
        GuiButtonWorldHandler changesButton ;
        field_146292_n.add(changesButton = new GuiButtonWorldHandler(4, field_146294_l / 2 - 116 + 60, field_146295_m / 2 + 38 + y + shiftingValue, 55, 20, "Changes"));
        GuiButtonWorldHandler removeButton;
        field_146292_n.add(removeButton = new GuiButtonWorldHandler(5, field_146294_l / 2 + 2, field_146295_m / 2 + 38 + y + shiftingValue, 56, 20, "Removed"));
        GuiButtonWorldHandler fixButton;
        field_146292_n.add(fixButton = new GuiButtonWorldHandler(8, field_146294_l / 2 + 2 + 60, field_146295_m / 2 + 38 + y + shiftingValue, 55, 20, "Fixes"));
        // The button matching the current type has field_146124_l set to false to mark the active
        // tab; a type matching none of the four would leave all of them unchanged.
        if (type.equals("added"))
            addButton.field_146124_l = false;
        else if (type.equals("changes"))
            changesButton.field_146124_l = false;
        else if (type.equals("removed"))
            removeButton.field_146124_l = false;
        else if (type.equals("fixes"))
            fixButton.field_146124_l = false;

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

            // Send and copy are turned off on this screen, and func_146284_a has no case for ids
            // 28 or 29.
            send.field_146124_l = false;
            copy.field_146124_l = false;



            // Turning the arrows off at the ends is what keeps cases 30 and 31 from moving
            // cursorPosition below 0 or past commandText.length().
            if (cursorPosition == 0)
                left.field_146124_l = false;
            if (cursorPosition == commandText.length())
                right.field_146124_l = false;
        }

        // The bar fills the middle of the bottom row and leaves a fifth of the width on each side
        // for the buttons; with field_146294_l = 320 it starts at x = 64 + 3 = 67 and is 320 - 128
        // - 6 = 186 wide.
        commandBar = new GuiTextField(field_146289_q, (field_146294_l / 5) + 3, field_146295_m - 21, (field_146294_l) - ((field_146294_l / 5) * 2) - 6, 18);
        commandBar.func_146195_b(false);
        commandBar.func_146203_f(Short.MAX_VALUE);
        commandBar.func_146193_g(0x4F4F4F);

        // The text field object is replaced on every rebuild, so text and caret are restored here
        // from the fields that outlive it.
        commandBar.func_146180_a(commandText);
        commandBar.func_146190_e(cursorPosition);

    }

    /**
     * Runs the parent's update and sets the three slot labels and flags, with only the third slot
     * enabled. It then rebuilds the layout through func_73866_w_, so a changed type or cursor
     * appears on screen.
     */
    @Override
    public void func_73876_c() {
        super.func_73876_c();
        displaySlot[0] = "World Handler";
        if (Minecraft.func_71410_x().func_71356_B())
            displaySlot[1] = WL22.get("containers");
        else
            displaySlot[1] = WL22.get("multiplayer");
        displaySlot[2] = WL22.get("about");
        slotEnabled[0] = false;
        slotEnabled[1] = false;
        slotEnabled[2] = true;
        func_73866_w_();
    }

    @Override
    protected void func_146284_a(GuiButton button) {
        switch (button.field_146127_k) {
            case 0:
                // Id 0 clears the open screen by passing null to func_147108_a and then calls
                // func_71381_h.
                Minecraft.func_71410_x().func_147108_a((GuiScreen) null);

                Minecraft.func_71410_x().func_71381_h();
                break;

            case 1:
                Minecraft.func_71410_x().func_147108_a(new GuiWorldHandler());
                break;

            case 2:
                Minecraft.func_71410_x().func_147108_a(new GuiWorldHandlerContainer());
                break;

            // Ids 500 to 513 each send one fixed command through func_71165_d; the time values are
            // read from WorldHandlerData at the moment of the click.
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
                // The button is turned off before the browser call, so further clicks do nothing
                // until the buttons are rebuilt.
                button.field_146124_l = false;
                // Open the homepage in the system browser through reflection
                try {
                    Class<?> desktopClass = Class.forName("java.awt.Desktop");

                    Object desktop = desktopClass.getMethod("getDesktop", new Class[0]).invoke(null);

                    desktopClass.getMethod("browse", new Class[]{URI.class}).invoke(desktop, new Object[]{new URI("http://worldhandler-home.example/")});
                }
                catch (Throwable e) {
                    e.printStackTrace();
                }
                break;

            // Id 24 repeats the same browser call as id 516; func_73866_w_ creates no button with
            // this id.
            case 24:
                button.field_146124_l = false;
                try {
                    Class<?> desktopClass = Class.forName("java.awt.Desktop");

                    Object desktop = desktopClass.getMethod("getDesktop", new Class[0]).invoke(null);

                    desktopClass.getMethod("browse", new Class[]{URI.class}).invoke(desktop, new Object[]{new URI("http://worldhandler-home.example/")});
                }
                catch (Throwable e) {
                    e.printStackTrace();
                }
                break;

            // The tab buttons only set type and don't rebuild. The active button changes on the
            // next func_73876_c call, and the drawn lines change on the next func_73863_a call.
            case 3:
                type = "added";
                break;

            case 4:
                type = "changes";
                break;

            case 5:
                type = "removed";
                break;

            case 8:
                type = "fixes";
                break;

            case 6:
                Minecraft.func_71410_x().func_147108_a(new GuiWorldHandlerAbout());
                break;

            case 7:
                Minecraft.func_71410_x().func_147108_a(new GuiWorldHandlerServer());
                break;

            // Unlike the tabs, the arrows rebuild at once, so the caret and the arrow states
            // update right away.
            case 30:
                cursorPosition--;
                func_73866_w_();
                break;

            case 31:
                cursorPosition++;
                func_73866_w_();
                break;
        }
    }

    @Override
    public void func_73863_a(int par1, int par2, float par3) {
        // Every row uses x = (field_146294_l - 248) / 2 + 10. List rows step down by about ten
        // pixels: with field_146295_m = 240 and shiftingValue 0, listY1 = 142 / 2 + 8 - 3 = 76,
        // listY2 = 165 / 2 + 8 - 4 = 86 and listY3 = 188 / 2 + 8 - 5 = 97.
        int formX = (field_146294_l - 248) / 2 + 10;
        int formY = (field_146295_m - 166) / 2 + 8  + shiftingValue;
        int changeX = (field_146294_l - 248) / 2 + 10;
        int changeY = (((field_146295_m - 140) + 8) / 2) + 8 + shiftingValue;
        int listX1 = (field_146294_l - 248) / 2 + 10;
        int listY1 = (((field_146295_m - 120) + 12) + 10) / 2 + 8 + shiftingValue - 3;
        int listX2 = (field_146294_l - 248) / 2 + 10;
        int listY2 = (((field_146295_m - 100) + 15) + 10) / 2 + 8 + shiftingValue - 4;
        int listX3 = (field_146294_l - 248) / 2 + 10;
        int listY3 = (((field_146295_m - 80) + 18) + 10) / 2 + 8 + shiftingValue - 5;
        int listX4 = (field_146294_l - 248) / 2 + 10;
        int listY4 = (((field_146295_m - 60) + 21) + 10) / 2 + 8 + shiftingValue - 6;
        int listX5 = (field_146294_l - 248) / 2 + 10;
        int listY5 = (((field_146295_m - 40) + 24) + 10) / 2 + 8 + shiftingValue - 7;
        int listX6 = (field_146294_l - 248) / 2 + 10;
        int listY6 = (((field_146295_m - 20) + 27) + 10) / 2 + 8 + shiftingValue - 8;
        int listX7 = (field_146294_l - 248) / 2 + 10;
        int listY7 = ((field_146295_m + 30) + 10) / 2 + 8 + shiftingValue - 9;
        int listX8 = (field_146294_l - 248) / 2 + 10;
        int listY8 = (((field_146295_m + 20) + 33) + 10) / 2 + 8 + shiftingValue - 10;
        // The parent draws first, then the background box and command bar, and the text last so
        // nothing covers it.
        super.func_73863_a(par1, par2, par3);
        background.func_146194_f();
        if (WorldHandlerData.commandSyntax) {
            commandBar.func_146194_f();
        }
        field_146289_q.func_78276_b("World Handler " + WL22.get("changelog"), formX, formY, 2039583);
        field_146289_q.func_78276_b("\247n" + WL22.get("featuresInThisUpdate") + " (" + "1.7.2.2.2" + "):", changeX, changeY, 5197647);
        // Each branch fills the same six rows, listY1 to listY6, and pads with blank strings when
        // a type has fewer entries.
        if (type.equals("added")) {
            field_146289_q.func_78261_a(" Added:", listX1, listY1, 0xE0E0E0);
            field_146289_q.func_78261_a(" - \"Clock\"", listX2, listY2, 0xE0E0E0);
            field_146289_q.func_78261_a(" - \"Luck of the Sea\" & \"Lure\" Enchantments", listX3, listY3, 0xE0E0E0);
            field_146289_q.func_78261_a(" - \"Mini-Version\" of the GUI", listX4, listY4, 0xE0E0E0);
            field_146289_q.func_78261_a("  ", listX5, listY5, 0xE0E0E0);
            field_146289_q.func_78261_a("  ", listX6, listY6, 0xE0E0E0);
        }
        else if (type.equals("changes")) {
            field_146289_q.func_78261_a(" Changes:", listX1, listY1, 0xE0E0E0);
            field_146289_q.func_78261_a(" - \"Config File Format\"", listX2, listY2, 0xE0E0E0);
            field_146289_q.func_78261_a(" - \"Item Customisation\"", listX3, listY3, 0xE0E0E0);
            field_146289_q.func_78261_a(" - \"Tooltips\"", listX4, listY4, 0xE0E0E0);
            field_146289_q.func_78261_a(" - \"Settings Screen\"", listX5, listY5, 0xE0E0E0);
            field_146289_q.func_78261_a(" - \"Containers\"", listX6, listY6, 0xE0E0E0);
        }
        else if (type.equals("fixes")) {
            field_146289_q.func_78261_a(" Fixes to:", listX1, listY1, 0xE0E0E0);
            field_146289_q.func_78261_a(" - \"Enchantments\"", listX2, listY2, 0xE0E0E0);
            field_146289_q.func_78261_a(" - \"Tooltips\"", listX3, listY3, 0xE0E0E0);
            field_146289_q.func_78261_a("  ", listX4, listY4, 0xE0E0E0);
            field_146289_q.func_78261_a("  ", listX5, listY5, 0xE0E0E0);
            field_146289_q.func_78261_a("  ", listX6, listY6, 0xE0E0E0);
        }
        else if (type.equals("removed")) {
            field_146289_q.func_78261_a(" Removed:", listX1, listY1, 0xE0E0E0);
            field_146289_q.func_78261_a(" - Nothing", listX2, listY2, 0xE0E0E0);
            field_146289_q.func_78261_a("  ", listX3, listY3, 0xE0E0E0);
            field_146289_q.func_78261_a("  ", listX4, listY4, 0xE0E0E0);
            field_146289_q.func_78261_a("  ", listX5, listY5, 0xE0E0E0);
            field_146289_q.func_78261_a("  ", listX6, listY6, 0xE0E0E0);
        }
        formY += 12;
    }

    /**
     * Read from the shared WorldHandlerData.pause flag on each call, so a change to it takes
     * effect without reopening the screen.
     */
    @Override
    public boolean func_73868_f() {
        return WorldHandlerData.pause;
    }
}
