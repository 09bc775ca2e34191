package com.selrafen.wifimastertools.Activity;

import android.os.Bundle;
import android.view.View;

import com.budiyev.android.codescanner.CodeScanner;
import com.budiyev.android.codescanner.CodeScannerView;
import com.budiyev.android.codescanner.Decoder;
import com.google.android.gms.ads.AdView;
import app.ads.AdRequest;
import com.selrafen.wifimastertools.R;

import compatui.CompatActivity;
import app.ads.request.AdRequestBuilder;


import java.util.Objects;

import helper.AdLoaderHelper;

import app.wifiscan.ScanController;

public class WIFI_QR extends CompatActivity {

    public AdLoaderHelper adLoader;
    public CodeScanner codeScanner;

    @Override
    public final boolean onSupportNavigateUp() {
        // Runs the back handling first, then returns whatever super.onSupportNavigateUp() returns.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    public final boolean onNavigateUp() {
        onBackPressed();
        return super.onNavigateUp();
    }


    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_qr);
        adLoader = new AdLoaderHelper(this);
        try {
            Objects.requireNonNull(getSupportActionBar()).setElevation(0);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().show();
        } catch (RuntimeException e) {
        }
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest(new AdRequestBuilder());
        adView.loadAd(adRequest);

        CodeScannerView scannerView = findViewById(R.id.scanner_view);
        codeScanner = new CodeScanner(this, scannerView);
        codeScanner.startPreview();
        ScanController decodeCallback = new ScanController(7, this);
        // Set the decode callback under the scanner's lock, also on an already created decoder
        synchronized (codeScanner.initializeLock) {
            codeScanner.decodeCallback = decodeCallback;
            if (codeScanner.initialized) {
                Decoder decoder = codeScanner.decoder;
                if (decoder != null) {
                    decoder.state.callback = decodeCallback;
                }
            }
        }
        scannerView.setOnClickListener((View view) ->{
            // Taps call startPreview() to restart the preview, as onResume does, only while
            // scannerPaused is false.
            if (!scannerPaused) {
                codeScanner.startPreview();
            }
        });



    }

    @Override
    public final void onPause() {
        // A RuntimeException from releaseResources() is ignored, so super.onPause() always runs.
        try{
            codeScanner.releaseResources();
        }catch (RuntimeException e) { }
        super.onPause();
    }
    @Override
    public final void onResume() {
        try{
            // Resuming skips startPreview() while scannerPaused is true, and super.onResume() runs
            // either way.
            if (!scannerPaused) {
                codeScanner.startPreview();
            }
        }catch (RuntimeException e) { }
        super.onResume();
    }

    /**
     * Being static, this flag is shared by every WIFI_QR instance and outlives a recreated
     * activity within the process.
     */
    public static boolean scannerPaused = false;




}
