/*
 * Tests the mod's sleep handlers by posting stub events on NeoForge's game bus and on a private
 * mod bus, then reading the stub player, server and container they changed. load builds the mod
 * once against modBus and container before any test runs, and every test relies on that. Config
 * values and ServerLifecycleHooks.currentServer are static, so whatever one test sets stays set
 * for the tests that run after it.
 */
package com.peldevel.restfulnights;

import static com.peldevel.restfulnights.Config.*;
import static net.minecraft.world.entity.player.Player.BedSleepingProblem.*;
import static net.minecraft.world.level.gamerules.GameRules.PLAYERS_SLEEPING_PERCENTAGE;
import static net.neoforged.neoforge.common.NeoForge.EVENT_BUS;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.neoforge.client.gui.*;
import net.neoforged.neoforge.event.entity.player.*;
import net.neoforged.neoforge.event.server.ServerStartedEvent;
import net.neoforged.neoforge.server.ServerLifecycleHooks;
import org.junit.jupiter.api.*;

class RestfulNightsTest {
    static final IEventBus modBus = BusBuilder.builder().build();
    static final ModContainer container = new ModContainer();

    @BeforeAll
    static void load() {
        new RestfulNights(modBus, container);
    }

    /** A hungry player wakes; its random draws these, and throws past them. */
    static Player wake(boolean clientSide, Integer... draws) {
        Player player = new Player(clientSide);
        // Food 3 makes a refill to 20 visible.
        player.getFoodData().setFoodLevel(3);
        var left = List.of(draws).iterator();
        // The bound is ignored and each roll takes the next scripted value; once they run out
        // next() throws NoSuchElementException, so a wake with no draws fails if the handler rolls
        // at all.
        player.random = bound -> left.next();
        EVENT_BUS.post(new PlayerWakeUpEvent(player, false));
        return player;
    }

    @Test
    void comfortSleepClearsOnlyTheMonstersRefusal() {
        COMFORT_SLEEP.set(true);
        assertNull(EVENT_BUS.post(new CanPlayerSleepEvent(NOT_SAFE)).getProblem());
        assertEquals(OBSTRUCTED, EVENT_BUS.post(new CanPlayerSleepEvent(OBSTRUCTED)).getProblem());
        COMFORT_SLEEP.set(false);
        assertEquals(NOT_SAFE, EVENT_BUS.post(new CanPlayerSleepEvent(NOT_SAFE)).getProblem());
    }

    @Test
    void wakingOnTheServerFeedsBuffsAndTellsThePlayerByChance() throws Exception {
        // No draws: under the default config the handler must not roll.
        Player player = wake(false);
        assertEquals(20, player.getFoodData().foodLevel);
        // The stub starts saturation at 5.0, so 20.0 comes from the handler.
        assertEquals(20.0F, player.getFoodData().saturation);
        // 2400 ticks is two minutes; ambient on, particles off, icon shown.
        assertEquals(List.of(new MobEffectInstance(MobEffects.SPEED, 2400, 0, true, false, true),
                new MobEffectInstance(MobEffects.REGENERATION, 2400, 0, true, false, true)), player.effects);
        String key = "restfulnights.message.wellRested";
        assertEquals(List.of(new Component(key, List.of(ChatFormatting.GOLD, ChatFormatting.ITALIC))), player.messages);
        // The key must also appear in the en_us language file, or the assert fails.
        assertTrue(new String(getClass().getResourceAsStream("/assets/restfulnights/lang/en_us.json").readAllBytes()).contains(key));
        assertEquals(3, wake(true).getFoodData().foodLevel);
        // With updateLevel true, a fresh player gets no effects.
        assertEquals(List.of(), EVENT_BUS.post(new PlayerWakeUpEvent(new Player(false), true)).getEntity().effects);

        // Separate rolls, passing below the chance; 100 and 0 draw nothing.
        WELL_RESTED_MESSAGE.set(false);
        FULL_BELLY_CHANCE.set(30);
        WELL_RESTED_CHANCE.set(30);
        // Draw 29 is below 30, so the belly refill lands; draw 30 is not, so no effects are added.
        player = wake(false, 29, 30);
        assertEquals(20, player.getFoodData().foodLevel);
        assertEquals(List.of(), player.effects);
        FULL_BELLY_CHANCE.set(0);
        WELL_RESTED_CHANCE.set(100);
        // WELL_RESTED_MESSAGE stays false from above, so both effects come with no message.
        player = wake(false);
        assertEquals(3, player.getFoodData().foodLevel);
        assertEquals(2, player.effects.size());
        assertEquals(List.of(), player.messages);
    }

    @Test
    void sleepPercentageGoesIntoTheGameRule() {
        var server = new MinecraftServer();
        var rules = server.getGameRules();
        SLEEP_PERCENTAGE.set(40);
        OVERRIDE_SLEEP_PERCENTAGE.set(false);
        EVENT_BUS.post(new ServerStartedEvent(server));
        // Override off leaves the stub rule at its starting 100.
        assertEquals(100, rules.get(PLAYERS_SLEEPING_PERCENTAGE));
        OVERRIDE_SLEEP_PERCENTAGE.set(true);
        EVENT_BUS.post(new ServerStartedEvent(server));
        assertEquals(40, rules.get(PLAYERS_SLEEPING_PERCENTAGE));

        SLEEP_PERCENTAGE.set(10);
        // There is no current server yet, so the reload leaves the rule at 40.
        modBus.post(new ModConfigEvent.Reloading());
        assertEquals(40, rules.get(PLAYERS_SLEEPING_PERCENTAGE));
        // With a current server set, the next reload writes 10 into the rule.
        ServerLifecycleHooks.currentServer = server;
        modBus.post(new ModConfigEvent.Reloading());
        assertEquals(10, rules.get(PLAYERS_SLEEPING_PERCENTAGE));
    }

    @Test
    void commonConfigIsRegisteredAndTheConfigButtonOpensItsScreen() {
        assertEquals(Set.of(ModConfig.Type.COMMON), container.configs.keySet());
        new RestfulNightsClient(container);
        // Null stands for the parent screen; the factory only has to return a ConfigurationScreen.
        assertInstanceOf(ConfigurationScreen.class, container.getCustomExtension(IConfigScreenFactory.class).createScreen(container, null));
    }
}
