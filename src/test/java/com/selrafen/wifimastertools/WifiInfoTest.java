/*
 * Checks the Wifi_Info screen against a faked connection and DHCP lease, both set on the
 * WifiManager shadow before each build. One test reads the shown fields and the copy button. One
 * waits for two values fetched off the main thread. One feeds CountryLookup bad answers directly
 * through ScanTask. LocalServices is started once for the whole class.
 */
package com.selrafen.wifimastertools;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.TextView;

import app.network.scan.ScanTask;
import app.ui.dialog.CountryLookup;
import com.selrafen.wifimastertools.Activity.Wifi_Info;
import java.net.InetAddress;
import java.time.Duration;
import localservice.LocalServices;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;
import wifiinfo.ResultViewHolder;

@RunWith(RobolectricTestRunner.class)
public class WifiInfoTest {
    @BeforeClass
    public static void services() throws Exception {
        LocalServices.start();
    }

    private static String text(Wifi_Info a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * A null BSSID is allowed and is used for the placeholder case.
     */
    private static Wifi_Info open(String bssid) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setBSSID(bssid);
        shadowOf(info).setInetAddress(InetAddress.getByName("192.168.1.23"));
        shadowOf(wifi).setConnectionInfo(info);
        DhcpInfo dhcp = new DhcpInfo();
        // DhcpInfo stores IPv4 addresses with the first dotted octet in the lowest byte, so the
        // low byte 0xC0 here becomes the leading 192.
        dhcp.gateway = 0x0101A8C0;
        dhcp.dns1 = 0x08080808;
        dhcp.dns2 = 0x04040808;
        dhcp.netmask = 0x00FFFFFF;
        dhcp.serverAddress = 0xFE01A8C0;
        shadowOf(wifi).setDhcpInfo(dhcp);
        return Robolectric.buildActivity(Wifi_Info.class).setup().get();
    }

    @Test
    public void showsTheConnectionAndCopiesAValue() throws Exception {
        Wifi_Info a = open("aa:bb:cc:dd:ee:ff");
        assertEquals("aa:bb:cc:dd:ee:ff", text(a, R.id.mac_Wifi));
        assertEquals("192.168.1.23", text(a, R.id.ip_Device));
        assertEquals("192.168.1.1", text(a, R.id.ip_Wifi));
        assertEquals("8.8.8.8", text(a, R.id.Dns1_Wifi));
        assertEquals("8.8.4.4", text(a, R.id.Dns2_Wifi));
        assertEquals("255.255.255.0", text(a, R.id.Subnet_Mask_Wifi));
        assertEquals("192.168.1.254", text(a, R.id.Server_Wifi));
        // The device MAC only has to be six colon-separated upper-case hex pairs.
        assertTrue(text(a, R.id.mac_Device).matches("([0-9A-F]{2}:){5}[0-9A-F]{2}"));
        // Opening the screen is expected to store START as true in the GO preferences.
        assertTrue(a.getSharedPreferences("GO", 0).getBoolean("START", false));

        a.findViewById(R.id.Copy_Dns2_Wifi).performClick();
        ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("8.8.4.4", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied 8.8.4.4", ShadowToast.getTextOfLatestToast());

        // A fresh screen with no BSSID shows a zeroed placeholder.
        assertEquals("00:00:00", text(open(null), R.id.mac_Wifi));
        // The home (up) item must finish the activity.
        a.onMenuItemSelected(0, new RoboMenuItem(android.R.id.home));
        assertTrue(a.isFinishing());
    }

    @Test
    public void fetchesPublicIpAndCountry() throws Exception {
        Wifi_Info a = open("aa:bb:cc:dd:ee:ff");
        // The fetches post their results back to the main looper. The loop sleeps in real time and
        // idles the looper, giving up after about 10 s, at which point the asserts fail on empty
        // text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        for (int i = 0; i < 100 && (text(a, R.id.Host_ip_Wifi).isEmpty() || text(a, R.id.Location).isEmpty()); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("127.0.0.1", text(a, R.id.Host_ip_Wifi));
        assertEquals("ZZ", text(a, R.id.Location));
    }

    @Test
    public void aBadCountryAnswerIsOnlyLogged() throws Exception {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        view.setText("-");
        CountryLookup f = new CountryLookup(new ResultViewHolder(null, view, 1));
        // run() is called directly on the test thread. Neither a non-JSON body nor JSON holding
        // only an ip may change the view.
        new ScanTask(f, 7, "<html>").run();
        new ScanTask(f, 7, "{\"ip\":\"1.2.3.4\"}").run();
        assertEquals("-", view.getText().toString());
    }
}
