package net.minecraft.util;

/** Stand-in for the game's action results. */
public enum ActionResultType { SUCCESS, CONSUME, PASS, FAIL }
