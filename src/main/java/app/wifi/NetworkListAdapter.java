/*
 * Binds each Android ScanResult in items to one row showing SSID, BSSID, channel with width,
 * frequency, security, signal and age. inflater is static and must be set before the first row is
 * created, and every element of items is cast to ScanResult on bind. Row views are looked up once
 * in onCreateViewHolder and kept on the holder, so onBindViewHolder only sets text.
 */
package app.wifi;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrafen.wifimastertools.R;

import java.util.ArrayList;

/**
 * The analyzer's list page: one row per scan result.
 */
public final class NetworkListAdapter extends RecyclerView.Adapter<NetworkViewHolder> {
    public static LayoutInflater inflater;
    public Context context;
    public ArrayList items;

    /** The strongest security a scan result's capabilities name. */
    public static String securityOf(String capabilities) {
        // A missing capabilities string counts as an open network.
        if (capabilities == null) {
            return "Open";
        }
        // Tests run from strongest to weakest and the first match wins, which matters because
        // "WPA3" and "WPA2" also contain "WPA": "[WPA-PSK-CCMP][RSN-PSK-CCMP]" contains RSN and
        // returns WPA2 before the plain WPA test.
        if (capabilities.contains("WPA3") || capabilities.contains("SAE")) {
            return "WPA3";
        }
        if (capabilities.contains("WPA2") || capabilities.contains("RSN")) {
            return "WPA2";
        }
        if (capabilities.contains("WPA")) {
            return "WPA";
        }
        return capabilities.contains("WEP") ? "WEP" : "Open";
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public NetworkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_network, parent, false);
        NetworkViewHolder holder = new NetworkViewHolder(view);
        holder.ssidText = view.findViewById(R.id.ssid);
        holder.bssidText = view.findViewById(R.id.bssid);
        holder.channelText = view.findViewById(R.id.channel);
        holder.frequencyText = view.findViewById(R.id.frequency);
        holder.securityText = view.findViewById(R.id.security);
        holder.signalText = view.findViewById(R.id.signal);
        holder.timeText = view.findViewById(R.id.time);
        return holder;
    }

    @Override
    public void onBindViewHolder(NetworkViewHolder holder, int position) {
        ScanResult result = (ScanResult) items.get(position);
        // An empty or null SSID shows as "Hidden Network".
        holder.ssidText.setText(TextUtils.isEmpty(result.SSID) ? "Hidden Network" : result.SSID);
        holder.bssidText.setText(result.BSSID);
        // The channel number is derived from the first center frequency WifiChannelUtil gives for
        // the result, while the frequency row shows result.frequency as reported.
        holder.channelText.setText("CH " + WifiChannelUtil.getChannel(WifiChannelUtil.getCenterFrequencies(result)[0]) + " (" + WifiChannelUtil.getChannelWidth(result) + " MHz)");
        holder.frequencyText.setText(result.frequency + " MHz");
        holder.securityText.setText(securityOf(result.capabilities));
        holder.signalText.setText(result.level + " dBm");
        // ScanResult.timestamp is microseconds since boot, so it is divided by 1,000,000 to
        // compare with elapsedRealtime milliseconds divided by 1000: 125,000 ms now and a
        // 120,000,000 µs timestamp give 5 s. Math.max turns a timestamp later than now into 0.
        long ageSeconds = Math.max(0L, SystemClock.elapsedRealtime() / 1000 - result.timestamp / 1000000);
        holder.timeText.setText(ageSeconds + " s ago");
    }
}
