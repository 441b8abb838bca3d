import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.Channel;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.util.concurrent.DefaultThreadFactory;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.apache.commons.io.FileUtils;

/**
 * The mod's start: fonts and icons, the modules, the overlays, the hooks into the game and the
 * config channel. Also the config panel's buttons.
 */
public class Startup {
    /**
     * Chooses the field-index tables of InterpolationUtil and FallDamageBlocker for the game in hand.
     */
    public static int mode;
    public static ModuleManager moduleManager;
    public static Channel channel;
    private static final List<String> CONFIG_CLASSES = Arrays.asList(PersistentData.class.getName(), "java.util.HashMap",
            "java.lang.Integer", "java.lang.Number", "java.lang.Boolean", "[I");

    public Startup() {
        FontHolder.load();
        ShaderResources.load();
        moduleManager = new ModuleManager();
        Module hud = null;
        for (Module m : ModuleManager.modules) {
            if (m instanceof RangeModule) hud = m;
        }
        ModuleRegistry.modules.add(new DraggableOverlay(hud, true));
        ModuleRegistry.modules.add(new MouseState(hud, true));
        ModuleRegistry.modules.add(new FloatingPanelScreen(true));
        ActiveSelection.reset();
        RendererHooks.installHooks();
        startChannel();
        System.out.println("Loader started: " + ModuleManager.modules.size() + " modules");
    }

    /**
     * Serves the config over HTTP on the loopback address, at the port of the system property
     * loader.port (8989 when unset).
     */
    private static void startChannel() {
        int port = Integer.getInteger("loader.port", 8989);
        try {
            channel = new ServerBootstrap()
                    .group(new NioEventLoopGroup(1, new DefaultThreadFactory("loader-http", true)))
                    .channel(NioServerSocketChannel.class)
                    .childHandler(new HttpChannelInitializer())
                    .bind(InetAddress.getLoopbackAddress(), port).sync().channel();
        } catch (Exception e) {
            System.out.println("Config channel not started on port " + port + ": " + e);
        }
    }

    public static void noopD() {
    }

    public static File configFile() {
        return new File(Minecraft.func_71410_x().field_71412_D, "loader-config.txt");
    }

    public static void onCloseClick() {
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71462_r instanceof ClickGuiScreen) mc.func_147108_a(null);
    }

    public static void onSaveClick() {
        try {
            FileUtils.writeByteArrayToFile(configFile(), ConfigSerializer.serialize());
            System.out.println("Config saved to " + configFile());
        } catch (IOException e) {
            System.out.println("Config not saved: " + e);
        }
    }

    /**
     * The LOAD button: reads the saved config back, reporting a missing or unreadable file.
     */
    public static void onLoadClick() {
        File file = configFile();
        try {
            if (!file.isFile()) {
                System.out.println("No config saved at " + file);
            } else if (!loadConfig(FileUtils.readFileToByteArray(file))) {
                System.out.println("Config at " + file + " is not one");
            } else {
                System.out.println("Config loaded from " + file);
            }
        } catch (IOException e) {
            System.out.println("Config not loaded: " + e);
        }
    }

    /**
     * Decodes Base64 of a serialized PersistentData and applies it; false, with nothing changed,
     * for anything else. Only the classes a config is made of are read.
     */
    public static boolean loadConfig(byte[] base64) {
        Object data;
        try (InputStream in = new ByteArrayInputStream(Base64.getMimeDecoder().decode(base64));
             ObjectInputStream objects = new ObjectInputStream(in) {
                 @Override
                 protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                     if (!CONFIG_CLASSES.contains(desc.getName())) throw new InvalidClassException(desc.getName(), "not part of a config");
                     return super.resolveClass(desc);
                 }
             }) {
            data = objects.readObject();
        } catch (IOException | ClassNotFoundException | IllegalArgumentException e) {
            return false;
        }
        if (!(data instanceof PersistentData)) return false;
        ConfigSerializer.deserialize(data);
        return true;
    }
}
