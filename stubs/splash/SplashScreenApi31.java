// Stand-in for AndroidX core-splashscreen on API 31 and later: the framework shows the splash itself.
package splash;

import android.app.Activity;

public final class SplashScreenApi31 extends SplashScreenLegacy {
    public SplashScreenApi31(Activity activity) {
        super(activity);
    }
}
