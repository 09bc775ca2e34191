/*
 * Runs repeated Wi-Fi scans and publishes the results to a shared ScanViewModel, which the tab
 * pages shown through ViewPager2 can read. onCreate loads a banner ad, obtains the view model,
 * prompts to enable location when GPS is off on API 27+, and wires the tabs to the pager. onResume
 * registers the scan-results receiver and starts a scan. updateScanResults takes the activity as
 * an argument: it copies the results, publishes them, and schedules a ScanTask on a Timer after a
 * configurable delay. onPause unregisters the receiver and cancels the timer.
 */
package com.selrafen.wifimastertools.wifiana;

import android.app.Dialog;
import android.content.Context;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.selrafen.wifimastertools.R;

import app.wifi.LocationPromptListener;
import app.wifi.ScanTask;
import app.wifi.ScanViewModel;
import app.wifi.TabPagerAdapter;

import app.wifi.ScanResultsReceiver;
import compatui.CompatActivity;
import app.ads.request.AdRequestBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Timer;

import app.ads.AdRequest;

import o2.l_2;
import app.common.WifiScanHolder;

import actionbar.SupportActionBar;

import ui.TabTitleProvider;

public class Wifi_ana extends CompatActivity{

	public WifiManager wifiManager;
	public Timer scanTimer;
	/**
	 * Raw lists reused across updates: scanResults is cleared and refilled on each update, and the
	 * same instance is passed to the view model.
	 */
	public final ArrayList scanResults = new ArrayList();
	public final ArrayList previousResults = new ArrayList();
	public ProgressBar progressBar;
	/**
	 * This default instance is replaced in onCreate by the one from WifiScanHolder.
	 */
	public ScanViewModel viewModel = new ScanViewModel();
	public ScanResultsReceiver scanReceiver;
	public l_2 scanHelper;

	@Override
	public final boolean onSupportNavigateUp() {
		finish();
		return super.onSupportNavigateUp();
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_wifi_ana);
		scanHelper = new l_2(this);

		AdView adView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest(new AdRequestBuilder());

		adView.loadAd(adRequest);
		progressBar = findViewById(R.id.ProgressbarApp);

		TabLayout tabLayout = findViewById(R.id.tabs);
		ViewPager2 viewPager = findViewById(R.id.viewPager);


		// The model comes from WifiScanHolder rather than the field's default instance.
		viewModel = (ScanViewModel) new WifiScanHolder(this).get(ScanViewModel.class);

		wifiManager = (WifiManager)getApplicationContext().getSystemService(Context.WIFI_SERVICE);



