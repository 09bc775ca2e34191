// Stand-in for the outside services the app calls (public IP, its country, MAC vendors, speed-test server): one HTTPS server on this machine.
package localservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Listens on 127.0.0.1:443 (the hosts file given to the JVM points the services' names here) with
 * the key in the keystore named by -Dlocal.keystore (password changeit).
 */
public final class LocalServices {
    /** Country codes by address prefix. */
    static final Map<String, String> COUNTRIES = Map.of("127.", "ZZ", "10.", "ZZ", "8.8.", "US", "81.2.", "GB");
    /** Vendors by the first three octets of a MAC address. */
    static final Map<String, String> VENDORS = Map.of(
            "B8:27:EB", "Raspberry Pi Foundation",
            "DC:A6:32", "Raspberry Pi Trading Ltd",
            "00:17:88", "Philips Lighting BV",
            "3C:5A:B4", "Google, Inc.");
    /** The server's info: url, latitude, longitude, name, country, sponsor, host. */
    static final String SERVER_INFO = "https://speedtest.example.net/speedtest/,0.0,0.0,Local,ZZ,This machine,speedtest.example.net";
    private static HttpsServer server;

    private LocalServices() {
    }

    public static synchronized void start() throws Exception {
        if (server != null) {
            return;
        }
        KeyStore keyStore = KeyStore.getInstance("JKS");
        try (InputStream in = new FileInputStream(System.getProperty("local.keystore"))) {
            keyStore.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, "changeit".toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        // Answers with the connection's own source address, which here is a loopback one, whereas
        // a public service would see the device's public address.
        server.createContext("/", exchange -> reply(exchange, 200, caller(exchange).getBytes(StandardCharsets.UTF_8)));
        server.createContext("/json", exchange -> {
            String ip = caller(exchange);
            // Only the four fixed prefixes are known, and every other address gets ZZ.
            String country = COUNTRIES.entrySet().stream().filter(e -> ip.startsWith(e.getKey())).map(Map.Entry::getValue).findFirst().orElse("ZZ");
            reply(exchange, 200, ("{\"ip\":\"" + ip + "\",\"country\":\"" + country + "\"}").getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/api/vendorname/", exchange -> {
            String mac = exchange.getRequestURI().getPath().substring("/api/vendorname/".length()).toUpperCase(Locale.ROOT).replace('-', ':');
            // Only the four MAC prefixes in VENDORS are found, and any other prefix, or a string
            // under eight characters, gets 404 Not Found.
            String vendor = mac.length() >= 8 ? VENDORS.get(mac.substring(0, 8)) : null;
            reply(exchange, vendor == null ? 404 : 200, (vendor == null ? "Not Found" : vendor).getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/speedtest/server", exchange -> reply(exchange, 200, SERVER_INFO.getBytes(StandardCharsets.UTF_8)));
        server.createContext("/speedtest/ping", exchange -> reply(exchange, 200, "pong".getBytes(StandardCharsets.UTF_8)));
        server.createContext("/speedtest/download", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            byte[] body = new byte[Integer.parseInt(query.substring(query.indexOf("size=") + 5))];
            new Random().nextBytes(body);
            reply(exchange, 200, body);
        });
        server.createContext("/speedtest/upload", exchange -> {
            long received;
            try (InputStream in = exchange.getRequestBody()) {
                received = in.transferTo(OutputStream.nullOutputStream());
            }
            reply(exchange, 200, String.valueOf(received).getBytes(StandardCharsets.UTF_8));
        });
        server.start();
    }

    private static String caller(HttpExchange exchange) {
        return exchange.getRemoteAddress().getAddress().getHostAddress();
    }

    private static void reply(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
