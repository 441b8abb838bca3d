package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.network.play.ClientPlayNetHandler;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.ClickType;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.client.CPlayerTryUseItemPacket;
import net.minecraft.network.play.client.CUseEntityPacket;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.world.GameType;
import net.minecraft.world.World;

/**
 * Stand-in for the game's player controller. Window clicks are carried out on the open container
 * and recorded, in one list for every controller the game has had; attacks and item use go to the
 * connection as packets.
 */
public class PlayerController {
    public static final List<String> clicks = new ArrayList<>();
    protected final Minecraft mc;
    protected final ClientPlayNetHandler connection;
    private GameType gameType = GameType.SURVIVAL;

    public PlayerController(Minecraft mc, ClientPlayNetHandler connection) {
        this.mc = mc;
        this.connection = connection;
    }

    public GameType func_178889_l() { return gameType; }

    public void func_78746_a(GameType type) { gameType = type; }

    /** windowClick */
    public ItemStack func_187098_a(int windowId, int slotId, int button, ClickType type, PlayerEntity player) {
        synchronized (clicks) {
            // Records the click in a shared text list and sends no packet, where the game sends a
            // click packet.
            clicks.add(windowId + " " + slotId + " " + button + " " + type);
        }
        if (player.field_71070_bA.field_75152_c != windowId) return ItemStack.field_190927_a;
        return player.field_71070_bA.func_184996_a(slotId, button, type, player);
    }

    /** attackEntity */
    public void func_78764_a(PlayerEntity player, Entity target) {
        connection.func_147297_a(new CUseEntityPacket(target));
        player.func_184821_cY();
    }

    /** processRightClick */
    public ActionResultType func_187101_a(PlayerEntity player, World world, Hand hand) {
        connection.func_147297_a(new CPlayerTryUseItemPacket(hand));
        // Always SUCCESS here; the game uses the held item and can return PASS or FAIL.
        return ActionResultType.SUCCESS;
    }
}
