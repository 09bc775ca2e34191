/*
 * Runs the ScanWifiHacker screen against a faked Wi-Fi connection and one scan result, stepping
 * the main looper's clock to see the check first in progress and then finished. Each call to check
 * rebuilds the activity from the WifiManager shadow state it sets, so the one test can run two
 * scenarios in turn.
 */
package com.selrafen.wifimastertools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.selrafen.wifimastertools.Activity.ScanWifiHacker;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class ScanWifiHackerTest {
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * All shadow state is set before the activity is built, and the method returns only after 8.3
     * s of looper time in all.
     */
    private static ScanWifiHacker check(String caps, int rssi) {
        WifiManager wm = RuntimeEnvironment.getApplication().getSystemService(WifiManager.class);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Home");
        shadowOf(info).setBSSID("aa:bb:cc:dd:ee:ff");
        shadowOf(info).setRssi(rssi);
        shadowOf(info).setNetworkId(1);
        shadowOf(wm).setConnectionInfo(info);
        ScanResult r = new ScanResult();
        // This BSSID is upper case while the connection's BSSID is lower case, yet the asserts
        // still expect this result's capabilities to be reported.
        r.BSSID = "AA:BB:CC:DD:EE:FF";
        r.capabilities = caps;
        shadowOf(wm).setScanResults(List.of(r));
        ScanWifiHacker a = Robolectric.buildActivity(ScanWifiHacker.class).setup().get();
        // At 3.3 s the check must still be running, with the result panel hidden and the status
        // text unchanged.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3300));
        assertEquals(View.GONE, a.findViewById(R.id.Result_Done_View).getVisibility());
        assertEquals("Checking encryption...", text(a, R.id.text_pro));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return a;
    }

    @Test
    public void checksCurrentNetwork() {
        ScanWifiHacker a = check("[WPA2-PSK-CCMP][ESS]", -50);
        // progressBar is read from another package, so the activity must keep that field public.
        assertEquals(100, a.progressBar.getProgress());
        assertEquals("100 %", text(a, R.id.text_pro_loading));
        assertEquals("Done", text(a, R.id.text_pro));
        assertEquals(View.VISIBLE, a.findViewById(R.id.Result_Done_View).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.my_template).getVisibility());
        assertEquals("Connected to \"Home\"", text(a, R.id.Connection_Result));
        assertEquals("Encrypted: WPA2", text(a, R.id.Encrypted_Result));
        assertEquals("Good signal (-50 dBm)", text(a, R.id.Single_Result));
        assertTrue(ShadowLog.getLogsForTag("TAG").stream().anyMatch(l -> l.msg.equals("The ad was shown.")));

        // A second scenario uses an open network with a weaker signal and runs in a fresh
        // activity.
        a = check("[ESS]", -85);
        assertEquals("Not encrypted (Open)", text(a, R.id.Encrypted_Result));
        assertEquals("Weak signal (-85 dBm)", text(a, R.id.Single_Result));
    }
}
