/*
 * Forwards each received cb event's j field to the stored ir.
 */
package com.google.android.gms.internal.ads;

public final class o00 implements db {
    public final ir j;

    public o00(ir sink) {
        this.j = sink;
    }

    @Override // com.google.android.gms.internal.ads.db
    public final void L(cb event) {
        this.j.a(event.j);
    }
}
