/*
 * Checks the static ll1.a, which picks an ap1 from a list or a fallback by comparing it with what
 * a gz reports, and ll1.c, which fills the map c with an r30 for the ap1 values held in the fields
 * b, d, e and f.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.List;
import org.junit.Test;

public class Ll1Test {
    private final r30 timeline = new r30(List.of("p0", "p1"));

    /**
     * The gz returns t from l and 1 from b, plus the given values from t, d and e, so each case
     * sets only these.
     */
    private static gz player(r30 t, boolean ad, int group, int adIndex) {
        return new gz() {
            public r30 l() { return t; }
            public int b() { return 1; }
            public boolean t() { return ad; }
            public int d() { return group; }
            public int e() { return adIndex; }
            public long j() { return 0; }
        };
    }

    @Test
    public void aFindsTheCurrentPeriod() {
        gz content = player(timeline, false, -1, -1);
        ap1 match = new ap1("p1", -1, -1, -1);
        ap1 other = new ap1("p0", -1, -1, -1);
        ap1 adOfP1 = new ap1("p1", 2, 1, -1);
        r10 period = new r10();
        // Of the three p1 entries, only match has -1 in every slot, and it is chosen even though
        // it comes last.
        assertSame(match, ll1.a(content, new iz0(List.of(other, adOfP1, new ap1("p1", -1, -1, 3), match)), null, period));
        // With a non-empty list, the fallback match is not returned.
        assertNull(ll1.a(content, new iz0(List.of(other, adOfP1)), match, period));
        // With b01.n, the fallback is checked instead: match is returned, and other, on p0, is
        // not.
        assertSame(match, ll1.a(content, b01.n, match, period));
        assertNull(ll1.a(content, b01.n, other, period));
        gz ad = player(timeline, true, 2, 1);
        // When t reports true, the entry carrying 2 and 1 wins over match and over ("p1", 2, 0,
        // -1).
        assertSame(adOfP1, ll1.a(ad, new iz0(List.of(match, new ap1("p1", 2, 0, -1), adOfP1)), null, period));
    }

    @Test
    public void cRecordsTimelines() {
        ap1 x = new ap1("p0", -1, -1, -1);
        ap1 y = new ap1("old", -1, -1, -1);
        ap1 z = new ap1("p1", -1, -1, -1);
        ap1 unknown = new ap1("gone", -1, -1, -1);
        r30 old = new r30(List.of("old"));
        ll1 l = new ll1(new r10());
        l.e = y;
        l.c(old);
        assertSame(old, l.c.get(y));

        l.e = x;
        l.f = y;
        l.d = z;
        l.c(timeline);
        assertSame(timeline, l.c.get(x));
        assertSame(old, l.c.get(y));
        // y, held in f, keeps the r30 recorded before, while x and z get the new one.
        assertSame(timeline, l.c.get(z));

        l.b = new iz0(List.of(x, unknown));
        l.c(timeline);
        assertSame(timeline, l.c.get(x));
        assertSame(timeline, l.c.get(z));
        // Once b is set, y is dropped, and unknown, whose "gone" is not among timeline's entries,
        // gets no entry.
        assertNull(l.c.get(y));
        assertNull(l.c.get(unknown));
    }
}
