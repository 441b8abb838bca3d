/*
 * Swaps parts of the running client for replacements by reflection and can put them back.
 * installHooks puts custom player renderers into the entity renderer manager, a ProfilerTracker in
 * place of the client's TimeTracker and a KeyboardHook in place of its keyboard listener, saving
 * the old renderers and tracker in static fields. uninstallHooks writes those back.
 * ensureMovementInput gives the player a shared movement input created by installHooks, so
 * installHooks must run before it.
 */
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.KeyboardListener;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ActiveRenderInfo;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.PlayerRenderer;
import net.minecraft.profiler.TimeTracker;

public class RendererHooks {
   static Class<?> keyboardListenerClass = KeyboardListener.class;
   static Class<?> timeTrackerClass = TimeTracker.class;
   public static TimeTracker timeTracker;
   public static GameRenderer gameRenderer;
   /**
    * Replacement renderers keyed by skin type, put into the manager in place of its own map.
    */
   private static final Map<String, PlayerRenderer> playerRenderers = new HashMap<>();
   /**
    * Saved by installHooks before overwriting, for uninstallHooks to restore.
    */
   private static Map<String, PlayerRenderer> originalPlayerRenderers;
   private static PlayerRenderer originalDefaultRenderer;
   private static ModifiedMovementInput emptyMovementInput;

   public static void installHooks() {
      emptyMovementInput = new ModifiedMovementInput();
      Minecraft instance = Minecraft.func_71410_x();

      try {
         EntityRendererManager manager = instance.func_175598_ae();
         playerRenderers.put("default", new CustomPlayerRenderer(manager));
         playerRenderers.put("slim", new CustomPlayerRenderer(manager, true));
         // the skin-type renderer map and the default player renderer are looked up by declaration index
         Field[] managerFields = EntityRendererManager.class.getDeclaredFields();
         // Indices 2 and 3 follow the loaded class's declaration order; the casts below throw if
         // those slots hold other types.
         Field playerRenderersField = managerFields[2];
         Field defaultRendererField = managerFields[3];
         playerRenderersField.setAccessible(true);
         defaultRendererField.setAccessible(true);
         // Originals are read before the fields are overwritten so uninstallHooks can put them
         // back.
         originalPlayerRenderers = (Map)playerRenderersField.get(manager);
         originalDefaultRenderer = (PlayerRenderer)defaultRendererField.get(manager);
         playerRenderersField.set(manager, playerRenderers);
         // The default slot gets its own new renderer, separate from the one stored under default
         // in the map.
         defaultRendererField.set(manager, new CustomPlayerRenderer(manager));
      } catch (IllegalAccessException e) {
         throw new RuntimeException(e);
      }

      try {
         for (Field field : Minecraft.class.getDeclaredFields()) {
            // Matches fields whose type name contains the class name, so every such field is
            // replaced.
            if (field.getType().getName().contains(timeTrackerClass.getName())) {
               field.setAccessible(true);
               timeTracker = (TimeTracker)field.get(instance);
               // The previous tracker stays in timeTracker; the replacement is built from
               // System.nanoTime and a supplier returning 0.
               field.set(
                  instance,
                  new ProfilerTracker(
                     System::nanoTime, () -> 0
                  )
               );
            }

            if (field.getType().getName().contains(keyboardListenerClass.getName())) {
               // The new listener is set up with the window handle before it goes into the
               // client's field.
               KeyboardListener keyboardListener = new KeyboardHook(instance);
               keyboardListener.func_197968_a(instance.func_228018_at_().func_198092_i());
               field.setAccessible(true);
               field.set(instance, keyboardListener);
            }
         }
      } catch (Exception e) {
         // Failures are only printed, so an install that stops partway leaves earlier fields
         // replaced.
         e.printStackTrace();
      }
   }

   public static void ensureMovementInput() {
      Minecraft instance = Minecraft.func_71410_x();
      // Reassigns only when a player exists and its input is not equal to the shared instance.
      if (instance.field_71439_g != null
         && !instance.field_71439_g.field_71158_b.equals(emptyMovementInput)) {
         instance.field_71439_g.field_71158_b = emptyMovementInput;
      }
   }

   public static void uninstallHooks(Minecraft client) {
      try {
         EntityRendererManager manager = client.func_175598_ae();

         for (Field field : Minecraft.class.getDeclaredFields()) {
            if (field.getType().getName().contains(TimeTracker.class.getName())) {
               field.setAccessible(true);
               field.set(client, timeTracker);
            }

            if (field.getType().getName().contains(KeyboardListener.class.getName())) {
               field.setAccessible(true);
               // A fresh stock KeyboardListener is stored, since installHooks never saved the
               // original one.
               KeyboardListener keyboardListener = new KeyboardListener(client);
               field.set(client, keyboardListener);
               keyboardListener.func_197968_a(client.func_228018_at_().func_198092_i());
            }

            // The game renderer field is written from gameRenderer, a public field this class
            // never assigns.
            if (field.getType().getName().contains(GameRenderer.class.getName())) {
               field.setAccessible(true);
               field.set(client, gameRenderer);
            }
         }

         Field[] managerFields = EntityRendererManager.class.getDeclaredFields();
         Field playerRenderersField = managerFields[2];
         Field defaultRendererField = managerFields[3];
         playerRenderersField.setAccessible(true);
         defaultRendererField.setAccessible(true);
         playerRenderersField.set(manager, originalPlayerRenderers);
         defaultRendererField.set(manager, originalDefaultRenderer);
         // Through setFieldOfType, every ActiveRenderInfo field found on client.field_71460_t by
         // that method's superclass rule gets a new instance.
         ReflectionUtil.setFieldOfType(ActiveRenderInfo.class, client.field_71460_t, new ActiveRenderInfo());
      } catch (IllegalAccessException e) {
         throw new RuntimeException(e);
      }
   }
}
