package net.minecraft.client.entity.player;

import net.minecraft.client.GameSettings;
import net.minecraft.client.Minecraft;
import net.minecraft.client.network.play.ClientPlayNetHandler;
import net.minecraft.network.play.client.CCloseWindowPacket;
import net.minecraft.network.play.client.CEntityActionPacket;
import net.minecraft.util.MovementInput;
import net.minecraft.util.MovementInputFromOptions;

/** Stand-in for the local player: moves by its movement input each tick and talks to the connection. */
public class ClientPlayerEntity extends AbstractClientPlayerEntity {
    private final Minecraft mc;
    public final ClientPlayNetHandler field_71174_a;
    public MovementInput field_71158_b;

    public ClientPlayerEntity(Minecraft mc, ClientPlayNetHandler connection, String name) {
        super(name);
        this.mc = mc;
        this.field_71174_a = connection;
        this.field_71158_b = new MovementInputFromOptions(mc.field_71474_y);
    }

    /** sendHorseInventory: asks the server to open the player's inventory */
    public void func_175163_u() { field_71174_a.func_147297_a(new CEntityActionPacket("open_inventory")); }

    /** closeScreen */
    public void func_71053_j() {
        field_71174_a.func_147297_a(new CCloseWindowPacket(field_71070_bA.field_75152_c));
        mc.func_147108_a(null);
        field_71070_bA = field_71069_bz;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        GameSettings settings = mc.field_71474_y;
        field_71158_b.func_225607_a_(settings.field_228046_af_.func_151470_d());
        MovementInput in = field_71158_b;
        if (in.field_192832_b <= 0) func_70031_b(false);
        else if (settings.field_151444_V.func_151470_d()) func_70031_b(true);
        // Unlike the game's physics, the player is shifted by a fixed step of up to 0.1 per tick,
        // or 0.13 sprinting, with no collision, gravity or friction.
        double speed = func_70051_ag() ? 0.13 : 0.1, yaw = Math.toRadians(field_70177_z);
        double dx = (in.field_78902_a * Math.cos(yaw) - in.field_192832_b * Math.sin(yaw)) * speed;
        double dz = (in.field_192832_b * Math.cos(yaw) + in.field_78902_a * Math.sin(yaw)) * speed;
        func_70107_b(func_226277_ct_() + dx, func_226278_cu_(), func_226281_cx_() + dz);
        updateJump(in.field_78901_c);
    }
}
