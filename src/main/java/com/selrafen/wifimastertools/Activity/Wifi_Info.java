/*
 * Shows the device's own MAC and IP and the current Wi-Fi connection's router MAC, gateway, DNS
 * servers, netmask, DHCP server, host IP and location, each with a copy button. onCreate first
 * starts a native ad load, then takes one snapshot of the connection info and DHCP info from
 * WifiManager into a WifiDetails holder. It fills the text views from that snapshot and hands the
 * host IP and location views to delayed ResultViewHolder runnables. Every copy button reports to
 * this activity's onClick, which copies the matching view's current text to the clipboard and
 * shows a toast.
 */
package com.selrafen.wifimastertools.Activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.internal.ads.AdsLogger;
import com.google.android.gms.internal.ads.NativeAdLoadedListener;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.selrafen.wifimastertools.R;

import wifiinfo.ResultViewHolder;

import app.wifiscan.ScanController;

import compatui.CompatActivity;

import java.util.Objects;

import netinfo.DeviceIdentity;
import netinfo.WifiDetails;

import com.google.android.gms.ads.AdLoader;

import actionbar.SupportActionBar;

import com.google.android.gms.ads.internal.client.RequestParamsBuilder;
import com.google.android.gms.ads.internal.client.RequestParams;
import com.google.android.gms.ads.internal.client.AdLoaderBuilder;
import ads.AdsInitializer;
import com.google.android.gms.ads.internal.client.AdLoaderBuilderTask;
import com.google.android.gms.ads.internal.client.ClientFactory;
import com.google.android.gms.ads.internal.client.AdLoaderClient;
import com.google.android.gms.ads.internal.client.AdLoaderTarget;
import com.google.android.gms.ads.internal.client.ClientRegistry;

public class Wifi_Info extends CompatActivity implements View.OnClickListener {


	//Declaring Variable Text WifiInfo
	public TextView  macWifiText, ipWifiText, dns1WifiText, dns2WifiText, serverWifiText, subnetMaskWifiText, hostIpWifiText, locationText,
			macDeviceText, ipDeviceText;

	//Declaring Variable Button
	public ImageView copyMacDeviceButton, copyMacWifiButton, copyServerWifiButton, copySubnetMaskWifiButton, copyLocationButton,
			copyHostIpWifiButton, copyDns1WifiButton, copyDns2WifiButton, copyIpDeviceButton, copyIpWifiButton


	;

	// Variable Name Clipboard
	public ClipboardManager clipboardManager;


	/**
	 * Routes the toolbar up arrow through onBackPressed so it gets the same fade transition, and
	 * returns true to mark the navigation as handled.
	 */
	@Override
	public final boolean onSupportNavigateUp() {
		onBackPressed();
		return true;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_wifi__info);

