public class InputListener {
    public void render(double x, double y) {

    }

    public void onClick(double x, double y) {

    }

    public void onDrag(double x, double y, double mouseButton) {

    }

    public void onKey(int keyCode) {

    }

    public void mouseClicked(double x, double y, int button, int action) {

    }
}
