package app.network.device;

/**
 * A device found on the network: by the ping sweep (address, names, ping time) or as a hotspot
 * client (ip, mac).
 */
public final class ScanEntry {
    public String address;
    public String hostName;
    public String canonicalName;
    public float pingTime;
    public String ip;
    public String mac;
}
