import net.minecraft.entity.Entity;

public class EntityEspModule extends Module {
   public EntityEspModule(int id, String[] names, int keyBind, int category) {
      super(id, names, keyBind, category);
   }

   @Override
   public void onEventInput(PlayerTarget target) {
      if (PlayerMarkRegistry.isEntityMarked((Entity)target.entity)) {
         target.active = true;
      }
   }
}