		LocationManager locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
		boolean isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
		// The prompt is only shown on Android 8.1 (API 27) and later, and only when the GPS
		// provider is off.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
			if(!isGpsEnabled) {
				AlertDialog.Builder mGPS = new AlertDialog.Builder(this);
				String message = "<font color='black'>" + getString(R.string.gps_network_not_enabled) + "</font>";

				// Fill in the dialog parameters held by the builder
				AlertController.AlertParams params = mGPS.P;
				params.mMessage = Html.fromHtml(message);
				params.mPositiveButtonText = params.mContext.getText(R.string.open_location_settings);
				params.mPositiveButtonListener = new LocationPromptListener( this, 1);
				params.mNegativeButtonText = params.mContext.getText(R.string.Cancel);
				params.mNegativeButtonListener = new LocationPromptListener( this, 0);
				params.mCancelable = false;
				Dialog diallog = mGPS.create();
				diallog.setCanceledOnTouchOutside(false);
				diallog.show();
			}
		}

		try {
		    //try to use the ActionBar
		    SupportActionBar ab = getSupportActionBar();

		    // requireNonNull throws when there is no action bar; the catch leaves the screen
		    // usable without one.
		    Objects.requireNonNull(ab).setElevation(0);

		    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		    getSupportActionBar().setHomeButtonEnabled(true);



		} catch (RuntimeException e) {
			// Action bar not available
		}



		viewPager.setAdapter(new TabPagerAdapter(this));



		//Connecting tabLayout and ViewPager2
		TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager, new TabTitleProvider(11, this));
		// Attaches the mediator step by step. It throws if the mediator is already attached or if
		// the pager has no adapter yet, so setAdapter above must run first.
		if (mediator.attached) {
			throw new IllegalStateException("TabLayoutMediator is already attached");
		}
		if ((mediator.adapter = viewPager.getAdapter()) == null) {
			throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
		}
		mediator.attached = true;
		// Page swipes move the tab indicator, and tab taps move the pager with smooth scrolling;
		// the contains check avoids registering the tab listener twice.
		TabLayoutMediator.TabLayoutOnPageChangeCallback pageChangeCallback = new TabLayoutMediator.TabLayoutOnPageChangeCallback(tabLayout);
		viewPager.pageChangeCallbacks.callbacks.add(pageChangeCallback);
		TabLayoutMediator.ViewPagerOnTabSelectedListener tabSelectedListener = new TabLayoutMediator.ViewPagerOnTabSelectedListener(viewPager, true);
		ArrayList selectedListeners = tabLayout.selectedListeners;
		if (!selectedListeners.contains(tabSelectedListener)) {
			selectedListeners.add(tabSelectedListener);
		}
		TabLayoutMediator.PagerAdapterObserver adapterObserver = new TabLayoutMediator.PagerAdapterObserver(mediator);
		// The observer keeps the tabs in step with adapter changes, and
		// populateTabsFromPagerAdapter creates the initial tabs.
		mediator.adapter.observable.registerObserver(adapterObserver);
		mediator.populateTabsFromPagerAdapter();
		//Scrolling the tab strip to the current page
		tabLayout.setScrollPosition(viewPager.getCurrentItem(), 0.f, true, true,true);




		// Created here but only registered in onResume, so results arrive only while the activity
		// is resumed.
		scanReceiver = new ScanResultsReceiver(9, this);





	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
	}

	@Override
	public final void onPause() {
		super.onPause();
		// Both calls can throw RuntimeExceptions that are swallowed here: unregisterReceiver when
		// the receiver is not registered, and cancel when no timer exists yet.
		try {
			unregisterReceiver(scanReceiver);
			scanTimer.cancel();
		} catch (RuntimeException e) {

		}

	}
	@Override
	public final void onResume() {
		super.onResume();
		// The receiver is registered before startScan so the broadcast for this scan is not
		// missed.
		registerReceiver(scanReceiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
		if (wifiManager == null) {
			wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		}
		wifiManager.startScan();

	}

	public static void updateScanResults(Wifi_ana wifi_ana) {
		// Reads the latest cached results; this runs from the receiver or the timer, with the
		// activity passed in.
		List<ScanResult> newscanresults = wifi_ana.wifiManager.getScanResults();
		wifi_ana.scanResults.clear();
		wifi_ana.previousResults.clear();
		wifi_ana.scanResults.addAll(newscanresults);

		// The progress bar is hidden only once at least one network has been found, so it stays
		// visible while scans return nothing.
		if (wifi_ana.scanResults.size() > 0 && wifi_ana.progressBar != null) {
			wifi_ana.progressBar.setVisibility(View.GONE);
		}//hide the progress
		wifi_ana.viewModel.results.setValue(wifi_ana.scanResults);

		if (wifi_ana.wifiManager == null) {
			wifi_ana.wifiManager = (WifiManager) wifi_ana.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		}
		// Turns Wi-Fi on at every update.
		wifi_ana.wifiManager.setWifiEnabled(true);
		// Delay in ms from this activity's private preferences. The default is 30500 on API 28+
		// and 500 otherwise, and the value is truncated to long when scheduled.
		float scanDelay = wifi_ana.getPreferences(Context.MODE_PRIVATE)
				.getFloat("PREF_SETTING_SCAN_DELAY", Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? 30500 : 500);
		// Each call cancels the previous Timer and replaces it, so onPause cancels the only one
		// left. The next ScanTask runs after the scan delay.
		if (wifi_ana.scanTimer != null) {
			wifi_ana.scanTimer.cancel();
		}
		wifi_ana.scanTimer = new Timer();
		wifi_ana.scanTimer.schedule(new ScanTask(wifi_ana), (long) scanDelay);
	}
}
