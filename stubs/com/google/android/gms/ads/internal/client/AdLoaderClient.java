// Stand-in for the ads SDK's built native-ad loader.
package com.google.android.gms.ads.internal.client;

public final class AdLoaderClient {
    public final AdLoaderTarget target;

    public AdLoaderClient(AdLoaderTarget target) {
        this.target = target;
    }
}
