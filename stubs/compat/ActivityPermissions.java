// Stand-in for AndroidX ActivityCompat.requestPermissions.
package compat;

import android.app.Activity;

public final class ActivityPermissions {
    private ActivityPermissions() {
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // ActivityCompat also rejects empty names and covers releases before API 23, and this does
        // neither.
        activity.requestPermissions(permissions, requestCode);
    }
}
