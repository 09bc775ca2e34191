package com.selrafen.wifimastertools.Activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.internal.ads.AdsLogger;
import com.google.android.gms.internal.ads.NativeAdLoadedListener;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.selrafen.wifimastertools.R;

import app.ui.dialog.SecurityCheckState;

import compatui.CompatActivity;

import app.wifi.ui.NoOpAdListener;

import app.network.scan.ScanTask;

import java.util.Objects;

import com.google.android.gms.ads.AdLoader;

import nativead.NativeAdListenerWrapper;

import com.google.android.gms.ads.internal.client.RequestParamsBuilder;
import com.google.android.gms.ads.internal.client.RequestParams;
import com.google.android.gms.ads.internal.client.AdLoaderBuilder;
import ads.AdsInitializer;
import com.google.android.gms.ads.internal.client.AdLoaderBuilderTask;
import com.google.android.gms.ads.internal.client.ClientFactory;
import com.google.android.gms.ads.internal.client.AdLoaderClient;
import com.google.android.gms.ads.internal.client.AdLoaderTarget;
import com.google.android.gms.ads.internal.client.ClientRegistry;

public class ScanWifiHacker extends CompatActivity {

    public ProgressBar progressBar;
    public TextView Final_Pro, progressLabel;
    public TextView connectionResult, encryptedResult, singleResult;
    public View resultDoneView;
    public Handler handler_Action_Scan;

    /**
     * Returns true itself rather than the result of super.onSupportNavigateUp(), after the back
     * handling has already run.
     */
    @Override
    public final boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_wifi_hacker);
        // A null getSupportActionBar() throws at requireNonNull and is caught, so the layout, ad
        // and scan setup below still run.
        try {
            Objects.requireNonNull(getSupportActionBar()).setElevation(0);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().show();
        } catch (RuntimeException e) {
        }

        progressLabel = findViewById(R.id.text_pro);
        AdsInitializer.getInstance().initialize(this, new NoOpAdListener());

        progressBar = findViewById(R.id.Pro_Loading);
        Final_Pro = findViewById(R.id.text_pro_loading);
        progressBar.setProgress(0);
        Final_Pro.setText("0 %");

        connectionResult = findViewById(R.id.Connection_Result);
        encryptedResult = findViewById(R.id.Encrypted_Result);
        singleResult = findViewById(R.id.Single_Result);
        resultDoneView = findViewById(R.id.Result_Done_View);

        // Every view and a main-looper handler are placed on the check's state before ScanTask
        // receives it one second later.
        SecurityCheckState loading = new SecurityCheckState();
        loading.finished = false;
        loading.handler = new Handler(Looper.getMainLooper());
        loading.progressBar = progressBar;
        loading.progressText = Final_Pro;
        loading.activity = this;
        loading.progressLabel = progressLabel;
        loading.connectionResult = connectionResult;
        loading.encryptedResult = encryptedResult;
        loading.resultDoneView = resultDoneView;
        loading.singleResult = singleResult;
        loading.hostActivity = this;
        loading.context = this;


        // Build the native ad loader and request an ad
        String nativeAdUnit = this.getString(R.string.native_ad);
        ClientFactory clientFactory = ClientRegistry.instance.clientFactory;
        AdLoaderBuilder adLoaderBuilder = new AdLoaderBuilderTask(clientFactory, this, nativeAdUnit, new AdapterCreator()).createBuilder(this, false);
        NativeAdListenerWrapper nativeAdListener = new NativeAdListenerWrapper(5, this);
        // If adding the listener fails, this is only logged and the loader is still built, just
        // without this listener.
        try {
            adLoaderBuilder.forNativeAd(new NativeAdLoadedListener(1, nativeAdListener));
        } catch (RemoteException e) {
            AdsLogger.warn("Failed to add google native ad listener", e);
        }
        AdLoader adLoader;
        try {
            // If building fails, a loader from AdLoaderClient and AdLoaderTarget is used instead,
            // so adLoader is never left unset before the request.
            adLoader = new AdLoader(this, adLoaderBuilder.build());
        } catch (RemoteException e) {
            AdsLogger.error("Failed to build AdLoader.", e);
            adLoader = new AdLoader(this, new AdLoaderClient(new AdLoaderTarget()));
        }
        RequestParamsBuilder requestBuilder = new RequestParamsBuilder();
        // This entry goes into requestBuilder before RequestParams is built from it.
        requestBuilder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
        adLoader.loadAd(new RequestParams(requestBuilder));


        // The no-argument Handler uses the calling thread's looper, so the scan starts on the main
        // thread 1000 ms after onCreate.
        handler_Action_Scan = new Handler();
        handler_Action_Scan.postDelayed(new ScanTask(this, 3, loading), 1000);



    }

    @Override
    public final void onDestroy() {
        // A scan not yet started when the screen closes is not started.
        handler_Action_Scan.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // This must come after super.onBackPressed() so the fade animations apply to the closing
        // transition.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

}
