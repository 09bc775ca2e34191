package app.wifi;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.y_2;
import androidx.lifecycle.a1_2;

import app.common.WifiScanHolder;
import app.wifiscan.ScanController;

import com.selrafen.wifimastertools.R;
import com.selrafen.wifimastertools.wifiana.LevelDiagram5GHz;

public class Wlan5GhzFragment extends y_2 {
    public LevelDiagram5GHz diagram;

    @Override // androidx.fragment.app.y_2
    public final View J(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.fragment_wlan_diagram_5ghz, viewGroup, false);
        // The cast throws if the view with this id is of another type, and diagram is null if the
        // id is absent.
        this.diagram = (LevelDiagram5GHz) inflate.findViewById(R.id.levelDiagram5GHz);
        ScanViewModel scanViewModel = (ScanViewModel) new WifiScanHolder((a1_2) t()).get(ScanViewModel.class);
        // The observer gets this fragment, which is why diagram is kept in a public field.
        scanViewModel.results.d(y(), new ScanController(9, this));
        return inflate;
    }
}
