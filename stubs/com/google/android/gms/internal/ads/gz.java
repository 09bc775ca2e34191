// Stand-in for the ad SDK's internal media player interface.
package com.google.android.gms.internal.ads;

public interface gz {
    r30 l();

    int b();

    boolean t();

    int d();

    int e();

    long j();
}
