package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the game's compound tag: named strings, compounds and lists. */
public class CompoundNBT {
    private final Map<String, Object> values = new HashMap<>();

    static int typeOf(Object value) {
        return value instanceof String ? 8 : value instanceof ListNBT ? 9 : value instanceof CompoundNBT ? 10 : 0;
    }

    /** contains, with the tag type: 8 string, 9 list, 10 compound */
    public boolean func_150297_b(String key, int type) { return values.containsKey(key) && typeOf(values.get(key)) == type; }

    /** getCompound, empty when absent */
    public CompoundNBT func_74775_l(String key) {
        Object v = values.get(key);
        return v instanceof CompoundNBT ? (CompoundNBT) v : new CompoundNBT();
    }

    /** getList of the element type, empty when absent or of another type */
    public ListNBT func_150295_c(String key, int type) {
        Object v = values.get(key);
        return v instanceof ListNBT && ((ListNBT) v).elementType() == type ? (ListNBT) v : new ListNBT();
    }

    /** put a compound or list */
    public void func_218657_a(String key, Object value) { values.put(key, value); }
}
