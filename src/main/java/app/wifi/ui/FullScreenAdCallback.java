/*
 * Reacts to the display events of an interstitial ad that AdLoadCallback has already stored on a
 * host screen. When the ad is dismissed or fails to show, it casts loadCallback to AdLoadCallback,
 * reads its host and sets that host's interstitialAd to null, so the stored ad is dropped after
 * one display attempt. When the ad is shown it only logs. The loadCallback passed in must be an
 * AdLoadCallback whose host class matches type, or the casts throw ClassCastException.
 */
package app.wifi.ui;

import android.util.Log;

import app.ui.dialog.SecurityCheckState;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.selrafen.wifimastertools.Activity.HotspotScanActivity;
import com.selrafen.wifimastertools.Activity.WifiScanActivity;

/**
 * The type picks the host: 0 is HotspotScanActivity, 1 is WifiScanActivity, and any other value is
 * SecurityCheckState.
 */
public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final int type;
    /**
     * Declared as the base load-callback type, but the dismiss and failed-to-show handlers cast it
     * to AdLoadCallback to read host. Any other subclass passed here would throw
     * ClassCastException on those events.
     */
    public final InterstitialAdLoadCallback loadCallback;

    public FullScreenAdCallback(InterstitialAdLoadCallback loadCallback, int type) {
        this.type = type;
        this.loadCallback = loadCallback;
    }

    // Called when the ad was dismissed.
    @Override
    public final void onAdDismissedFullScreenContent() {
        int type = this.type;
        InterstitialAdLoadCallback loadCallback = this.loadCallback;
        // The host is looked up through loadCallback when the event fires, not copied at
        // construction.
        switch (type) {
            case 0:
                ((HotspotScanActivity) ((AdLoadCallback) loadCallback).host).interstitialAd = null;
                Log.d("TAG", "The ad was dismissed.");
                return;
            case 1:
                ((WifiScanActivity) ((AdLoadCallback) loadCallback).host).interstitialAd = null;
                Log.d("TAG", "The ad was dismissed.");
                return;
            default:
                ((SecurityCheckState) ((AdLoadCallback) loadCallback).host).interstitialAd = null;
                Log.d("TAG", "The ad was dismissed.");
                return;
        }
    }

    // Called when the ad failed to show.
    @Override
    public final void onAdFailedToShowFullScreenContent() {
        int type = this.type;
        InterstitialAdLoadCallback loadCallback = this.loadCallback;
        // Same clearing as on dismissal: either event leaves the host's interstitialAd null, and
        // only the log text differs.
        switch (type) {
            case 0:
                ((HotspotScanActivity) ((AdLoadCallback) loadCallback).host).interstitialAd = null;
                Log.d("TAG", "The ad failed to show.");
                return;
            case 1:
                ((WifiScanActivity) ((AdLoadCallback) loadCallback).host).interstitialAd = null;
                Log.d("TAG", "The ad failed to show.");
                return;
            default:
                ((SecurityCheckState) ((AdLoadCallback) loadCallback).host).interstitialAd = null;
                Log.d("TAG", "The ad failed to show.");
                return;
        }
    }

    // Called when the ad was shown.
    @Override
    public final void onAdShowedFullScreenContent() {
        // All three branches only log the same message and leave the host's interstitialAd in
        // place; it is cleared later by dismissal or a show failure.
        switch (this.type) {
            case 0:
                Log.d("TAG", "The ad was shown.");
                return;
            case 1:
                Log.d("TAG", "The ad was shown.");
                return;
            default:
                Log.d("TAG", "The ad was shown.");
                return;
        }
    }
}
