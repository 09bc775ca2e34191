/*
 * Runs the app's home screen. onCreate installs the splash screen and forces night mode 1 onto
 * every live compat delegate. It then makes the toolbar the action bar, may show a one-time rating
 * dialog, wires the feature cards and navigation drawer, and starts ad setup. A card tap either
 * opens its screen when WiFi is on or requests permissions, and onRequestPermissionsResult opens
 * the matching screen once they are granted. Failures go to showToast, which draws a banner inside
 * the layout that onCreate stores in the static mainLayout; onBackPressed likewise needs the
 * drawerLayout set there.
 */
package com.selrafen.wifimastertools.Activity;

import actionbar.SupportActionBar;

import ads.AdsInitializer;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.navigation.NavigationView;
import com.selrafen.wifimastertools.R;
import com.selrafen.wifimastertools.wifiana.Wifi_ana;

import compat.ActivityPermissions;

import compatui.ClickDispatcher;
import compatui.CompatActivity;
import compatui.CompatDelegate;
import compatui.CompatDelegateBase;
import compatui.DecorSupportBar;
import compatui.DrawerToggle;
import compatui.ToggleDelegate;
import compatui.ToolbarSupportBar;

import navigation.NavigationItemListener;

import network.WifiState;

import prefs.PrefsStore;

import rating.RateButtonListener;
import rating.RatingListener;

import splash.SplashScreenApi31;
import splash.SplashScreenLegacy;

import tasks.ToastAnimationTask;

import app.wifi.ui.NoOpAdListener;
import ui.ToastButtonListener;

import java.lang.ref.WeakReference;
import java.util.Iterator;

import app.util.AppUtils;

public class MainActivity extends CompatActivity implements NavigationItemListener, View.OnClickListener {
    /**
     * Static so showToast can reach the layout from any context. It is null until onCreate sets
     * it, each new instance overwrites it, and onDestroy of the instance that set it clears it.
     */
    public static View mainLayout = null;
    /**
     * When true, showToast still fills in the banner text and wires its button, but never posts
     * the show animation.
     */
    public static boolean toastSuppressed = false;
    /**
     * Set in onCreate and cleared with mainLayout in onDestroy; onBackPressed reads it.
     */
    public static DrawerLayout drawerLayout = null;
    /**
     * Looked up in onCreate; every card except wifiAnalyzerCard sends its clicks to onClick.
     */
    public MaterialCardView whoisCard;
    public MaterialCardView speedTestCard;
    public MaterialCardView wifiInfoCard;
    public MaterialCardView routerPasswordCard;
    public MaterialCardView wifiAnalyzerCard;
    public MaterialCardView routerLoginCard;
    public MaterialCardView qrCard;
    public MaterialCardView scanCard;
    /**
     * Holds the START and END flags of the rating dialog and the ORDER flag that is read when a
     * permission is denied.
     */
    public PrefsStore preferences;

    // Shows the in-app banner: 1 = WiFi off, 2 = no internet, 3 = hotspot off.
    public static void showToast(int i, Context context) {
        // Does nothing until some activity has set mainLayout, or after the owning activity's
        // onDestroy has cleared it.
        if (mainLayout != null) {
            Animation slideDown = AnimationUtils.loadAnimation(context, R.anim.slide_down);
            Animation slideUp = AnimationUtils.loadAnimation(context, R.anim.slide_up);
            View toastView = mainLayout.findViewById(R.id.layout_toast);
            MaterialButton button = (MaterialButton) toastView.findViewById(R.id.Enable);
            // The no-argument Handler binds to the calling thread's looper, so callers must be on
            // a thread that has one, such as the main thread.
            Handler handler = new Handler();
            TextView textView = (TextView) toastView.findViewById(R.id.toast_name);
            if (i == 1) {
                textView.setText(context.getString(R.string.WIFI_OFF));
            } else if (i == 2) {
                textView.setText(context.getString(R.string.NO_INTERNET));
            } else if (i == 3) {
                textView.setText(context.getString(R.string.HotSpot_off));
            } else {
                // Any other code shows a short "error" toast, yet the banner below is still set up
                // and posted with whatever text it held before.
                Toast.makeText(context, "error", Toast.LENGTH_SHORT).show();
            }
            // The button listener receives the same handler, task and slide-up animation as the
            // banner it sits in.
            ToastAnimationTask animationTask = new ToastAnimationTask(handler, toastView, slideDown, slideUp, 9, 0);
            button.setOnClickListener(new ToastButtonListener(toastView, handler, animationTask, slideUp, context));
            if (toastSuppressed) {
                return;
            }
            // Starts the banner animation 2 ms from now on the handler's looper.
            handler.postDelayed(animationTask, 2L);
        }
    }

