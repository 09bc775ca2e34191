// Stand-in for AndroidX core-splashscreen before API 31: the manifest theme is already the screen's theme, so install has nothing to swap.
package splash;

import android.app.Activity;

public class SplashScreenLegacy {
    public final Activity activity;

    public SplashScreenLegacy(Activity activity) {
        this.activity = activity;
    }

    public void install() {
    }
}
