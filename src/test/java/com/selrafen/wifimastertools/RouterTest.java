/*
 * Checks RouterPassword's search across its router titles and subtitles, and that RouterLogin
 * loads the gateway address from the WifiManager's DHCP info in its WebView and finishes on up.
 * shown sets a query and collects each visible row's title followed by ";".
 */
package com.selrafen.wifimastertools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.TextView;

import com.selrafen.wifimastertools.Activity.RouterLogin;
import com.selrafen.wifimastertools.Activity.RouterPassword;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class RouterTest {
    private static String shown(RouterPassword a, String query) {
        ((SearchView) a.findViewById(R.id.router_search)).setQuery(query, false);
        // The rows are the children of the list's first child.
        ViewGroup list = (ViewGroup) ((ViewGroup) a.findViewById(R.id.router_list)).getChildAt(0);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            sb.append(((TextView) list.getChildAt(i).findViewById(R.id.router_title)).getText()).append(';');
        }
        return sb.toString();
    }

    @Test
    public void searchFiltersTitlesAndSubtitles() {
        RouterPassword a = Robolectric.buildActivity(RouterPassword.class).setup().get();
        // An empty query shows all 13 entries; split drops the empty string after the last ";".
        assertEquals(13, shown(a, "").split(";").length);
        // Matching ignores case, so "d-l" finds D-Link.
        assertEquals("D-Link;", shown(a, "d-l"));
        // The query can only match a subtitle, since no title contains "password:".
        assertEquals("Cisco;", shown(a, "password: cisco"));
        assertEquals("", shown(a, "nothing"));
        // Clearing the query restores the full list after an empty result.
        assertEquals(13, shown(a, "").split(";").length);
        TextView sub = ((ViewGroup) ((ViewGroup) a.findViewById(R.id.router_list)).getChildAt(0)).getChildAt(1).findViewById(R.id.router_subtitle);
        assertEquals("User: admin   Password: (none)", sub.getText().toString());
    }

    @Test
    public void loginLoadsGatewayPage() {
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.gateway = 0x0100A8C0;
        WifiManager wm = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(WifiManager.class);
        shadowOf(wm).setDhcpInfo(dhcp);
        RouterLogin a = Robolectric.buildActivity(RouterLogin.class).setup().get();
        assertEquals("http://192.168.0.1", shadowOf(a.webView).getLastLoadedUrl());
        a.onMenuItemSelected(0, new RoboMenuItem(android.R.id.home));
        assertTrue(a.isFinishing());
    }
}
