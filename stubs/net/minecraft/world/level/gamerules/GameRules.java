package net.minecraft.world.level.gamerules;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.server.MinecraftServer;

/** Stand-in for Minecraft's game rules. */
public class GameRules {
    public static final String PLAYERS_SLEEPING_PERCENTAGE = "playersSleepingPercentage";
    private final Map<String, Integer> values = new HashMap<>(Map.of(PLAYERS_SLEEPING_PERCENTAGE, 100));

    public int get(String rule) { return values.get(rule); }
    /**
     * The server is ignored here; Minecraft uses it to report the change.
     */
    public void set(String rule, int value, MinecraftServer server) { values.put(rule, value); }
}
