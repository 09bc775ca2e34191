// Stand-in for the ads SDK's InterstitialAdLoadCallback.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public final int kind;

    public InterstitialAdLoadCallback(int kind) {
        this.kind = kind;
    }

    public abstract void onAdFailedToLoad(LoadAdError adError);

    /** With an InterstitialAd. */
    public abstract void onAdLoaded(Object ad);
}
