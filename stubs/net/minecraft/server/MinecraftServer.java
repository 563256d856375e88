package net.minecraft.server;

import net.minecraft.world.level.gamerules.GameRules;

/** Stand-in for Minecraft's server; tasks run at once. */
public class MinecraftServer {
    private final GameRules gameRules = new GameRules();

    public GameRules getGameRules() { return gameRules; }
    /**
     * Runs now; Minecraft queues off-thread tasks.
     */
    public void execute(Runnable task) { task.run(); }
}
