public class ToggleSetting extends SavedSettings {
  public boolean enabled;

  public ToggleSetting(String[] labels, final Module parent, boolean initialEnabled) {
    this.enabled = initialEnabled;
    this.names = labels;
    this.module = parent;
  }

  /**
   * Returns the boxed field, and setEnabled unboxes its argument, so passing null throws
   * NullPointerException.
   */
  public Boolean getEnabled() {
    return this.enabled;
  }

  public void setEnabled(Boolean newValue) {
    this.enabled = newValue;
  }

  public String[] getLabels() {
    return names;
  }
}
