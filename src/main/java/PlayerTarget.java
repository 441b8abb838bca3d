/*
 * Creating one immediately dispatches it through ModuleManager.dispatchAttack. Handlers can set
 * the public cancelled flag.
 */
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;

public class PlayerTarget {
   public final PlayerEntity player;
   public final Entity entity;
   public boolean cancelled;

   public PlayerTarget(PlayerEntity player, Entity entity) {
      this.player = player;
      this.entity = entity;
      ModuleManager.dispatchAttack(this);
   }
}
