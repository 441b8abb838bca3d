public class IntSetting extends SavedSettings {
   /**
    * Boxed, so setKeyCode accepts null and getKeyCode may return it.
    */
   public Integer keyCode;

    public IntSetting(String[] names, Module keyBind, int keyCode) {
        this.keyCode = keyCode;
        tags = names;
        cachedData = keyBind;
    }

    public Module getKeyBind() {
        // Cast holds only while cachedData is the Module given to the constructor.
        return (Module) this.cachedData;
    }
    public String[] getNames() {
        // tags must hold a String[], as the constructor sets it.
        return (String[])this.tags;
    }
    public void setKeyCode(Integer keyCode) {
        this.keyCode = keyCode;
    }
    public Integer getKeyCode() {
        return this.keyCode;
    }
}
