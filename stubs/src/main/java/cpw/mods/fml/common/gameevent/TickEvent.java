// Stand-in of FML's tick events: each kind comes once per game tick (the world tick in single
// player only), and the client tick twice, at its start and at its end, as the game fires it.
package cpw.mods.fml.common.gameevent;

import cpw.mods.fml.common.eventhandler.Event;

public class TickEvent extends Event
{
    public enum Phase
    {
        START, END
    }

    public Phase phase = Phase.END;

    public static class ClientTickEvent extends TickEvent
    {
        public ClientTickEvent(Phase phase)
        {
            this.phase = phase;
        }
    }

    /**
     * Unlike FML's WorldTickEvent, this carries no world or side.
     */
    public static class WorldTickEvent extends TickEvent
    {
    }

    public static class RenderTickEvent extends TickEvent
    {
    }
}
