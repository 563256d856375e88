package net.neoforged.fml.event.config;

import net.neoforged.bus.api.Event;

/** Stand-in for FML's config events. */
public abstract class ModConfigEvent extends Event {
    /**
     * No getConfig(), unlike FML's event.
     */
    public static class Reloading extends ModConfigEvent {}
}
