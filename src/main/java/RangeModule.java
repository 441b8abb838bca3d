public class RangeModule extends Module {
    public static NumberSetting rangeSetting;

    public RangeModule(int category, String[] names, int id, int keyBind) {
        super(category, names, id, keyBind);
        rangeSetting = (NumberSetting)ModuleManager.addBinding(new NumberSetting(new String[0], this, 0.0, 0.0, 30.0, true), 1);
        super.toggle();
    }
}
