public class ConfigEntry {
    public int value;
    public int id;
    public byte[] bytes;

    public ConfigEntry(int id, int value, byte[] bytes) {
        this.value = value;
        this.id = id;
        this.bytes = bytes;
    }
}
