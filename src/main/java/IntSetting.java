/**
 * Holds a boxed integer setting value together with the names and module assigned by the
 * constructor, and exposes them through plain getters and setValue.
 */
public class IntSetting extends SavedSettings {
   /**
    * Boxed, so setValue accepts null and getValue may return it.
    */
   public Integer value;

    public IntSetting(String[] names, Module module, int value) {
        this.value = value;
        this.names = names;
        this.module = module;
    }

    public Module getModule() {
        return this.module;
    }
    public String[] getNames() {
        return this.names;
    }
    public void setValue(Integer value) {
        this.value = value;
    }
    public Integer getValue() {
        return this.value;
    }
}
