/*
 * A player renderer that adds one extra render layer, an ArmorLayerHelper built around this
 * renderer, in both constructors; the second constructor also passes the small-arms flag through
 * to the base renderer.
 */
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.PlayerRenderer;

public class CustomPlayerRenderer extends PlayerRenderer {

    public CustomPlayerRenderer(EntityRendererManager renderManager) {
        super(renderManager);
        super.func_177094_a(new ArmorLayerHelper(this)); // Adds the custom layer
    }

    public CustomPlayerRenderer(EntityRendererManager renderManager, boolean useSmallArms) {
        super(renderManager, useSmallArms);
        super.func_177094_a(new ArmorLayerHelper(this)); // Adds the custom layer
    }
}
