import java.awt.Color;
import java.io.Serializable;

public class ColorHolder implements Serializable {
    public Color color;
    public ColorHolder() {
        color = new Color(0xFF5555);
    }
}
