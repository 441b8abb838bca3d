package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

/** Stand-in for the loader's client set-up event. */
public class FMLClientSetupEvent extends Event {
}
