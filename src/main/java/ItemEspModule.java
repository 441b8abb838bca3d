import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;

public class ItemEspModule extends Module {
    private final Minecraft mc = Minecraft.func_71410_x();

    public ItemEspModule(int category, String[] names, int id, int keyBind) {
        super(category, names, id, keyBind);
    }

    /**
     * A box around every dropped item.
     */
    @Override
    public void onWorldRender(GlStateGuard event) {
        if (mc.field_71441_e == null) return;
        for (Entity entity : mc.field_71441_e.func_217416_b()) {
            if (entity instanceof ItemEntity) RenderUtil.drawBoundingBox(entity.func_174813_aQ(), new Color(255, 200, 0).getRGB());
        }
    }
}
