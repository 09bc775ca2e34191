/*
 * Measures upload speed by POSTing one random chunk repeatedly as a fixed-length body. The rate so
 * far is posted after each write as a SpeedTestListUpdater of kind 1. When the whole body was
 * sent, the server's response is read before the final rate is taken.
 */
package app.speedtest;

import app.wifi.ui.SpeedTestListUpdater;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.Collections;
import java.util.Random;

/**
 * Uploads BYTES random bytes in chunks; uploadRate is the rate in Mbps, shown after each chunk.
 */
public final class UploadTest {
    public static final int BYTES = 4 * 1024 * 1024;
    public static final int CHUNK = 256 * 1024;
    public final TestController controller;
    public final String url;
    public double uploadRate;

    public UploadTest(TestController controller, String url) {
        this.controller = controller;
        this.url = url;
    }

    public void run() throws IOException {
        byte[] chunk = new byte[CHUNK];
        // The chunk is filled once and sent again and again, so its content is not regenerated per
        // write.
        new Random().nextBytes(chunk);
        HttpURLConnection connection = TestController.open(url);
        connection.setDoOutput(true);
        connection.setRequestMethod("POST");
        // The body length is declared up front as BYTES, so the request is streamed without being
        // buffered.
        connection.setFixedLengthStreamingMode(BYTES);
        long bytes = 0;
        long start = System.nanoTime();
        try (OutputStream out = connection.getOutputStream()) {
            // BYTES is exactly 16 × CHUNK, so a full run makes 16 writes and bytes ends equal to
            // BYTES.
            while (bytes < BYTES && !controller.stopped) {
                out.write(chunk);
                bytes += CHUNK;
                double live = TestController.round(TestController.megabits(bytes, start));
                controller.ui.post(new SpeedTestListUpdater(controller.ui, Collections.singletonList(live), 1));
            }
        }
        // The response is read only after a complete upload, so the final time includes waiting
        // for the server's reply.
        if (bytes == BYTES) {
            try (InputStream in = connection.getInputStream()) {
                in.readAllBytes();
            }
        }
        // For example, 4,194,304 bytes in 4 s gives 4,194,304 × 8 / 1e6 / 4 ≈ 8.39 Mbps.
        uploadRate = TestController.megabits(bytes, start);
    }
}
