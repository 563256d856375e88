/*
 * Drives the mod outside the game by posting by hand the events NeoForge would post: loading, a
 * reload before any server exists, server start, each bed refusal, three wakes (server, client,
 * updateLevel true) and a sleepPercentage edit, printing each result.
 */
package example;

import static net.neoforged.neoforge.common.NeoForge.EVENT_BUS;

import com.peldevel.restfulnights.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.gamerules.GameRules;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.event.entity.player.*;
import net.neoforged.neoforge.event.server.ServerStartedEvent;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

/** The example: plays NeoForge's part, loading the mod and playing a night. */
public class Host {
    public static void main(String[] args) {
        IEventBus modBus = BusBuilder.builder().build();
        var container = new ModContainer();
        new RestfulNights(modBus, container);
        new RestfulNightsClient(container);
        Object screen = container.getCustomExtension(IConfigScreenFactory.class).createScreen(container, null);
        System.out.println("Config button: " + screen.getClass().getSimpleName() + ", configs " + container.configs.keySet());

        var server = new MinecraftServer();
        modBus.post(new ModConfigEvent.Reloading());
        printRule("Reloaded at the menu", server);
        ServerLifecycleHooks.currentServer = server;
        EVENT_BUS.post(new ServerStartedEvent(server));
        printRule("Server started", server);

        for (Player.BedSleepingProblem problem : Player.BedSleepingProblem.values()) {
            System.out.println("Bed refusal " + problem + " -> " + EVENT_BUS.post(new CanPlayerSleepEvent(problem)).getProblem());
        }
        for (int i = 0; i < 3; i++) {
            Player player = new Player(i == 1);
            player.getFoodData().setFoodLevel(6);
            EVENT_BUS.post(new PlayerWakeUpEvent(player, i == 2));
            System.out.println("Hungry player wakes, client " + (i == 1) + ", left bed early " + (i == 2) + ": food " + player.getFoodData().foodLevel
                    + ", saturation " + player.getFoodData().saturation + ", " + player.effects + ", " + player.messages);
        }

        Config.SLEEP_PERCENTAGE.set(25);
        modBus.post(new ModConfigEvent.Reloading());
        printRule("sleepPercentage edited to 25, reloaded", server);
    }

    private static void printRule(String when, MinecraftServer server) {
        System.out.println(when + ": playersSleepingPercentage " + server.getGameRules().get(GameRules.PLAYERS_SLEEPING_PERCENTAGE));
    }
}
