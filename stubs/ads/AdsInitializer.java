// Stand-in for the ads SDK's initialiser (MobileAds): no ad service, it only reports that it is ready.
package ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdsInitializer {
    private static final AdsInitializer instance = new AdsInitializer();
    public boolean initialized;

    public static AdsInitializer getInstance() {
        return instance;
    }

    public void initialize(Context context, OnInitializationCompleteListener listener) {
        initialized = true;
        if (listener != null) {
            listener.onInitializationComplete();
        }
    }
}
