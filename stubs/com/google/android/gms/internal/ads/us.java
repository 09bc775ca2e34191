// Stand-in for the ads SDK's internal logger.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class us {
    private us() {
    }

    public static void h(String message, Throwable throwable) {
        Log.w("Ads", message, throwable);
    }

    public static void e(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}
