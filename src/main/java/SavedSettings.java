/*
 * Serializable holder of an index and names; module is transient, so it is not serialized.
 */
import java.io.Serializable;

public class SavedSettings implements Serializable {
   public int index;
   public String[] names;
   public transient Module module;
}
