package host;

import com.mojang.blaze3d.systems.RenderSystem;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.imageio.ImageIO;

import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.multiplayer.PlayerController;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EnderPearlEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.inventory.container.ChestContainer;
import net.minecraft.inventory.container.ClickType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.lwjgl.BufferUtils;
import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL11;

/**
 * Stand-in for the game and its loader, driven by a script: builds the stand-in game, loads the mod
 * as the loader would, then plays the game's loop one script line at a time. It reads the mod's
 * state only to print it.
 */
public class Host {
    private final Minecraft mc;
    private final PrintStream out;

    public Host(PrintStream out) {
        this.out = out;
        this.mc = boot();
    }

    /** The game starts, the loader constructs the mod and sets it up, the first frame runs its render calls, a world is joined. */
    public static synchronized Minecraft boot() {
        if (Minecraft.func_71410_x() != null) return Minecraft.func_71410_x();
        Minecraft mc = new Minecraft(1920, 1080, new File(System.getProperty("host.gameDir", "target/run")));
        new the.dmkn.ForgeLoader();
        // Only the client setup event is posted here; Forge also posts common setup and other
        // lifecycle events around it.
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLClientSetupEvent());
        RenderSystem.replayQueue();
        mc.joinWorld("Player");
        return mc;
    }

    public static void main(String[] args) throws Exception {
        Host host = new Host(System.out);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            System.out.println("> " + line);
            host.run(line);
        }
        System.exit(0);
    }

    public void run(String line) throws Exception {
        String[] a = line.split("\\s+");
        switch (a[0]) {
            case "player": player(a); break;
            case "look":
                mc.field_71439_g.field_70177_z = Float.parseFloat(a[1]);
                mc.field_71439_g.field_70125_A = Float.parseFloat(a[2]);
                break;
            case "item": setItem(a); break;
            case "block": mc.field_71441_e.setBlock(new BlockPos(num(a, 1), num(a, 2), num(a, 3)), BlockState.SOLID); break;
            case "drop": {
                ItemEntity drop = new ItemEntity(new ItemStack(Items.byName(a[1]), 1));
                drop.func_70107_b(num(a, 2), num(a, 3), num(a, 4));
                mc.field_71441_e.addEntity(drop);
                break;
            }
            case "pearl": {
                EnderPearlEntity pearl = new EnderPearlEntity();
                pearl.func_70107_b(num(a, 1), num(a, 2), num(a, 3));
                pearl.func_213317_d(new Vector3d(num(a, 4), num(a, 5), num(a, 6)));
                mc.field_71441_e.addEntity(pearl);
                break;
            }
            case "hurt": mc.field_71439_g.field_70737_aN = Integer.parseInt(a[1]); break;
            case "chest": chest(a, line); break;
            case "tick": for (int i = 0, n = a.length > 1 ? Integer.parseInt(a[1]) : 1; i < n; i++) tick(); break;
            case "frame": mc.runGameLoop(false); mc.func_228018_at_().swapBuffers(); break;
            case "key": mc.keyboardListener().func_197961_a(mc.func_228018_at_().func_198092_i(), Integer.parseInt(a[1]), 0, action(a[2]), 0); break;
            case "mouse": mc.field_71417_B.onPress(Integer.parseInt(a[1]), action(a[2]), 0); break;
            case "move": mc.field_71417_B.onMove(num(a, 1), num(a, 2)); break;
            case "scroll": mc.field_71417_B.onScroll(num(a, 1)); break;
            case "screen":
                if (a[1].equals("open")) mc.func_147108_a(new ContainerScreen<>(mc.field_71439_g.field_71069_bz, "inventory"));
                else if (mc.field_71462_r != null) mc.field_71462_r.func_231175_as__();
                break;
            case "click":
                mc.field_71442_b.func_187098_a(mc.field_71439_g.field_71070_bA.field_75152_c, Integer.parseInt(a[1]), Integer.parseInt(a[2]),
                        ClickType.valueOf(a[3]), mc.field_71439_g);
                break;
            case "screenshot": screenshot(new File(a[1])); break;
            case "state": state(); break;
            default: throw new IllegalArgumentException("Unknown host event: " + line);
        }
    }

    /** One tick of the game, at the game's rate of 20 a second, with the frame that follows it. */
    public void tick() throws InterruptedException {
        long start = System.currentTimeMillis();
        mc.runGameLoop(true);
        mc.func_228018_at_().swapBuffers();
        Thread.sleep(Math.max(0, 50 - (System.currentTimeMillis() - start)));
    }

    private static double num(String[] a, int i) { return Double.parseDouble(a[i]); }

    private static int action(String word) { return word.equals("press") ? GLFW.GLFW_PRESS : word.equals("repeat") ? GLFW.GLFW_REPEAT : GLFW.GLFW_RELEASE; }

    private void player(String[] a) {
        AbstractClientPlayerEntity player = null;
        for (AbstractClientPlayerEntity p : mc.field_71441_e.func_217369_A())
            if (p.func_200200_C_().getString().equals(a[1])) player = p;
        if (player == null) {
            player = new AbstractClientPlayerEntity(a[1]);
            mc.field_71441_e.addEntity(player);
        }
        player.func_70107_b(num(a, 2), num(a, 3), num(a, 4));
        player.blocking = a.length > 5 && a[5].equals("blocking");
    }

    private void setItem(String[] a) {
        ItemStack stack = new ItemStack(Items.byName(a[2]), a.length > 3 ? Integer.parseInt(a[3]) : 1);
        if (a.length > 4) stack.func_196085_b(Integer.parseInt(a[4]));
        int slot = Integer.parseInt(a[1]);
        if (slot < 36) mc.field_71439_g.field_71071_by.field_70462_a.set(slot, stack);
        else if (slot < 40) mc.field_71439_g.field_71071_by.field_70460_b.set(slot - 36, stack);
        else mc.field_71439_g.field_71071_by.field_184439_c.set(0, stack);
    }

    /** chest SLOT ITEM [lore text]: puts an item, with one line of lore, into the open chest, opening one first if none is. */
    private void chest(String[] a, String line) {
        ClientPlayerEntity player = mc.field_71439_g;
        if (!(player.field_71070_bA instanceof ChestContainer)) {
            player.field_71070_bA = new ChestContainer(1, player.field_71071_by, 27);
            mc.func_147108_a(new ContainerScreen<>(player.field_71070_bA, "chest"));
        }
        ItemStack stack = new ItemStack(Items.byName(a[2]), 1);
        if (a.length > 3) {
            String text = line.split("\\s+", 4)[3];
            ListNBT lore = new ListNBT();
            lore.add("{\"text\":\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}");
            CompoundNBT display = new CompoundNBT();
            display.func_218657_a("Lore", lore);
            stack.func_196082_o().func_218657_a("display", display);
        }
        ((ChestContainer) player.field_71070_bA).items.set(Integer.parseInt(a[1]), stack);
    }

    /** Draws a frame and returns what it shows, as RGB rows from the top. */
    public int[] pixels() {
        mc.runGameLoop(false);
        int w = mc.func_147110_a().field_147622_a, h = mc.func_147110_a().field_147620_b;
        ByteBuffer buffer = BufferUtils.createByteBuffer(w * h * 4);
        GL11.glReadPixels(0, 0, w, h, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, buffer);
        mc.func_228018_at_().swapBuffers();
        int[] rgb = new int[w * h];
        for (int y = 0; y < h; y++)
            for (int x = 0; x < w; x++) {
                int i = ((h - 1 - y) * w + x) * 4;
                rgb[y * w + x] = (buffer.get(i) & 255) << 16 | (buffer.get(i + 1) & 255) << 8 | buffer.get(i + 2) & 255;
            }
        return rgb;
    }

    /** Draws a frame and writes what it shows to a PNG file. */
    public void screenshot(File file) throws Exception {
        int w = mc.func_147110_a().field_147622_a, h = mc.func_147110_a().field_147620_b;
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, w, h, pixels(), 0, w);
        if (file.getAbsoluteFile().getParentFile() != null) file.getAbsoluteFile().getParentFile().mkdirs();
        ImageIO.write(image, "png", file);
        out.println("screenshot " + file);
    }

    /** Prints which modules are on, their settings and key binds, the player and camera, and what the game sent. */
    public void state() throws Exception {
        List<String> on = new ArrayList<>(), binds = new ArrayList<>(), settings = new ArrayList<>();
        for (Object module : (List<?>) modField("ModuleManager", "modules").get(null)) {
            String name = String.join("", (String[]) call(module, "getNames"));
            if ((Boolean) call(module, "isEnabled")) on.add(name);
            int bind = (Integer) call(module, "getKeyBind");
            if (bind != 0) binds.add(name + "=" + bind);
        }
        for (Object setting : (Set<?>) Class.forName("ModuleManager").getMethod("getBindings").invoke(null)) {
            Object owner = modField("SavedSettings", "module").get(setting);
            String name = String.join("", (String[]) call(owner, "getNames")) + "." + String.join("", (String[]) modField("SavedSettings", "names").get(setting));
            for (String value : new String[]{"value", "enabled"}) {
                try {
                    settings.add(name + "=" + setting.getClass().getField(value).get(setting));
                    break;
                } catch (NoSuchFieldException notThisKind) {
                    // another kind of setting
                }
            }
        }
        ClientPlayerEntity p = mc.field_71439_g;
        out.println("modules on: " + on);
        out.println("settings: " + settings);
        out.println("key binds: " + binds);
        out.printf("player: %s yaw %.1f pitch %.1f sprinting %s jumps %d hurtTime %d slot %d%n", p.func_213303_ch(), p.field_70177_z, p.field_70125_A,
                p.func_70051_ag(), p.jumps, p.field_70737_aN, p.field_71071_by.field_70461_c);
        out.println("inventory: hotbar " + p.field_71071_by.field_70462_a.subList(0, 9) + " armour " + p.field_71071_by.field_70460_b
                + " offhand " + p.field_71071_by.field_184439_c + " cursor " + p.field_71071_by.cursor);
        out.println("camera: " + mc.field_71460_t.func_215316_n().func_216785_c() + " gamma " + mc.field_71474_y.field_74333_Y);
        Entity target = mc.field_147125_j;
        out.println("crosshair: " + (target != null ? "entity " + target.func_200200_C_().getString() : mc.pointedBlock != null ? "block " + mc.pointedBlock : "nothing"));
        List<String> players = new ArrayList<>();
        for (AbstractClientPlayerEntity other : mc.field_71441_e.func_217369_A())
            if (other != p) players.add(other.func_200200_C_().getString() + (other.func_225510_bt_() ? " glowing" : "")
                    + String.format(" box %.2f", other.func_174813_aQ().field_72336_d - other.func_174813_aQ().field_72340_a));
        out.println("players: " + players);
        out.println("screen: " + mc.field_71462_r + ", marked: " + modField("PlayerMarkRegistry", "marks").get(null));
        synchronized (mc.func_147114_u()) {
            out.println("packets: " + mc.func_147114_u().sent);
        }
        synchronized (PlayerController.clicks) {
            out.println("window clicks: " + PlayerController.clicks);
        }
    }

    private static Field modField(String cls, String name) throws Exception {
        Field f = Class.forName(cls).getField(name);
        f.setAccessible(true);
        return f;
    }

    private static Object call(Object target, String method) throws Exception {
        return target.getClass().getMethod(method).invoke(target);
    }

}
