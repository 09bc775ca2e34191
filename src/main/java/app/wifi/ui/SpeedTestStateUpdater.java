/*
 * Moves SpeedTestActivity between UI states chosen by type. Types 0 and 1 show the finished layout
 * with a "Restart Test" button, and only 0 first stops testController. Type 2 does nothing. Type 3
 * shows a "No Connection..." toast and brings back the start button, and 4 only toasts the error
 * string. Any other value resets every readout to placeholders and shows an indeterminate progress
 * bar in place of the start button.
 */
package app.wifi.ui;

import android.view.View;
import android.widget.Toast;

import com.selrafen.wifimastertools.R;

public final class SpeedTestStateUpdater implements Runnable {
    public final int type;
    public final SpeedTestUiHelper helper;

    public SpeedTestStateUpdater(SpeedTestUiHelper speedTestUiHelper, int type) {
        this.type = type;
        this.helper = speedTestUiHelper;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        SpeedTestUiHelper speedTestUiHelper = this.helper;
        switch (type) {
            case 0:
                // The controller is stopped before the readouts are cleared and the start button
                // returns.
                speedTestUiHelper.activity.testController.stop();
                speedTestUiHelper.activity.phaseText.setText("");
                speedTestUiHelper.activity.speedValueText.setText("00.0");
                speedTestUiHelper.activity.unitText.setText("");
                speedTestUiHelper.activity.startButton.setEnabled(true);
                speedTestUiHelper.activity.startButton.setText("Restart Test");
                speedTestUiHelper.activity.progressBar.setVisibility(View.GONE);
                speedTestUiHelper.activity.startButton.setVisibility(View.VISIBLE);
                return;
            case 1:
                speedTestUiHelper.activity.phaseText.setText("");
                speedTestUiHelper.activity.speedValueText.setText("00.0");
                speedTestUiHelper.activity.unitText.setText("");
                speedTestUiHelper.activity.startButton.setEnabled(true);
                speedTestUiHelper.activity.startButton.setText("Restart Test");
                speedTestUiHelper.activity.progressBar.setVisibility(View.GONE);
                speedTestUiHelper.activity.startButton.setVisibility(View.VISIBLE);
                return;
            case 2:
                return;
            // default is written before cases 3 and 4, but a switch matches by value and every
            // branch returns, so 3 and 4 still reach their own cases.
            default:
                speedTestUiHelper.activity.phaseText.setText("");
                speedTestUiHelper.activity.pingText.setText("--");
                speedTestUiHelper.activity.downloadText.setText("--");
                speedTestUiHelper.activity.uploadText.setText("--");
                speedTestUiHelper.activity.unitText.setText("");
                speedTestUiHelper.activity.progressBar.setProgress(0);
                // The max is set back to 100 before the bar turns indeterminate, giving the 0 to
                // 100 range the list updater's setProgress calls use once indeterminate mode is
                // turned off.
                speedTestUiHelper.activity.progressBar.setMax(100);
                speedTestUiHelper.activity.progressBar.setIndeterminate(true);
                speedTestUiHelper.activity.progressBar.setVisibility(View.VISIBLE);
                speedTestUiHelper.activity.startButton.setVisibility(View.GONE);
                return;
            case 3:
                // Unlike 0 and 1, this branch neither stops testController nor clears phaseText,
                // speedValueText or unitText, so readings from the failed run stay on screen.
                Toast.makeText(speedTestUiHelper.activity.getApplicationContext(), "No Connection...", Toast.LENGTH_LONG).show();
                speedTestUiHelper.activity.progressBar.setVisibility(View.GONE);
                speedTestUiHelper.activity.startButton.setVisibility(View.VISIBLE);
                speedTestUiHelper.activity.startButton.setEnabled(true);
                speedTestUiHelper.activity.startButton.setText("Restart Test");
                return;
            case 4:
                // Only a toast: the progress bar and start button keep their current visibility.
                Toast.makeText(speedTestUiHelper.activity.getApplicationContext(), speedTestUiHelper.activity.getString(R.string.Error), Toast.LENGTH_LONG).show();
                return;
        }
    }
}
