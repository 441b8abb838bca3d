package net.minecraft.client.network.play;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.IPacket;

/** Stand-in for the game's connection: there is no server, so each packet sent is recorded in order. */
public class ClientPlayNetHandler {
    public final List<IPacket> sent = new ArrayList<>();

    /** sendPacket */
    public synchronized void func_147297_a(IPacket packet) { sent.add(packet); }
}
