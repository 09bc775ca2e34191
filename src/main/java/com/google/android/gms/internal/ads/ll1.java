/*
 * Keeps ap1 entries paired with the timeline each belongs to. Method a picks which entry of a list
 * matches the player's current state. Method c rebuilds map c from list b, or from e, f and d when
 * b is empty. Method b decides which timeline each kept entry is stored with.
 */
package com.google.android.gms.internal.ads;

public final class ll1 {
    public iz0 b;
    public ap1 d;
    public g01 c;
    public final r10 a;
    public ap1 e;
    public ap1 f;

    public ll1(r10 period) {
        this.a = period;
        gz0 ignored = iz0.k;
        this.b = b01.n;
        this.c = g01.p;
    }

    /**
     * Returns the first list entry that d accepts for the current uid. The fallback is tried only
     * when the list is empty; otherwise the result is null. When timeline.o() is true, uid is null
     * and nothing matches.
     */
    public static ap1 a(gz player, iz0 periods, ap1 fallback, r10 period) {
        r30 timeline = player.l();
        int index = player.b();
        Object uid = timeline.o() ? null : timeline.f(index);
        if (!player.t() && !timeline.o()) {
            r10 resolved = timeline.d(index, period, false);
            player.j();
            int ignored = vw0.a;
            resolved.getClass();
        }
        for (int i = 0; i < periods.size(); i++) {
            ap1 candidate = (ap1) periods.get(i);
            if (d(candidate, uid, player.t(), player.d(), player.e())) {
                return candidate;
            }
        }
        if (periods.isEmpty() && fallback != null && d(fallback, uid, player.t(), player.d(), player.e())) {
            return fallback;
        }
        return null;
    }

    /**
     * Field a must equal uid. With z true, b and c must equal i and i2; otherwise b and e must
     * both be -1. Example: z false, b -1, e 0 returns false.
     */
    public static boolean d(ap1 candidate, Object uid, boolean z, int i, int i2) {
        if (!candidate.a.equals(uid)) {
            return false;
        }
        if (z) {
            if (candidate.b != i || candidate.c != i2) {
                return false;
            }
        } else if (candidate.b != -1 || candidate.e != -1) {
            return false;
        }
        return true;
    }

    /**
     * A null entry is skipped. An entry for which the new timeline's a returns something other
     * than -1 gets that timeline; otherwise it gets the one stored for it in c, or it is dropped
     * if none was stored.
     */
    public final void b(tf builder, ap1 candidate, r30 timeline) {
        if (candidate == null) {
            return;
        }
        if (timeline.a(candidate.a) != -1) {
            builder.a(candidate, timeline);
            return;
        }
        r30 previousTimeline = (r30) this.c.get(candidate);
        if (previousTimeline != null) {
            builder.a(candidate, previousTimeline);
        }
    }

    public final void c(r30 timeline) {
        tf builder = new tf(6, 0);
        if (this.b.isEmpty()) {
            b(builder, this.e, timeline);
            if (!gr0.d0(this.f, this.e)) {
                b(builder, this.f, timeline);
            }
            if (!gr0.d0(this.d, this.e) && !gr0.d0(this.d, this.f)) {
                b(builder, this.d, timeline);
            }
        } else {
            for (int i = 0; i < this.b.size(); i++) {
                b(builder, (ap1) this.b.get(i), timeline);
            }
            if (!this.b.contains(this.d)) {
                b(builder, this.d, timeline);
            }
        }
        this.c = builder.i();
    }
}
