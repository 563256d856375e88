package net.minecraft;

/** Stand-in for Minecraft's chat formats. */
public enum ChatFormatting { GOLD, ITALIC }
