package the.dmkn;

import com.mojang.blaze3d.systems.RenderSystem;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.commons.io.IOUtils;
import org.lwjgl.opengl.ARBFragmentShader;
import org.lwjgl.opengl.ARBShaderObjects;
import org.lwjgl.opengl.ARBVertexShader;

@Mod("loader")
public class ForgeLoader {

  private static Method onClick;

  public ForgeLoader() {

    FMLJavaModLoadingContext.get().getModEventBus().addListener(this::init);

    MinecraftForge.EVENT_BUS.register(this);

  }

  private void init(final FMLClientSetupEvent event) {
    // Instantiate the startup class on the render thread
    RenderSystem.recordRenderCall(() -> {
      try {
        // This takes whichever constructor is listed first, which must take no arguments. Any
        // exception, including an uncaught IllegalArgumentException, escapes the render call.
        Class.forName("vjK").getDeclaredConstructors()[0].newInstance();
        // The mouse entry sits in the default package, which this package cannot name.
        onClick = Class.forName("PacketFactory").getMethod("createPacket", int.class, int.class, int.class);
      } catch (NoSuchMethodException e) {
        throw new RuntimeException(e);
      } catch (InstantiationException e) {
        throw new RuntimeException(e);
      } catch (IllegalAccessException e) {
        throw new RuntimeException(e);
      } catch (InvocationTargetException e) {
        throw new RuntimeException(e);
      } catch (ClassNotFoundException e) {
        throw new RuntimeException(e);
      }
    });
  }

  @SubscribeEvent
  public void onMouse(InputEvent.RawMouseEvent event) {
    // Clicks before the start has run have nowhere to go.
    if (onClick == null) return;
    try {
      onClick.invoke(null, event.getButton(), event.getAction(), event.getMods());
    } catch (IllegalAccessException | InvocationTargetException e) {
      throw new RuntimeException(e);
    }
  }

  private static int compileShader(String src, int idx, int type) {
    int shaderID = ARBShaderObjects.glCreateShaderObjectARB(type);
    ARBShaderObjects.glShaderSourceARB(shaderID, src);
    ARBShaderObjects.glCompileShaderARB(shaderID);
    // A status of 0 means compilation failed. idx only labels the messages.
    if (ARBShaderObjects.glGetObjectParameteriARB(shaderID, ARBShaderObjects.GL_OBJECT_COMPILE_STATUS_ARB) == 0)
      throw new RuntimeException("Error while compiling shader: " + idx);
    System.out.println("Shader " + idx + " successfully compiled!");
    return shaderID;
  }

  public static void notifyInjected() {
  }

  /** Ends the mouse entry: no click reaches the mod after this. */
  public static void unhook() {
    onClick = null;
  }

  public static int prepareShader(int type) {
    // Only types 1 and 4 produce a shader. Types 0, 2, 3 and any other value fall through to the
    // final throw.
    switch (type) {
      case 0:
        break;
      case 1:
        try (InputStream source = ForgeLoader.class.getResourceAsStream("/assets/shader1.glsl")) {
          return compileShader(IOUtils.toString(source), 1, ARBFragmentShader.GL_FRAGMENT_SHADER_ARB);
        } catch (IOException e) {
          throw new RuntimeException("Failed to load shader 1");
        }
      case 2:
        break;
      case 3:
        break;
      case 4:
        try (InputStream source = ForgeLoader.class.getResourceAsStream("/assets/vertex.glsl")) {
          return compileShader(IOUtils.toString(source), 0, ARBVertexShader.GL_VERTEX_SHADER_ARB);
        } catch (IOException e) {
          throw new RuntimeException("Failed to load shader 2");
        }
    }
    throw new RuntimeException("You fucked up!");
  }

  public static byte[] getAsset(int asset_id) {
    System.out.println("Loading asset: " + asset_id);
    // The id maps directly into the file name, so 3 loads /assets/asset_3.bin.
    try (InputStream asset = ForgeLoader.class.getResourceAsStream(String.format("/assets/asset_%d.bin", asset_id))) {
      return IOUtils.toByteArray(asset);
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
  }

  public static byte[] getFont() {
    // The font is asset 0, read from /assets/asset_0.bin.
    return getAsset(0);
  }

}
