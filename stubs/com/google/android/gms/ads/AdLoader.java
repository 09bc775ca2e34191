// Stand-in for the ads SDK's AdLoader: on the main thread, a placeholder native ad for a non-empty unit id, or a logged failure.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.internal.client.AdLoaderClient;
import com.google.android.gms.ads.internal.client.RequestParams;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.AdsLogger;

public final class AdLoader {
    public final Context context;
    public final AdLoaderClient loader;

    public AdLoader(Context context, AdLoaderClient loader) {
        this.context = context;
        this.loader = loader;
    }

    public void loadAd(RequestParams request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (loader.target.adUnitId.isEmpty() || loader.target.listener == null) {
                AdsLogger.error("Native ad failed to load: no ad unit id or listener", null);
                return;
            }
            loader.target.listener.onAdLoaded(new NativeAd("Ad", loader.target.adUnitId));
        });
    }
}
