// Stand-in for the ads SDK's native AdLoader.Builder internals: takes the listener, builds the loader.
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.NativeAdLoadedListener;

public final class AdLoaderBuilder {
    public final AdLoaderTarget target = new AdLoaderTarget();

    public AdLoaderBuilder(String adUnitId) {
        target.adUnitId = adUnitId;
    }

    public void forNativeAd(NativeAdLoadedListener listener) throws RemoteException {
        target.listener = listener;
    }

    public AdLoaderClient build() throws RemoteException {
        return new AdLoaderClient(target);
    }
}
