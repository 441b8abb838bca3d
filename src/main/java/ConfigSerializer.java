import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Base64;
import java.util.HashMap;

public class ConfigSerializer {
    public static byte[] serialize() {
        PersistentData d = new PersistentData();
        d.stateByName = PlayerMarkRegistry.marks;
        d.hitCounts[0] = MouseState.panelX;
        d.hitCounts[1] = MouseState.panelY;
        d.flags[0] = MouseState.panelX;
        d.flags[1] = MouseState.panelY;
        d.ids[0] = DraggableOverlay.posX;
        d.ids[1] = DraggableOverlay.posY;
        d.levels[0] = FloatingPanelScreen.panelX;
        d.levels[1] = FloatingPanelScreen.panelY;
        for (Module m : ModuleManager.modules) {
            d.indexById.put(m.getId(), m.getKeyBind());
            d.enabledById.put(m.getId(), m.isEnabled());
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bos)) {
            out.writeObject(d);
            out.flush();
            return Base64.getEncoder().encode(bos.toByteArray());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static void deserialize(Object obj) {
        PersistentData p = (PersistentData) obj;
        PlayerMarkRegistry.marks = (HashMap<String, Integer>) p.stateByName;
        MouseState.panelX = p.hitCounts[0];
        MouseState.panelY = p.hitCounts[1];
        MouseState.panelX = p.flags[0];
        MouseState.panelY = p.flags[1];
        DraggableOverlay.posX = p.ids[0];
        DraggableOverlay.posY = p.ids[1];
        FloatingPanelScreen.panelX = p.levels[0];
        FloatingPanelScreen.panelY = p.levels[1];

        for (Integer id : p.indexById.keySet()) {
            for (Module m : ModuleManager.modules) {
                if (m.getId() == id) {
                    m.setKeyBind(p.indexById.get(id));
                    break;
                }
            }
        }
        for (Integer id : p.enabledById.keySet()) {
            for (Module m : ModuleManager.modules) {
                if (m.getId() == id) {
                    m.setEnabled(p.enabledById.get(id));
                    break;
                }
            }
        }
    }
}
