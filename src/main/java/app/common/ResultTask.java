package app.common;

import android.view.View;

import app.ui.dialog.ServiceFetch;
import app.wifiscan.ScanController;

import com.selrafen.wifimastertools.Activity.HotspotScanActivity;
import com.selrafen.wifimastertools.R;

import wifiinfo.ResultViewHolder;

/**
 * Kind 26, on the main thread: the hotspot sweep is over, so its loading view gives way to the
 * results (target is the ScanController of HotspotScanActivity). Any other kind, on a background
 * thread: fetches the public IP (R.string.public_ip_url) for the ResultViewHolder in target and
 * hands it to ScanTask 6 on the main thread.
 */
public final class ResultTask implements Runnable {
    public final int kind;
    public final Object target;

    public ResultTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 26:
                HotspotScanActivity activity = (HotspotScanActivity) ((ScanController) target).target;
                activity.loadingView.setVisibility(View.GONE);
                activity.resultView.setVisibility(View.VISIBLE);
                return;
            default:
                ResultViewHolder holder = (ResultViewHolder) target;
                String url = holder.resultText.getContext().getString(R.string.public_ip_url);
                holder.result.mainHandler.post(ServiceFetch.fetch(this, url, 6));
                return;
        }
    }
}
