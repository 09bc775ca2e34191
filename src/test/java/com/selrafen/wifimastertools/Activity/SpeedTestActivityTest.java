/*
 * Runs SpeedTestActivity's ping, download and upload test against the server started by
 * LocalServices, twice to cover a restart, and once against an address where no server answers.
 * await sleeps and idles the main looper until a condition holds; both tests use it to wait for
 * the start button to come back on at the end of a run.
 */
package com.selrafen.wifimastertools.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.speedtest.TestController;
import app.wifi.ui.SpeedTestUiHelper;

import java.util.function.BooleanSupplier;

import localservice.LocalServices;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SpeedTestActivityTest {
    @BeforeClass
    public static void startServices() throws Exception {
        LocalServices.start();
    }

    @Test
    public void runsPingDownloadAndUploadAgainstTheServerAndAgainOnRestart() throws Exception {
        SpeedTestActivity a = Robolectric.buildActivity(SpeedTestActivity.class).setup().get();
        for (int run = 0; run < 2; run++) {
            a.startButton.performClick();
            // The button stays disabled for the length of the run.
            assertFalse(a.startButton.isEnabled());
            // Keeping this run's controller lets the test check after the wait that it has
            // stopped.
            TestController controller = a.testController;
            await(a.startButton::isEnabled);
            assertTrue(controller.stopped);
            assertEquals("Restart Test", a.startButton.getText().toString());
            assertEquals(View.VISIBLE, a.startButton.getVisibility());
            assertEquals(View.GONE, a.progressBar.getVisibility());
            assertEquals("Local", a.infoText.getText().toString());
            assertEquals("This machine", a.extraInfoText.getText().toString());
            assertTrue(a.pingText.getText().toString().endsWith(" ms"));
            assertTrue(a.downloadText.getText().toString().endsWith(" Mbps"));
            assertTrue(a.uploadText.getText().toString().endsWith(" Mbps"));
            for (TextView value : new TextView[]{a.pingText, a.downloadText, a.uploadText}) {
                // NumberFormat.parse reads the leading number and ignores the unit suffix, so each
                // value must be above zero.
                assertTrue(a.numberFormat.parse(value.getText().toString()).doubleValue() > 0);
            }
        }
    }

    @Test
    public void serverDownReportsNoConnection() throws Exception {
        SpeedTestActivity a = Robolectric.buildActivity(SpeedTestActivity.class).setup().get();
        // start() is called directly rather than through a click, so the button is disabled by
        // hand for await to watch.
        a.startButton.setEnabled(false);
        // Port 1 on this host has no speed test server, so the run cannot connect.
        a.testController = new TestController(new SpeedTestUiHelper(a), "https://speedtest.example.net:1/speedtest/");
        a.testController.start();
        await(a.startButton::isEnabled);
        assertEquals("No Connection...", ShadowToast.getTextOfLatestToast());
        assertEquals("Restart Test", a.startButton.getText().toString());
        assertEquals(View.VISIBLE, a.startButton.getVisibility());
        assertEquals(View.GONE, a.progressBar.getVisibility());
        // Ping never got a value, so its text keeps the "--" placeholder.
        assertEquals("--", a.pingText.getText().toString());
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // One minute in all; the assert inside the loop fails the test once this passes.
        long end = System.currentTimeMillis() + 60000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Sleeping gives background threads time, and idling then runs what they posted to the
            // main thread.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
