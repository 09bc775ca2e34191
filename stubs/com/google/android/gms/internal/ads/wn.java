// Stand-in for the ads SDK's NativeAd: a plain placeholder ad with a headline and a body.
package com.google.android.gms.internal.ads;

public final class wn {
    public final String headline;
    public final String body;

    public wn(String headline, String body) {
        this.headline = headline;
        this.body = body;
    }
}
