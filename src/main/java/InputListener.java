public class InputListener {
    public void onMove(double x, double y) {

    }

    public void onClick(double x, double y) {

    }

    public void onDrag(double x, double y, double mouseButton) {

    }

    public void onKey(int keyCode) {

    }

    public void onDraw(double x, double y, int overlayWidth, int overlayHeight) {

    }
}
