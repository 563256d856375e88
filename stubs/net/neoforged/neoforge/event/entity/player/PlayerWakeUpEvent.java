package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.Event;

/** Stand-in for NeoForge's wake-up event. */
public class PlayerWakeUpEvent extends Event {
    private final Player player;
    private final boolean updateLevel;

    /**
     * Takes no wakeImmediately flag, which NeoForge's event also carries.
     */
    public PlayerWakeUpEvent(Player player, boolean updateLevel) { this.player = player; this.updateLevel = updateLevel; }
    public Player getEntity() { return player; }
    public boolean updateLevel() { return updateLevel; }
}
