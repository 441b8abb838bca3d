/*
 * A draggable armor panel. It draws a rounded box with one row per armor piece: the item icon, its
 * durability as a number and a bar. The panel's position and size are static, so every instance
 * shares them. mouseClicked starts a drag when the left button is inside the panel. render both
 * draws and moves the panel, so it follows the cursor only while render is being called. Both
 * callbacks do nothing while the module is disabled.
 */
import com.mojang.blaze3d.systems.RenderSystem;

import java.awt.Color;

import net.minecraft.client.MainWindow;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL11;

public class MouseState extends Drawable {

    public static int dragOffsetY;
    public static int dragOffsetX;
    public static int panelX;
    public static int panelY;
    public static int panelWidth;
    public static int panelHeight;
    private boolean dragging;
    private static final Minecraft client = Minecraft.func_71410_x();
    private final ResourceLocation emptySlotIcon;
    private final Module module;

    /**
     * Each construction resets the shared geometry to 100,40 with size 80x60. This moves any
     * existing panel back as well.
     */
    public MouseState(Module module, boolean enabled) {
        super(enabled);
        MouseState.panelX = 100;
        MouseState.panelY = 40;
        MouseState.panelWidth = 80;
        MouseState.panelHeight = 60;
        this.emptySlotIcon = TextureLoader.createTexture(ShaderResources.emptySlotIcon);
        this.module = module;
    }

    @Override
    public void mouseClicked(double x, double y, int button, int action) {
        if (!module.isEnabled()) {
            return;
        }

        // The rectangle is given as left, top, right and bottom. The offsets hold the grab point
        // under the cursor. A click at 130,50 on a panel at 100,40 stores offsets 30 and 10.
        if (button == 0 && GeometryUtil.isPointInRect(x, y, MouseState.panelX, MouseState.panelY, MouseState.panelWidth + MouseState.panelX, MouseState.panelHeight + MouseState.panelY)) {
            this.dragging = true;
            MouseState.dragOffsetX = (int) (x - MouseState.panelX);
            MouseState.dragOffsetY = (int) (y - MouseState.panelY);
        }
        // The check above does not look at the action, so a release inside the panel also sets
        // dragging. This line runs after it, so the release still ends the drag.
        if (action == GLFW.GLFW_RELEASE) {
            this.dragging = false;
        }
    }

    @Override
    public void render(double mouseX, double mouseY) {
        if (!module.isEnabled()) {
            return;
        }
        // The inventory read below needs a player, so nothing is drawn before one exists.
        if (MouseState.client.field_71439_g == null) {
            return;
        }

        MainWindow w = MouseState.client.func_228018_at_();
        int windowWidth = w.func_198107_o();
        int windowHeight = w.func_198087_p();

        // Drawn half a pixel larger on each side, behind the inner box, which leaves a thin
        // border.
        RenderUtil.drawRoundedRectShader(MouseState.panelX - 0.5, MouseState.panelY - 0.5, MouseState.panelWidth + 1, MouseState.panelHeight + 1, 5, new Color(-633718214, true).getRGB());
        RenderUtil.drawRoundedRectShader(MouseState.panelX, MouseState.panelY, MouseState.panelWidth, MouseState.panelHeight, 5, new Color(-634639316, true).getRGB());

        float offsetY = 5;


        // Armor slots from helmet down to boots
        for (int i = 3; i > -1; i--) {
            ItemStack item = MouseState.client.field_71439_g.field_71071_by.field_70460_b.get(i);
            // The track spans from panelX+18 to panelX+width-17, which is 45 pixels at width 80,
            // and is drawn for every row, including empty ones.
            RenderUtil.drawRectangle(MouseState.panelX + 18, MouseState.panelY + offsetY + 5, MouseState.panelX + MouseState.panelWidth - 17, MouseState.panelY + offsetY + 2 + 5, new Color(-1304609475, true).getRGB());

            if (item.func_190926_b()) {
                RenderUtil.drawColoredTexture(this.emptySlotIcon, MouseState.panelX + 2.7f, MouseState.panelY + offsetY, 12, 12, new Color(5658198).getRGB());
            } else {
                GL11.glPushMatrix();


                // Scaling by 0.75 draws the item at three quarters of its size. Dividing the
                // coordinates by 0.75 cancels the scale for position: panelX 100 gives (103)/0.75,
                // about 137, which lands back at 103.
                GL11.glScalef(0.75f, 0.75f, 0.75f);

                ItemRenderer itemRender = client.func_175599_af();
                itemRender.func_180450_b(item, (int) ((MouseState.panelX + 3) / 0.75), (int) ((int) (MouseState.panelY + offsetY) / 0.75f));
                RenderSystem.disableDepthTest();

                GL11.glPopMatrix();

                int damage = item.func_77952_i();
                int maxDamage = item.func_77958_k();
                // For example damage 108 of 432 gives 0.75, shown as 75. A piece that takes no
                // damage (max 0) shows as whole.
                double filledPercentage = maxDamage == 0 ? 1.0 : 1.0 - (double) damage / maxDamage;
                // Cast to int when drawn, so 74.9 shows as 74.
                double durabilityPercentage = filledPercentage * 100;

                FontRenderer2 fr = FontHolder.getTextFont();

                fr.drawStringAt(String.valueOf((int) durabilityPercentage), MouseState.panelX + MouseState.panelWidth - 15, MouseState.panelY + offsetY + 1.5, -1);

                // Equals the track width above, so a full item fills exactly the track. At width
                // 80 and 75%, the bar is 45 * 0.75 = 33.75 pixels wide.
                double barWidth = MouseState.panelWidth - 35;
                double amount = barWidth * (durabilityPercentage / 100);

                RenderUtil.drawGradientRect(MouseState.panelX + 18, MouseState.panelY + offsetY + 5, MouseState.panelX + 18 + (amount), MouseState.panelY + offsetY + 2 + 5, new Color(-183244, true).getRGB(), new Color(-3924644, true).getRGB());
            }

            offsetY += 13;
        }


        // Each axis moves only if the panel would stay strictly inside the window dimensions read
        // above, and each axis is checked on its own. With width 480 and panel width 80, newX 399
        // is accepted and 400 is not, while the other axis can still move.
        if (dragging) {
            int newX = (int) (mouseX - MouseState.dragOffsetX);
            int newY = (int) (mouseY - MouseState.dragOffsetY);

            if (newX > 0 && newX + MouseState.panelWidth < windowWidth) {
                MouseState.panelX = newX;
            }
            if (newY > 0 && newY + MouseState.panelHeight < windowHeight) {
                MouseState.panelY = newY;
            }
        }
    }
}
