/*
 * Callbacks for a scan: onScanComplete after each found device, onDevicesFound with the final
 * list.
 */
package app.network.scan;

import java.util.ArrayList;

public interface ScanListener {
    void onDevicesFound(ArrayList devices);

    void onScanComplete();
}
