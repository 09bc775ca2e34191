// Stand-in for the ads SDK's AdLoader.Builder: makes the builder for an ad unit.
package t3;

import android.content.Context;

import com.google.android.gms.internal.ads.yl;

public final class j_2 {
    public final String adUnitId;

    public j_2(n_2 clientFactory, Context context, String adUnitId, yl adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public Object d(Context context, boolean unused) {
        return new f0_2(adUnitId);
    }
}
