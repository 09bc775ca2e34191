/*
 * Outcome of pinging address: whether it answered, the round trip in milliseconds, or an error
 * text.
 */
package app.network.ping;

import java.net.InetAddress;

public final class PingResult {
    public final InetAddress address;
    public boolean reachable;
    public String error;
    public float timeMillis;

    public PingResult(InetAddress address) {
        this.address = address;
    }
}
