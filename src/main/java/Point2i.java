public class Point2i {
    public final int x;
    public final int y;

    public Point2i(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
