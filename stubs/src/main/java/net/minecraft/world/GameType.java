package net.minecraft.world;

/** Stand-in for the game's game modes. */
public enum GameType { SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR }
