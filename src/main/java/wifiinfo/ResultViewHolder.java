package wifiinfo;

import android.widget.TextView;

import app.common.ResultTask;

import app.ui.dialog.CountryLookup;

import netinfo.WifiDetails;

/**
 * A value of the info screen that comes from a service: type 0 the public IP, type 1 its
 * country. Run on the main thread, it starts the look-up on a background thread.
 */
public final class ResultViewHolder implements Runnable {
    public final WifiDetails result;
    public final TextView resultText;
    public final int type;

    public ResultViewHolder(WifiDetails result, TextView resultText, int type) {
        this.result = result;
        this.resultText = resultText;
        this.type = type;
    }

    @Override
    public void run() {
        if (type == 0) {
            new Thread(new ResultTask(0, this)).start();
        } else {
            new Thread(new CountryLookup(this)).start();
        }
    }
}
