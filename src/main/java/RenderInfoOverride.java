import net.minecraft.client.renderer.ActiveRenderInfo;

public class RenderInfoOverride extends ActiveRenderInfo {
    /**
     * Only delegates to super, so behaviour is unchanged.
     */
    @Override
    protected void func_216782_a(double dx, double dy, double dz) {
        super.func_216782_a(dx, dy, dz);
    }
}
