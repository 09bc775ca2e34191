package netinfo;

import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;

/**
 * The WiFi connection and DHCP values the info screen shows; value is the public IP once fetched.
 */
public final class WifiDetails {
    public Handler mainHandler;
    public WifiManager wifiManager;
    public WifiInfo connectionInfo;
    public DhcpInfo dhcpInfo;
    public String value;

    /** An address as DhcpInfo and WifiInfo give it: the first byte in the lowest bits. */
    public static String formatIp(int address) {
        return (address & 0xff) + "." + ((address >> 8) & 0xff) + "." + ((address >> 16) & 0xff) + "." + ((address >>> 24) & 0xff);
    }

    /** The connected access point's BSSID, or null when there is none. */
    public String getRouterMac() {
        return connectionInfo == null ? null : connectionInfo.getBSSID();
    }
}
