/*
 * Runs the security check as a chain of steps on the state's handler. Each run adds one to the
 * progress bar, updates the percent and label, and posts itself again after STEP_MILLIS until
 * progress reaches 100. The last step reads WifiManager's current connection and scan results to
 * fill in the connection, encryption and signal results. It then shows the done view and, if one
 * is loaded, the interstitial ad.
 */
package app.ui.dialog;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;

import app.wifi.NetworkListAdapter;

/**
 * Kind 2: one step of the security check. Each step moves the progress on by one and runs again
 * after STEP_MILLIS; at 100 % the current network's results are written and the interstitial,
 * if one loaded, is shown.
 */
public final class DelayedTask implements Runnable {
    /**
     * From a bar at 0, 100 steps of 30 ms take about 3 s, plus any delay in the handler.
     */
    public static final long STEP_MILLIS = 30L;
    public final SecurityCheckState state;
    public final int kind;

    public DelayedTask(SecurityCheckState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Progress comes from the bar itself, so the check resumes from whatever value the bar
        // holds.
        int progress = state.progressBar.getProgress() + 1;
        state.progressBar.setProgress(progress);
        state.progressText.setText(progress + " %");
        // Progress 1 to 33 shows connection, 34 to 66 encryption, and 67 and up signal.
        state.progressLabel.setText(progress < 34 ? "Checking connection..." : progress < 67 ? "Checking encryption..." : "Checking signal...");
        state.finished = progress >= 100;
        if (!state.finished) {
            // The same instance is reposted, so state carries over from step to step.
            state.handler.postDelayed(this, STEP_MILLIS);
            return;
        }
        WifiManager wifiManager = (WifiManager) state.context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo connection = wifiManager.getConnectionInfo();
        // A network id of -1 means the device is not connected to any network.
        boolean connected = connection != null && connection.getNetworkId() != -1;
        state.connectionResult.setText(connected ? "Connected to " + connection.getSSID() : "Not connected");
        String security = null;
        for (ScanResult result : wifiManager.getScanResults()) {
            // The connected network is found by BSSID, ignoring case. If several results match,
            // the last one gives the security.
            if (connected && result.BSSID != null && result.BSSID.equalsIgnoreCase(connection.getBSSID())) {
                security = NetworkListAdapter.securityOf(result.capabilities);
            }
        }
        // With no match the result is "Unknown", and an open network is reported as not encrypted.
        state.encryptedResult.setText(security == null ? "Unknown" : "Open".equals(security) ? "Not encrypted (Open)" : "Encrypted: " + security);
        // For example, -60 dBm reads as a good signal and -70 dBm as a weak one.
        state.singleResult.setText(connected ? (connection.getRssi() >= -67 ? "Good signal (" : "Weak signal (") + connection.getRssi() + " dBm)" : "No signal");
        state.progressLabel.setText("Done");
        state.resultDoneView.setVisibility(View.VISIBLE);
        // A null ad, such as one that failed to load, skips only the ad.
        if (state.interstitialAd != null) {
            state.interstitialAd.show(state.hostActivity);
        }
    }
}
