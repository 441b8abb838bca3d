import java.awt.Color;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;

public class TargetEspModule extends Module {
    private Entity target;

    public TargetEspModule(int category, String[] names, int id, int keyBind) {
        super(category, names, id, keyBind);
    }

    @Override
    public void onAttack(PlayerTarget event) {
        if (event.entity instanceof PlayerEntity) target = event.entity;
    }

    /**
     * A box around the player last attacked, while it lives.
     */
    @Override
    public void onWorldRender(GlStateGuard event) {
        if (target != null && target.func_70089_S()) RenderUtil.drawEntityHitbox(target, new Color(255, 0, 54).getRGB());
    }

    @Override
    public void onDisable() {
        target = null;
    }
}
