package net.minecraft.inventory.container;

/** Stand-in for the game's window click kinds. */
public enum ClickType { PICKUP, QUICK_MOVE, SWAP, CLONE, THROW, QUICK_CRAFT, PICKUP_ALL }
