package com.selrafen.wifimastertools.Activity;

import android.os.Bundle;

import app.wifiscan.ScanController;

import java.util.ArrayList;

/**
 * The clients of this phone's hotspot, found by a ping sweep; ScanController looks their vendors
 * up and ScanTask 2 shows them.
 */
public class HotspotScanActivity extends DeviceScanActivity {
    public final ArrayList vendorNames = new ArrayList();
    public final ArrayList hotspotList = new ArrayList();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startScan(0, new ArrayList(), new ScanController(2, this));
    }
}
