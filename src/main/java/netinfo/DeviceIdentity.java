package netinfo;

import com.google.android.gms.internal.ads.AdsLogger;

import hotspot.HotspotInfo;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * This device's own network identity.
 */
public final class DeviceIdentity {
    private DeviceIdentity() {
    }

    /**
     * Appends this device's MAC address to builder and returns it: wlan0's, else the first
     * interface's that has one, else the address Android reports when it hides the MAC.
     */
    public static String appendMacAddress(StringBuilder builder) {
        byte[] address = null;
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] hardware = networkInterface.getHardwareAddress();
                if (hardware != null && hardware.length == 6 && (address == null || "wlan0".equals(networkInterface.getName()))) {
                    address = hardware;
                }
            }
        } catch (SocketException e) {
            AdsLogger.warn("Could not read the network interfaces", e);
        }
        if (address == null) {
            return builder.append("02:00:00:00:00:00").toString();
        }
        for (int i = 0; i < address.length; i++) {
            builder.append(i == 0 ? "" : ":").append(String.format("%02X", address[i]));
        }
        return builder.toString();
    }

    /** The hotspot host itself, at the given address. */
    public static HotspotInfo hotspotHost(String ip) {
        return new HotspotInfo(appendMacAddress(new StringBuilder()), "This device", ip, 1, "HOTSPOT HOST");
    }
}
