/*
 * Node with a link b and a thread a; the constant c skips the current-thread constructor.
 */
package com.google.android.gms.internal.ads;

public final class l11 {
    public static final l11 c = new l11(0);
    public volatile l11 b;
    public volatile Thread a;

    public l11() {
        Thread thread = Thread.currentThread();
        m11.o.m(this, thread);
    }

    public l11(int i) {
    }
}
