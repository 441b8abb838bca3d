import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;

public class GlowEsp extends Module {
    Minecraft mc = Minecraft.func_71410_x();

    public GlowEsp(int category, String[] names, int id, int keyBind) {
        super(category, names, id, keyBind);
    }
    private final List<Entity> glowingEntities = new ArrayList<>();

    @Override
    public void onDisable() {
        for (Entity entity : mc.field_71441_e.func_217369_A()) {
            if (glowingEntities.contains(entity)) {
                entity.func_184195_f(false);
            }
        }
        glowingEntities.clear();
    }
    @Override
    public void onTick() {
        glowingEntities.clear();
        for (Entity entity : mc.field_71441_e.func_217369_A()) {
            entity.func_184195_f(true);
            glowingEntities.add(entity);
        }
    }

}
