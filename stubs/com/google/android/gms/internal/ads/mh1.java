// Stand-in for the ad SDK's internal value provider interface.
package com.google.android.gms.internal.ads;

public interface mh1 {
    Object d();
}
