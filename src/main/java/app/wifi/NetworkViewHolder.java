/*
 * Holds the text views for one list row. The constructor only hands the view to BaseViewHolder and
 * does not look up any of the fields, so they stay null until assigned.
 */
package app.wifi;

import android.view.View;
import android.widget.TextView;

import app.recycler.BaseViewHolder;

public final class NetworkViewHolder extends BaseViewHolder {
    public TextView bssidText;
    public TextView channelText;
    public TextView frequencyText;
    public TextView securityText;
    public TextView signalText;
    public TextView ssidText;
    public TextView timeText;
    public TextView vendorText;

    public NetworkViewHolder(View view) {
        super(view);
    }
}
