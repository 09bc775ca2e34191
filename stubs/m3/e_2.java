// Stand-in for the ads SDK's AdLoader: on the main thread, a placeholder native ad for a non-empty unit id, or a logged failure.
package m3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.us;
import com.google.android.gms.internal.ads.wn;

import t3.d2_2;
import t3.o2_2;

public final class e_2 {
    public final Context context;
    public final o2_2 loader;

    public e_2(Context context, o2_2 loader) {
        this.context = context;
        this.loader = loader;
    }

    /** loadAd */
    public void a(d2_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (loader.target.adUnitId.isEmpty() || loader.target.listener == null) {
                us.e("Native ad failed to load: no ad unit id or listener", null);
                return;
            }
            loader.target.listener.onAdLoaded(new wn("Ad", loader.target.adUnitId));
        });
    }
}
