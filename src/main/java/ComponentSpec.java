/**
 * Holds an enabled flag and an id together with either one text or a text array. Each constructor
 * fills only one of the two, so the other stays null and callers must check which getter has data.
 */
public class ComponentSpec {
   private final boolean enabled;
   private final int id;
   private String text;
   private String[] textArray;

   public ComponentSpec(boolean enabled, int id, String text) {
      this.enabled = enabled;
      this.id = id;
      this.text = text;
   }

   public ComponentSpec(boolean enabled, int id, String[] textArray) {
      this.enabled = enabled;
      this.id = id;
      this.textArray = textArray;
   }

   public String getText() {
      return this.text;
   }

   public boolean isEnabled() {
      return this.enabled;
   }

   public String[] getTextArray() {
      return this.textArray;
   }

   public int getId() {
      return this.id;
   }
}
