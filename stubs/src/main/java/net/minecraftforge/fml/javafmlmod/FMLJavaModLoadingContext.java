package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.EventBus;

/** Stand-in for the loader's per-mod context, holding the mod's own event bus. */
public class FMLJavaModLoadingContext {
    private static final FMLJavaModLoadingContext INSTANCE = new FMLJavaModLoadingContext();
    private final EventBus modEventBus = new EventBus();

    public static FMLJavaModLoadingContext get() { return INSTANCE; }

    public EventBus getModEventBus() { return modEventBus; }
}
