import net.minecraft.util.MovementInput;

public class Module {
    public float progress;
    private int keyBind;
    private int id;
    private int category;
    private boolean enabled;
    private String[] names;
    private float width;
    private float height;
    private float depth;
    private float size;

    public Module(int category, String[] i, int keyBind, int id) {
        for (String names1 : i) {
            width += ((FontRenderer2) FontHolder.getTextFont()).getStringWidth(names1);
            height += ((FontRenderer2) FontHolder.getTinyFont()).getStringWidth(names1);
            depth += ((FontRenderer2) FontHolder.getSmallFont()).getStringWidth(names1);
            size += ((FontRenderer2) FontHolder.getMediumFont()).getStringWidth(names1);
        }
        this.category = category;
        this.names = i;
        this.id = keyBind;
        this.keyBind = id;
        this.enabled = false;
    }

    public float getWidth() {
        return width;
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

    public boolean isAllowed(Object event, int key) {

        return true;
    }

    public void onEvent(Event e) {

    }

    public void onDisable() {

    }

    public int getId() {
        return id;
    }

    public void onEnable() {
        this.progress = 0;
    }

    public float getHeight() {
        return height;
    }

    public void onPostTick() {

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

    public float getDepth() {
        return depth;
    }

    public float getSize() {
        return size;
    }

    public void onEventTick(EventTick eventTick) {

    }

    public void onMovementInput(MovementInput o) {
    }

    public void onTick() {

    }

    public void onEventWorld(EventWorld eventWorld) {

    }

    public void onEventKey(GlStateGuard e) {

    }

    public void onEventSend(ContainerClickData eventChatMessage) {

    }

    public void onEventReceive(Coordinates eventChatMessage) {

    }

    public void onRenderPass(RenderPass event) {

    }

    public void onEventInput(PlayerTarget event) {

    }

    public void onMovementUpdate(MovementInput input) {

    }

    public void onEventPacket(FloatPoint eventPacket) {

    }
}
