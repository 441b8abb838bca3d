/**
 * A number between min and max; enabled means whole numbers only.
 */
public class NumberSetting extends SavedSettings {
    public double value;
    public double min;
    public double max;
    public boolean enabled;

    public NumberSetting(String[] names, Module parent, double value, double min, double max, boolean enabled) {
        this.tags = names;
        this.cachedData = parent;
        this.value = value;
        this.min = min;
        this.max = max;
        this.enabled = enabled;
    }

    public String[] getNames() {
        return (String[]) this.tags;
    }
}
