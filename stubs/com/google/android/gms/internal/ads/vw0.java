// Stand-in for the ad SDK's internal utility constants.
package com.google.android.gms.internal.ads;

public final class vw0 {
    public static final int a = 0;
}
