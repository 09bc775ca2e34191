/*
 * Matches a dotted IPv4 address of four octets, each 0 to 255 with no leading zeros, so "01"
 * fails.
 */
package app.network.scan;

import java.util.regex.Pattern;

public final class IpPatterns {
    public static final Pattern IPV4 = Pattern.compile("^(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)(\\.(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)){3}$");

    private IpPatterns() {
    }
}
