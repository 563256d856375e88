package net.minecraft.world.effect;

/** Stand-in for an effect; visible = particles. */
public record MobEffectInstance(MobEffects effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {}