    @Override
    public final void onBackPressed() {
        // A back press first closes an open start drawer and only otherwise leaves normally;
        // drawerLayout must already be set by onCreate.
        View startDrawer = drawerLayout.findDrawerWithGravity(Gravity.START);
        if (startDrawer != null && DrawerLayout.isDrawerOpen(startDrawer)) {
            drawerLayout.closeDrawers();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Setup order matters here. The splash screen (the API 31 variant on Android 12 and later) is
     * installed and night mode fixed before super.onCreate. The statics and drawer toggle are set
     * only after setContentView.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? new SplashScreenApi31(this) : new SplashScreenLegacy(this)).install();
        // Night mode is changed only when it differs from 1. Each delegate still referenced in
        // activeDelegates then reapplies it, and references already cleared are skipped.
        if (CompatDelegateBase.nightMode != 1) {
            CompatDelegateBase.nightMode = 1;
            // activeDelegates is iterated only while holding delegatesLock.
            synchronized (CompatDelegateBase.delegatesLock) {
                Iterator<WeakReference> it = ((Iterable<WeakReference>) CompatDelegateBase.activeDelegates).iterator();
                while (it.hasNext()) {
                    CompatDelegateBase activeDelegate = (CompatDelegateBase) it.next().get();
                    if (activeDelegate != null) {
                        ((CompatDelegate) activeDelegate).applyNightMode(true, true);
                    }
                }
            }
        }
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Installs the toolbar as the support action bar, but only when the delegate's host is an
        // Activity.
        CompatDelegate delegate = (CompatDelegate) getCompatDelegate();
        Object host = delegate.host;
        if (host instanceof Activity) {
            // Sets up the sub-decor before actionBar is inspected.
            delegate.initSubDecor();
            SupportActionBar actionBar = delegate.actionBar;
            // A bar supplied by the window decor is not replaced; setup fails fast with
            // IllegalStateException if the theme asks for one.
            if (actionBar instanceof DecorSupportBar) {
                throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
            }
            // The old menu inflater and bar are dropped so the toolbar-backed bar fully replaces
            // them.
            delegate.menuInflater = null;
            if (actionBar != null) {
                actionBar.destroy();
            }
            delegate.actionBar = null;
            if (toolbar != null) {
                // Because host is an Activity in this branch, the title always comes from the
                // activity.
                ToolbarSupportBar toolbarBar = new ToolbarSupportBar(toolbar, delegate.host instanceof Activity ? ((Activity) delegate.host).getTitle() : delegate.title, delegate.windowCallback);
                delegate.actionBar = toolbarBar;
                delegate.windowCallback.toolbarMenuCallback = toolbarBar.menuCallback;
                toolbar.setBackInvokedCallbackEnabled(true);
            } else {
                // Without a toolbar, the window callback keeps no toolbar menu callback.
                delegate.windowCallback.toolbarMenuCallback = null;
            }
            // Rebuilds the options menu against the new bar.
            delegate.invalidateMenu();
        }
        PrefsStore prefsStore = new PrefsStore(this);
        this.preferences = prefsStore;
        // The rating dialog shows only when START is already true and END is still false. END is
        // saved right after showing, so the dialog appears at most once, even if it is left
        // without a rating.
        if (prefsStore.sharedPreferences.getBoolean("START", false) && !this.preferences.sharedPreferences.getBoolean("END", false)) {
            Dialog dialog = new Dialog(this);
            // The no-title feature has to be requested before content is set.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LayoutInflater.from(this).inflate(R.layout.rate_app, null);
            dialog.setContentView(R.layout.rate_app);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Touches outside the dialog do not dismiss it.
            dialog.setCanceledOnTouchOutside(false);
            dialog.create();
            // Applied after create so the window exists.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            TextView textView = (TextView) dialog.findViewById(R.id.startRate);
            ((RatingBar) dialog.findViewById(R.id.rate_us)).setOnRatingBarChangeListener(new RatingListener(this, dialog));
            // The rating bar above and the startRate text each receive this activity and the
            // dialog.
            textView.setOnClickListener(new RateButtonListener(this, dialog));
            dialog.show();
            PrefsStore rateStore = this.preferences;
            rateStore.editor.putBoolean("END", true);
            rateStore.editor.apply();
        }
        this.wifiInfoCard = (MaterialCardView) findViewById(R.id.WifiInfo);
        this.speedTestCard = (MaterialCardView) findViewById(R.id.SpeedTest);
        this.whoisCard = (MaterialCardView) findViewById(R.id.Whois);
        this.routerPasswordCard = (MaterialCardView) findViewById(R.id.RouterPassword);
        this.scanCard = (MaterialCardView) findViewById(R.id.card_scan);
        this.wifiAnalyzerCard = (MaterialCardView) findViewById(R.id.WiFiAnalyzer);
        this.routerLoginCard = (MaterialCardView) findViewById(R.id.RouterLogin);
        this.qrCard = (MaterialCardView) findViewById(R.id.card_qr);
        // Seven cards share onClick, which branches on the view id; the analyzer card instead gets
        // a ClickDispatcher built with 6 and this activity.
        this.routerPasswordCard.setOnClickListener(this);
        this.speedTestCard.setOnClickListener(this);
        this.wifiInfoCard.setOnClickListener(this);
        this.whoisCard.setOnClickListener(this);
        this.scanCard.setOnClickListener(this);
        this.routerLoginCard.setOnClickListener(this);
        this.qrCard.setOnClickListener(this);
        this.wifiAnalyzerCard.setOnClickListener(new ClickDispatcher(6, this));
        // Assigned after setContentView, so showToast and onBackPressed work only once this point
        // is reached.
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        mainLayout = findViewById(R.id.layout_main);
        DrawerToggle drawerToggle = new DrawerToggle(this, drawerLayout, toolbar);
        // Registering the toggle lets it follow drawer slides; the lines below then sync its arrow
        // and description with the drawer's current state.
        drawerLayout.addDrawerListener(drawerToggle);
        DrawerLayout toggleDrawer = drawerToggle.drawer;
        View startDrawer = toggleDrawer.findDrawerWithGravity(Gravity.START);
        // Arrow position 1.0 means the start drawer is open now; 0.0 means it is closed.
        drawerToggle.setPosition(startDrawer != null && DrawerLayout.isDrawerOpen(startDrawer) ? 1.0f : 0.0f);
        View currentStartDrawer = toggleDrawer.findDrawerWithGravity(Gravity.START);
        // An open drawer gets the close description, since the next tap closes it; a closed drawer
        // gets the open description.
        int descriptionRes = currentStartDrawer != null && DrawerLayout.isDrawerOpen(currentStartDrawer) ? drawerToggle.closeDescription : drawerToggle.openDescription;
        boolean z = drawerToggle.warnedNoIcon;
        ToggleDelegate toggleDelegate = drawerToggle.delegate;
        // warnedNoIcon limits this warning to once per toggle.
        if (!z && !toggleDelegate.isNavigationVisible()) {
            Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            drawerToggle.warnedNoIcon = true;
        }
        toggleDelegate.setUpIndicator(drawerToggle.arrowDrawable, descriptionRes);
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        // The version row shows a fixed text set here, not one read from the package.
        navigationView.getMenu().findItem(R.id.nav_versionApp).setTitle("1.3.5");
        navigationView.setNavigationItemSelectedListener(this);
        // Ad setup runs last, after all views are wired.
        AdsInitializer.getInstance().initialize(this, new NoOpAdListener());
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        // Only the privacy and hotspot items open screens; any other id just closes the drawer.
        int id = item.getItemId();
        if (id == R.id.nav_privacy) {
            startActivity(new Intent(this, Privacy_Policy.class));
        } else if (id == R.id.nav_hotspot) {
            // The hotspot clients screen opens only with the hotspot on.
            if (WifiState.isHotspotEnabled(getApplication())) {
                startActivity(new Intent(this, HotspotScanActivity.class));
            } else {
                showToast(3, getApplicationContext());
            }
        }
        // Closes the drawer for every item, then returns true so the item is shown as selected.
        drawerLayout.closeDrawers();
        return true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Context applicationContext = getApplicationContext();
        // Clears the app cache directory on each destroy; any exception is swallowed so teardown
        // always finishes.
        try {
            AppUtils.deleteDirectory(applicationContext.getCacheDir());
        } catch (Exception e) {
        }
        // Clears the statics only if they still point at this instance's layout, so a newer
        // instance that already overwrote them keeps its references.
        if (mainLayout == findViewById(R.id.layout_main)) {
            mainLayout = null;
            drawerLayout = null;
        }
    }

