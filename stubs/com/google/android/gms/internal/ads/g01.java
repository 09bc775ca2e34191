// Stand-in for the ad SDK's internal immutable map type (plain java.util based).
package com.google.android.gms.internal.ads;

import java.util.LinkedHashMap;
import java.util.Map;

public final class g01 {
    public static final g01 p = new g01(Map.of());
    private final Map<Object, Object> map;

    g01(Map<Object, Object> map) {
        this.map = new LinkedHashMap<>(map);
    }

    public Object get(Object key) {
        return map.get(key);
    }
}
