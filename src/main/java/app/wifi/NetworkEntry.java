package app.wifi;

/**
 * One network drawn on a level diagram. channel and frequency both hold the center frequency in
 * MHz, which the diagrams map to x.
 */
public final class NetworkEntry {
    public String ssid;
    public String bssid;
    public int channel;
    public int frequency;
    public int width;
    public int level;
    public int color;

    public NetworkEntry() {
    }

    public NetworkEntry(int centerFrequency, int width, int level, String ssid, String bssid) {
        this.channel = centerFrequency;
        this.frequency = centerFrequency;
        this.width = width;
        this.level = level;
        this.ssid = ssid;
        this.bssid = bssid;
    }
}
