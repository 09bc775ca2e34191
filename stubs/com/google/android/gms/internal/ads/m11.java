// Stand-in for the ad SDK's internal helper that records the waiting thread on an l11 node.
package com.google.android.gms.internal.ads;

public final class m11 {
    public static final m11 o = new m11();

    public void m(l11 node, Thread thread) {
        node.a = thread;
    }
}
