/*
 * A mutable pair holding a 3D position and an integer index. Both fields are public and stay unset
 * until assigned.
 */
import net.minecraft.util.math.vector.Vector3d;

public class PointerState {
    public Vector3d position;
    public int index;
}
