package app.wifi.ui;

import android.util.Log;

import app.ui.dialog.AdLoadingFragment;

import com.selrafen.wifimastertools.Activity.HotspotScanActivity;
import com.selrafen.wifimastertools.Activity.WifiScanActivity;

/**
 * The type picks the host cast: 0 is HotspotScanActivity, 1 is WifiScanActivity, and anything else
 * is AdLoadingFragment. A host of the wrong class throws ClassCastException.
 */
public final class AdLoadCallback extends w3.b_2 {
    public final int type;
    public final Object host;

    public AdLoadCallback(int type, Object host) {
        super(4);
        this.type = type;
        this.host = host;
    }

    // Called when the ad failed to load.
    @Override // w3.b_2
    public final void e(m3.j_2 adError) {
        int type = this.type;
        Object host = this.host;
        switch (type) {
            case 0:
                // adError.c is cast to String, so it must hold a String or null.
                Log.i("TAG", (String) adError.c);
                ((HotspotScanActivity) host).interstitialAd = null;
                return;
            case 1:
                Log.i("TAG", (String) adError.c);
                ((WifiScanActivity) host).interstitialAd = null;
                return;
            default:
                Log.i("TAG", (String) adError.c);
                ((AdLoadingFragment) host).interstitialAd = null;
                return;
        }
    }

    // Called when the ad was loaded.
    @Override // w3.b_2
    public final void f(Object obj) {
        // obj must be a w3.a_2. Every type takes the same path.
        switch (this.type) {
            case 0:
                handleAdLoaded((w3.a_2) obj);
                return;
            case 1:
                handleAdLoaded((w3.a_2) obj);
                return;
            default:
                handleAdLoaded((w3.a_2) obj);
                return;
        }
    }

    public final void handleAdLoaded(w3.a_2 adManager) {
        int type = this.type;
        Object host = this.host;
        switch (type) {
            case 0:
                ((HotspotScanActivity) host).interstitialAd = adManager;
                Log.i("TAG", "onAdLoaded");
                // The ad is stored on the host before the callback is attached. The callback gets
                // the same type, so its casts reach the same host.
                adManager.b(new FullScreenAdCallback(this, 0));
                return;
            case 1:
                ((WifiScanActivity) host).interstitialAd = adManager;
                Log.i("TAG", "onAdLoaded");
                adManager.b(new FullScreenAdCallback(this, 1));
                return;
            default:
                ((AdLoadingFragment) host).interstitialAd = adManager;
                Log.i("TAG", "onAdLoaded");
                // Default passes 2, and FullScreenAdCallback also routes 2 to AdLoadingFragment.
                adManager.b(new FullScreenAdCallback(this, 2));
                return;
        }
    }
}
