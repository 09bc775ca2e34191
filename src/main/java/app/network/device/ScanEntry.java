package app.network.device;

/**
 * A device found by the ping sweep: its address, its name from the ARP table (the MAC), its
 * canonical name and its ping time.
 */
public final class ScanEntry {
    public String address;
    public String hostName;
    public String canonicalName;
    public float pingTime;
}
