public class PacketFactory {
    public static void createPacket(int x, int y, int z) {
        Coordinates event = new Coordinates(x, y, z);
    }
}
