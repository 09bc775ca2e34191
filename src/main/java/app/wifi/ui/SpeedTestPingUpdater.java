/*
 * Shows a PingTest's pingTime in the SpeedTestActivity's ping text, formatted with the activity's
 * NumberFormat and a " ms" suffix. Type 0 also sets the progress bar to 0 before writing the text;
 * any other type only writes the text. pingTime is read when run executes.
 */
package app.wifi.ui;

import android.widget.TextView;

import app.speedtest.PingTest;

import com.selrafen.wifimastertools.Activity.SpeedTestActivity;

public final class SpeedTestPingUpdater implements Runnable {
    public final int type;
    public final SpeedTestUiHelper helper;
    public final PingTest pingTest;

    public SpeedTestPingUpdater(SpeedTestUiHelper speedTestUiHelper, PingTest pingTest, int type) {
        this.type = type;
        this.helper = speedTestUiHelper;
        this.pingTest = pingTest;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        PingTest pingTest = this.pingTest;
        SpeedTestUiHelper speedTestUiHelper = this.helper;
        switch (type) {
            case 0:
                SpeedTestActivity speedTestActivity = speedTestUiHelper.activity;
                speedTestActivity.progressBar.setProgress(0);
                TextView textView = speedTestActivity.pingText;
                // No two-decimal rounding step here, unlike the rate updaters; the digits shown
                // come from numberFormat alone.
                textView.setText(speedTestActivity.numberFormat.format(pingTest.pingTime) + " ms");
                return;
            default:
                TextView textView2 = speedTestUiHelper.activity.pingText;
                textView2.setText(speedTestUiHelper.activity.numberFormat.format(pingTest.pingTime) + " ms");
                return;
        }
    }
}
