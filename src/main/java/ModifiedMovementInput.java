import net.minecraft.client.Minecraft;
import net.minecraft.util.MovementInputFromOptions;

/**
 * The player's movement input, handed to the modules each tick after the keys are read.
 */
public class ModifiedMovementInput extends MovementInputFromOptions {
    public ModifiedMovementInput() {
        super(Minecraft.func_71410_x().field_71474_y);
    }

    @Override
    public void func_225607_a_(boolean slow) {
        super.func_225607_a_(slow);
        ModuleManager.dispatchMovementInput(this);
    }
}
