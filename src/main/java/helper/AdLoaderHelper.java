package helper;

import android.app.Activity;
import android.util.Log;

import app.ads.AdRequest;
import app.ads.request.AdRequestBuilder;
import app.view.AdManager;

import com.selrafen.wifimastertools.R;

/**
 * Loads an interstitial for its screen when made; show() shows it once, when it has loaded.
 */
public final class AdLoaderHelper extends w3.b_2 {
    public final Activity activity;
    public w3.a_2 interstitialAd;

    public AdLoaderHelper(Activity activity) {
        super(4);
        this.activity = activity;
        AdManager.load(activity, activity.getString(R.string.InterstitialAd), new AdRequest(new AdRequestBuilder()), this);
    }

    @Override
    public void e(m3.j_2 adError) {
        Log.i("TAG", adError.c);
        interstitialAd = null;
    }

    @Override
    public void f(Object ad) {
        interstitialAd = (w3.a_2) ad;
    }

    public void show() {
        if (interstitialAd != null) {
            interstitialAd.show(activity);
            interstitialAd = null;
        }
    }
}
