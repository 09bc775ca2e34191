/*
 * Writes an UploadTest's current uploadRate into the SpeedTestActivity's upload text, rounded to
 * two decimals half-up, formatted with the activity's NumberFormat and followed by " Mbps". Both
 * branches produce the same output and differ only in local names, unlike SpeedResultUpdater,
 * whose non-zero type also resets the progress bar. The rate is read when run executes.
 */
package app.wifi.ui;

import android.widget.TextView;

import app.speedtest.UploadTest;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;

public final class SpeedTestTextUpdater implements Runnable {
    public final int type;
    public final SpeedTestUiHelper helper;
    public final UploadTest uploadTest;

    public SpeedTestTextUpdater(SpeedTestUiHelper speedTestUiHelper, UploadTest uploadTest, int type) {
        this.type = type;
        this.helper = speedTestUiHelper;
        this.uploadTest = uploadTest;
    }

    @Override // java.lang.Runnable
    public final void run() {
        UploadTest uploadTest = this.uploadTest;
        SpeedTestUiHelper speedTestUiHelper = this.helper;
        // Stays 0.0 when new BigDecimal throws, which it does for NaN and infinite rates.
        double rounded = 0.0;
        switch (this.type) {
            case 0:
                TextView textView = speedTestUiHelper.activity.uploadText;
                StringBuilder sb = new StringBuilder();
                NumberFormat numberFormat = speedTestUiHelper.activity.numberFormat;
                double rate = uploadTest.uploadRate;
                // Round to two decimals; an invalid rate is shown as 0
                try {
                    // Rounds the exact binary value of the double: 0.005 is stored slightly above
                    // 0.005 and becomes 0.01, while 1.005 is stored slightly below and becomes
                    // 1.0.
                    rounded = new BigDecimal(rate).setScale(2, RoundingMode.HALF_UP).doubleValue();
                } catch (Exception unused) {
                }
                // numberFormat is applied after rounding, so its own fraction-digit settings
                // decide the final digits.
                textView.setText(sb.append(numberFormat.format(rounded)).append(" Mbps").toString());
                return;
            default:
                TextView textView2 = speedTestUiHelper.activity.uploadText;
                StringBuilder sb2 = new StringBuilder();
                NumberFormat numberFormat2 = speedTestUiHelper.activity.numberFormat;
                double rate2 = uploadTest.uploadRate;
                try {
                    rounded = new BigDecimal(rate2).setScale(2, RoundingMode.HALF_UP).doubleValue();
                } catch (Exception unused2) {
                }
                textView2.setText(sb2.append(numberFormat2.format(rounded)).append(" Mbps").toString());
                return;
        }
    }
}
