package net.minecraft.network;

/** Stand-in for the game's packet type; each stand-in packet prints what it carries. */
public interface IPacket {
}
