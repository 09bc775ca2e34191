/*
 * Pings one host, first through the ICMP helper and, if that throws anything other than an
 * interruption, through InetAddress.isReachable with the same ttl and timeout. Callers set host
 * and adjust settings before calling ping. In the interrupted and fallback paths the result
 * carries the host, a reachable flag and, on failure, an error text.
 */
package app.network.scan;

import app.network.icmp.IcmpReachability;
import app.network.options.PingOptions;
import app.network.ping.PingResult;
import java.io.IOException;
import java.net.InetAddress;

public final class HostPinger {
    /**
     * The ICMP call and the fallback both read these options; ScanTask raises the timeout before
     * pinging.
     */
    public final PingOptions settings = new PingOptions(7);
    public InetAddress host;

    public final PingResult ping() {
        PingResult pingResults;
        InetAddress host = this.host;
        PingOptions options = this.settings;
        try {
            pingResults = IcmpReachability.ping(host, options);
        } catch (Exception e) {
            // An interruption is reported directly, so the fallback's blocking wait is skipped.
            if (e instanceof InterruptedException) {
                PingResult result = new PingResult(host);
                result.reachable = false;
                result.error = "Interrupted";
                pingResults = result;
            } else {
                // The ICMP ping failed, so fall back to InetAddress.isReachable
                PingResult result2 = new PingResult(host);
                // A null host cannot be probed, so it is marked unreachable and gets no error
                // text.
                if (host == null) {
                    result2.reachable = false;
                } else {
                    try {
                        long start = System.nanoTime();
                        // A null interface lets the probe use any interface; ttl and timeout are
                        // passed through unchanged.
                        boolean isReachable = host.isReachable(null, options.ttl, options.timeout);
                        // Elapsed nanoseconds divided by 1e6 give milliseconds, e.g. 12,500,000 ns
                        // becomes 12.5 ms; the time is also kept when the host is unreachable, so
                        // it then shows roughly how long the wait lasted.
                        result2.timeMillis = (System.nanoTime() - start) / 1E06F;
                        result2.reachable = isReachable;
                        if (!isReachable) {
                            result2.error = "Timed Out";
                        }
                    } catch (IOException e2) {
                        result2.reachable = false;
                        result2.error = "IOException: " + e2.getMessage();
                    }
                }
                pingResults = result2;
            }
        }
        return pingResults;
    }
}
