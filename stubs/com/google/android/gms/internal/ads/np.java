// Stand-in for the ad SDK's internal holder with one value field.
package com.google.android.gms.internal.ads;

public class np {
    public Object t;
}
