/*
 * Draws a draggable panel that lists each enabled module with a key bind next to a small key box.
 * mouseClicked starts and stops a drag, and render moves the panel while a drag is active.
 * Position, width and drag offsets are static, so all instances share one panel placement. Height
 * belongs to each instance and is eased toward the height the listed rows need on every frame.
 */
import java.awt.Color;

import net.minecraft.client.MainWindow;
import net.minecraft.client.Minecraft;

public class DraggableOverlay extends Drawable {
    /**
     * Static, so every new instance's constructor resets the shared posX, posY and width to 450,
     * 40 and 80.
     */
    public static int dragOffsetY;
    public static int dragOffsetX;
    public static int posX;
    public static int posY;
    public static int width;
    private boolean dragging;
    private static final Minecraft minecraft;
    public float height;
    private final Module module;

    public DraggableOverlay(Module module, boolean active) {
        super(active);
        posX = 450;
        posY = 40;
        width = 80;
        this.height = 60.0f;
        this.module = module;
    }

    @Override
    public void mouseClicked(double mouseX, double mouseY, int button, int action) {
        // A disabled module ignores clicks, so no drag can start while the panel is hidden.
        if (!this.module.isEnabled()) {
            return;
        }

        // A button 0 event inside the box starts a drag and stores the cursor's offset from the
        // top-left corner, so the panel keeps that offset instead of jumping to the cursor: a
        // click at (470, 50) on a box at (450, 40) stores (20, 10).
        if (button == 0 && GeometryUtil.isPointInRect(mouseX, mouseY, posX, posY, width + posX, this.height + posY)) {
            dragging = true;
            dragOffsetX = (int)(mouseX - posX);
            dragOffsetY = (int)(mouseY - posY);
        }

        // This check runs after the press check, so an action 0 event inside the box still leaves
        // dragging false.
        if (action == 0) {
            dragging = false;
        }
    }

    @Override
    public void render(double mouseX, double mouseY) {
        if (!this.module.isEnabled()) {
            return;
        }

        MainWindow mainWindow = minecraft.func_228018_at_();
        int screenWidth = mainWindow.func_198107_o();
        int screenHeight = mainWindow.func_198087_p();

        GlStateUtil.beginStencil();

        // Draw background with outer border
        RenderUtil.drawRoundedRectShader(posX - 0.5, posY - 0.5, width + 1, height + 1, 5, new Color(0xDA3A3A3A, true).getRGB());
        // The outer rectangle is drawn once before setStencilFunc(1) and once after it, and the
        // stencil stays active until every row is drawn.
        GlStateUtil.setStencilFunc(1);
        RenderUtil.drawRoundedRectShader(posX - 0.5, posY - 0.5, width + 1, height + 1, 5, new Color(0xDA3A3A3A, true).getRGB());
        RenderUtil.drawRoundedRectShader(posX, posY, width, height, 5, new Color(0xDA2C2C2C, true).getRGB());

        // Draw header line
        RenderUtil.drawRectangle(posX, posY + 12, posX + width, posY + 12.5, new Color(0x4B4B4B).getRGB());
        FontRenderer2 font = FontHolder.getLabelFont();
        font.drawStringArray(new String[]{"KEY", "BIN", "DS"}, posX + 18, posY + 1, -1);

        float offsetY = 0f;

        // List every enabled module that has a key bind
        for (Module module : ModuleManager.modules) {
            if (!module.isEnabled()) {
                continue;
            }
            // Modules whose key bind is 0 get no row.
            if (module.getKeyBind() == 0) {
                continue;
            }

            // keys is indexed by raw key code, so a code past its length throws. Null entries
            // or null text are skipped.
            ComponentSpec keyComponent = KeyUtil.keys[module.getKeyBind()];
            if (keyComponent == null || keyComponent.getText() == null) {
                continue;
            }

            // Key background box (outline and fill)
            RenderUtil.drawRoundedRectShader(posX + 2, posY + offsetY + 14.5, 11.0, 11.0, 3, new Color(0xFF525252, true).getRGB());  // outline
            RenderUtil.drawRoundedRectShader(posX + 2.5, posY + offsetY + 15.0f, 10.0, 10.0, 3, new Color(0xFF333333, true).getRGB());   // fill

            // Draw module name
            font.drawStringArray(module.getNames(), posX + 15, posY + 15 + offsetY, -1);

            // Draw key label
            String keyText = keyComponent.getText();
            // Centres the label in the 13.5-wide key box: a label 5.5 wide starts (13.5 - 5.5) / 2
            // = 4 from posX, then moves 0.25 further left.
            float keyTextStartX = (13.5f - font.getStringWidth(keyText)) / 2.0f;
            font.drawStringAt(keyText, posX + keyTextStartX - 0.25, posY + 14.5 + offsetY, -1);

            // Each row is 14 units tall, so offsetY ends up as 14 times the number of drawn rows.
            offsetY += 14.0f;
        }

        GlStateUtil.endStencil();

        offsetY += 10.0f;  // bottom padding
        // The target is 15 plus the rows plus 10 padding, so three rows give 15 + 42 + 10 = 67;
        // lerpClamped with factor 10 moves height toward it instead of setting it, and a zero-row
        // list targets 25.
        height = InterpolationUtil.lerpClamped(height, 15.0f + offsetY, 10.0f);

        if (dragging) {
            // The new corner is the cursor minus the offset stored when the drag began.
            int newX = (int)(mouseX - (double)dragOffsetX);
            int newY = (int)(mouseY - (double)dragOffsetY);

            // Keep overlay on-screen
            if (newX > 0 && newX + width < screenWidth) {
                posX = newX;
            }
            if (newY > 0 && newY + height < (float)screenHeight) {
                posY = newY;
            }
        }
    }

    static {
        // Caches the client instance for reading the window size in render.
        minecraft = Minecraft.func_71410_x();
    }
}
