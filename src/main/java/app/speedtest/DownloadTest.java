/*
 * Measures download speed by reading the test URL into one reused buffer and counting the bytes.
 * At most once per LIVE_MILLIS it posts the rounded rate so far as a SpeedTestListUpdater of kind
 * 0. The final rate is stored for the controller to show.
 */
package app.speedtest;

import app.wifi.ui.SpeedTestListUpdater;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;

/**
 * Downloads BYTES bytes; downloadRate is the rate in Mbps, shown live from the first chunk on, then
 * every LIVE_MILLIS.
 */
public final class DownloadTest {
    public static final int BYTES = 8 * 1024 * 1024;
    public static final long LIVE_MILLIS = 100L;
    public final TestController controller;
    public final String url;
    public double downloadRate;

    public DownloadTest(TestController controller, String url) {
        this.controller = controller;
        this.url = url;
    }

    public void run() throws IOException {
        // A 64 KiB buffer, so reading the 8 MiB body takes at least 128 reads.
        byte[] buffer = new byte[64 * 1024];
        long bytes = 0;
        long start = System.nanoTime();
        // Starting one interval in the past makes the time check pass on the first chunk.
        long lastShown = start - LIVE_MILLIS * 1000000L;
        try (InputStream in = TestController.open(url).getInputStream()) {
            int read;
            // The stop flag is checked only between reads, so a stop takes effect after the
            // current read returns.
            while (!controller.stopped && (read = in.read(buffer)) != -1) {
                bytes += read;
                if (System.nanoTime() - lastShown >= LIVE_MILLIS * 1000000L) {
                    lastShown = System.nanoTime();
                    double live = TestController.round(TestController.megabits(bytes, start));
                    controller.ui.post(new SpeedTestListUpdater(controller.ui, Collections.singletonList(live), 0));
                }
            }
        }
        // Left unrounded, and it counts only the bytes read before a stop: 8,388,608 bytes in 2 s
        // gives 8,388,608 × 8 / 1e6 / 2 ≈ 33.55 Mbps.
        downloadRate = TestController.megabits(bytes, start);
    }
}
