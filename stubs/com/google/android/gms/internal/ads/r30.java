// Stand-in for the ad SDK's internal timeline: a plain list of period uids.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public final class r30 {
    private final List<Object> uids;

    public r30(List<?> uids) {
        this.uids = new ArrayList<>(uids);
    }

    public boolean o() {
        return uids.isEmpty();
    }

    public Object f(int index) {
        return uids.get(index);
    }

    public r10 d(int index, r10 period, boolean setIds) {
        return period;
    }

    public int a(Object uid) {
        return uids.indexOf(uid);
    }
}
