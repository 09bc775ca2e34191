/*
 * Writes the current downloadRate of a DownloadTest into the SpeedTestActivity's download text,
 * formatted with the activity's NumberFormat and a " Mbps" suffix. The rate is read when run
 * executes, not when the object is built. Type 0 only updates the text; any other type also sets
 * the progress bar to 0.
 */
package app.wifi.ui;

import android.widget.TextView;

import app.speedtest.DownloadTest;

import com.selrafen.wifimastertools.Activity.SpeedTestActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;

public final class SpeedResultUpdater implements Runnable {
    public final int type;
    public final SpeedTestUiHelper helper;
    public final DownloadTest downloadTest;

    public SpeedResultUpdater(SpeedTestUiHelper speedTestUiHelper, DownloadTest downloadTest, int type) {
        this.type = type;
        this.helper = speedTestUiHelper;
        this.downloadTest = downloadTest;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Stays 0.0 when new BigDecimal rejects the rate; that constructor throws for NaN and
        // infinite doubles.
        double rounded = 0.0;
        int type = this.type;
        DownloadTest downloadTest = this.downloadTest;
        SpeedTestUiHelper speedTestUiHelper = this.helper;
        switch (type) {
            case 0:
                TextView textView = speedTestUiHelper.activity.downloadText;
                StringBuilder sb = new StringBuilder();
                NumberFormat numberFormat = speedTestUiHelper.activity.numberFormat;
                double rate = downloadTest.downloadRate;
                // Round to two decimals; an invalid rate is shown as 0
                try {
                    // new BigDecimal(double) uses the exact binary value, so 12.346 becomes 12.35,
                    // but 2.675 is stored just below 2.675 and rounds down to 2.67.
                    rounded = new BigDecimal(rate).setScale(2, RoundingMode.HALF_UP).doubleValue();
                } catch (Exception unused) {
                }
                // numberFormat is applied after rounding, so its own fraction-digit settings
                // decide the digits shown.
                textView.setText(sb.append(numberFormat.format(rounded)).append(" Mbps").toString());
                return;
            default:
                TextView textView2 = speedTestUiHelper.activity.downloadText;
                StringBuilder sb2 = new StringBuilder();
                SpeedTestActivity speedTestActivity = speedTestUiHelper.activity;
                NumberFormat numberFormat2 = speedTestActivity.numberFormat;
                double rate2 = downloadTest.downloadRate;
                try {
                    rounded = new BigDecimal(rate2).setScale(2, RoundingMode.HALF_UP).doubleValue();
                } catch (Exception unused2) {
                }
                textView2.setText(sb2.append(numberFormat2.format(rounded)).append(" Mbps").toString());
                // Only non-zero types reset the bar here.
                speedTestActivity.progressBar.setProgress(0);
                return;
        }
    }
}
