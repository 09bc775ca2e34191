// Stand-in for the ad SDK's internal empty immutable list.
package com.google.android.gms.internal.ads;

import java.util.List;

public final class b01 extends iz0 {
    public static final b01 n = new b01();

    private b01() {
        super(List.of());
    }
}
