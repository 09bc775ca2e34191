package app.ui.dialog;

import com.selrafen.wifimastertools.R;

import wifiinfo.ResultViewHolder;

/**
 * Fetches the country of this device's public address (R.string.ip_country_url, JSON with a
 * "country" field) and hands the answer to ScanTask 7 on the main thread.
 */
public final class CountryLookup implements Runnable {
    public final ResultViewHolder holder;

    public CountryLookup(ResultViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        String url = holder.resultText.getContext().getString(R.string.ip_country_url);
        holder.result.mainHandler.post(ServiceFetch.fetch(this, url, 7));
    }
}
