import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.ClickType;

/**
 * Mutable holder; fields are public and never validated here.
 */
public class ContainerClickData {
    public int windowId;
    public int slotIndex;
    public int mouseButton;
    public ClickType clickType;
    public PlayerEntity player;
    public boolean cancelled;
}
