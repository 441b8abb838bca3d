public class Bounds {
    public double left, top, right, bottom;

    public Bounds(double left, double top, double right, double bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
