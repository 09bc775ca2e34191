// Stand-in for the ad SDK's internal event carrying one value.
package com.google.android.gms.internal.ads;

public class cb {
    public Object j;
}