		// Private preferences file "GO"; the editor is only committed at the end of onCreate,
		// after the whole screen is set up.
		SharedPreferences sharedPreferences = getSharedPreferences( "GO", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();


		// AdMob Native
		AdsInitializer.getInstance().initialize(this, null);
		// Native ad setup: the builder is created for this ad unit, a listener is attached, and
		// the loader is built, with a fallback loader if building fails.
		String adUnitId = getString(R.string.native_ad);
		ClientFactory clientFactory = ClientRegistry.instance.clientFactory;
		AdapterCreator adapterCreator = new AdapterCreator();
		AdLoaderBuilder loaderBuilder = new AdLoaderBuilderTask(clientFactory, this, adUnitId, adapterCreator).createBuilder(this, false);
		ScanController nativeAdListener = new ScanController(8, this);
		// A failure to attach the listener is only logged, and the loader is still built without
		// it.
		try {
			loaderBuilder.forNativeAd(new NativeAdLoadedListener(1, nativeAdListener));
		} catch (RemoteException e) {
			AdsLogger.warn("Failed to add google native ad listener", e);
		}
		AdLoader adLoader;
		try {
			// If build() throws, a loader around a fresh AdLoaderClient is used instead, so loadAd
			// below always has an object to call.
			adLoader = new AdLoader(this, loaderBuilder.build());
		} catch (RemoteException e) {
			AdsLogger.error("Failed to build AdLoader.", e);
			adLoader = new AdLoader(this, new AdLoaderClient(new AdLoaderTarget()));
		}
		RequestParamsBuilder requestBuilder = new RequestParamsBuilder();
		requestBuilder.testDevices.add("YOUR_TEST_DEVICE_ID");
		adLoader.loadAd(new RequestParams(requestBuilder));




		//Add Action Bar Information Wifi
		try {
			// requireNonNull throws a NullPointerException when there is no action bar; the catch
			// below swallows it so the screen still opens without one.
			SupportActionBar ab = getSupportActionBar();
			Objects.requireNonNull(ab).setElevation(0);
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().show();
		} catch (RuntimeException e) {
			// Action bar not available
		}

		///////////////// Information Device Wifi //////////////////////
		clipboardManager = (ClipboardManager)getApplicationContext().getSystemService(CLIPBOARD_SERVICE);
		// Two WifiManager lookups are made: this one is used only for the device IP, and
		// wifiManager1 becomes the WifiDetails source.
		WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		WifiDetails wfi = new WifiDetails();
		wfi.mainHandler = new Handler(Looper.getMainLooper());
		WifiManager wifiManager1 = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		wfi.wifiManager = wifiManager1;
		// Connection and DHCP info are read once here, so the values shown do not refresh while
		// the screen stays open.
		wfi.connectionInfo = wifiManager1.getConnectionInfo();
		wfi.dhcpInfo = wfi.wifiManager.getDhcpInfo();



		//Get Information Device Connected
		macDeviceText = findViewById(R.id.mac_Device);
		ipDeviceText = findViewById(R.id.ip_Device);
		copyLocationButton = findViewById(R.id.Location_Copy);
		macDeviceText.setText(DeviceIdentity.appendMacAddress(new StringBuilder()));
		// getIpAddress returns the address as an int, and formatIp turns it into the text shown.
		ipDeviceText.setText(WifiDetails.formatIp(wifiManager.getConnectionInfo().getIpAddress()));


		//Declaring Variable Location Get Information Wifi
		macWifiText = findViewById(R.id.mac_Wifi);
		ipWifiText = findViewById(R.id.ip_Wifi);
		serverWifiText = findViewById(R.id.Server_Wifi);
		subnetMaskWifiText = findViewById(R.id.Subnet_Mask_Wifi);
		hostIpWifiText = findViewById(R.id.Host_ip_Wifi);
		locationText = findViewById(R.id.Location);
		dns1WifiText = findViewById(R.id.Dns1_Wifi);
		dns2WifiText = findViewById(R.id.Dns2_Wifi);


		//Set Get Information Wifi
		macWifiText.setText(wfi.getRouterMac() != null && !wfi.getRouterMac().toString().isEmpty() ? wfi.getRouterMac() : "00:00:00");
		// DhcpInfo stores each address as an int, so every field goes through the same formatIp
		// conversion.
		dns1WifiText.setText(WifiDetails.formatIp(wfi.dhcpInfo.dns1));
		dns2WifiText.setText(WifiDetails.formatIp(wfi.dhcpInfo.dns2));
		ipWifiText.setText(WifiDetails.formatIp(wfi.dhcpInfo.gateway));
		subnetMaskWifiText.setText(WifiDetails.formatIp(wfi.dhcpInfo.netmask));
		serverWifiText.setText(WifiDetails.formatIp(wfi.dhcpInfo.serverAddress));

		// new Handler() binds to the current thread's looper, which is the main thread inside
		// onCreate. Both runnables therefore run on the UI thread about 50 ms later, each with the
		// shared WifiDetails and its own target view.
		new Handler().postDelayed(new ResultViewHolder(wfi,hostIpWifiText,0),50);
		new Handler().postDelayed(new ResultViewHolder(wfi,locationText,1),50);




		//Declaring Variable Button Setting Information
		copyMacDeviceButton = findViewById(R.id.Copy_mac_Device);
		copyMacWifiButton = findViewById(R.id.Copy_mac_Wifi);
		copyIpWifiButton = findViewById(R.id.Copy_Ip_Wifi);
		copyIpDeviceButton = findViewById(R.id.Copy_Ip_Device);
		copyDns1WifiButton = findViewById(R.id.Copy_Dns1_Wifi);
		copyDns2WifiButton = findViewById(R.id.Copy_Dns2_Wifi);
		copySubnetMaskWifiButton = findViewById(R.id.Copy_Subnet_Mask_Wifi);
		copyServerWifiButton = findViewById(R.id.Copy_Server_Wifi);
		copyHostIpWifiButton = findViewById(R.id.Copy_Host_ip_Wifi);;



		// Click Variable Setting Information
		copyMacDeviceButton.setOnClickListener(this);
		copyMacWifiButton.setOnClickListener(this);
		copyIpWifiButton.setOnClickListener(this);
		copyIpDeviceButton.setOnClickListener(this);
		copyDns1WifiButton.setOnClickListener(this);
		copyDns2WifiButton.setOnClickListener(this);
		copySubnetMaskWifiButton.setOnClickListener(this);
		copyServerWifiButton.setOnClickListener(this);
		copyHostIpWifiButton.setOnClickListener(this);
		copyLocationButton.setOnClickListener(this);


		// START is set to true every time this screen is created; apply() writes it
		// asynchronously.
		editor.putBoolean("START", true);
		editor.apply();

	}
	@Override
	public final void onBackPressed() {
		super.onBackPressed();
		// Swaps the default exit animation for a fade after the activity finishes.
		Wifi_Info.this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
	}

