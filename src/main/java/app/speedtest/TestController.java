/*
 * Runs one speed test on a new thread started by start(). It first fetches the server's
 * comma-separated info and posts it. Then it runs ping, download and upload in that order, posting
 * each result before the next starts. Every result goes to the UI helper through the SpeedTest
 * updaters with their state codes. Each test reads the shared stopped flag, so stop() from another
 * thread ends the current transfer at its next chunk check.
 */
package app.speedtest;

import app.wifi.ui.SpeedResultUpdater;
import app.wifi.ui.SpeedTestListUpdater;
import app.wifi.ui.SpeedTestPingUpdater;
import app.wifi.ui.SpeedTestStateUpdater;
import app.wifi.ui.SpeedTestTextUpdater;
import app.wifi.ui.SpeedTestUiHelper;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

/**
 * One speed test run on its own thread: the server's info, then ping, download and upload, each
 * shown live and at its end. stop() ends a run between transfers' chunks.
 */
public final class TestController implements Runnable {
    public final SpeedTestUiHelper ui;
    public final String server;
    /**
     * Volatile so that a stop() made on the UI thread is seen by the test thread's loops.
     */
    public volatile boolean stopped;

    public TestController(SpeedTestUiHelper ui, String server) {
        this.ui = ui;
        this.server = server;
    }

    public void start() {
        new Thread(this, "speed-test").start();
    }

    public void stop() {
        stopped = true;
    }

    static HttpURLConnection open(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Gives up after 5 s without a connection or 10 s without data; either surfaces as an
        // IOException.
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(10000);
        return connection;
    }

    static double round(double value) {
        // Rounds to two decimals: 3.14159 becomes 314.159, then 314, then 3.14.
        return Math.round(value * 100.0) / 100.0;
    }

    /** Megabits per second of bytes moved in the nanoseconds since start. */
    static double megabits(long bytes, long startNanos) {
        // For example, 1,000,000 bytes in 0.5 s gives 8 / 5e8 × 1e9 = 16 Mbps. The minimum of 1 ns
        // avoids dividing by zero.
        return bytes * 8.0 / 1e6 / Math.max(System.nanoTime() - startNanos, 1L) * 1e9;
    }

    @Override
    public void run() {
        // State 5 is posted first, before any network access.
        ui.post(new SpeedTestStateUpdater(ui, 5));
        List<String> info;
        // Each endpoint name is appended straight onto server, so server must end where a path can
        // follow.
        try (InputStream in = open(server + "server").getInputStream()) {
            // url, latitude, longitude, name, country, sponsor, host
            info = Arrays.asList(new String(in.readAllBytes(), StandardCharsets.UTF_8).trim().split(","));
        } catch (IOException e) {
            // If the info can't be fetched, state 3 is posted and no test runs.
            ui.post(new SpeedTestStateUpdater(ui, 3));
            return;
        }
        ui.post(new SpeedTestListUpdater(ui, info, 2));
        try {
            PingTest ping = new PingTest(this, server + "ping");
            ping.run();
            ui.post(new SpeedTestPingUpdater(ui, ping, 0));
            DownloadTest download = new DownloadTest(this, server + "download?size=" + DownloadTest.BYTES);
            download.run();
            ui.post(new SpeedResultUpdater(ui, download, 1));
            UploadTest upload = new UploadTest(this, server + "upload");
            upload.run();
            ui.post(new SpeedTestTextUpdater(ui, upload, 0));
            // A run cut short by stop() ends with state 1 rather than 0.
            ui.post(new SpeedTestStateUpdater(ui, stopped ? 1 : 0));
        } catch (IOException e) {
            // Failures after a stop post no state 4; state 1 follows in both cases.
            if (!stopped) {
                ui.post(new SpeedTestStateUpdater(ui, 4));
            }
            ui.post(new SpeedTestStateUpdater(ui, 1));
        }
    }
}
