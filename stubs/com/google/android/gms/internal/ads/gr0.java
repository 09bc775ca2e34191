// Stand-in for the ad SDK's internal utility methods (null-safe equality).
package com.google.android.gms.internal.ads;

import java.util.Objects;

public final class gr0 {
    public static boolean d0(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
