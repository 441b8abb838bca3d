import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerController;
import net.minecraft.client.network.play.ClientPlayNetHandler;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.ClickType;
import net.minecraft.item.ItemStack;

/**
 * The player controller the mod puts in the game: window clicks and attacks go past the modules
 * first, which may change or cancel them.
 */
public class CustomPlayerController extends PlayerController {
    public CustomPlayerController(Minecraft mc, ClientPlayNetHandler connection) {
        super(mc, connection);
    }

    @Override
    public ItemStack func_187098_a(int windowId, int slotId, int button, ClickType type, PlayerEntity player) {
        ContainerClickData click = new ContainerClickData();
        click.windowId = windowId;
        click.slotIndex = slotId;
        click.mouseButton = button;
        click.clickType = type;
        click.player = player;
        ModuleManager.dispatchWindowClick(click);
        if (click.cancelled || WorldChangeHandler.overlay.isCancelled(click, 1)) return ItemStack.field_190927_a;
        return super.func_187098_a(click.windowId, click.slotIndex, click.mouseButton, click.clickType, click.player);
    }

    @Override
    public void func_78764_a(PlayerEntity player, Entity target) {
        if (new PlayerTarget(player, target).cancelled || WorldChangeHandler.overlay.isCancelled(target, 0)) return;
        super.func_78764_a(player, target);
    }
}
