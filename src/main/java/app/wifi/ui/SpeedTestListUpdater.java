/*
 * Pushes a batch of test readings into SpeedTestActivity, with type choosing the phase: 0
 * download, 1 upload, 2 a pair of info strings, and any other value ping. For the numeric phases
 * it copies the list and walks it, writing each Double into the phase's text and the large speed
 * value and setting the progress bar to its integer part. Because the whole walk happens in one
 * run, only the last value in the list stays visible. Type 2 instead reads CharSequences at
 * indexes 3 and 5.
 */
package app.wifi.ui;

import com.selrafen.wifimastertools.Activity.SpeedTestActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SpeedTestListUpdater implements Runnable {
    public final int type;
    public final SpeedTestUiHelper helper;
    /**
     * Raw List whose element type depends on type: Double for the numeric phases, CharSequence at
     * indexes 3 and 5 for type 2, which needs at least six entries or get throws
     * IndexOutOfBoundsException.
     */
    public final List list;

    public SpeedTestListUpdater(SpeedTestUiHelper speedTestUiHelper, List list, int type) {
        this.type = type;
        this.helper = speedTestUiHelper;
        this.list = list;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        List list = this.list;
        SpeedTestUiHelper speedTestUiHelper = this.helper;
        switch (type) {
            case 0:
                SpeedTestActivity speedTestActivity = speedTestUiHelper.activity;
                speedTestActivity.phaseText.setText("Download");
                // Only the download branch turns off indeterminate mode, which the reset branch of
                // SpeedTestStateUpdater turns on; the upload and ping branches leave the bar's
                // mode as it is.
                speedTestActivity.progressBar.setIndeterminate(false);
                // Iterates a copy of the list taken at this point rather than the list itself.
                Iterator it = new ArrayList(list).iterator();
                speedTestActivity.unitText.setText("mb");
                while (it.hasNext()) {
                    Double value = (Double) it.next();
                    SpeedTestActivity speedTestActivity2 = speedTestUiHelper.activity;
                    speedTestActivity2.downloadText.setText(" " + value + " Mbps");
                    speedTestActivity2.speedValueText.setText(" " + value);
                    int intValue = value.intValue();
                    // intValue truncates toward zero, so 48.9 sets progress 48; ProgressBar clamps
                    // values to its range, which the reset branch of SpeedTestStateUpdater sets to
                    // 0 to 100.
                    speedTestActivity2.progressBar.setProgress(intValue);
                }
                return;
            case 1:
                // Unlike download, this branch leaves unitText unchanged.
                speedTestUiHelper.activity.phaseText.setText("Upload");
                Iterator it2 = new ArrayList(list).iterator();
                while (it2.hasNext()) {
                    Double value = (Double) it2.next();
                    SpeedTestActivity speedTestActivity3 = speedTestUiHelper.activity;
                    speedTestActivity3.uploadText.setText(" " + value + " Mbps");
                    speedTestActivity3.speedValueText.setText(" " + value);
                    int intValue2 = value.intValue();
                    speedTestActivity3.progressBar.setProgress(intValue2);
                }
                return;
            case 2:
                SpeedTestActivity speedTestActivity4 = speedTestUiHelper.activity;
                // Index 5 goes to extraInfoText and index 3 to infoText; every other entry is
                // ignored.
                speedTestActivity4.extraInfoText.setText((CharSequence) list.get(5));
                speedTestActivity4.infoText.setText((CharSequence) list.get(3));
                return;
            default:
                speedTestUiHelper.activity.phaseText.setText("Ping");
                Iterator it3 = new ArrayList(list).iterator();
                while (it3.hasNext()) {
                    Double value = (Double) it3.next();
                    SpeedTestActivity speedTestActivity5 = speedTestUiHelper.activity;
                    speedTestActivity5.pingText.setText(" " + value + " ms");
                    int intValue3 = value.intValue();
                    speedTestActivity5.progressBar.setProgress(intValue3);
                    // Here speedValueText gets no leading space, so 23.0 shows as "23.0", while
                    // the download and upload branches write " 23.0".
                    speedTestActivity5.speedValueText.setText("" + value);
                }
                return;
        }
    }
}
