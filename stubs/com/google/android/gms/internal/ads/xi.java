// Stand-in for the ads SDK's native-ad-loaded listener wrapper (kind 1): hands a loaded ad to the app's listener.
package com.google.android.gms.internal.ads;

import listener.CompletionListener;

public final class xi {
    public final int kind;
    public final CompletionListener listener;

    public xi(int kind, CompletionListener listener) {
        this.kind = kind;
        this.listener = listener;
    }

    public void onAdLoaded(wn nativeAd) {
        listener.onComplete(nativeAd);
    }
}
