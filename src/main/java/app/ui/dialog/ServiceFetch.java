package app.ui.dialog;

import app.network.scan.ScanTask;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * One GET of a look-up service for the info screen.
 */
public final class ServiceFetch {
    private ServiceFetch() {
    }

    /** The ScanTask that shows the answer (action), or the one that logs the failure (8 to 11). */
    public static ScanTask fetch(Object owner, String url, int action) {
        try (InputStream in = new URL(url).openStream()) {
            return new ScanTask(owner, action, new String(in.readAllBytes(), StandardCharsets.UTF_8).trim());
        } catch (ProtocolException e) {
            return new ScanTask(owner, 8, e);
        } catch (MalformedURLException e) {
            return new ScanTask(owner, 9, e);
        } catch (IOException e) {
            return new ScanTask(owner, 10, e);
        } catch (RuntimeException e) {
            return new ScanTask(owner, 11, e);
        }
    }
}
