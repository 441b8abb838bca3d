public class RangeModule extends Module {
    public static NumberSetting rangeSetting;

    public RangeModule(int id, String[] setting, int x, int y) {
        super(id, setting, x, y);
        rangeSetting = (NumberSetting)ModuleManager.addBinding(new NumberSetting(new String[0], this, (double)0.0F, (double)0.0F, (double)30.0F, true), 1);
        super.toggle();
    }
}
