/*
 * Drives the WIFI_QR scanner with QR images drawn by ZXing. Each frame goes to codeScanner on a
 * separate thread, and then whatever that thread posted runs on the main looper. The tests follow
 * the scanner through a Wi-Fi code shown in a sheet, a non-Wi-Fi code, and pause, resume and tap.
 */
package com.selrafen.wifimastertools;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.selrafen.wifimastertools.Activity.WIFI_QR;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WifiQrTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own set-up
     * activity.
     */
    ActivityController<WIFI_QR> controller = Robolectric.buildActivity(WIFI_QR.class).setup();
    WIFI_QR activity = controller.get();

    static Bitmap qr(String text) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 120, 120);
        Bitmap b = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 120; x++)
            for (int y = 0; y < 120; y++)
                b.setPixel(x, y, m.get(x, y) ? 0xFF000000 : -1);
        return b;
    }

    // The camera hands frames in on its own thread.
    boolean scan(Bitmap frame) throws Exception {
        boolean[] found = {false};
        // The one-element array lets the lambda write its result, since a lambda can capture only
        // effectively final locals.
        Thread camera = new Thread(() -> found[0] = activity.codeScanner.decodeFrame(frame));
        camera.start();
        // Joining before idling ensures every message the thread posted is queued before the
        // looper runs.
        camera.join();
        shadowOf(Looper.getMainLooper()).idle();
        return found[0];
    }

    String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    @Test
    public void wifiCodeShowsNetworkInSheetAndShowsInterstitial() throws Exception {
        Bitmap frame = qr("WIFI:T:WPA;S:Home Net;P:abc123;;");
        assertNotNull(activity.adLoader.interstitialAd);
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.adView)).getChildCount());
        assertTrue(scan(frame));
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals("Home Net", text(d, R.id.qr_ssid));
        assertEquals("abc123", text(d, R.id.qr_password));
        assertEquals("WPA", text(d, R.id.qr_type));
        // Showing the interstitial is expected to clear the loaded ad.
        assertNull(activity.adLoader.interstitialAd);
        // The preview stays stopped while the sheet shows; closing it restarts the preview.
        assertFalse(scan(frame));
        d.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.codeScanner.previewActive);
    }

    @Test
    public void codeWithoutWifiTagsToastsAndRestartsPreview() throws Exception {
        // The text holds S: but has no WIFI: prefix, and the test still expects it to be rejected
        // even though decoding succeeds.
        assertTrue(scan(qr("https://example.com/S:x")));
        assertEquals("Couldn't Scan QR Code", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(activity.codeScanner.previewActive);
        // A blank frame holds no code, so decodeFrame returns false.
        assertFalse(scan(Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void pauseReleasesScannerResumeAndTapRestartIt() throws Exception {
        Bitmap frame = qr("WIFI:T:WEP;S:Cafe;P:pw;;");
        controller.pause();
        assertFalse(activity.codeScanner.initialized);
        // While the activity is paused, frames are not decoded.
        assertFalse(scan(frame));
        controller.resume();
        assertTrue(scan(frame));
        assertEquals("Cafe", text(ShadowDialog.getLatestDialog(), R.id.qr_ssid));
        assertFalse(scan(frame));
        // Tapping the scanner view restarts the preview even while the sheet is still shown.
        activity.findViewById(R.id.scanner_view).performClick();
        assertTrue(scan(frame));
    }
}
