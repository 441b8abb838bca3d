/*
 * Base class for UI elements, with no-op render and input callbacks that subclasses override. It
 * has an enabled flag, a shared instance counter and a state comparison limited to that flag.
 */
import java.util.Objects;

public class Drawable {

    public boolean enabled;
    /**
     * Starts at 1 and each constructor adds one, so after three constructions it reads 4.
     */
    public static int instanceCount = 1;

    public Drawable(boolean enabled) {
        this.enabled = enabled;
        Drawable.instanceCount++;
    }

    public void render(double posX, double posY) {}

    public void mouseClicked(double mouseX, double mouseY, int button, int action) {}

    public void mouseReleased(double mouseX, double mouseY) {}

    public void mouseDragged(double mouseX, double mouseY, double time) {}

    public void keyPressed(int key) {}

    /**
     * True only for the same object, or for an object of the exact same runtime class with an
     * equal enabled flag. stateHash hashes that same flag, so equal states give equal hashes.
     */
    public boolean isSameState(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && this.getClass() == obj.getClass()) {
            Drawable that = (Drawable) obj;

            return this.enabled == that.enabled;
        }
        return false;
    }

    public int stateHash() {
        return Objects.hash(this.enabled);
    }
}
