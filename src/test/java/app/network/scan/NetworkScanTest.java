/*
 * Checks HostPinger's reachable and error results for a loopback, a silent, a null and an
 * interrupted host, and the order of the host list built for the local subnet scan. The ping
 * helper sets the host, ttl and timeout fields directly, so each case changes only those inputs.
 * The second test first pings the peer so that it is already known when the scan list is built.
 */
package app.network.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.network.ping.PingResult;
import app.util.AppUtils;

import java.net.InetAddress;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Runs in the test namespace: 10.44.0.1/24 with the peer 10.44.0.2; nothing answers at 10.44.0.9. */
@RunWith(RobolectricTestRunner.class)
public class NetworkScanTest {
    private static PingResult ping(String host, int ttl, int timeout) throws Exception {
        HostPinger pinger = new HostPinger();
        // A null host stays null; the pinger then reports it as not reachable with no error.
        pinger.host = host == null ? null : InetAddress.getByName(host);
        pinger.settings.ttl = ttl;
        pinger.settings.timeout = timeout;
        return pinger.ping();
    }

    @Test
    public void hostPingerFallsBackAndReportsUnreachableAndInterrupted() throws Exception {
        // ttl 0 makes the system ping fail, so isReachable answers.
        PingResult loopback = ping("127.0.0.1", 0, 1000);
        assertTrue(loopback.reachable);
        assertNull(loopback.error);
        // With no answer within 300 ms, the result carries the "Timed Out" error.
        PingResult silent = ping("10.44.0.9", 0, 300);
        assertFalse(silent.reachable);
        assertEquals("Timed Out", silent.error);
        PingResult none = ping(null, 128, 1000);
        assertFalse(none.reachable);
        assertNull(none.error);
        // With the thread's interrupt flag set, the ping ends with "Interrupted" rather than a
        // timeout.
        Thread.currentThread().interrupt();
        PingResult interrupted = ping("10.44.0.9", 128, 1000);
        assertFalse(interrupted.reachable);
        assertEquals("Interrupted", interrupted.error);
    }

    @Test
    public void subnetScanPutsKnownHostsFirstWithoutRepeatsOrBroadcast() throws Exception {
        // The answer puts 10.44.0.2 into the ARP table.
        assertTrue(ping("10.44.0.2", 128, 2500).reachable);
        // Hosts already known from getHostNames must lead the scan list.
        Set known = AppUtils.getHostNames().keySet();
        assertTrue(known.contains("10.44.0.2"));
        List hosts = NetworkScan.createLocalSubnetScan().hosts;
        // The first known.size() entries must be exactly the known hosts, in any order.
        assertEquals(known, new HashSet(hosts.subList(0, known.size())));
        // Equal set and list sizes of 255 show that no address appears twice: of the 256 addresses
        // in the /24, .0 is kept and .255, the broadcast address, is left out.
        assertEquals(255, new HashSet(hosts).size());
        assertEquals(255, hosts.size());
        assertTrue(hosts.contains("10.44.0.0") && hosts.contains("10.44.0.254") && !hosts.contains("10.44.0.255"));
    }
}
