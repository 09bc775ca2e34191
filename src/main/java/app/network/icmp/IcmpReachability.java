/*
 * Runs the system ping command once for a host and turns its exit code and output into a
 * PingResult. The options give the wait and the TTL. Exit 0 marks the host reachable and takes the
 * time from the output. Exit 1 marks it unreachable with a timeout message. Any other code becomes
 * an IOException that carries ping's output.
 */
package app.network.icmp;

import app.network.options.PingOptions;
import app.network.ping.PingResult;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One ICMP echo through the system's ping command.
 */
public final class IcmpReachability {
    /**
     * Takes the number after "time=" in ping's reply line, such as 12.3 from "time=12.3 ms".
     */
    private static final Pattern TIME = Pattern.compile("time=([0-9.]+)");

    private IcmpReachability() {
    }

    /**
     * Throws IOException when ping can't run or fails for another reason than no answer, and
     * InterruptedException when the waiting thread is interrupted.
     */
    public static PingResult ping(InetAddress host, PingOptions options) throws IOException, InterruptedException {
        // The wait is in milliseconds and ping takes whole seconds, with at least 1: 1000 gives 1,
        // 2500 gives 2, and 500 gives 0, which is raised to 1.
        String timeoutSeconds = String.valueOf(Math.max(1, options.timeout / 1000));
        Process process = new ProcessBuilder("ping", "-c", "1", "-W", timeoutSeconds, "-t", String.valueOf(options.ttl), host.getHostAddress())
                .redirectErrorStream(true).start();
        try {
            int exitCode = process.waitFor();
            // Error output is merged into this stream, so a failure message is read here too.
            String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            PingResult result = new PingResult(host);
            if (exitCode == 0) {
                Matcher time = TIME.matcher(output);
                result.reachable = true;
                // A success whose output has no time figure still counts as reachable, with a time
                // of 0.
                result.timeMillis = time.find() ? Float.parseFloat(time.group(1)) : 0.0f;
            } else if (exitCode == 1) {
                result.reachable = false;
                result.error = "Timed Out";
            } else {
                throw new IOException("ping failed: " + output.trim());
            }
            return result;
        } finally {
            // Runs on every path, including the thrown IOException, so the child process is always
            // released.
            process.destroy();
        }
    }
}
