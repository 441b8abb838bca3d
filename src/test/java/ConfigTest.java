import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.concurrent.CompletableFuture;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

/**
 * The config panel sits at (450, 100) in menu units: LOAD at (465, 119), SAVE at (492, 119), the
 * close icon at (479, 132).
 */
class ConfigTest extends GameTest {
    static void openMenuAndClick(double menuX, double menuY) throws Exception {
        if (!(mc.field_71462_r instanceof ClickGuiScreen)) run("key " + GLFW.GLFW_KEY_RIGHT_SHIFT + " press", "frame");
        MenuTest.click(0, menuX, menuY);
    }

    @Test
    void saveThenLoadRestoresModulesBindsPanelsAndFriends() throws Exception {
        Startup.configFile().delete();
        module("Sprint").setEnabled(true);
        module("Gamma").setKeyBind(GLFW.GLFW_KEY_B);
        PlayerMarkRegistry.marks.put("Bob", 1);
        MouseState.panelX = 120;
        openMenuAndClick(492, 119);
        assertTrue(Startup.configFile().isFile());

        module("Sprint").setEnabled(false);
        module("NoHurtCam").setEnabled(true);
        module("Gamma").setKeyBind(0);
        PlayerMarkRegistry.marks = new HashMap<>();
        MouseState.panelX = 300;
        openMenuAndClick(465, 119);
        assertTrue(module("Sprint").isEnabled());
        assertFalse(module("NoHurtCam").isEnabled());
        assertEquals(GLFW.GLFW_KEY_B, module("Gamma").getKeyBind());
        assertEquals("{Bob=1}", PlayerMarkRegistry.marks.toString());
        assertEquals(120, MouseState.panelX);
        module("Gamma").setKeyBind(0);
        PlayerMarkRegistry.marks.clear();
        MouseState.panelX = 100;
    }

    @Test
    void loadWithNoSavedConfigReportsItAndChangesNothing() throws Exception {
        Startup.configFile().delete();
        module("Sprint").setEnabled(true);
        PrintStream console = System.out;
        ByteArrayOutputStream said = new ByteArrayOutputStream();
        System.setOut(new PrintStream(said, true));
        try {
            openMenuAndClick(465, 119);
        } finally {
            System.setOut(console);
        }
        assertTrue(said.toString().contains("No config saved at"));
        assertTrue(module("Sprint").isEnabled());
    }

    @Test
    void closeIconClosesTheMenu() throws Exception {
        openMenuAndClick(479, 132);
        assertNull(mc.field_71462_r);
    }

    @Test
    void onlyAConfigIsLoaded() throws Exception {
        assertFalse(Startup.loadConfig("not base64!".getBytes(StandardCharsets.UTF_8)));
        assertFalse(Startup.loadConfig(Base64.getEncoder().encode("not serialized".getBytes(StandardCharsets.UTF_8))));
        ByteArrayOutputStream otherObject = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(otherObject)) {
            out.writeObject(new ArrayList<String>());
        }
        assertFalse(Startup.loadConfig(Base64.getEncoder().encode(otherObject.toByteArray())));
    }

    /** Sends a request to the config channel, running frames until the render thread answers. */
    static String[] http(String method, byte[] body) throws Exception {
        int port = ((InetSocketAddress) Startup.channel.localAddress()).getPort();
        CompletableFuture<String[]> reply = CompletableFuture.supplyAsync(() -> {
            try {
                HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/").openConnection();
                c.setRequestMethod(method);
                if (body != null) {
                    c.setDoOutput(true);
                    try (OutputStream out = c.getOutputStream()) {
                        out.write(body);
                    }
                }
                int status = c.getResponseCode();
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                try (InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream()) {
                    for (int b; in != null && (b = in.read()) != -1; ) bytes.write(b);
                }
                return new String[]{String.valueOf(status), bytes.toString("UTF-8")};
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        for (int i = 0; i < 500 && !reply.isDone(); i++) {
            run("frame");
            Thread.sleep(5);
        }
        return reply.get();
    }

    @Test
    void channelServesTheConfigAndLoadsOneThatIsPosted() throws Exception {
        module("Sprint").setEnabled(true);
        String[] got = http("GET", null);
        assertEquals("200", got[0]);
        assertEquals(new String(ConfigSerializer.serialize(), StandardCharsets.UTF_8), got[1]);
        module("Sprint").setEnabled(false);
        assertEquals("200", http("POST", got[1].getBytes(StandardCharsets.UTF_8))[0]);
        assertTrue(module("Sprint").isEnabled());
        assertEquals("400", http("POST", "junk".getBytes(StandardCharsets.UTF_8))[0]);
        assertEquals("405", http("PUT", new byte[0])[0]);
    }
}
