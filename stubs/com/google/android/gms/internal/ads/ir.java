// Stand-in for the ad SDK's internal value consumer interface.
package com.google.android.gms.internal.ads;

public interface ir {
    void a(Object value);
}
