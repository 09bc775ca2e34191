/*
 * Holds the settings for one ping: the timeout in milliseconds and the TTL; kind is only stored.
 */
package app.network.options;

public final class PingOptions {
    public final int kind;
    public int timeout = 1000;
    public int ttl = 128;

    public PingOptions(int kind) {
        this.kind = kind;
    }
}
