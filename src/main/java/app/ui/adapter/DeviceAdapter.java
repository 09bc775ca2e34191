/*
 * Shows two kinds of device record in one list. Scan entries show address, name and ping time;
 * hotspot records show IP, vendor and MAC. Binding turns either kind into three strings. Those
 * strings fill the row, and a tap passes them to DeviceDetailsDialog shown on fragmentManager.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.network.device.ScanEntry;
import app.recycler.BaseViewHolder;
import app.ui.dialog.DeviceDetailsDialog;

import com.selrafen.wifimastertools.R;

import hotspot.HotspotInfo;

import java.util.ArrayList;

/**
 * The devices of a scan (ScanEntry) or of the hotspot (HotspotInfo): address, name and ping
 * time or vendor; a tap opens the device's details.
 */
public final class DeviceAdapter extends RecyclerView.Adapter<DeviceAdapter.DeviceHolder> {
    /**
     * May mix ScanEntry and HotspotInfo; any other type fails the HotspotInfo cast when bound.
     */
    public final ArrayList items;
    public final FragmentManager fragmentManager;

    public DeviceAdapter(ArrayList items, FragmentManager fragmentManager) {
        this.items = items;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public DeviceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false leaves attaching the row to RecyclerView.
        return new DeviceHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device, parent, false));
    }

    @Override
    public void onBindViewHolder(DeviceHolder holder, int position) {
        Object item = items.get(position);
        String[] lines;
        // Checked by type, so anything that isn't a ScanEntry is treated as a HotspotInfo.
        if (item instanceof ScanEntry) {
            ScanEntry entry = (ScanEntry) item;
            // A missing name shows "Unknown". The float time is printed as is, such as 12.5f as
            // "12.5 ms".
            lines = new String[]{entry.address, entry.hostName == null ? "Unknown" : entry.hostName, entry.pingTime + " ms"};
        } else {
            HotspotInfo info = (HotspotInfo) item;
            lines = new String[]{info.ip, info.vendor, info.mac};
        }
        holder.addressText.setText(lines[0]);
        holder.nameText.setText(lines[1]);
        holder.detailText.setText(lines[2]);
        // The click captures this row's lines, so the dialog shows the same three strings even
        // after later rebinds.
        holder.itemView.setOnClickListener(view -> DeviceDetailsDialog.create(lines).show(fragmentManager, "device"));
    }

    /**
     * Looks up the three text views once, in the order that lines fills them.
     */
    public static final class DeviceHolder extends BaseViewHolder {
        public final TextView addressText;
        public final TextView nameText;
        public final TextView detailText;

        public DeviceHolder(View view) {
            super(view);
            addressText = view.findViewById(R.id.device_address);
            nameText = view.findViewById(R.id.device_name);
            detailText = view.findViewById(R.id.device_detail);
        }
    }
}
