// Stand-in for the ads SDK's native-ad loader target: the ad unit and the listener a load goes to.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.internal.ads.NativeAdLoadedListener;

public final class AdLoaderTarget {
    public String adUnitId = "";
    public NativeAdLoadedListener listener;
}
