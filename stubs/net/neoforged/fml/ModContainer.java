package net.neoforged.fml;

import java.util.HashMap;
import java.util.Map;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

/** Stand-in for FML's mod handle. */
public class ModContainer {
    public final Map<ModConfig.Type, ModConfigSpec> configs = new HashMap<>();
    private final Map<Class<?>, Object> extensions = new HashMap<>();

    public void registerConfig(ModConfig.Type type, ModConfigSpec spec) { configs.put(type, spec); }
    public <T> void registerExtensionPoint(Class<T> type, T extension) { extensions.put(type, extension); }
    /**
     * Gives the extension or null; NeoForge's returns an Optional.
     */
    public <T> T getCustomExtension(Class<T> type) { return type.cast(extensions.get(type)); }
}
