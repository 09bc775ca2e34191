// Stand-in for the ads SDK's NativeAd: a plain placeholder ad with a headline and a body.
package com.google.android.gms.ads.nativead;

public final class NativeAd {
    public final String headline;
    public final String body;

    public NativeAd(String headline, String body) {
        this.headline = headline;
        this.body = body;
    }
}
