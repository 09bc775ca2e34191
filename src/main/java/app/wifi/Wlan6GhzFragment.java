/*
 * Hosts the LevelDiagram6GHz view. On each view creation it inflates the layout, stores the
 * diagram in a public field, and subscribes a ScanResultsObserver built with 9 and this fragment
 * to ScanViewModel's results. The subscription is tied to the view lifecycle, so it ends with the
 * view.
 */
package app.wifi;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.common.WifiScanHolder;
import app.observers.ScanResultsObserver;

import com.selrafen.wifimastertools.R;
import com.selrafen.wifimastertools.wifiana.LevelDiagram6GHz;

public class Wlan6GhzFragment extends Fragment {
    public LevelDiagram6GHz diagram;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View inflate = layoutInflater.inflate(R.layout.fragment_wlan_diagram_6ghz, viewGroup, false);
        this.diagram = (LevelDiagram6GHz) inflate.findViewById(R.id.levelDiagram6GHz);
        ScanViewModel scanViewModel = (ScanViewModel) new WifiScanHolder(requireActivity()).get(ScanViewModel.class);
        scanViewModel.results.observe(getViewLifecycleOwner(), new ScanResultsObserver(9, this));
        return inflate;
    }
}
