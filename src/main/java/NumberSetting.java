/**
 * A number between min and max, whole numbers only if wholeNumbers is set.
 */
public class NumberSetting extends SavedSettings {
    public double value;
    public double min;
    public double max;
    public boolean wholeNumbers;

    public NumberSetting(String[] names, Module parent, double value, double min, double max, boolean wholeNumbers) {
        this.names = names;
        this.module = parent;
        this.value = value;
        this.min = min;
        this.max = max;
        this.wholeNumbers = wholeNumbers;
    }

    public String[] getNames() {
        return this.names;
    }
}
