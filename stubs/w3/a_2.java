// Stand-in for the ads SDK's InterstitialAd: a placeholder that, when shown, reports shown and then dismissed.
package w3;

import android.app.Activity;

public final class a_2 {
    public final String adUnitId;
    public o2.f_2 callback;

    public a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** setFullScreenContentCallback */
    public void b(o2.f_2 fullScreenCallback) {
        this.callback = fullScreenCallback;
    }

    public void show(Activity activity) {
        if (callback == null) {
            return;
        }
        if (activity == null || activity.isFinishing()) {
            callback.I();
            return;
        }
        callback.J();
        callback.H();
    }
}
