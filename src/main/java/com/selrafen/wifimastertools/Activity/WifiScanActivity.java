package com.selrafen.wifimastertools.Activity;

import android.os.Bundle;

import app.common.WifiScanHolder;

import java.util.ArrayList;

/**
 * The devices on the WiFi network, found by a ping sweep; WifiScanHolder hands them to
 * ScanTask 5.
 */
public class WifiScanActivity extends DeviceScanActivity {
    public final ArrayList devices = new ArrayList();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startScan(1, devices, new WifiScanHolder(this));
    }
}
