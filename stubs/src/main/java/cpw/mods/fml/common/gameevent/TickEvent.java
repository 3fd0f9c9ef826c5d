// Stand-in of FML's tick events: one of each kind per game tick.
package cpw.mods.fml.common.gameevent;

import cpw.mods.fml.common.eventhandler.Event;

public class TickEvent extends Event
{
    public static class ClientTickEvent extends TickEvent
    {
    }

    public static class WorldTickEvent extends TickEvent
    {
    }

    public static class RenderTickEvent extends TickEvent
    {
    }
}
