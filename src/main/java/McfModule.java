import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;

import org.lwjgl.glfw.GLFW;

public class McfModule extends Module {
    private final Minecraft mc = Minecraft.func_71410_x();

    public McfModule(int category, String[] names, int id, int keyBind) {
        super(category, names, id, keyBind);
    }

    /**
     * A middle click on a player marks it as a friend, or unmarks it.
     */
    @Override
    public void onMouse(Coordinates click) {
        if (click.button != GLFW.GLFW_MOUSE_BUTTON_MIDDLE || click.action != GLFW.GLFW_PRESS || mc.field_71462_r != null || !(mc.field_147125_j instanceof PlayerEntity)) return;
        String name = mc.field_147125_j.func_200200_C_().getString();
        if (PlayerMarkRegistry.marks.remove(name) == null) PlayerMarkRegistry.marks.put(name, 1);
    }
}
