// Stand-in for the ad SDK's internal timeline period holder (no members are used).
package com.google.android.gms.internal.ads;

public final class r10 {
}
