package net.neoforged.fml.config;

/** Stand-in for FML's config types. */
public class ModConfig {
    /**
     * Only COMMON, unlike FML's several types.
     */
    public enum Type { COMMON }
}
