// Stand-in for the ad SDK's internal immutable map builder (plain java.util based).
package com.google.android.gms.internal.ads;

import java.util.LinkedHashMap;
import java.util.Map;

public final class tf {
    private final Map<Object, Object> map;

    public tf(int expectedSize, int unused) {
        this.map = new LinkedHashMap<>(expectedSize);
    }

    public void a(Object key, Object value) {
        map.put(key, value);
    }

    public g01 i() {
        return new g01(map);
    }
}
