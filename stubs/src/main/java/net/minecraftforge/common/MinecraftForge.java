package net.minecraftforge.common;

import net.minecraftforge.eventbus.api.EventBus;

/** Stand-in for the loader's game event bus. */
public class MinecraftForge {
    public static final EventBus EVENT_BUS = new EventBus();
}
