import net.minecraft.util.MovementInput;

public class Module {
    public float progress;
    private int keyBind;
    private int id;
    private int category;
    private boolean enabled;
    private String[] names;
    private float textWidth;
    private float tinyWidth;
    private float smallWidth;
    private float mediumWidth;

    public Module(int category, String[] names, int id, int keyBind) {
        for (String name : names) {
            textWidth += FontHolder.getTextFont().getStringWidth(name);
            tinyWidth += FontHolder.getTinyFont().getStringWidth(name);
            smallWidth += FontHolder.getSmallFont().getStringWidth(name);
            mediumWidth += FontHolder.getMediumFont().getStringWidth(name);
        }
        this.category = category;
        this.names = names;
        this.id = id;
        this.keyBind = keyBind;
        this.enabled = false;
    }

    public float getTextWidth() {
        return textWidth;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getKeyBind() {
        return keyBind;
    }
    public int getCategory() {
        return category;
    }

    public void toggle() {
        this.enabled = !this.enabled;
        if (this.enabled) {
            onEnable();
        } else {
            onDisable();
        }
    }

    public void setKeyBind(int bind) {
        keyBind = bind;
    }

    public boolean isAllowed(Object action, int kind) {

        return true;
    }

    public void onKeyInput(Event event) {

    }

    public void onDisable() {

    }

    public int getId() {
        return id;
    }

    public void onEnable() {
        this.progress = 0;
    }

    public float getTinyWidth() {
        return tinyWidth;
    }

    public void onTickWhileDisabled() {

    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (this.enabled) {
            onEnable();
        } else {
            onDisable();
        }
    }

    public String[] getNames() {
        return names;
    }

    public float getSmallWidth() {
        return smallWidth;
    }

    public float getMediumWidth() {
        return mediumWidth;
    }

    public void onPlayerRender(EventTick event) {

    }

    public void onMovementWhileDisabled(MovementInput input) {
    }

    public void onTick() {

    }

    public void onScreenChange(EventWorld event) {

    }

    public void onWorldRender(GlStateGuard event) {

    }

    public void onWindowClick(ContainerClickData click) {

    }

    public void onMouse(Coordinates click) {

    }

    public void onRenderPass(RenderPass event) {

    }

    public void onAttack(PlayerTarget event) {

    }

    public void onMovementUpdate(MovementInput input) {

    }

    public void onEventPacket(FloatPoint eventPacket) {

    }
}
