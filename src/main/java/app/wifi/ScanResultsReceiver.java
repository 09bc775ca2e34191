/*
 * Hands every broadcast it receives to Wifi_ana.updateScanResults for target, which must be a
 * Wifi_ana or the cast throws; the intent's action and extras are not looked at.
 */
package app.wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.selrafen.wifimastertools.wifiana.Wifi_ana;

/**
 * Kind 9: WiFi scan results are available, so the analyzer takes them.
 */
public final class ScanResultsReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object target;

    public ScanResultsReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Wifi_ana.updateScanResults((Wifi_ana) target);
    }
}
