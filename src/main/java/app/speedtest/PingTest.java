/*
 * Estimates latency by timing whole GET requests one after another. Each time is posted as a
 * SpeedTestListUpdater of kind 3. pingTime is the rounded mean of the requests that finished.
 */
package app.speedtest;

import app.wifi.ui.SpeedTestListUpdater;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;

/**
 * COUNT small requests; pingTime is their mean round trip in milliseconds.
 */
public final class PingTest {
    public static final int COUNT = 5;
    public final TestController controller;
    public final String url;
    public double pingTime;

    public PingTest(TestController controller, String url) {
        this.controller = controller;
        this.url = url;
    }

    public void run() throws IOException {
        double total = 0.0;
        int done = 0;
        // A stop ends the series early, so fewer than COUNT times may make up the mean.
        while (done < COUNT && !controller.stopped) {
            long start = System.nanoTime();
            try (InputStream in = TestController.open(url).getInputStream()) {
                in.readAllBytes();
            }
            // Each time covers connecting and reading the full body, in milliseconds rounded to
            // two places.
            double millis = TestController.round((System.nanoTime() - start) / 1e6);
            total += millis;
            done++;
            controller.ui.post(new SpeedTestListUpdater(controller.ui, Collections.singletonList(millis), 3));
        }
        // For example, times 10, 12 and 14 ms before a stop give 36 / 3 = 12.0. With no request
        // done, the result is 0.
        pingTime = done == 0 ? 0.0 : TestController.round(total / done);
    }
}
