/*
 * Receives the outcome of an interstitial ad load and records it on one of three host screens,
 * chosen by type. On failure it logs the SDK's error message and sets the host's interstitialAd
 * field to null. On success onAdLoaded forwards to handleAdLoaded, which stores the ad on the host
 * and attaches a FullScreenAdCallback built with this same object and a type of 0, 1 or 2. That
 * FullScreenAdCallback later reaches the host through this object to clear the field, so host and
 * type must stay consistent from load to display.
 */
package app.wifi.ui;

import android.util.Log;

import app.ui.dialog.SecurityCheckState;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.selrafen.wifimastertools.Activity.HotspotScanActivity;
import com.selrafen.wifimastertools.Activity.WifiScanActivity;

/**
 * The type picks the host cast: 0 is HotspotScanActivity, 1 is WifiScanActivity, and anything else
 * is SecurityCheckState. A host of the wrong class throws ClassCastException.
 */
public final class AdLoadCallback extends InterstitialAdLoadCallback {
    /**
     * Read by every callback on each event, so one instance always serves the same host class for
     * its whole life.
     */
    public final int type;
    /**
     * FullScreenAdCallback reads this field through its loadCallback reference after casting to
     * AdLoadCallback, so the object stored here is the one its handlers modify.
     */
    public final Object host;

    public AdLoadCallback(int type, Object host) {
        super(4);
        this.type = type;
        this.host = host;
    }

    // Called when the ad failed to load.
    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        int type = this.type;
        Object host = this.host;
        switch (type) {
            case 0:
                Log.i("TAG", adError.message);
                ((HotspotScanActivity) host).interstitialAd = null;
                return;
            case 1:
                Log.i("TAG", adError.message);
                ((WifiScanActivity) host).interstitialAd = null;
                return;
            default:
                Log.i("TAG", adError.message);
                ((SecurityCheckState) host).interstitialAd = null;
                return;
        }
    }

    // Called when the ad was loaded.
    @Override
    public final void onAdLoaded(Object obj) {
        // obj must be an InterstitialAd. Every type takes the same path.
        switch (this.type) {
            case 0:
                handleAdLoaded((InterstitialAd) obj);
                return;
            case 1:
                handleAdLoaded((InterstitialAd) obj);
                return;
            default:
                handleAdLoaded((InterstitialAd) obj);
                return;
        }
    }

    /**
     * The ad is stored on the host before its full-screen callback is attached, and the callback
     * receives this object rather than the host itself. A type outside 0 and 1, such as 5, takes
     * the default branch, so the host must be a SecurityCheckState and the new
     * FullScreenAdCallback is built with 2, not 5.
     */
    public final void handleAdLoaded(InterstitialAd interstitialAd) {
        int type = this.type;
        Object host = this.host;
        switch (type) {
            case 0:
                ((HotspotScanActivity) host).interstitialAd = interstitialAd;
                Log.i("TAG", "onAdLoaded");
                // The type passed on must select the same host class as this callback's type,
                // since FullScreenAdCallback casts host again by its own type.
                interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(this, 0));
                return;
            case 1:
                ((WifiScanActivity) host).interstitialAd = interstitialAd;
                Log.i("TAG", "onAdLoaded");
                interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(this, 1));
                return;
            default:
                ((SecurityCheckState) host).interstitialAd = interstitialAd;
                Log.i("TAG", "onAdLoaded");
                // Default passes 2, and FullScreenAdCallback also routes 2 to SecurityCheckState.
                interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(this, 2));
                return;
        }
    }
}
