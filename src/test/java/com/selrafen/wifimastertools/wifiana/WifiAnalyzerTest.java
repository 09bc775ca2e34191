/*
 * Exercises the Wifi_ana screen by setting the GPS provider state, building the activity, loading
 * scan results into the WifiManager shadow and broadcasting SCAN_RESULTS_AVAILABLE_ACTION. It then
 * reads the list fragment and the three band diagrams, found by tags f0 to f3. Results must be set
 * before the broadcast that delivers them. The controller lives in field c so that @After can
 * pause the latest activity after each test.
 */
package com.selrafen.wifimastertools.wifiana;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.LocationManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.wifi.LevelDiagramView;
import app.wifi.NetworkEntry;
import app.wifi.WifiAnalysisListFragment;
import app.wifi.Wlan24GhzFragment;
import app.wifi.Wlan5GhzFragment;
import app.wifi.Wlan6GhzFragment;

import com.google.android.material.tabs.TabLayout;
import com.selrafen.wifimastertools.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class WifiAnalyzerTest {
    /**
     * channelWidth uses ScanResult's constants, where 0, 1 and 2 mean 20, 40 and 80 MHz. The BSSID
     * ends in the level, so levels must differ to keep BSSIDs apart.
     */
    private static ScanResult net(String ssid, int freq, int width, int center, int level) {
        ScanResult r = new ScanResult();
        r.SSID = ssid;
        r.BSSID = "02:00:00:00:00:" + level;
        r.frequency = freq;
        r.channelWidth = width;
        r.centerFreq0 = center;
        r.level = level;
        r.capabilities = "[WPA2-PSK-CCMP][ESS]";
        return r;
    }

    private ActivityController<Wifi_ana> c;

    @After
    public void pause() {
        c.pause(); // cancels the rescan timer
    }

    private Wifi_ana launch(boolean gps) {
        Context app = RuntimeEnvironment.getApplication();
        // The provider state is set before setup, because the GPS prompt appears at launch when
        // the provider is off.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, gps);
        c = Robolectric.buildActivity(Wifi_ana.class).setup();
        return c.get();
    }

    /**
     * Assumes wifiList's first child is a column holding one child per row, and returns one text
     * per row in display order.
     */
    private static List<String> rows(WifiAnalysisListFragment list, int id) {
        ViewGroup column = (ViewGroup) list.wifiList.getChildAt(0);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < column.getChildCount(); i++) {
            out.add(((TextView) column.getChildAt(i).findViewById(id)).getText().toString());
        }
        return out;
    }

    /**
     * Lays out and draws the diagram at 800 by 400, then lists its entries in their stored order.
     */
    private static List<String> drawn(LevelDiagramView d) {
        d.layout(0, 0, 800, 400);
        d.draw(new Canvas(Bitmap.createBitmap(800, 400, Bitmap.Config.ARGB_8888)));
        List<String> out = new ArrayList<>();
        for (Object e : d.scanResults) {
            out.add(((NetworkEntry) e).ssid + "@" + ((NetworkEntry) e).channel);
        }
        return out;
    }

    @Test
    public void scanBroadcastFillsListAndBandDiagrams() {
        Wifi_ana a = launch(true);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(1, ((ViewGroup) a.findViewById(R.id.adView)).getChildCount());
        assertEquals(View.VISIBLE, a.progressBar.getVisibility());
        shadowOf(a.wifiManager).setScanResults(List.of(net("Cafe", 2462, 0, 0, -70), net("Home", 5180, 1, 5190, -50),
                net("Attic", 2412, 0, 0, -60), net("", 6035, 2, 6050, -80)));
        a.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, a.progressBar.getVisibility());
        assertNotNull(a.scanTimer);

        WifiAnalysisListFragment list = (WifiAnalysisListFragment) a.getFragmentManager().findFragmentByTag("f0");
        // The default order is strongest first (-50, -60, -70, -80), and the empty SSID is shown
        // as Hidden Network.
        assertEquals(List.of("Home", "Attic", "Cafe", "Hidden Network"), rows(list, R.id.ssid));
        // A wide channel is numbered from centerFreq0: 5190 gives (5190 - 5000) / 5 = 38, whereas
        // 5180 would give 36. On 2.4 GHz, 2412 gives channel 1.
        assertEquals(List.of("CH 38 (40 MHz)", "CH 1 (20 MHz)", "CH 11 (20 MHz)", "CH 23 (80 MHz)"), rows(list, R.id.channel));
        assertEquals("[5180 MHz, WPA2, -50 dBm, 02:00:00:00:00:-50]", List.of(rows(list, R.id.frequency).get(0), rows(list, R.id.security).get(0),
                rows(list, R.id.signal).get(0), rows(list, R.id.bssid).get(0)).toString());
        assertTrue(rows(list, R.id.time).get(0).endsWith(" s ago"));

        TabLayout tabs = a.findViewById(R.id.tabs);
        ViewPager2 pager = a.findViewById(R.id.viewPager);
        assertEquals("6 GHz", tabs.getTabAt(3).getText().toString());
        tabs.getTabAt(2).view.performClick();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(View.VISIBLE, pager.getChildAt(2).getVisibility());
        assertEquals(View.GONE, pager.getChildAt(0).getVisibility());

        // Each diagram holds only its own band, in scan input order: Cafe comes before Attic even
        // though Attic is stronger. Wide channels appear at centerFreq0.
        assertEquals(List.of("Cafe@2462", "Attic@2412"), drawn(((Wlan24GhzFragment) a.getFragmentManager().findFragmentByTag("f1")).diagram));
        assertEquals(List.of("Home@5190"), drawn(((Wlan5GhzFragment) a.getFragmentManager().findFragmentByTag("f2")).diagram));
        assertEquals(List.of("Hidden Network@6050"), drawn(((Wlan6GhzFragment) a.getFragmentManager().findFragmentByTag("f3")).diagram));

        // the sort options; the chosen one is kept for the next visit
        tabs.getTabAt(0).view.performClick();
        // Index 1 gives the shown names in alphabetical order.
        list.sortingSpinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Attic", "Cafe", "Hidden Network", "Home"), rows(list, R.id.ssid));
        list.sortingSpinner.setSelection(3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Hidden Network", "Attic", "Cafe", "Home"), rows(list, R.id.ssid));
        // launch replaces c, so the first controller must be paused here or it never is, and its
        // timer would keep running.
        c.pause();
        a = launch(true);
        shadowOf(Looper.getMainLooper()).idle(); // startScan's results
        list = (WifiAnalysisListFragment) a.getFragmentManager().findFragmentByTag("f0");
        // The chosen sort is stored and restored on relaunch. The restored item reads as SSID and
        // gives the same order as index 3.
        assertEquals("SSID", list.sortingSpinner.getSelectedItem());
        assertEquals(List.of("Hidden Network", "Attic", "Cafe", "Home"), rows(list, R.id.ssid));
    }

    @Test
    public void rescanRunsAfterTheSetScanDelay() throws Exception {
        Wifi_ana a = launch(true);
        // The delay is stored after setup but before the first results, so the test expects it to
        // be read when the timer is scheduled.
        a.getPreferences(Context.MODE_PRIVATE).edit().putFloat("PREF_SETTING_SCAN_DELAY", 100).commit();
        shadowOf(a.wifiManager).setScanResults(List.of(net("Cafe", 2462, 0, 0, -70)));
        a.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        WifiAnalysisListFragment list = (WifiAnalysisListFragment) a.getFragmentManager().findFragmentByTag("f0");
        assertEquals(List.of("Cafe"), rows(list, R.id.ssid));
        // the timer's own scan brings the next results, well before 5 s
        shadowOf(a.wifiManager).setScanResults(List.of(net("Home", 5180, 1, 5190, -50)));
        // Sleeps in real time and idles the looper up to 30 times, about 3 s in all, so the
        // timer's scan can post new results.
        for (int i = 0; i < 30 && !rows(list, R.id.ssid).contains("Home"); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // New results replace the old list, so Cafe is gone.
        assertEquals(List.of("Home"), rows(list, R.id.ssid));
    }

    @Test
    public void gpsOffPromptOpensSettingsOrCloses() {
        Wifi_ana a = launch(false);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(a.getString(R.string.open_location_settings), d.getButton(AlertDialog.BUTTON_POSITIVE).getText());
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button opens location settings and leaves the activity running; the
        // negative button finishes it.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(a).getNextStartedActivity().getAction());
        assertFalse(a.isFinishing());
        d.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
    }
}
