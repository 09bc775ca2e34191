// Stand-in for the ads SDK's internal logger.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class AdsLogger {
    private AdsLogger() {
    }

    public static void warn(String message, Throwable throwable) {
        Log.w("Ads", message, throwable);
    }

    public static void error(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}