    /**
     * When granted, request codes 2, 3, 4 and 10 open ScanWifiHacker, SpeedTestActivity, WIFI_QR
     * and Wifi_ana. Codes 3 and 10 set intent and share the launch at the end, while the others
     * start their screen inline. Any denial or other code falls to the last else.
     */
    @Override
    public final void onRequestPermissionsResult(int i, String[] permissions, int[] grantResults) {
        Intent intent;
        super.onRequestPermissionsResult(i, permissions, grantResults);
        // Code 2 also needs WiFi on; with WiFi off it shows banner 1 instead.
        if (i == 2 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Application application = getApplication();
            if (WifiState.isWifiEnabled(application)) {
                startActivity(new Intent(getApplicationContext(), ScanWifiHacker.class));
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                return;
            } else {
                showToast(1, getApplicationContext());
                return;
            }
        }
        if (i == 3 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // The speed test needs any connected network: the first network whose state is
            // CONNECTED sets the intent and ends the search. Example: one disconnected and one
            // connected network open the speed test; none connected gives banner 2.
            ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService("connectivity");
            intent = null;
            for (Network network : connectivityManager.getAllNetworks()) {
                // A network that went away meanwhile has no info and is skipped.
                NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
                if (networkInfo != null && networkInfo.getState().equals(NetworkInfo.State.CONNECTED)) {
                    intent = new Intent(getApplicationContext(), SpeedTestActivity.class);
                    break;
                }
            }
            if (intent == null) {
                showToast(2, getApplicationContext());
                return;
            }
        } else if (i == 4 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            startActivity(new Intent(getApplicationContext(), WIFI_QR.class));
            return;
        } else if (i == 10 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // The analyzer branch checks WiFi through WifiManager directly rather than through
            // WifiState.
            if (!((WifiManager) getApplicationContext().getSystemService("wifi")).isWifiEnabled()) {
                showToast(1, getApplicationContext());
                return;
            } else {
                intent = new Intent(this, Wifi_ana.class);
            }
        } else {
            // The first denial only records ORDER; every later denial opens this app's details
            // settings with request code 1. A toast follows in both cases. Example: deny once and
            // ORDER becomes true; deny again and the settings screen opens.
            if (this.preferences.sharedPreferences.getBoolean("ORDER", false)) {
                Intent intent2 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent2.setData(Uri.fromParts("package", getPackageName(), null));
                startActivityForResult(intent2, 1);
            } else {
                PrefsStore prefsStore = this.preferences;
                prefsStore.editor.putBoolean("ORDER", true);
                prefsStore.editor.apply();
            }
            Toast.makeText(this, getString(R.string.Permission_Denied), Toast.LENGTH_SHORT).show();
            return;
        }
        // Shared launch for codes 3 and 10, which always leave a non-null intent here.
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        Intent intent;
        // Whois, RouterPassword, WifiInfo and RouterLogin open directly when WiFi is on. SpeedTest
        // and card_scan always request fine location, with codes 3 and 2. card_qr requests camera
        // and location with code 4, but only when WiFi is on.
        int id = view.getId();
        if (id == R.id.Whois) {
            Application application = getApplication();
            if (WifiState.isWifiEnabled(application)) {
                intent = new Intent(getApplicationContext(), WifiScanActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                return;
            }
        } else if (id == R.id.RouterPassword) {
            Application application2 = getApplication();
            if (WifiState.isWifiEnabled(application2)) {
                intent = new Intent(getApplicationContext(), RouterPassword.class);
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                return;
            }
        } else if (id != R.id.WifiInfo) {
            if (id == R.id.SpeedTest) {
                ActivityPermissions.requestPermissions(this, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 3);
                return;
            }
            if (id == R.id.card_scan) {
                ActivityPermissions.requestPermissions(this, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 2);
                return;
            }
            if (id == R.id.RouterLogin) {
                Application application3 = getApplication();
                if (WifiState.isWifiEnabled(application3)) {
                    // RouterLogin starts without the fade transition the other screens use.
                    startActivity(new Intent(this, RouterLogin.class));
                    return;
                }
            } else {
                // Unknown ids return silently, without a banner.
                if (id != R.id.card_qr) {
                    return;
                }
                if (((WifiManager) getApplicationContext().getSystemService("wifi")).isWifiEnabled()) {
                    ActivityPermissions.requestPermissions(this, new String[]{"android.permission.CAMERA", "android.permission.ACCESS_FINE_LOCATION"}, 4);
                    return;
                }
            }
        } else {
            Application application4 = getApplication();
            if (WifiState.isWifiEnabled(application4)) {
                intent = new Intent(this, Wifi_Info.class);
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                return;
            }
        }
        // Reached only when a WiFi-gated card found WiFi off.
        showToast(1, getApplicationContext());
    }
}
