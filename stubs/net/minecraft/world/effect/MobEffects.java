package net.minecraft.world.effect;

/** Stand-in for Minecraft's effects. */
public enum MobEffects { SPEED, REGENERATION }