	@Override
	public void onClick(View v) {
		// Each branch copies the matching view's text at click time, so the delayed host IP and
		// location values are copied once they have been set.
		int id = v.getId();

		// Button Copy Paste Mac Address
		if (id == R.id.Copy_mac_Device) {
			// Plain-text clip with the label "text". If the clipboard service is null nothing is
			// copied, but the "Copied" toast is still shown.
			ClipData clipData = ClipData.newPlainText("text", macDeviceText.getText().toString());
			if (clipboardManager != null) {
				clipboardManager.setPrimaryClip(clipData);
			}

			Toast.makeText(getApplicationContext(), "Copied " + macDeviceText.getText().toString(), Toast.LENGTH_SHORT).show();
		} else if (id == R.id.Copy_mac_Wifi) {
			ClipData clipData = ClipData.newPlainText("text", macWifiText.getText().toString());
			if (clipboardManager != null) {
				clipboardManager.setPrimaryClip(clipData);
			}

			Toast.makeText(getApplicationContext(), "Copied " + macWifiText.getText().toString(), Toast.LENGTH_SHORT).show();
		} else if (id == R.id.Copy_Ip_Wifi) {
			ClipData clipData = ClipData.newPlainText("text", ipWifiText.getText().toString());
			if (clipboardManager != null) {
				clipboardManager.setPrimaryClip(clipData);
			}

			Toast.makeText(getApplicationContext(), "Copied " + ipWifiText.getText().toString(), Toast.LENGTH_SHORT).show();
		} else if (id == R.id.Copy_Ip_Device) {
			ClipData clipData = ClipData.newPlainText("text", ipDeviceText.getText().toString());
			if (clipboardManager != null) {
				clipboardManager.setPrimaryClip(clipData);
			}

			Toast.makeText(getApplicationContext(), "Copied " + ipDeviceText.getText().toString(), Toast.LENGTH_SHORT).show();
		} else if (id == R.id.Copy_Dns1_Wifi) {
			ClipData clipData = ClipData.newPlainText("text", dns1WifiText.getText().toString());
			if (clipboardManager != null) {
				clipboardManager.setPrimaryClip(clipData);
			}

			Toast.makeText(getApplicationContext(), "Copied " + dns1WifiText.getText().toString(), Toast.LENGTH_SHORT).show();
		} else if (id == R.id.Copy_Dns2_Wifi) {
			ClipData clipData = ClipData.newPlainText("text", dns2WifiText.getText().toString());
			if (clipboardManager != null) {
				clipboardManager.setPrimaryClip(clipData);
			}

			Toast.makeText(getApplicationContext(), "Copied " + dns2WifiText.getText().toString(), Toast.LENGTH_SHORT).show();
		} else if (id == R.id.Copy_Subnet_Mask_Wifi) {
			ClipData clipData = ClipData.newPlainText("text", subnetMaskWifiText.getText().toString());
			if (clipboardManager != null) {
				clipboardManager.setPrimaryClip(clipData);
			}

			Toast.makeText(getApplicationContext(), "Copied " + subnetMaskWifiText.getText().toString(), Toast.LENGTH_SHORT).show();
		} else if (id == R.id.Copy_Server_Wifi) {
			ClipData clipData = ClipData.newPlainText("text", serverWifiText.getText().toString());
			if (clipboardManager != null) {
				clipboardManager.setPrimaryClip(clipData);
			}

			Toast.makeText(getApplicationContext(), "Copied " + serverWifiText.getText().toString(), Toast.LENGTH_SHORT).show();
		} else if (id == R.id.Copy_Host_ip_Wifi) {
			ClipData clipData = ClipData.newPlainText("text", hostIpWifiText.getText().toString());
			if (clipboardManager != null) {
				clipboardManager.setPrimaryClip(clipData);
			}

			Toast.makeText(getApplicationContext(), "Copied " + hostIpWifiText.getText().toString(), Toast.LENGTH_SHORT).show();
		} else if (id == R.id.Location_Copy) {
			ClipData clipData = ClipData.newPlainText("text", locationText.getText().toString());
			if (clipboardManager != null) {
				clipboardManager.setPrimaryClip(clipData);
			}

			Toast.makeText(getApplicationContext(), "Copied " + locationText.getText().toString(), Toast.LENGTH_SHORT).show();
		}


	}
}
