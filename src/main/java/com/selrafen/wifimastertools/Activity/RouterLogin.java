/*
 * Loads the Wi-Fi gateway's address over plain HTTP in a WebView with JavaScript on. The plain
 * WebViewClient keeps link navigation inside the WebView instead of handing it to another app.
 */
package com.selrafen.wifimastertools.Activity;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.selrafen.wifimastertools.R;

import compatui.CompatActivity;

import netinfo.WifiDetails;

/**
 * The router's admin page: http:// and the gateway the DHCP info gives.
 */
public class RouterLogin extends CompatActivity {
    public WebView webView;

    @Override
    public final boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_router_login);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        webView = findViewById(R.id.router_page);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        webView.loadUrl("http://" + WifiDetails.formatIp(wifiManager.getDhcpInfo().gateway));
    }
}
