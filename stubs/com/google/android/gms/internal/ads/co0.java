// Stand-in for the ad SDK's internal owner of an np value holder, kept in l (oo0 reads it).
package com.google.android.gms.internal.ads;

public class co0 {
    public Object l;
}
