/*
 * On each d call, returns field t of the owner's l, read as np.
 */
package com.google.android.gms.internal.ads;

public final class oo0 implements mh1 {
    public final co0 a;

    public oo0(co0 owner) {
        this.a = owner;
    }

    @Override // com.google.android.gms.internal.ads.mh1
    public final Object d() {
        return ((np) this.a.l).t;
    }
}
