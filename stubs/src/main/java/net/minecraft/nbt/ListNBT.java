package net.minecraft.nbt;

import java.util.ArrayList;

/** Stand-in for the game's list tag. */
public class ListNBT extends ArrayList<Object> {
    int elementType() { return isEmpty() ? 0 : CompoundNBT.typeOf(get(0)); }

    /** getString, "" when the element is not a string */
    public String func_150307_f(int i) {
        Object v = i >= 0 && i < size() ? get(i) : null;
        return v instanceof String ? (String) v : "";
    }
}
