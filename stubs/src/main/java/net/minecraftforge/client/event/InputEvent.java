package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

/** Stand-in for the loader's input events. */
public class InputEvent extends Event {
    /** Every mouse button press and release, before the game handles it. */
    public static class RawMouseEvent extends InputEvent {
        private final int button;
        private final int action;
        private final int mods;

        public RawMouseEvent(int button, int action, int mods) {
            this.button = button;
            this.action = action;
            this.mods = mods;
        }

        public int getButton() { return button; }
        public int getAction() { return action; }
        public int getMods() { return mods; }
    }
}
