/*
 * Runs the device sweeps of WifiScanActivity and HotspotScanActivity against services started by
 * LocalServices, waits until the count text appears, and reads back the three text columns of each
 * listed item. The first test also checks that the cache directory is cleared and that tapping an
 * item opens a dialog titled with its address. The second checks that handing an empty device list
 * to a ScanController only hides the loading view.
 */
package com.selrafen.wifimastertools.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.wifiscan.ScanController;

import java.io.File;
import java.util.ArrayList;

import localservice.LocalServices;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The sweeps run in the test namespace (10.44.0.1), whose peers are 10.44.0.2 (a Raspberry Pi OUI) and 10.44.0.3. */
@RunWith(RobolectricTestRunner.class)
public class DeviceScanActivityTest {
    @BeforeClass
    public static void startServices() throws Exception {
        // Started once for the whole class, before any activity begins a sweep.
        LocalServices.start();
    }

    /** Waits for the sweep to show its count, then gives the listed items' texts. */
    private static String awaitList(DeviceScanActivity activity, String count) throws InterruptedException {
        // Polls every 100 ms for up to a minute, idling the main looper on each pass so posted
        // results reach the views; a timeout then fails on the count assert below.
        for (long end = System.currentTimeMillis() + 60000; !count.contentEquals(activity.deviceCountText.getText()) && System.currentTimeMillis() < end; Thread.sleep(100)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(count, activity.deviceCountText.getText().toString());
        assertEquals(View.GONE, activity.loadingView.getVisibility());
        assertEquals(View.VISIBLE, activity.resultView.getVisibility());
        StringBuilder texts = new StringBuilder();
        // The recycler's first child holds the item rows.
        ViewGroup column = (ViewGroup) activity.recyclerView.getChildAt(0);
        for (int i = 0; i < column.getChildCount(); i++) {
            ViewGroup item = (ViewGroup) column.getChildAt(i);
            for (int j = 0; j < 3; j++) {
                // Columns are joined by "|" and each item ends with a newline, as in "a|b|c\n".
                texts.append(((TextView) item.getChildAt(j)).getText()).append(j < 2 ? "|" : "\n");
            }
        }
        return texts.toString();
    }

    @Test
    public void sweepListsThePeersByArpNameAndOpensDetails() throws Exception {
        WifiScanActivity activity = Robolectric.setupActivity(WifiScanActivity.class);
        // A file put in the cache before the sweep ends must be gone afterwards.
        File cached = new File(activity.getCacheDir(), "old");
        assertTrue(cached.createNewFile());
        assertEquals(View.VISIBLE, activity.loadingView.getVisibility());
        String list = awaitList(activity, "Devices  3");
        // The device's own address shows Unknown in the second column; each peer shows its
        // hardware address there.
        assertTrue(list, list.contains("10.44.0.1|Unknown|") && list.contains("10.44.0.2|b8:27:eb:44:00:02|") && list.contains("10.44.0.3|02:44:00:00:00:03|"));
        assertFalse(cached.exists());
        ((ViewGroup) activity.recyclerView.getChildAt(0)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The first nine characters are the first row's address, which must be the dialog title.
        assertEquals(list.substring(0, 9), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void hotspotClientsGetVendorsOrNaAndNoClientsChangeNothing() throws Exception {
        HotspotScanActivity activity = Robolectric.setupActivity(HotspotScanActivity.class);
        String list = awaitList(activity, "Devices  3");
        // Here the second column is the vendor found for the hardware address, N/A when none is
        // found, and the third is the hardware address, empty for the device itself.
        assertTrue(list, list.contains("10.44.0.2|Raspberry Pi Foundation|b8:27:eb:44:00:02\n") && list.contains("10.44.0.3|N/A|02:44:00:00:00:03\n") && list.contains("10.44.0.1|N/A|\n"));
        // No clients: the loading view gives way, with nothing looked up or listed again.
        Object adapter = activity.recyclerView.getAdapter();
        activity.loadingView.setVisibility(View.VISIBLE);
        new ScanController(2, activity).onDevicesFound(new ArrayList());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.loadingView.getVisibility());
        // The same adapter and unchanged list sizes show that an empty result neither rebuilds nor
        // clears the list.
        assertSame(adapter, activity.recyclerView.getAdapter());
        assertEquals(3, activity.vendorNames.size());
        assertEquals(3, activity.hotspotList.size());
    }
}
