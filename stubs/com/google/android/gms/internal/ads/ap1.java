// Stand-in for the ad SDK's internal media-period id (period uid, ad group, ad index, next ad group).
package com.google.android.gms.internal.ads;

public final class ap1 {
    public final Object a;
    public final int b;
    public final int c;
    public final int e;

    public ap1(Object a, int b, int c, int e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.e = e;
    }
}
