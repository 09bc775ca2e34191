/*
 * Reads the kernel's ARP table into an IPv4-to-hardware-address map, deletes a directory tree
 * depth first, and logs failed queued tasks. getHostNames rereads ARP_TABLE on each call, and a
 * read failure gives a warning plus whatever entries were read so far, rather than an exception.
 */
package app.util;

import android.util.Log;

import app.common.LogTags;
import app.network.scan.IpPatterns;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;

public class AppUtils {
    public static final String ARP_TABLE = "/proc/net/arp";

    /**
     * The ARP table as ip -> hardware address; incomplete entries (all-zero address) are left out.
     */
    public static HashMap getHostNames() {
        HashMap names = new HashMap();
        try (BufferedReader reader = new BufferedReader(new FileReader(ARP_TABLE))) {
            // The first line holds the column titles.
            String line = reader.readLine();
            while ((line = reader.readLine()) != null) {
                // Columns are split on runs of whitespace; the IP is column 0 and the hardware
                // address column 3, so a line with fewer than four columns or a non-IPv4 first
                // column is skipped.
                String[] columns = line.trim().split("\\s+");
                if (columns.length >= 4 && IpPatterns.IPV4.matcher(columns[0]).matches() && !"00:00:00:00:00:00".equals(columns[3])) {
                    names.put(columns[0], columns[3]);
                }
            }
        } catch (IOException e) {
            Log.w(LogTags.instance.tag, "Could not read the ARP table", e);
        }
        return names;
    }

    public static boolean deleteDirectory(File directory) {
        if (directory != null && directory.isDirectory()) {
            String[] children = directory.list();
            // Children are deleted first, files directly and subdirectories by recursion; the
            // first failure returns false at once and leaves the remaining children in place.
            for (String child : children) {
                if (!deleteDirectory(new File(directory, child))) {
                    return false;
                }
            }
        }
        // A null argument gives false; a plain file skips the loop and is deleted on its own.
        return directory != null && directory.delete();
    }

    public static void handleException(LogTags tags, Throwable throwable) {
        Log.e(tags.tag, "A queued task failed", throwable);
    }
}
