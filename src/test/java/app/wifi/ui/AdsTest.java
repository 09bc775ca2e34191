/*
 * Drives the interstitial ad flow for three holders, the hotspot activity, the device scan
 * activity and a SecurityCheckState, by loading through AdManager with an AdLoadCallback bound to
 * the holder and idling the main looper so the callbacks run. Each test then checks what the
 * holder keeps in its interstitialAd field, with log lines under "TAG" as the record of events. A
 * last test checks that Wifi_Info shows its native ad template.
 */
package app.wifi.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.ads.AdRequest;
import app.ads.request.AdRequestBuilder;
import app.ui.dialog.SecurityCheckState;
import app.view.AdManager;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.selrafen.wifimastertools.Activity.DeviceScanActivity;
import com.selrafen.wifimastertools.Activity.HotspotScanActivity;
import com.selrafen.wifimastertools.Activity.WifiScanActivity;
import com.selrafen.wifimastertools.Activity.Wifi_Info;
import com.selrafen.wifimastertools.R;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * These activities are built but not created; they serve as ad holders and as the context
     * passed to load and show.
     */
    private final DeviceScanActivity hotspot = Robolectric.buildActivity(HotspotScanActivity.class).get();
    private final DeviceScanActivity devices = Robolectric.buildActivity(WifiScanActivity.class).get();
    private final SecurityCheckState check = new SecurityCheckState();

    /**
     * Type 0 is the hotspot holder, 1 the device scan holder, and any other value the security
     * check.
     */
    private InterstitialAd ad(int type) {
        return type == 0 ? hotspot.interstitialAd : type == 1 ? devices.interstitialAd : check.interstitialAd;
    }

    private InterstitialAd load(int type, String unit) {
        // The callback gets the same holder that ad(type) reads, so a load fills the field under
        // test; the hotspot activity is always the load context.
        AdManager.load(hotspot, unit, new AdRequest(new AdRequestBuilder()), new AdLoadCallback(type, type == 0 ? hotspot : type == 1 ? devices : check));
        // Loading completes on the main looper, so it must be idled before the field is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ad(type);
    }

    @Test
    public void interstitialIsKeptUntilDismissedOrFailedToShow() {
        // A finishing activity cannot show the ad, which leads to the failed-to-show path.
        Activity finishing = Robolectric.buildActivity(WifiScanActivity.class).get();
        finishing.finish();
        List<String> expected = new ArrayList<>();
        for (int type = 0; type < 3; type++) {
            InterstitialAd ad = load(type, "unit");
            assertNotNull(ad);
            ad.show(hotspot);
            // Showing clears the field, so a shown ad is never reused.
            assertNull(ad(type));
            load(type, "unit").show(finishing);
            assertNull(ad(type));
            // Each type adds the same five messages, so fifteen must be logged in this order.
            expected.addAll(List.of("onAdLoaded", "The ad was shown.", "The ad was dismissed.", "onAdLoaded", "The ad failed to show."));
        }
        assertEquals(expected, ShadowLog.getLogsForTag("TAG").stream().map(l -> l.msg).collect(Collectors.toList()));
    }

    @Test
    public void aFailedLoadLogsAndClearsTheAd() {
        load(1, "unit");
        // The empty unit id fails the load and clears the ad left by the earlier successful load.
        assertNull(load(1, ""));
        // Index 1, because the first load logged onAdLoaded at index 0.
        assertEquals("Invalid request: the ad unit id is empty", ShadowLog.getLogsForTag("TAG").get(1).msg);
    }

    @Test
    public void nativeAdShowsOnWifiInfo() {
        shadowOf((WifiManager) hotspot.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).setDhcpInfo(new DhcpInfo());
        Wifi_Info info = Robolectric.buildActivity(Wifi_Info.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View template = info.findViewById(R.id.my_template_info);
        assertTrue(template.isShown());
        // The body text must come from the loaded native ad.
        assertEquals("local-native", ((TextView) template.findViewById(R.id.ad_body)).getText().toString());
    }
}
