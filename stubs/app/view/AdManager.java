// Stand-in for the ads SDK's InterstitialAd.load: on the main thread, an ad for a non-empty unit id, or a load error.
package app.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.ads.AdRequest;

public final class AdManager {
    private AdManager() {
    }

    public static void load(Context context, String adUnitId, AdRequest request, w3.b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.e(new m3.j_2(1, "Invalid request: the ad unit id is empty"));
            } else {
                callback.f(new w3.a_2(adUnitId));
            }
        });
    }
}
