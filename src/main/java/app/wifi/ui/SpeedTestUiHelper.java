package app.wifi.ui;

import com.selrafen.wifimastertools.Activity.SpeedTestActivity;

/**
 * Hands the speed test's updaters to the main thread.
 */
public final class SpeedTestUiHelper {
    public final SpeedTestActivity activity;

    public SpeedTestUiHelper(SpeedTestActivity activity) {
        this.activity = activity;
    }

    public void post(Runnable updater) {
        activity.runOnUiThread(updater);
    }
}
