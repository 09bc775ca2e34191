/*
 * Applies a new list of WiFi scan results to the screen held in target, with kind choosing which
 * one. For the list page, the fragment's own list is refilled in place and sorted before its
 * adapter is notified. For the 6 GHz page, the diagram is cleared and given only the results whose
 * band is 3, then redrawn.
 */
package app.observers;

import android.net.wifi.ScanResult;

import androidx.lifecycle.Observer;

import app.wifi.WifiAnalysisListFragment;
import app.wifi.WifiChannelUtil;
import app.wifi.Wlan6GhzFragment;
import app.wifiscan.ScanController;

import com.selrafen.wifimastertools.wifiana.LevelDiagram6GHz;

import java.util.ArrayList;

/**
 * Kind 10 refills the list page, sorted by its option; any other kind (9) redraws the 6 GHz
 * diagram with the band-3 results.
 */
public final class ScanResultsObserver implements Observer {
    public final int kind;
    public final Object target;

    public ScanResultsObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        switch (this.kind) {
            case 10:
                WifiAnalysisListFragment fragment = (WifiAnalysisListFragment) this.target;
                // Clearing first makes the list show only the latest scan, with no entries left
                // over from the previous one.
                fragment.results.clear();
                fragment.results.addAll((ArrayList) value);
                // Sorting happens before the notify so that the adapter never shows the unsorted
                // order.
                ScanController.sortScanResults(fragment.results, fragment.sortingOption);
                fragment.adapter.observable.notifyChanged();
                break;
            default:
                LevelDiagram6GHz diagram = ((Wlan6GhzFragment) this.target).diagram;
                // Dropping the old results keeps networks that are gone from staying on the
                // diagram.
                diagram.scanResults.clear();
                for (Object item : (ArrayList) value) {
                    // Results from other bands are skipped, so an empty or all-2.4 GHz scan leaves
                    // the diagram empty.
                    if (WifiChannelUtil.getFrequencyBand((ScanResult) item) == 3) {
                        diagram.addScanResult((ScanResult) item);
                    }
                }
                // Requests a redraw, since the diagram's results were changed directly.
                diagram.invalidate();
                break;
        }
    }
}
