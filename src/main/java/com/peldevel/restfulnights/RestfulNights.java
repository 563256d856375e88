/*
 * Adjusts sleeping on the server through game-bus events: it lets players sleep despite nearby
 * monsters, and it rewards a night that was actually skipped with food and timed effects. A roll
 * using the player's random source decides each reward. The playersSleepingPercentage game rule is
 * written when the server starts and again when the config reloads. All behaviour is read from
 * Config at the moment each event fires.
 */
package com.peldevel.restfulnights;

import com.mojang.logging.LogUtils;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.gamerules.GameRules;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.CanPlayerSleepEvent;
import net.neoforged.neoforge.event.entity.player.PlayerWakeUpEvent;
import net.neoforged.neoforge.event.server.ServerStartedEvent;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

import org.slf4j.Logger;

@Mod(RestfulNights.MODID)
public class RestfulNights {
    public static final String MODID = "restfulnights";
    public static final Logger LOGGER = LogUtils.getLogger();

    public RestfulNights(IEventBus modEventBus, ModContainer modContainer) {
        // Registers this instance so its @SubscribeEvent methods receive game events; the reload
        // listener lives on the mod bus and is therefore added separately.
        NeoForge.EVENT_BUS.register(this);
        modEventBus.addListener(this::onConfigReload);
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);

        LOGGER.info("Restful Nights initialized.");
    }

    @SubscribeEvent
    public void onCanPlayerSleep(CanPlayerSleepEvent event) {
        if (!Config.COMFORT_SLEEP.getAsBoolean()) return;
        // Only the NOT_SAFE problem is cleared, so other reasons for refusing sleep still stop the
        // player.
        if (event.getProblem() == Player.BedSleepingProblem.NOT_SAFE) {
            event.setProblem(null);
        }
    }

    @SubscribeEvent
    public void onPlayerWakeUp(PlayerWakeUpEvent event) {
        Player player = event.getEntity();
        // Rewards are applied only on the server side; the client copy of the player gets nothing.
        if (player.level().isClientSide()) return;
        // Leaving the bed before the night is skipped updates the level and earns nothing.
        if (event.updateLevel()) return;

        if (Config.FULL_BELLY.getAsBoolean() && roll(player, Config.FULL_BELLY_CHANCE.getAsInt())) {
            // 20 is the full hunger bar; saturation is also set to 20.
            player.getFoodData().setFoodLevel(20);
            player.getFoodData().setSaturation(20.0F);
        }

        if (Config.WELL_RESTED.getAsBoolean() && roll(player, Config.WELL_RESTED_CHANCE.getAsInt())) {
            // Turns seconds into ticks at 20 per second: the default of 120 becomes 2400 ticks.
            int ticks = Config.WELL_RESTED_DURATION.getAsInt() * 20;
            if (ticks > 0) {
                // Ambient effects without particles; the icon stays visible.
                player.addEffect(new MobEffectInstance(MobEffects.SPEED, ticks, 0, true, false, true));
                player.addEffect(new MobEffectInstance(MobEffects.REGENERATION, ticks, 0, true, false, true));

                if (Config.WELL_RESTED_MESSAGE.getAsBoolean()) {
                    // sendSystemMessage goes to this player's chat only — other players don't see it.
                    player.sendSystemMessage(
                            Component.translatable("restfulnights.message.wellRested")
                                    .withStyle(ChatFormatting.GOLD, ChatFormatting.ITALIC)
                    );
                }
            }
        }
    }

    /**
     * nextInt(100) returns 0–99, so a chance of 30 succeeds for 30 of the 100 values; out-of-range
     * chances return before any draw.
     */
    private static boolean roll(Player player, int percentChance) {
        if (percentChance >= 100) return true;
        if (percentChance <= 0) return false;
        return player.getRandom().nextInt(100) < percentChance;
    }

    @SubscribeEvent
    public void onServerStarted(ServerStartedEvent event) {
        applySleepPercentage(event.getServer());
    }

    private void onConfigReload(ModConfigEvent.Reloading event) {
        // Null when no server is running, in which case the new value is first applied by
        // onServerStarted.
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        if (server != null) {
            // Queues the change on the server's own executor, so the game rule is not written from
            // the thread that delivered the reload.
            server.execute(() -> applySleepPercentage(server));
        }
    }

    private static void applySleepPercentage(MinecraftServer server) {
        if (!Config.OVERRIDE_SLEEP_PERCENTAGE.getAsBoolean()) return;

        int percent = Config.SLEEP_PERCENTAGE.getAsInt();
        GameRules rules = server.getGameRules();
        // Writing and logging happen only when the rule differs, so a reload that leaves the value
        // unchanged stays silent.
        if (rules.get(GameRules.PLAYERS_SLEEPING_PERCENTAGE) != percent) {
            rules.set(GameRules.PLAYERS_SLEEPING_PERCENTAGE, percent, server);
            LOGGER.info("Restful Nights set playersSleepingPercentage to {}%.", percent);
        }
    }
}
