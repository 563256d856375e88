package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.Event;

/** Stand-in for NeoForge's bed check. */
public class CanPlayerSleepEvent extends Event {
    private Player.BedSleepingProblem problem;

    /**
     * Carries only the problem; NeoForge's event also holds the player and bed position.
     */
    public CanPlayerSleepEvent(Player.BedSleepingProblem problem) { this.problem = problem; }
    public Player.BedSleepingProblem getProblem() { return problem; }
    public void setProblem(Player.BedSleepingProblem problem) { this.problem = problem; }
}
