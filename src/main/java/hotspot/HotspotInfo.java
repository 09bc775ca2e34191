package hotspot;

/**
 * A device on this phone's hotspot: its MAC, its vendor, its address, a kind (3 a client, 1
 * the hotspot host itself) and a label.
 */
public final class HotspotInfo {
    public final String mac;
    public final String vendor;
    public final String ip;
    public final int kind;
    public final String label;

    public HotspotInfo(String mac, String vendor, String ip, int kind, String label) {
        this.mac = mac;
        this.vendor = vendor;
        this.ip = ip;
        this.kind = kind;
        this.label = label;
    }
}
