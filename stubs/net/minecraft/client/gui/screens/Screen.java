package net.minecraft.client.gui.screens;

/** Stand-in for a Minecraft screen. */
public class Screen {}
