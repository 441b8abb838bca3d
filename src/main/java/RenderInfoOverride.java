import net.minecraft.client.renderer.ActiveRenderInfo;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class RenderInfoOverride extends ActiveRenderInfo {
    /**
     * Follows the view entity as the game's camera does, except that while FreeCam is on the
     * camera stays where FreeCam has moved it.
     */
    @Override
    public void func_216772_a(World world, Entity viewEntity, boolean thirdPerson, boolean thirdPersonReverse, float partialTicks) {
        super.func_216772_a(world, viewEntity, thirdPerson, thirdPersonReverse, partialTicks);
        if (FreeCamModule.position != null) {
            func_216775_b(FreeCamModule.position);
        }
    }

    /**
     * Only delegates to super, so behaviour is unchanged.
     */
    @Override
    protected void func_216782_a(double dx, double dy, double dz) {
        super.func_216782_a(dx, dy, dz);
    }
}
