package net.minecraft.client;

import com.mojang.blaze3d.systems.RenderSystem;

import java.io.File;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.multiplayer.PlayerController;
import net.minecraft.client.network.play.ClientPlayNetHandler;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.RenderTypeBuffers;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.shader.Framebuffer;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.profiler.IProfiler;
import net.minecraft.profiler.TimeTracker;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;

import org.lwjgl.opengl.GL11;

/**
 * Stand-in for the game client: its window, world, player, connection and the loop that ticks and
 * renders them, each loop handing its sections to the profiler that its time tracker gives out.
 * The frame counter is the first declared field, where InterpolationUtil reads it for the field
 * table the mod runs with (Startup.mode 0).
 */
public class Minecraft {
    private int fps;
    private static Minecraft instance;
    public static final boolean field_142025_a = false;
    public final GameSettings field_71474_y = new GameSettings();
    public final File field_71412_D;
    private final MainWindow window;
    private final Framebuffer framebuffer;
    public final MouseHelper field_71417_B;
    private KeyboardListener keyboardListener;
    private TimeTracker timeTracker;
    private IProfiler profiler;
    private final TextureManager textureManager = new TextureManager();
    private final ItemRenderer itemRenderer = new ItemRenderer();
    private final RenderTypeBuffers renderTypeBuffers = new RenderTypeBuffers();
    private final EntityRendererManager renderManager;
    public GameRenderer field_71460_t;
    private ClientPlayNetHandler connection;
    public ClientWorld field_71441_e;
    public ClientPlayerEntity field_71439_g;
    public PlayerController field_71442_b;
    public Screen field_71462_r;
    public Entity field_147125_j;
    public BlockPos pointedBlock;
    private int ticks;
    private int frames;
    private long frameSecond = System.currentTimeMillis();

    public Minecraft(int width, int height, File gameDir) {
        instance = this;
        field_71412_D = gameDir;
        gameDir.mkdirs();
        window = new MainWindow(width, height, "Minecraft 1.16.5");
        window.func_216525_a(window.func_216521_a(field_71474_y.field_74335_Z, false));
        // The game draws with depth testing that lets a later draw at the same depth through.
        GL11.glDepthFunc(GL11.GL_LEQUAL);
        framebuffer = new Framebuffer(window.func_198109_k(), window.func_198091_l(), true);
        field_71417_B = new MouseHelper(this);
        field_71417_B.func_198029_a(window.func_198092_i());
        keyboardListener = new KeyboardListener(this);
        keyboardListener.func_197968_a(window.func_198092_i());
        timeTracker = new TimeTracker(System::nanoTime, () -> ticks);
        renderManager = new EntityRendererManager(this);
        field_71460_t = new GameRenderer(this);
    }

    public static Minecraft func_71410_x() { return instance; }

    /** Joins a world as a new local player, on a connection of its own. */
    public void joinWorld(String playerName) {
        connection = new ClientPlayNetHandler();
        field_71441_e = new ClientWorld();
        field_71439_g = new ClientPlayerEntity(this, connection, playerName);
        field_71441_e.addEntity(field_71439_g);
        field_71442_b = new PlayerController(this, connection);
    }

    public MainWindow func_228018_at_() { return window; }
    public Framebuffer func_147110_a() { return framebuffer; }
    public TextureManager func_110434_K() { return textureManager; }
    public EntityRendererManager func_175598_ae() { return renderManager; }
    public ItemRenderer func_175599_af() { return itemRenderer; }
    public RenderTypeBuffers func_228019_au_() { return renderTypeBuffers; }
    public ClientPlayNetHandler func_147114_u() { return connection; }
    public KeyboardListener keyboardListener() { return keyboardListener; }
    public IProfiler func_213239_aq() { return profiler; }
    /**
     * Partial ticks are fixed at 1 here, while the game's value moves between 0 and 1 with the
     * time since the last tick.
     */
    public float func_184121_ak() { return 1f; }
    public boolean func_211821_e() { return false; }

    /** displayGuiScreen: opening a screen lets go of every key binding. */
    public void func_147108_a(Screen screen) {
        // The old screen is replaced without being told it is closing, unlike the game, which
        // calls its onClose first.
        field_71462_r = screen;
        if (screen != null) {
            KeyBinding.func_74506_a();
            screen.func_231158_b_(this, window.func_198107_o(), window.func_198087_p());
        }
    }

    /** One pass of the game loop: a tick if asked, then a frame; the caller swaps the buffers. */
    public void runGameLoop(boolean tick) {
        // The flag here chooses whether to tick; the game's runGameLoop flag chooses whether to
        // render, and its timer decides how many ticks run.
        timeTracker.func_179200_b();
        profiler = timeTracker.func_233508_d_();
        if (tick) {
            profiler.func_76320_a("tick");
            runTick();
            profiler.func_76319_b();
        }
        profiler.func_76320_a("render");
        RenderSystem.replayQueue();
        field_71460_t.func_195458_a(func_184121_ak(), System.nanoTime(), true);
        profiler.func_76319_b();
        timeTracker.func_179198_a();
        frames++;
        if (System.currentTimeMillis() - frameSecond >= 1000) {
            fps = frames;
            frames = 0;
            frameSecond = System.currentTimeMillis();
        }
    }

    private void runTick() {
        ticks++;
        if (field_71441_e == null) return;
        field_71460_t.func_78473_a(1f);
        if (field_71462_r == null) {
            while (field_71474_y.field_74312_F.func_151468_f())
                if (field_147125_j != null) field_71442_b.func_78764_a(field_71439_g, field_147125_j);
            while (field_71474_y.field_74313_G.func_151468_f()) field_71442_b.func_187101_a(field_71439_g, field_71441_e, Hand.MAIN_HAND);
        }
        field_71441_e.tickEntities();
    }
}
