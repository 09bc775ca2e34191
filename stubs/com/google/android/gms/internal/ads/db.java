// Stand-in for the ad SDK's internal event listener interface.
package com.google.android.gms.internal.ads;

public interface db {
    void L(cb event);
}
