/*
 * Requests an interstitial as soon as it is constructed, acting as its own load callback, and
 * keeps a loaded ad in interstitialAd. show displays the ad only if loading succeeded and then
 * drops it, so each loaded ad is shown at most once and later calls do nothing.
 */
package helper;

import android.app.Activity;
import android.util.Log;

import app.ads.AdRequest;
import app.ads.request.AdRequestBuilder;
import app.view.AdManager;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.selrafen.wifimastertools.R;

/**
 * Loads an interstitial for its screen when made; show() shows it once, when it has loaded.
 */
public final class AdLoaderHelper extends InterstitialAdLoadCallback {
    public final Activity activity;
    public InterstitialAd interstitialAd;

    public AdLoaderHelper(Activity activity) {
        super(4);
        this.activity = activity;
        AdManager.load(activity, activity.getString(R.string.InterstitialAd), new AdRequest(new AdRequestBuilder()), this);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Log.i("TAG", adError.message);
        // With no ad held, show stays a no-op.
        interstitialAd = null;
    }

    @Override
    public void onAdLoaded(Object ad) {
        interstitialAd = (InterstitialAd) ad;
    }

    public void show() {
        if (interstitialAd != null) {
            interstitialAd.show(activity);
            // Cleared after showing because an interstitial can be shown only once.
            interstitialAd = null;
        }
    }
}
