/*
 * Base screen for the device scans: a subclass calls startScan from onCreate, which builds the
 * layout, requests an interstitial and starts a sweep on a new thread. The sweep's state lives in
 * networkScan, whose devices and listener are set before the thread starts, and onDestroy sets its
 * cancelled flag. Both the up arrow and back go through onBackPressed, which shows the
 * interstitial when one is held.
 */
package com.selrafen.wifimastertools.Activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdRequest;
import app.ads.request.AdRequestBuilder;
import app.network.scan.NetworkScan;
import app.network.scan.ScanListener;
import app.network.scan.ScanTask;
import app.view.AdManager;
import app.wifi.ui.AdLoadCallback;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.selrafen.wifimastertools.R;

import compatui.CompatActivity;

import java.util.ArrayList;

/**
 * A sweep of the local /24 (ScanTask 0 off the main thread) whose devices the listener shows,
 * with an interstitial shown on leaving.
 */
public abstract class DeviceScanActivity extends CompatActivity {
    public TextView deviceCountText;
    public RecyclerView recyclerView;
    public View loadingView;
    public View resultView;
    public NetworkScan networkScan;
    public InterstitialAd interstitialAd;

    /** Sets up the screen and starts the sweep; adType is AdLoadCallback's host type. */
    protected final void startScan(int adType, ArrayList devices, ScanListener listener) {
        setContentView(R.layout.activity_device_scan);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        deviceCountText = findViewById(R.id.device_count);
        recyclerView = findViewById(R.id.device_list);
        loadingView = findViewById(R.id.loading_view);
        resultView = findViewById(R.id.result_view);
        // The load callback gets adType and this activity; interstitialAd is not assigned anywhere
        // in this class.
        AdManager.load(this, getString(R.string.InterstitialAd), new AdRequest(new AdRequestBuilder()), new AdLoadCallback(adType, this));
        networkScan = NetworkScan.createLocalSubnetScan();
        networkScan.devices = devices;
        networkScan.listener = listener;
        // devices and listener are assigned before start(), and Thread.start makes those writes
        // visible to the scan thread.
        new Thread(new ScanTask(networkScan, 0, listener)).start();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
        // The ad is shown and the screen is then finished right away by the superclass.
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (networkScan != null) {
            // This only raises a flag on networkScan; the scan thread is not interrupted.
            networkScan.cancelled = true;
        }
    }
}
