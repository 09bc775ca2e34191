/*
 * Drives MainActivity's home cards, navigation drawer, wifi-off banner, permission results and
 * rating dialog. ApShadow replaces WifiManager's shadow so that hotspot state comes from a static
 * flag. The helpers launch a fresh activity, tap a view and let 50 ms of looper time pass, then
 * read the next started intent as a class name or action, so each step can be checked in order.
 * Wifi state and network presence are changed through the platform service shadows.
 */
package com.selrafen.wifimastertools;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.selrafen.wifimastertools.Activity.*;
import com.selrafen.wifimastertools.wifiana.Wifi_ana;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiManager;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeScreenTest.ApShadow.class)
public class HomeScreenTest {
    @Implements(WifiManager.class)
    public static class ApShadow extends ShadowWifiManager {
        /**
         * Nothing in this class resets it once a test sets it to true.
         */
        static boolean on;

        @Implementation
        protected boolean isWifiApEnabled() {
            return on;
        }
    }

    private final Context app = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> c;
    private MainActivity a;

    private void launch() {
        c = Robolectric.buildActivity(MainActivity.class).setup();
        a = c.get();
    }

    private void click(View v) {
        v.performClick();
        // Runs the tasks due within 50 ms of the click; those delayed longer stay pending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private String next() {
        Intent i = shadowOf(a).getNextStartedActivity();
        // Explicit intents give the target class name and implicit ones their action; null means
        // nothing was started.
        return i == null ? null : i.getComponent() == null ? i.getAction() : i.getComponent().getClassName();
    }

    private TextView banner() {
        return a.findViewById(R.id.toast_name);
    }

    private View row(String text) {
        ArrayList<View> rows = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the label, ignoring case, so the
        // first match is taken as the row.
        a.findViewById(R.id.nav_view).findViewsWithText(rows, text, View.FIND_VIEWS_WITH_TEXT);
        return rows.isEmpty() ? null : rows.get(0);
    }

    private void toggle() {
        ViewGroup bar = a.findViewById(R.id.toolbar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            // Every ImageButton in the toolbar is clicked, and it is taken to be the drawer
            // toggle.
            if (bar.getChildAt(i) instanceof ImageButton) {
                click(bar.getChildAt(i));
            }
        }
    }

    private boolean drawerOpen() {
        // isShown needs the view and all its ancestors to be visible, which is used here as the
        // test for an open drawer.
        return a.findViewById(R.id.nav_view).isShown();
    }

    private void wifi(boolean on) {
        ((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(on);
    }

    @Test
    public void cardsOpenTheirToolsAndDestroyClearsCache() throws Exception {
        launch();
        click(a.findViewById(R.id.WifiInfo));
        assertEquals(Wifi_Info.class.getName(), next());
        click(a.findViewById(R.id.WiFiAnalyzer));
        // The analyzer card first asks for a permission with request code 10; the grant below is
        // what opens it.
        assertEquals(10, shadowOf(a).getLastRequestedPermission().requestCode);
        // 0 is PackageManager.PERMISSION_GRANTED.
        a.onRequestPermissionsResult(10, new String[]{"p"}, new int[]{0});
        assertEquals(Wifi_ana.class.getName(), next());
        click(a.findViewById(R.id.SpeedTest));
        // Code 3 is the speed test; with the default network still present, the grant opens it.
        a.onRequestPermissionsResult(3, new String[]{"p"}, new int[]{0});
        assertEquals(SpeedTestActivity.class.getName(), next());
        File f = new File(a.getCacheDir(), "x");
        assertTrue(f.createNewFile());
        // Destroying the activity must remove files from the cache directory.
        c.pause().stop().destroy();
        assertFalse(f.exists());
    }

    @Test
    public void drawerToggleItemsAndBack() {
        launch();
        assertFalse(drawerOpen());
        toggle();
        assertTrue(drawerOpen());
        assertNotNull(row("1.3.5"));
        click(row("Privacy Policy"));
        assertEquals(Privacy_Policy.class.getName(), next());
        // Choosing a drawer item also closes the drawer.
        assertFalse(drawerOpen());
        toggle();
        click(row("Hotspot Clients"));
        // With the hotspot off, nothing starts and the banner gives the reason.
        assertNull(next());
        assertEquals("Hotspot is off", banner().getText().toString());
        ApShadow.on = true;
        toggle();
        click(row("Hotspot Clients"));
        assertEquals(HotspotScanActivity.class.getName(), next());
        toggle();
        // Back first closes the open drawer; only a second back finishes the activity.
        a.onBackPressed();
        assertFalse(drawerOpen());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void wifiOffBannerSlidesInAndOutAndEnableOpensSettings() {
        launch();
        // Wifi is turned off after launch, so the Whois card starts nothing and shows the banner
        // instead.
        wifi(false);
        click(a.findViewById(R.id.Whois));
        assertNull(next());
        View toast = a.findViewById(R.id.layout_toast);
        assertEquals("WiFi is off", banner().getText().toString());
        assertTrue(toast.isShown());
        // Four seconds of looper time are enough for the banner to slide out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertFalse(toast.isShown());
        // Another card brings the banner back; its Enable button hides it and opens the wifi
        // settings screen.
        click(a.findViewById(R.id.RouterLogin));
        click(a.findViewById(R.id.Enable));
        assertFalse(toast.isShown());
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(a.getApplication()).getNextStartedActivity().getAction());
        // Code 7 gives a plain toast reading "error".
        MainActivity.showToast(7, app);
        assertEquals("error", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void speedTestNeedsNetworkAndDenialsStoreOrderThenOpenSettings() {
        launch();
        click(a.findViewById(R.id.SpeedTest));
        assertEquals(3, shadowOf(a).getLastRequestedPermission().requestCode);
        shadowOf(a).clearNextStartedActivities();
        // With every network removed, a granted speed test stops at the no-internet banner.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).clearAllNetworks();
        a.onRequestPermissionsResult(3, new String[]{"p"}, new int[]{0});
        assertNull(next());
        assertEquals("No internet connection", banner().getText().toString());
        // -1 is PackageManager.PERMISSION_DENIED; denying code 3 stores ORDER in the GO
        // preferences and shows a toast.
        a.onRequestPermissionsResult(3, new String[]{"p"}, new int[]{-1});
        assertNull(next());
        assertTrue(app.getSharedPreferences("GO", 0).getBoolean("ORDER", false));
        assertEquals("Permission denied", ShadowToast.getTextOfLatestToast());
        // A denial for code 2 instead opens this app's details page in settings, started for a
        // result.
        a.onRequestPermissionsResult(2, new String[]{"p"}, new int[]{-1});
        Intent settings = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
        // Only two toasts were shown, because the no-internet message used the banner.
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void ratingDialogShowsOnceWhenStartIsSet() {
        launch();
        assertNull(ShadowDialog.getLatestDialog());
        // START in the GO preferences makes the next launch show the rating dialog.
        app.getSharedPreferences("GO", 0).edit().putBoolean("START", true).commit();
        launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Rating closes the dialog and starts an ACTION_VIEW intent.
        click(dialog.findViewById(R.id.startRate));
        assertFalse(dialog.isShowing());
        assertEquals(Intent.ACTION_VIEW, next());
        launch();
        // After rating, a third launch adds no dialog, so the prompt is shown just once.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }
}
