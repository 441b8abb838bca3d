public class PacketFactory {
    public static void createPacket(int button, int action, int mods) {
        new Coordinates(button, action, mods);
    }
}
