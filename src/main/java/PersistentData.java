import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * What the config saves: the marked players, the four panel positions, and each module's key bind
 * and on/off state by module id.
 */
public class PersistentData implements Serializable {
    public Map<String, Integer> stateByName = new HashMap<>();
    public int[] hitCounts = new int[2];
    public int[] flags = new int[2];
    public int[] ids = new int[2];
    public int[] levels = new int[2];
    public HashMap<Integer, Integer> indexById = new HashMap<>();
    public HashMap<Integer, Boolean> enabledById = new HashMap<>();
}
