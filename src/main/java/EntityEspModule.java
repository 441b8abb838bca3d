public class EntityEspModule extends Module {
   public EntityEspModule(int category, String[] names, int id, int keyBind) {
      super(category, names, id, keyBind);
   }

   @Override
   public void onAttack(PlayerTarget target) {
      if (PlayerMarkRegistry.isEntityMarked(target.entity)) {
         target.cancelled = true;
      }
   }
}
