// Stand-in for the ads SDK's native-ad-loaded listener wrapper (kind 1): hands a loaded ad to the app's listener.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

import listener.CompletionListener;

public final class NativeAdLoadedListener {
    public final int kind;
    public final CompletionListener listener;

    public NativeAdLoadedListener(int kind, CompletionListener listener) {
        this.kind = kind;
        this.listener = listener;
    }

    public void onAdLoaded(NativeAd nativeAd) {
        listener.onComplete(nativeAd);
    }
}
