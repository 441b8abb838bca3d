public class RangeModule extends Module {
    public static NumberSetting rangeSetting;

    public RangeModule(int category, String[] names, int id, int keyBind) {
        super(category, names, id, keyBind);
        rangeSetting = (NumberSetting)ModuleManager.addBinding(new NumberSetting(new String[0], this, (double)0.0F, (double)0.0F, (double)30.0F, true), 1);
        super.toggle();
    }
}
