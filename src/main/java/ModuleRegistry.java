import java.util.ArrayList;
import java.util.List;

public class ModuleRegistry {
    public static final List<Drawable> modules = new ArrayList<>();
}
