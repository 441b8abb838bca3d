import java.io.Serializable;

public class SavedSettings implements Serializable {
   public int version;
   public String[] tags;
   public transient Module cachedData;
}
