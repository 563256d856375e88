package net.minecraft.network.chat;

import java.util.List;
import net.minecraft.ChatFormatting;

/** Stand-in for Minecraft's chat text. */
public record Component(String key, List<ChatFormatting> styles) {
    public static Component translatable(String key) { return new Component(key, List.of()); }
    /**
     * Builds a new component and drops earlier styles; Minecraft's mutates this one.
     */
    public Component withStyle(ChatFormatting... formats) { return new Component(key, List.of(formats)); }
}
