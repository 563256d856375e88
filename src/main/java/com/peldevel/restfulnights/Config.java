/*
 * Declares the mod's settings and their defaults, ranges and help text, all on one builder, then
 * builds them into a single spec. Each value is a static handle that RestfulNights reads when an
 * event fires, so edits take effect at the next event rather than being copied at startup. Percent
 * values are clamped to 0–100, and the buff duration to 1–3600 seconds.
 */
package com.peldevel.restfulnights;

import net.neoforged.neoforge.common.ModConfigSpec;

public class Config {
    /**
     * Every define call below adds to this one builder, so the order of the fields sets the order
     * of entries in the config file.
     */
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    public static final ModConfigSpec.BooleanValue COMFORT_SLEEP = BUILDER
            .comment("If true, players can sleep even when hostile mobs are nearby.")
            .define("comfortSleep", true);

    public static final ModConfigSpec.BooleanValue FULL_BELLY = BUILDER
            .comment("If true, a full night's sleep restores the player's hunger and saturation.")
            .define("fullBelly", true);

    /**
     * Read only when fullBelly is on, and passed to roll, where 100 skips the random draw and 0
     * never succeeds.
     */
    public static final ModConfigSpec.IntValue FULL_BELLY_CHANCE = BUILDER
            .comment("Percent chance the Full Belly restore triggers on a successful sleep. 100 = always, 0 = never.")
            .defineInRange("fullBellyChance", 100, 0, 100);

    public static final ModConfigSpec.BooleanValue WELL_RESTED = BUILDER
            .comment("If true, players gain Speed I and Regeneration I after waking up.")
            .define("wellRested", true);

    public static final ModConfigSpec.IntValue WELL_RESTED_CHANCE = BUILDER
            .comment("Percent chance the Well Rested buff triggers on a successful sleep. 100 = always, 0 = never.")
            .defineInRange("wellRestedChance", 100, 0, 100);

    /**
     * Stored in seconds and multiplied by 20 to get ticks, so the 3600 ceiling gives 72000 ticks
     * at most, well within int range.
     */
    public static final ModConfigSpec.IntValue WELL_RESTED_DURATION = BUILDER
            .comment("Duration of the Well Rested buff in seconds.")
            .defineInRange("wellRestedDuration", 120, 1, 3600);

    public static final ModConfigSpec.BooleanValue WELL_RESTED_MESSAGE = BUILDER
            .comment(
                    "If true, the waking player receives a private chat message when the Well Rested buff triggers. " +
                            "Only the affected player sees it."
            )
            .define("wellRestedMessage", true);

    public static final ModConfigSpec.BooleanValue OVERRIDE_SLEEP_PERCENTAGE = BUILDER
            .comment(
                    "If true, the mod will set the vanilla playersSleepingPercentage game rule to the value below " +
                            "on server start and whenever the config is reloaded."
            )
            .define("overrideSleepPercentage", true);

    /**
     * Has no effect unless overrideSleepPercentage is true, since applySleepPercentage returns
     * before reading it.
     */
    public static final ModConfigSpec.IntValue SLEEP_PERCENTAGE = BUILDER
            .comment(
                    "Percentage of players that must be asleep to skip the night. " +
                            "50 = half of online players, 0 = a single sleeper skips, " +
                            "100 = vanilla behaviour (everyone must sleep)."
            )
            .defineInRange("sleepPercentage", 50, 0, 100);

    /**
     * Must stay the last field: build runs during static initialisation, so any value defined
     * after it would be left out of the spec.
     */
    static final ModConfigSpec SPEC = BUILDER.build();
}
