/*
 * Reports whether Wi-Fi or this device's hotspot is on, each call fetching WifiManager anew.
 */
package network;

import android.app.Application;
import android.content.Context;
import android.net.wifi.WifiManager;

public final class WifiState {
    private WifiState() {
    }

    public static boolean isWifiEnabled(Application application) {
        // The application context is used so the system service holds no reference to an activity.
        return ((WifiManager) application.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).isWifiEnabled();
    }

    public static boolean isHotspotEnabled(Application application) {
        return ((WifiManager) application.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).isWifiApEnabled();
    }
}
