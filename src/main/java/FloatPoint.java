/**
 * Mutable point that remembers its constructor coordinates. The defaults are final, so setX and
 * setY never change them.
 */
public class FloatPoint {
    private float x;
    private float y;
    private final float defaultX;
    private final float defaultY;

    public FloatPoint(float x, float y) {
        this.defaultX = x;
        this.defaultY = y;
        this.x = x;
        this.y = y;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getX() {
        return this.x;
    }

    public float getDefaultX() {
        return this.defaultX;
    }

    public float getDefaultY() {
        return this.defaultY;
    }

    public void setY(float y) {
        this.y = y;
    }

    public float getY() {
        return this.y;
    }
}
