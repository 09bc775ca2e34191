/*
 * Builds the address list for a sweep of the local IPv4 subnet and holds the state that the scan
 * workers share. createLocalSubnetScan takes the first non-loopback IPv4 address found on any
 * interface, seeds hosts with the keys of the host-name map, then appends each address from .0 to
 * .254 of that subnet that is not already listed. ScanTask action 0 later fills hostNames and
 * starts one worker per host. Each worker checks cancelled, and reachable hosts are appended to
 * devices while the instance lock is held.
 */
package app.network.scan;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;

import app.util.AppUtils;

public final class NetworkScan {
    /**
     * Called from worker threads, inside the instance lock, each time a reachable host is added.
     */
    public ScanListener listener;
    /**
     * Address strings in probe order; keys from the names map come before the subnet sweep.
     */
    public ArrayList hosts;
    /**
     * Each worker reads this only once, before it resolves its address, so a worker already past
     * that check still finishes its probe.
     */
    public boolean cancelled;
    public ArrayList devices;
    /**
     * Stays null until ScanTask action 0 loads it; workers read it without a null check.
     */
    public HashMap hostNames;

    public static NetworkScan createLocalSubnetScan() {
        ArrayList addresses = new ArrayList();
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            while (networkInterfaces.hasMoreElements()) {
                Enumeration<InetAddress> inetAddresses = networkInterfaces.nextElement().getInetAddresses();
                while (inetAddresses.hasMoreElements()) {
                    InetAddress address = inetAddresses.nextElement();
                    if (address instanceof Inet4Address) {
                        if (!address.isLoopbackAddress()) {
                            addresses.add(address);
                        }
                    }
                }
            }
        } catch (SocketException e) {
            // On failure the stack trace is printed and the list may stay empty, which leads to
            // the error below.
            e.printStackTrace();
        }
        // The first qualifying address in enumeration order wins, so with several interfaces the
        // scanned subnet depends on that order.
        InetAddress inetAddress = addresses.size() > 0 ? (InetAddress) addresses.get(0) : null;
        if (inetAddress == null) {
            throw new IllegalAccessError("Could not access local ip address");
        }
        String hostAddress = inetAddress.getHostAddress();
        // The text form must match the IPv4 pattern before the last octet is cut off below.
        if (hostAddress == null || !IpPatterns.IPV4.matcher(hostAddress).matches()) {
            throw new IllegalArgumentException("Invalid IP Address");
        }
        NetworkScan networkScan = new NetworkScan();
        networkScan.cancelled = false;
        networkScan.hostNames = null;
        ArrayList hostList = new ArrayList();
        networkScan.hosts = hostList;
        hostList.addAll(new ArrayList(AppUtils.getHostNames().keySet()));
        // Add every address of the local subnet that is not yet known
        String substring = hostAddress.substring(0, hostAddress.lastIndexOf(".") + 1);
        for (int i = 0; i < 255; i++) {
            String candidate = substring + i;
            // Candidates that are already present as names-map keys are not added a second time,
            // so each such address is probed once.
            if (!networkScan.hosts.contains(candidate)) {
                networkScan.hosts.add(candidate);
            }
        }
        return networkScan;
    }
}
