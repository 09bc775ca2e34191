// Stand-in for the ad SDK's internal immutable list type (plain java.util based).
package com.google.android.gms.internal.ads;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class iz0 extends AbstractList<Object> {
    public static final gz0 k = new gz0();
    private final List<Object> items;

    public iz0(List<?> items) {
        this.items = new ArrayList<>(items);
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
