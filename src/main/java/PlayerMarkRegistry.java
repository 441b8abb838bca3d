import java.util.HashMap;

import net.minecraft.entity.Entity;

/**
 * Marked players (friends) by name.
 */
public class PlayerMarkRegistry {
    public static HashMap<String, Integer> marks = new HashMap<>();

    public static boolean isEntityMarked(Entity entity) {
        return entity != null && marks.containsKey(entity.func_200200_C_().getString());
    }
}
